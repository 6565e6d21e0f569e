/*
 * Reports a fixed width and height as the punch area and keeps a list of players. start() only
 * tells the callback that the area changed, and addPlayer only appends, starting nothing.
 */
package app.together.video;

import android.content.Context;

import app.resources3.ui.PunchArea;

import java.util.ArrayList;

/**
 * The punch area behind the face, of the face's size, and the video players that play in it.
 */
public class PlayerManager implements PunchArea {
    public Context context;
    public PunchArea.Callback callback;
    public int width;
    public int height;
    /**
     * Players are only collected here; nothing in this class plays, pauses or releases them.
     */
    public ArrayList<BackgroundVideoPlayer> players = new ArrayList<>();

    public PlayerManager(Context context, PunchArea.Callback callback, int width, int height) {
        this.context = context;
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    public void start() {
        callback.onPunchAreaChanged();
    }

    public void addPlayer(BackgroundVideoPlayer player) {
        players.add(player);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
