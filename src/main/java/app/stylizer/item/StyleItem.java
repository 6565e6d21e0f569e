/*
 * Gathers what one customization step needs into a plain mutable object built through
 * StyleItem.Builder. The constructor sets the selection, each setter fills one field and returns
 * the builder for chaining, and build() hands back the item. Fields left unset stay null.
 */
package app.stylizer.item;

import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

/**
 * One item of the customization screen: a selection with its title and the effects shown over
 * the preview while it is shown.
 */
public class StyleItem {

    public enum ChangeMode {
        /**
         * This is the only mode, and changeMode stays null unless setChangeMode is called.
         */
        CHANGE_CANDIDATE_BY_SCROLL
    }

    public String id;
    public String title;
    public PrivSelection selection;
    public EffectItem focusEffect;
    public EffectItem backgroundEffect;
    public EffectItem foregroundEffect;
    public ChangeMode changeMode;

    public static class Builder {
        /**
         * build() returns this same instance rather than a copy, so a setter called after build()
         * still changes the item already handed out.
         */
        public StyleItem item = new StyleItem();

        public Builder(PrivSelection selection) {
            item.selection = selection;
        }

        public Builder setId(String id) {
            item.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            item.title = title;
            return this;
        }

        public Builder setFocusEffect(EffectItem effect) {
            item.focusEffect = effect;
            return this;
        }

        public Builder setBackgroundEffect(EffectItem effect) {
            item.backgroundEffect = effect;
            return this;
        }

        public Builder setForegroundEffect(EffectItem effect) {
            item.foregroundEffect = effect;
            return this;
        }

        public Builder setChangeMode(ChangeMode changeMode) {
            item.changeMode = changeMode;
            return this;
        }

        public StyleItem build() {
            return item;
        }
    }
}
