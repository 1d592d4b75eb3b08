/*
 * Reads the db descriptor from a stored path or from the bundled db resource, parses it with an
 * UpdateParseTask, and reports to a ContentCallback. The task is told whether the bundled copy is
 * used. onUpdateLoaded receives the parsed UpdateInfo with an isOffline flag, and turns a null
 * result into onFailure.
 */
package com.zalsarix.topskins.loaders;

import android.content.Context;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.models.UpdateInfo;
import com.zalsarix.topskins.storage.Preferences;
import com.zalsarix.topskins.tasks.UpdateCallback;
import com.zalsarix.topskins.tasks.UpdateParseTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

final class DbLoader extends BaseLoader implements UpdateCallback, PathCallback {

    private ContentCallback listener;
    private Preferences preferences;

    DbLoader(Context context, ContentCallback listener) {
        super(context);
        this.listener = listener;
        preferences = Preferences.getInstance(context);
    }

    @Override
    public final void onUpdateLoaded(UpdateInfo updateInfo, boolean isOffline) {
        if(updateInfo == null) {
            listener.onFailure();
            return;
        }

        // The parsed version is saved as db_vers only in the isOffline case; UpdateManager
        // compares the remote version against this same key.
        if(isOffline) {
            preferences.putString("db_vers", updateInfo.getDbVersion());
        }

        // Success carries no holder, because this loader yields no category content, so callers
        // must not read the argument.
        listener.onLoaded(null);
    }

    // Parses the db file at the given path, or the bundled one if that file is missing
    @Override
    public final void onPathLoaded(String filePath) {
        UpdateParseTask task;
        File file = new File(filePath);
        task = new UpdateParseTask(this, filePath.equals("") || !file.exists());

        if(filePath.equals("") || !file.exists()) {
            LoaderUtils.execute(task, new String[]{LoaderUtils.readText(context.getResources().openRawResource(R.raw.db))});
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
