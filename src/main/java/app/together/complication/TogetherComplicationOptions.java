/*
 * Keeps an observable index selecting one of two fixed complication options and resolves it to the
 * option. An out-of-range index falls back to the first option with a logged error.
 */
package app.together.complication;

import android.content.Context;

import common.data.observable.ObservableValue;

import app.resources3.util.Logger;

import java.util.ArrayList;

public class TogetherComplicationOptions {

    public ObservableValue<Integer> complicationIndex = new ObservableValue<>();
    public ArrayList<ComplicationOption> options;

    public static class ComplicationOption {
        public String name;
        public int value;

        public ComplicationOption(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }

    public TogetherComplicationOptions(Context context) {
        options = new ArrayList<>();
        options.add(new ComplicationOption("complication_1", 0));
        options.add(new ComplicationOption("complication_2", 1));
        // Set here so getSelected has an index to unbox from the start.
        complicationIndex.set(0);
    }

    public ObservableValue<Integer> getComplicationIndex() {
        return complicationIndex;
    }

    public ComplicationOption getSelected() {
        return optionAt(complicationIndex.get());
    }

    public ComplicationOption optionAt(int index) {
        // For example, index 2 or -1 logs an error and yields complication_1.
        if (index < 0 || index > options.size() - 1) {
            Logger.error("TogetherComplicationOptions", "wrong complication index: " + index);
            index = 0;
        }
        return options.get(index);
    }

}
