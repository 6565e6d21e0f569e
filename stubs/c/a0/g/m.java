/*
 * Stand-in for an obfuscated library class that can't be had: an observable value. g(T) sets the
 * value and tells every observer, b() gets it, a(p) adds an observer and f(p) removes it.
 */
package c.a0.g;

import java.util.ArrayList;

public class m<T> {
    public T value;
    public ArrayList<p<T>> observers = new ArrayList<>();

    public void g(T value) {
        this.value = value;
        // A copy, so an observer may remove itself while it is told.
        for (p<T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }

    public T b() {
        return value;
    }

    public void a(p<T> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void f(p<T> observer) {
        observers.remove(observer);
    }
}
