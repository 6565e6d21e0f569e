/*
 * Called by HealthModel.notifyChanged with the changed key and its new values.
 */
package app.resources3.data;

public interface HealthListener {
    void onDataChanged(HealthData data, HealthValues values);
}
