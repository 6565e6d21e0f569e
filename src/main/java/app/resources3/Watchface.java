/*
 * The calls that engines and the service make on a face: size, load and release, drawing, state
 * changes and taps, plus two lookups, getIndexOf and valueAt, that BaseWatchface leaves to its
 * subclasses.
 */
package app.resources3;

import android.graphics.Canvas;
import android.util.Size;

public interface Watchface {
    void draw(Canvas canvas);

    void setSize(Size size);

    void load();

    void release();

    void setInteractive(boolean interactive);

    void setVisible(boolean visible);

    void setAmbient(boolean ambient);

    void tap(int type, int x, int y, long eventTime);

    int getIndexOf(String key);

    int valueAt(int index);
}
