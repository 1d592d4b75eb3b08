/*
 * The constructor ignores both strings, so instances hold no state.
 */
package com.zalsarix.topskins.models;

public final class PairStub {
    public PairStub(String first, String second) {
    }
}
