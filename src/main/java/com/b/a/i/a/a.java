package com.b.a.i.a;

import android.support.v4.f.p;
import android.support.v4.f.q;
import android.support.v4.f.r;

public final class a {
    private static final h a = new b();

    public static p a() {
        return a(new r(20), new c(), new d());
    }

    private static p a(p pool, e factory, h resetter) {
        return new f(pool, factory, resetter);
    }

    private static p a(p pool, e factory) {
        return a(pool, factory, a);
    }

    public static p a(int size, e factory) {
        return a(new q(150), factory);
    }

    public static p b(int size, e factory) {
        return a(new r(size), factory);
    }
}
