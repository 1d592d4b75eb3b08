/*
 * Makes a new object when a pool has none left to hand out.
 */
package com.b.a.i.a;

public interface Factory {
    Object create();
}
