/*
 * A resetter that leaves released objects untouched, for pools that need no cleanup.
 */
package com.b.a.i.a;

class EmptyResetter implements Resetter {
    EmptyResetter() {
    }

    @Override
    public final void reset(Object obj) {
    }
}
