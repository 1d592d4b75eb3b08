package com.b.a.i.a;

public interface e {
    Object a();
}
