/*
 * Each key has its own listener list and its own last value. notifyChanged stores the value and
 * then calls that key's listeners in the order they were added, and notifyHeld replays every
 * stored value. users counts the parts joined through HealthService, which calls connect on the
 * first join and disconnect on the last leave.
 */
package app.resources3.data;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * A source of values by key. addListener() adds a listener of one key and removeListener() removes
 * it; a change tells only the listeners of its key, and the model holds the value it told.
 * HealthService connects the source while parts use it.
 */
public class HealthModel {
    public EnumMap<HealthKey, ArrayList<HealthListener>> listeners = new EnumMap<>(HealthKey.class);
    public EnumMap<HealthKey, HealthValues> held = new EnumMap<>(HealthKey.class);
    /**
     * Changed only by HealthService, which never takes it below zero.
     */
    public int users = 0;

    public void addListener(HealthKey key, HealthListener listener) {
        ArrayList<HealthListener> keyListeners = listeners.computeIfAbsent(key, k -> new ArrayList<>());
        // Adding the same listener twice for a key keeps one entry, so it is told once per change.
        if (!keyListeners.contains(listener)) {
            keyListeners.add(listener);
        }
    }

    public void removeListener(HealthKey key, HealthListener listener) {
        ArrayList<HealthListener> keyListeners = listeners.get(key);
        if (keyListeners != null) {
            // Removing a listener or key that is absent does nothing.
            keyListeners.remove(listener);
        }
    }

    public void notifyChanged(HealthKey key, HealthValues values) {
        // Stored even when no one is listening, so a later notifyHeld can replay it.
        held.put(key, values);
        ArrayList<HealthListener> keyListeners = listeners.get(key);
        if (keyListeners == null) {
            return;
        }
        HealthData data = new HealthData(key);
        // A copy is walked, so a listener may add or remove listeners during its call without
        // breaking the loop.
        for (HealthListener listener : new ArrayList<>(keyListeners)) {
            listener.onDataChanged(data, values);
        }
    }

    /**
     * Tells the listeners again of each value held, as when the face shows again.
     */
    public void notifyHeld() {
        // The keys are copied first because notifyChanged writes into held while the loop runs.
        for (HealthKey key : new ArrayList<>(held.keySet())) {
            notifyChanged(key, held.get(key));
        }
    }

    /**
     * Starts following the live values; called when the first part joins.
     */
    public void connect() {
    }

    /**
     * Stops following them; called when the last part leaves.
     */
    public void disconnect() {
    }
}
