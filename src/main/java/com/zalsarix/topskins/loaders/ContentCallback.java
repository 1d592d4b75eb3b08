/*
 * DbLoader passes null to onLoaded on success; ContentLoader passes a parsed holder.
 */
package com.zalsarix.topskins.loaders;

import com.zalsarix.topskins.models.CategoryHolder;

public interface ContentCallback {
    void onLoaded(CategoryHolder holder);
    void onFailure();
}
