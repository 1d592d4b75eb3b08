package com.b.a.i.a;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;

public final class a {
    private static final h a = new b();

    public static Pool a() {
        return a(new SynchronizedPool(20), new c(), new d());
    }

    private static Pool a(Pool pool, e factory, h resetter) {
        return new f(pool, factory, resetter);
    }

    private static Pool a(Pool pool, e factory) {
        return a(pool, factory, a);
    }

    public static Pool a(int size, e factory) {
        return a(new SimplePool(size), factory);
    }

    public static Pool b(int size, e factory) {
        return a(new SynchronizedPool(size), factory);
    }
}
