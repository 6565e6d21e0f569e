/*
 * Plain constants with no fields or behaviour; only their identity matters.
 */
package app.resources3.target;

/**
 * Where a face and its items run: on the watch itself, in the watch's customization screen, or in
 * the phone companion's customization preview.
 */
public enum ItemTarget {
    NORMAL,
    CUSTOMIZATION,
    COMPANION_CUSTOMIZATION
}
