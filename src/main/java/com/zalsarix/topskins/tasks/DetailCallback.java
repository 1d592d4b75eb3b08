/*
 * Receives DetailParseTask's result on the main thread, which is null for bad input.
 */
package com.zalsarix.topskins.tasks;

import com.zalsarix.topskins.models.CategoryHolder;

public interface DetailCallback {
    void onDetailLoaded(CategoryHolder holder);
}
