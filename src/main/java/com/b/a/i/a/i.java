package com.b.a.i.a;

public abstract class i {
    private i() {
    }

    i(byte b) {
        this();
    }

    public static i a() {
        return new j();
    }

    abstract void a(boolean recycled);

    public abstract void b();
}
