/*
 * Stand-in for an obfuscated library class that can't be had: the observer of an observable
 * value (c.a0.g.m), told each new value through a(T).
 */
package c.a0.g;

public interface p<T> {
    void a(T value);
}
