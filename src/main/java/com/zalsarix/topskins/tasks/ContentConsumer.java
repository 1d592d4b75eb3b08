/*
 * Receives the loaded content holder; BaseFragment fills its list from it.
 */
package com.zalsarix.topskins.tasks;

import com.zalsarix.topskins.models.CategoryHolder;

public interface ContentConsumer {
    void onContentLoaded(CategoryHolder content);
}
