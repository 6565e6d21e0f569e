/*
 * Called through BaseWatchface.requestUpdate whenever a face needs another frame.
 */
package app.resources3;

/**
 * Told by a face when it needs to be drawn again.
 */
public interface UpdateListener {
    void onNeedToUpdate();
}
