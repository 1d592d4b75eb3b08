/*
 * Clears a released object's state before it goes back into a pool.
 */
package com.b.a.i.a;

public interface Resetter {
    void reset(Object obj);
}
