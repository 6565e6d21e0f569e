/*
 * Built through one of two Builder constructors: the colour one leaves name null, and the name one
 * leaves color at 0. build() returns the same instance each time, never a copy.
 */
package com.samsung.watchface.stylizer.stylize;

/**
 * One choice of a selection: a colour or a named choice.
 */
public class PrivCandidate {
    public String id;
    public int color;
    public String name;

    public static class Builder {
        public PrivCandidate candidate = new PrivCandidate();

        public Builder(String id, int color) {
            candidate.id = id;
            candidate.color = color;
        }

        public Builder(String id, String name) {
            candidate.id = id;
            candidate.name = name;
        }

        public PrivCandidate build() {
            return candidate;
        }
    }
}
