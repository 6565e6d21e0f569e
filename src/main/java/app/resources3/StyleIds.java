/*
 * Holds a single style resource ID as a compile-time constant.
 */
package app.resources3;

/**
 * Style resource IDs in the same form, with type byte 0x11.
 */
public final class StyleIds {

    public static final int Theme_AppCompat_Dialog_Alert = 0x7f110000;
}
