/*
 * Stand-in for a library class that can't be had: the observer of an observable value
 * (ObservableValue), told each new value through onChanged(T).
 */
package common.data.observable;

public interface ValueObserver<T> {
    void onChanged(T value);
}
