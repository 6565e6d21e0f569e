/*
 * Holds two observable selections for the watch face and resolves each index to its option: a hand
 * colour index over colours read from resources, and a background index over two fixed options.
 * Consumers register on the ObservableValue returned by a getter and read the resolved option when
 * notified. Lookups replace an out-of-range index with 0 and log it, so getColor and getBgColor
 * return an entry as long as the lists are non-empty.
 */
package app.together.complication;

import android.content.Context;

import common.data.observable.ObservableValue;

import com.samsung.android.watch.watchface.together.R;

import app.resources3.util.Logger;

import java.util.ArrayList;

public class TogetherColorStorage {

    /**
     * Static, so the resource array is read by the first instance only and shared by later ones.
     */
    public static int[] colorValues;

    public ObservableValue<Integer> colorIndex = new ObservableValue<>();
    public ArrayList<ColorInfo> colors;

    public ObservableValue<Integer> bgColorIndex = new ObservableValue<>();
    public ArrayList<ColorOption> bgColors;

    public static class ColorInfo {
        public int value;

        public ColorInfo(String name, int value) {
            this.value = value;
        }
    }

    public static class ColorOption {
        public int value;   // 0,1 중 하나

        public ColorOption(String name, int value) {
            this.value = value;
        }
    }

    public TogetherColorStorage(Context context) {
        if (colorValues == null) {
            colorValues = context.getResources().getIntArray(R.array.together_hands_colors);
        }

        // 시계 바늘 색
        colors = new ArrayList<>();
        for (int i = 0; i < colorValues.length; i++) {
            String name = "color_" + (i + 1);
            ColorInfo info = new ColorInfo(name, colorValues[i]);
            colors.add(info);
        }
        // Both indexes start at 0, so the getters have a value to resolve before any user choice.
        colorIndex.set(0);

        // 배경 유형
        bgColors = new ArrayList<>();
        // The option value, 0 or 1, is what the background video item uses to index its image and
        // video lists.
        bgColors.add(new ColorOption("color_1", 0));
        bgColors.add(new ColorOption("color_2", 1));
        bgColorIndex.set(0);
    }

    public ObservableValue<Integer> getBgColorIndex() {
        return bgColorIndex;
    }

    public ColorOption getBgColor() {
        return bgColorAt(bgColorIndex.get());
    }

    public ColorOption bgColorAt(int index) {
        // An index outside 0..size-1 falls back to 0; for example, 2 with two options logs an
        // error and returns the first.
        if (index < 0 || index > bgColors.size() - 1) {
            Logger.error("TogetherColorStorage", "wrong bg color index:" + index);
            index = 0;

        }
        return bgColors.get(index);
    }

    public ObservableValue<Integer> getColorIndex() {
        return colorIndex;
    }

    public ColorInfo getColor() {
        return colorAt(colorIndex.get());
    }

    public ColorInfo colorAt(int index) {
        if (index < 0 || index > colors.size() - 1) {
            Logger.error("TogetherColorStorage", "wrong color index:" + index);
            index = 0;
        }
        return colors.get(index);
    }

}
