/*
 * Wraps a support-library pool so that acquire never returns null, because an empty pool falls
 * back to the factory. Release resets each object before handing it back. Objects that carry a
 * verifier are flagged as live on acquire and as released on release.
 */
package com.b.a.i.a;

import android.support.v4.util.Pools.Pool;
import android.util.Log;

final class FactoryPool implements Pool {
    private final Pool pool;
    private final Factory factory;
    private final Resetter resetter;

    FactoryPool(Pool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object obj = pool.acquire();
        if (obj == null) {
            obj = factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + obj.getClass());
            }
        }
        // The flag is cleared on every acquire, for reused and new objects alike, so a live object
        // passes throwIfRecycled.
        if (obj instanceof Poolable) {
            ((Poolable) obj).getVerifier().setRecycled(false);
        }
        return obj;
    }

    @Override
    public final boolean release(Object t) {
        if (t instanceof Poolable) {
            ((Poolable) t).getVerifier().setRecycled(true);
        }
        // This runs even when the pool is already full and the object is dropped. The inner pool's
        // answer, false when full, is returned.
        resetter.reset(t);
        return pool.release(t);
    }
}
