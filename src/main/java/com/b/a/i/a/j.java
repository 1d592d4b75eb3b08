package com.b.a.i.a;

final class j extends i {
    private volatile boolean a;

    j() {
        super((byte) 0);
    }

    @Override
    public final void a(boolean recycled) {
        this.a = recycled;
    }

    @Override
    public final void b() {
        if (this.a) {
            throw new IllegalStateException("Already released");
        }
    }
}
