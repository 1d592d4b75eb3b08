/*
 * Receives a file path to parse, falling back to bundled data.
 */
package com.zalsarix.topskins.loaders;

public interface PathCallback {
    void onPathLoaded(String path);
}
