package com.zalsarix.topskins.loaders;

/**
 * UpdateManager calls onComplete wherever its check ends: offline, on the same version, after a
 * failed download, or once both files are stored.
 */
public interface CompletionListener {
    void onComplete();
}
