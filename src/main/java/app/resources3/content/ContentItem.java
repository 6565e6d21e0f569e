/*
 * Keeps a string value per item and, when it changes, calls the one listener registered for the
 * item's target. The listener map is static, so all items of one target in the process share a
 * single listener, and attaching again for a target replaces the previous one.
 */
package app.resources3.content;

import android.content.Context;

import app.resources3.item.WatchItem;
import app.resources3.target.ItemTarget;

import java.util.EnumMap;

/**
 * An item with a value that others read, such as a complication's description. The listener
 * attached for the item's target is told when the value changes.
 */
public class ContentItem extends WatchItem {

    public interface Listener {
        void onContentUpdated();
    }

    public static EnumMap<ItemTarget, Listener> listeners = new EnumMap<>(ItemTarget.class);

    public String value;

    public ContentItem(Context context, String name, ItemTarget target) {
        super(context, name, target);
    }

    public static void attach(Context context, Listener listener, ItemTarget target) {
        listeners.put(target, listener);
    }

    public static void detach(ItemTarget target) {
        listeners.remove(target);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // Null and equal values are ignored, so the listener hears only real changes, and a value
        // once set cannot be cleared through here.
        if (value != null && !value.equals(this.value)) {
            this.value = value;
            // Looked up at each change, so a listener attached after the item was made still hears
            // it.
            Listener listener = listeners.get(mode);
            if (listener != null) {
                listener.onContentUpdated();
            }
        }
    }
}
