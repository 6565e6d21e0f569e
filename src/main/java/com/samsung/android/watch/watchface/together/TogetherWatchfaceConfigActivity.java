/*
 * Drives the on-watch customization screen and exposes its watchface and preview view through
 * WatchfaceProvider. initWatchface creates an interactive TogetherWatchface whose update callback
 * invalidates the preview, loads it, and attaches it to the view. initStyleItems appends three
 * scroll-changed style items in order: second-hand color, complication color and complication.
 * Each item is preselected with the watchface's stored value. Because initStyleItems reads
 * watchface, it depends on initWatchface having already assigned it.
 */
package com.samsung.android.watch.watchface.together;

import android.os.Bundle;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivCandidate;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import app.resources3.UpdateListener;
import app.resources3.Watchface;
import app.resources3.target.ItemTarget;
import app.together.complication.TogetherWatchface;
import app.resources3.util.ColorUtils;
import app.resources3.util.Logger;

import app.stylizer.WatchfaceProvider;
import app.stylizer.activity.ConfigActivity;
import app.stylizer.item.StyleItem;

import java.util.ArrayList;

public class TogetherWatchfaceConfigActivity extends ConfigActivity implements WatchfaceProvider {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStyleItems() {
        // The base items are added first, so the three items below are appended after them.
        super.initStyleItems();

        ArrayList<PrivCandidate> candidateList = new ArrayList<>();
        int[] handColors = getResources().getIntArray(R.array.together_hands_colors);
        // Ids are 1-based while the array is 0-based, so a three-color array yields color_1,
        // color_2 and color_3 mapped to indices 0 to 2. Each array entry is passed through
        // ColorUtils.resolveColor before becoming a candidate.
        for (int i = 1; i <= handColors.length; i++) {
            PrivCandidate candidate = new PrivCandidate.Builder("color_" + i, ColorUtils.resolveColor(handColors[i - 1], getApplicationContext())).build();
            candidateList.add(candidate);
        }
        PrivSelection secondHandColorSelection = new PrivSelection.Builder("second_hand_color", getString(R.string.second_hand_color), candidateList).build();
        // The current choice is looked up by the same key used as the selection id, so the two
        // strings must stay identical.
        int handColorIndex = watchface.getIndexOf("second_hand_color");
        secondHandColorSelection.select(watchface.valueAt(handColorIndex));

        StyleItem.Builder builder = new StyleItem.Builder(secondHandColorSelection);
        builder.setId("second_hand_color");
        builder.setTitle(getString(R.string.second_hand_color));
        builder.setFocusEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.second_hand_color_focus_general));
        builder.setBackgroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.second_hand_color_bg_general));
        builder.setForegroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.second_hand_color_hands_general));
        builder.setChangeMode(StyleItem.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL);
        StyleItem secondHandItem = builder.build();

        styleItems.add(secondHandItem);

        // The list is cleared before being filled with the next item's candidates.
        candidateList.clear();

        // The complication color offers exactly two named candidates, color_1 and color_2.
        candidateList.add(new PrivCandidate.Builder("color_1", getString(R.string.color_name_pink)).build());
        candidateList.add(new PrivCandidate.Builder("color_2", getString(R.string.color_name_yellow)).build());
        PrivSelection complicationColorSelection = new PrivSelection.Builder("complication_color", getString(R.string.complication_color), candidateList).build();
        int complicationColorIndex = watchface.getIndexOf("complication_color");
        complicationColorSelection.select(watchface.valueAt(complicationColorIndex));

        builder = new StyleItem.Builder(complicationColorSelection);
        builder.setId("complication_color");
        builder.setTitle(getString(R.string.complication_color));
        builder.setFocusEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.focus_dial_01));
        builder.setBackgroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.dummy));
        builder.setForegroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.focus_dial_myphoto_edit_dim));
        builder.setChangeMode(StyleItem.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL);

        StyleItem complicationColorItem = builder.build();

        styleItems.add(complicationColorItem);

        candidateList.clear();

        // The two complication candidates are labelled with the steps and watchface-name strings.
        candidateList.add(new PrivCandidate.Builder("complication_1", getString(R.string.health_steps)).build());
        candidateList.add(new PrivCandidate.Builder("complication_2", getString(R.string.watchface_name)).build());
        PrivSelection complicationSelection = new PrivSelection.Builder("complication", getString(R.string.complication), candidateList).build();
        // The complication choice is read through the same getIndexOf/valueAt pair as the color
        // items, keyed by "complication".
        int complicationIndex = watchface.getIndexOf("complication");
        complicationSelection.select(watchface.valueAt(complicationIndex));

        builder = new StyleItem.Builder(complicationSelection);
        builder.setId("complication");
        builder.setTitle(getString(R.string.complication));
        builder.setFocusEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.complication_focus_color));
        builder.setBackgroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.complication_steps_challenge));
        builder.setForegroundEffect(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.complication_steps_challenge_center));
        builder.setChangeMode(StyleItem.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL);
        StyleItem complicationItem = builder.build();

        styleItems.add(complicationItem);
    }

    @Override
    public void releaseStyleItems() {
        super.releaseStyleItems();
    }

    @Override
    public void initWatchface() {
        super.initWatchface();

        // ItemTarget.CUSTOMIZATION distinguishes this preview instance from the companion and
        // service instances. Invalidating the view on each update makes WatchfaceView.onDraw
        // redraw the preview once it has a size.
        watchface = new TogetherWatchface(getApplicationContext(), ItemTarget.CUSTOMIZATION, new UpdateListener() {
            @Override
            public void onNeedToUpdate() {
                Logger.debug("TogetherWatchfaceConfigActivity", "onNeedToUpdate");
                TogetherWatchfaceConfigActivity.this.watchfaceView.invalidate();
            }
        });

        // The watchface is loaded and made interactive before it is handed to the view, so the
        // first draw sees loaded state.
        watchface.load();
        watchface.setInteractive(true);
        watchfaceView.setWatchface(watchface);

    }

    @Override
    public void releaseWatchface() {
        super.releaseWatchface();
    }

    @Override
    public WatchfaceView getWatchfaceView() {
        return watchfaceView;
    }

    @Override
    public Watchface getWatchface() {
        return watchface;
    }
}
