/*
 * Keeps one released flag, which starts unset, and throws on a check once the flag has been set.
 */
package com.b.a.i.a;

final class DefaultStateVerifier extends StateVerifier {
    /**
     * Volatile so that a release on one thread is seen by a check on another.
     */
    private volatile boolean isReleased;

    @Override
    public final void setRecycled(boolean recycled) {
        this.isReleased = recycled;
    }

    @Override
    public final void throwIfRecycled() {
        if (this.isReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
