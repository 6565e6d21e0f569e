/*
 * Wraps one key; contains is true only for that same key, so a listener can check which key a
 * change is about.
 */
package app.resources3.data;

/**
 * Names the key whose value changed.
 */
public class HealthData {
    public HealthKey key;

    public HealthData(HealthKey key) {
        this.key = key;
    }

    public boolean contains(HealthKey key) {
        return this.key == key;
    }
}
