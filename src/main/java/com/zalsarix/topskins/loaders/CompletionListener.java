package com.zalsarix.topskins.loaders;

/**
 * UpdateManager calls onComplete only from its onCancel.
 */
public interface CompletionListener {
    void onComplete();
}
