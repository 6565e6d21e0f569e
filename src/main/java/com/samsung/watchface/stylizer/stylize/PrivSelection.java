/*
 * Built once through its Builder, then changed only by select(), whose index getSelected() reads
 * back from the candidate list.
 */
package com.samsung.watchface.stylizer.stylize;

import java.util.ArrayList;
import java.util.List;

/**
 * A setting's candidates, in order, and the selected one.
 */
public class PrivSelection {
    public String id;
    public String title;
    public ArrayList<PrivCandidate> candidates;
    public int selectedIndex = 0;

    public static class Builder {
        public PrivSelection selection = new PrivSelection();

        /**
         * Keeps a copy of the candidates, so the caller may reuse its list.
         */
        public Builder(String id, String title, List<PrivCandidate> candidates) {
            selection.id = id;
            selection.title = title;
            selection.candidates = new ArrayList<>(candidates);
        }

        public PrivSelection build() {
            return selection;
        }
    }

    public void select(int index) {
        // The index is not checked here; getSelected() throws IndexOutOfBoundsException for an
        // index outside the list, and so also at the default 0 when the list is empty.
        selectedIndex = index;
    }

    public PrivCandidate getSelected() {
        return candidates.get(selectedIndex);
    }
}
