/*
 * Loader callback that brings a finished content load back to the App: it caches the holder on the
 * app, then forwards it to the waiting consumer.
 */
package com.zalsarix.topskins;

import com.zalsarix.topskins.loaders.ContentCallback;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.tasks.ContentConsumer;

final class AppContentListener implements ContentCallback {
    private App app;
    private ContentConsumer callback;

    AppContentListener(App app, ContentConsumer callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {

    }

    @Override
    public final void onLoaded(CategoryHolder content) {
        app.content = content;
        this.callback.onContentLoaded(content);
    }
}
