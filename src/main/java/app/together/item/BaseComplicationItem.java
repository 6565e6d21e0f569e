package app.together.item;

import android.content.Context;

import app.resources3.content.ContentItem;
import app.resources3.target.ItemTarget;

/**
 * A complication of the face: what kind it shows, and its spoken description, which is its
 * content value.
 */
public class BaseComplicationItem extends ContentItem {

    public enum Kind {
        STEPS,
        TOGETHER
    }

    public Kind kind;

    public BaseComplicationItem(Context context, String name, ItemTarget target) {
        super(context, name, target);
    }

    public void setComplicationKind(Kind kind) {
        this.kind = kind;
    }

    public void setContentDescription(String description) {
        setValue(description);
    }
}
