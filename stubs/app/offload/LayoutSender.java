/*
 * Stand-in for the watch's display offload, a device that can't be had here. It keeps each layout
 * it is sent, so that a start or a test can show what the display would have shown.
 */
package app.offload;

import android.content.Context;

import java.util.ArrayList;

public class LayoutSender {
    public static LayoutSender instance;

    public ArrayList<WatchFaceLayout> sent = new ArrayList<>();

    public static synchronized LayoutSender getInstance() {
        if (instance == null) {
            instance = new LayoutSender();
        }
        return instance;
    }

    public void send(Context context, WatchFaceLayout layout) {
        sent.add(layout);
    }
}
