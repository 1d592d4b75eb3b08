/*
 * Turns a content file path into a parsed CategoryHolder for a ContentCallback. onPathLoaded reads
 * the file's text and hands it to a DetailParseTask with this loader as its callback.
 * onDetailLoaded then maps a null holder to onFailure and any other holder to onLoaded.
 */
package com.zalsarix.topskins.loaders;

import android.content.Context;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.tasks.DetailCallback;
import com.zalsarix.topskins.tasks.DetailParseTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

final class ContentLoader extends BaseLoader implements DetailCallback, PathCallback {

    private ContentCallback listener;

    ContentLoader(Context context, ContentCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onDetailLoaded(CategoryHolder holder) {
        if(holder == null) {
            listener.onFailure();
            return;
        }
        listener.onLoaded(holder);
    }

    @Override
    public final void onPathLoaded(String filePath) {
        DetailParseTask task = new DetailParseTask(this);
        if (filePath != null) {
            File file = new File(filePath);
            // An empty path and a path whose file is gone both parse the bundled main resource, so
            // a cleared or deleted cached path still yields content.
            if(filePath.equals("") || !file.exists()) {
                LoaderUtils.execute(task, new String[]{LoaderUtils.readText(context.getResources().openRawResource(R.raw.main))});
                return;
            }

            try {
                InputStream inputStream = new FileInputStream(file);
                LoaderUtils.execute(task, new String[]{LoaderUtils.readText(inputStream)});
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
