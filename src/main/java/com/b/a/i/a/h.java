package com.b.a.i.a;

public interface h {
    void a(Object obj);
}
