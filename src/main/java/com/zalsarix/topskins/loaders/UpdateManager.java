package com.zalsarix.topskins.loaders;

import android.content.Context;
import android.os.Environment;

import com.zalsarix.topskins.background.CallbackTask;
import com.zalsarix.topskins.background.TaskCallback;
import com.zalsarix.topskins.models.UpdateInfo;
import com.zalsarix.topskins.storage.Preferences;
import com.zalsarix.topskins.tasks.DownloadCallback;
import com.zalsarix.topskins.tasks.UpdateCallback;
import com.zalsarix.topskins.tasks.UpdateParseTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Checks for internet updates.
 */
public final class UpdateManager extends BaseLoader implements UpdateCallback, DownloadCallback, UpdateChecker, TaskCallback {

    private Preferences preferences;
    private CompletionListener listener;
    private String dbUrl;
    private String mainUrl;
    private String cacheDir;
    private UpdateInfo updateInfo;

    /**
     * Downloads go to a cache folder under the app's external Downloads directory. The trailing
     * slash lets file names be appended directly.
     */
    public UpdateManager(Context context, CompletionListener listener, String updateUrl, String mainUrl) {
        super(context);
        preferences = Preferences.getInstance(context);
        this.listener = listener;
        this.dbUrl = updateUrl;
        this.mainUrl = mainUrl;
        cacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"cache").getAbsolutePath() + "/";
    }

    /**
     * First step: fetch the db descriptor into db_temp.json. Its completion arrives in
     * onDownloadFinished.
     */
    @Override
    public void start() {
        LoaderUtils.execute(new com.zalsarix.topskins.tasks.DownloadTask(context, this, cacheDir, "db_temp.json"), new String[]{dbUrl});
    }

    /**
     * Main content is fetched only when the remote db version differs from the stored db_vers.
     * Otherwise, or when the descriptor could not be parsed, the check completes here. updateInfo
     * is kept for the preference writes after the second download.
     */
    @Override
    public final void onUpdateLoaded(UpdateInfo updateInfo, boolean isOffline) {

        if(updateInfo != null && !preferences.getString("db_vers").equals(updateInfo.getDbVersion())) {
            this.updateInfo = updateInfo;
            LoaderUtils.execute(new com.zalsarix.topskins.tasks.DownloadTask(context, this, cacheDir, "main_temp.json"), new String[]{mainUrl});
            return;
        }
        listener.onComplete();
    }

    @Override
    public final void onProgress(Integer progress) {

    }

    /**
     * Handles completion for both downloads. A url equal to the db_temp.json cache path marks the
     * first step, and any other url is treated as the main file. A failed download completes the
     * check.
     */
    @Override
    public final void onDownloadFinished(boolean success, String url) {
        if(success) {
            if(url.equals(cacheDir + "db_temp.json")) {
                // False here, whereas DbLoader passes true when it parses its bundled resource.
                UpdateParseTask task = new UpdateParseTask(this, false);
                try {
                    InputStream inputStream = new FileInputStream(new File(url));
                    LoaderUtils.execute(task, new String[]{LoaderUtils.readText(inputStream)});
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            // db_vers is written only after the main download, so an update that stops earlier
            // leaves the stored version unchanged and the next check compares against the old one
            // again.
            String dbPath = cacheDir + "db.json";
            String mainPath = cacheDir + "main.json";
            LoaderUtils.moveFile(cacheDir + "db_temp.json", dbPath);
            LoaderUtils.moveFile(cacheDir + "main_temp.json", mainPath);
            preferences.putString("db_path", dbPath);
            preferences.putString("db_vers", updateInfo.getDbVersion());
            preferences.putString("content_path", mainPath);
            preferences.putString("update_message", updateInfo.getUpdateMessage());
            preferences.putString("update_title", updateInfo.getUpdateTitle());
            preferences.putString("market_package", updateInfo.getMarketPackage());
            preferences.putString("gif_link", updateInfo.getGifLink());
            preferences.putBoolean("is_alert", true);
        }
        listener.onComplete();
    }

    @Override
    public void onCancel() {
        listener.onComplete();
    }

    @Override
    public final void checkUpdate() {
        // Starts task on back thread
        LoaderUtils.execute(new CallbackTask(this), null);
    }
}
