/*
 * Caches loaded category content for the whole process: loadContent hands back the cached holder
 * directly, or starts a loader on the stored content path whose listener fills the cache before
 * calling back.
 */
package com.zalsarix.topskins;

import android.app.Application;

import com.zalsarix.topskins.loaders.LoadResult;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.storage.Preferences;
import com.zalsarix.topskins.tasks.ContentConsumer;

public class App extends Application {
    CategoryHolder content;
    private Preferences preferences;

    public final void loadContent(ContentConsumer callback) {
        if (content == null) {
            LoadResult.createLoader("Content", this, new AppContentListener(this, callback)).onPathLoaded(preferences.getString("content_path"));
        }
        else callback.onContentLoaded(content);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Needed before loadContent, which reads the content path from it.
        preferences = Preferences.getInstance(this);
    }
}
