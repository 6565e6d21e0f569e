/*
 * Adds a Kind field to ContentItem and maps the content value and ambient changes onto
 * ContentItem's own methods; the constructor passes context, name and target through unchanged.
 */
package app.together.item;

import android.animation.Animator;
import android.content.Context;

import app.resources3.content.ContentItem;
import app.resources3.target.ItemTarget;

import java.util.ArrayList;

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

    /**
     * A complication shows no live values in ambient mode: it hears of ambient mode as of its
     * values' layer turning visible, and of leaving it as of that layer turning invisible.
     */
    @Override
    public void onAmbientModeChanged(boolean ambient, boolean animate, ArrayList<Animator> animators) {
        // The animate flag and the animator list are ignored, so this item adds no animators to
        // the ambient transition.
        onVisibilityChanged(ambient);
    }

    public void setComplicationKind(Kind kind) {
        // Only stores the kind; nothing here redraws or notifies.
        this.kind = kind;
    }

    public void setContentDescription(String description) {
        setValue(description);
    }
}
