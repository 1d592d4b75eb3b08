package com.b.a.i.a;

class b implements h {
    b() {
    }

    @Override
    public final void a(Object obj) {
    }
}
