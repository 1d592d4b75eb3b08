package com.b.a.i.a;

public interface g {
    i h_();
}
