/*
 * onCreate binds the layout's views and calls initWatchface and initStyleItems before the first
 * item is shown, so watchface and styleItems must be set by then. The tap listener and the rotary
 * handler move through currentItem. step changes the shown item's selection and pushes it to the
 * face through WatchfaceCallbacks. showItem redraws the title, the value as a name or a hex
 * colour, and up to three effect overlays for the current candidate. onDestroy empties the items
 * before releasing the face.
 */
package app.stylizer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.android.watch.watchface.together.R;
import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivCandidate;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import app.resources3.Watchface;
import app.resources3.ui.WatchfaceCallbacks;
import app.stylizer.item.StyleItem;

import java.util.ArrayList;

/**
 * The customization screen: the face's live preview with one style item shown at a time. A tap
 * goes on to the next item; scrolling (the rotary input) steps the shown item to its next or
 * previous candidate and applies it to the preview face. The face is released, and so saves its
 * choices, when the screen goes.
 */
public class ConfigActivity extends Activity {
    public ArrayList<StyleItem> styleItems = new ArrayList<>();
    public Watchface watchface;
    public WatchfaceView watchfaceView;
    public int currentItem = 0;

    public ImageView backgroundEffect;
    public ImageView foregroundEffect;
    public ImageView focusEffect;
    public TextView itemTitle;
    public TextView itemValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_activity);
        watchfaceView = findViewById(R.id.watchface_view);
        backgroundEffect = findViewById(R.id.background_effect);
        foregroundEffect = findViewById(R.id.foreground_effect);
        focusEffect = findViewById(R.id.focus_effect);
        itemTitle = findViewById(R.id.item_title);
        itemValue = findViewById(R.id.item_value);
        initWatchface();
        initStyleItems();
        // The tap wraps from the last item back to the first.
        watchfaceView.setOnClickListener(v -> showItem((currentItem + 1) % styleItems.size()));
        showItem(0);
    }

    @Override
    public void onDestroy() {
        releaseStyleItems();
        releaseWatchface();
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_SCROLL && !styleItems.isEmpty()) {
            // A negative scroll moves to the next candidate and a positive one to the previous;
            // the event is consumed, so it goes no further.
            step(event.getAxisValue(MotionEvent.AXIS_SCROLL) < 0 ? 1 : -1);
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Moves the shown item's selection by one candidate, round the ends, and applies it.
     */
    public void step(int direction) {
        StyleItem item = styleItems.get(currentItem);
        PrivSelection selection = item.selection;
        int count = selection.candidates.size();
        // Adding count keeps the sum non-negative: going back from index 0 of 3 gives (0 - 1 + 3)
        // % 3 = 2. The face then gets the item's id and the new candidate's id.
        selection.select((selection.selectedIndex + direction + count) % count);
        ((WatchfaceCallbacks) watchface).applySelection(item.id, selection.getSelected().id);
        showItem(currentItem);
    }

    public void showItem(int index) {
        if (styleItems.isEmpty()) {
            return;
        }
        currentItem = index;
        StyleItem item = styleItems.get(index);
        PrivCandidate candidate = item.selection.getSelected();
        itemTitle.setText(item.title);
        // A candidate without a name is a colour: 0xFF12AB34 shows as #12AB34, drawn in that
        // colour itself.
        if (candidate.name != null) {
            itemValue.setText(candidate.name);
            itemValue.setTextColor(0xFFFFFFFF);
        } else {
            itemValue.setText(String.format("#%06X", candidate.color & 0xFFFFFF));
            itemValue.setTextColor(candidate.color);
        }
        showEffect(backgroundEffect, item.backgroundEffect, item.selection);
        showEffect(foregroundEffect, item.foregroundEffect, item.selection);
        showEffect(focusEffect, item.focusEffect, item.selection);
    }

    public void showEffect(ImageView view, EffectItem effect, PrivSelection selection) {
        // A candidateIndex of -1 means the effect goes with every candidate; otherwise it shows
        // only while that candidate is selected, and an unused view is cleared.
        if (effect == null || (effect.candidateIndex != -1 && effect.candidateIndex != selection.selectedIndex)) {
            view.setImageDrawable(null);
            return;
        }
        view.setImageResource(effect.drawableId);
        // EFFECT_GETTING_DARKER effects are drawn at 60 % opacity, and the rest fully opaque.
        view.setAlpha(effect.type == EffectItem.EffectType.EFFECT_GETTING_DARKER ? 0.6f : 1.0f);
    }

    public void initWatchface() {
    }

    public void initStyleItems() {
    }

    public void releaseStyleItems() {
        styleItems.clear();
    }

    public void releaseWatchface() {
        if (watchface != null) {
            watchface.release();
        }
    }
}
