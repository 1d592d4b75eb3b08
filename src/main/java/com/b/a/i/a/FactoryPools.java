/*
 * Builds FactoryPools over the support library's pools: simple ones without locking, synchronized
 * ones for use across threads, and a list pool that hands lists back cleared.
 */
package com.b.a.i.a;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;

public final class FactoryPools {
    /**
     * It holds no state, so one instance serves every pool built without a resetter.
     */
    private static final Resetter EMPTY_RESETTER = new EmptyResetter();

    public static Pool threadSafeList() {
        // Keeps up to 20 released lists, and each is emptied on release.
        return build(new SynchronizedPool(20), new ArrayListFactory(), new ListResetter());
    }

    private static Pool build(Pool pool, Factory factory, Resetter resetter) {
        return new FactoryPool(pool, factory, resetter);
    }

    private static Pool build(Pool pool, Factory factory) {
        return build(pool, factory, EMPTY_RESETTER);
    }

    /**
     * The size caps how many released objects are kept, and the support pool rejects a size of
     * zero or less.
     */
    public static Pool simple(int size, Factory factory) {
        return build(new SimplePool(size), factory);
    }

    public static Pool threadSafe(int size, Factory factory) {
        return build(new SynchronizedPool(size), factory);
    }
}
