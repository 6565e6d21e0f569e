/*
 * Only the area's size is exposed; a holder learns of changes through the nested Callback rather
 * than by asking.
 */
package app.resources3.ui;

/**
 * An area of the face's size behind the face, where video plays; the face clears its punch area
 * widget so that it shows. The callback is told when the area changes.
 */
public interface PunchArea {

    interface Callback {
        void onPunchAreaChanged();
    }

    int getWidth();

    int getHeight();
}
