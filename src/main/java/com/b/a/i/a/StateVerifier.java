/*
 * Lets pooled objects detect use after release: the pool in this package sets the flag, and
 * callers check it.
 */
package com.b.a.i.a;

public abstract class StateVerifier {
    StateVerifier() {
    }

    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    abstract void setRecycled(boolean recycled);

    public abstract void throwIfRecycled();
}
