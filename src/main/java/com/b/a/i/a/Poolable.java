/*
 * An object that exposes a verifier, which FactoryPool flips on acquire and on release.
 */
package com.b.a.i.a;

public interface Poolable {
    StateVerifier getVerifier();
}
