/*
 * Selects which model HealthManager.getModel builds: live or preview, for health or for time.
 */
package app.resources3.data;

public enum HealthType {
    HEALTH,
    PREVIEW_HEALTH,
    TIME,
    PREVIEW_TIME
}
