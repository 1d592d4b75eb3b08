package com.b.a.i.a;

import java.util.ArrayList;

final class c implements e {
    c() {
    }

    @Override
    public final Object a() {
        return new ArrayList();
    }
}
