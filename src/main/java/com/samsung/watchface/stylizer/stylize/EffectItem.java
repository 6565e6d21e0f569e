/*
 * A plain holder of three values fixed at construction: the candidate index, the effect type and a
 * drawable resource id; it has no behaviour of its own.
 */
package com.samsung.watchface.stylizer.stylize;

/**
 * A drawable shown over the preview while a style item is shown, for one candidate or, with
 * candidate index -1, for all.
 */
public class EffectItem {

    public enum EffectType {
        EFFECT_NONE,
        EFFECT_GETTING_DARKER
    }

    public int candidateIndex;
    public EffectType type;
    public int drawableId;

    public EffectItem(int candidateIndex, EffectType type, int drawableId) {
        this.candidateIndex = candidateIndex;
        this.type = type;
        this.drawableId = drawableId;
    }
}
