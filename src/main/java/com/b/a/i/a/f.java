package com.b.a.i.a;

import android.support.v4.util.Pools.Pool;
import android.util.Log;

final class f implements Pool {
    private final Pool c;
    private final e a;
    private final h b;

    f(Pool pool, e factory, h resetter) {
        this.c = pool;
        this.a = factory;
        this.b = resetter;
    }

    @Override
    public final Object acquire() {
        Object obj = c.acquire();
        if (obj == null) {
            obj = a.a();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(obj.getClass()));
            }
        }
        if (obj instanceof g) {
            ((g) obj).h_().a(false);
        }
        return obj;
    }

    @Override
    public final boolean release(Object t) {
        if (t instanceof g) {
            ((g) t).h_().a(true);
        }
        b.a(t);
        return c.release(t);
    }
}
