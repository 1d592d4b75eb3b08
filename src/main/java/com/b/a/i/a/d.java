package com.b.a.i.a;

import java.util.List;

final class d implements h {
    d() {
    }

    @Override
    public final void a(Object list) {
        ((List) list).clear();
    }
}
