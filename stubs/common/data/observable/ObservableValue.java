/*
 * Stand-in for a library class that can't be had: an observable value. set(T) sets the value and
 * tells every observer, get() gets it, addListener adds an observer and removeListener removes it.
 */
package common.data.observable;

import java.util.ArrayList;

public class ObservableValue<T> {
    public T value;
    public ArrayList<ValueObserver<T>> observers = new ArrayList<>();

    public void set(T value) {
        this.value = value;
        // A copy, so an observer may remove itself while it is told.
        for (ValueObserver<T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public T get() {
        return value;
    }

    public void addListener(ValueObserver<T> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeListener(ValueObserver<T> observer) {
        observers.remove(observer);
    }
}
