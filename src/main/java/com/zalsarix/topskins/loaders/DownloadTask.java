/*
 * Wraps a background file download in a modal progress dialog and reports the outcome to a
 * ProgressListener. startDownload stores the url, target directory, file name, listener and
 * success code, then runs a CallbackTask on this object. start shows the dialog and launches the
 * tasks-package DownloadTask, whose progress and finish callbacks update and close the dialog.
 */
package com.zalsarix.topskins.loaders;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.background.CallbackTask;
import com.zalsarix.topskins.background.TaskCallback;
import com.zalsarix.topskins.tasks.DownloadCallback;

/**
 * Downloads files
 */
public final class DownloadTask extends BaseLoader implements DownloadCallback, DownloadTarget, TaskCallback {

    private String url;
    private String fileName;
    private String directory;
    private ProgressDialog dialog;
    private ProgressListener listener;
    private int successCode;

    public DownloadTask(Context context) {
        super(context);
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.downloading));
        // With a maximum of 100, values from onProgress are drawn against a 0 to 100 scale.
        dialog.setMax(100);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
    }

    @Override
    public void start() {
        dialog.show();
        // Reads the fields set in startDownload, so startDownload must run first.
        LoaderUtils.execute(new com.zalsarix.topskins.tasks.DownloadTask(context, this, directory, fileName), new String[]{url});
    }

    @Override
    public final void onProgress(Integer progress) {
        dialog.setProgress(progress);
    }

    @Override
    public final void startDownload(String url, String outputPath, String outputFile, ProgressListener listener, int successCode) {
        this.listener = listener;
        this.url = url;
        this.successCode = successCode;
        this.directory = outputPath;
        this.fileName = outputFile;
        LoaderUtils.execute(new CallbackTask(this), null);
    }

    // Download callback
    @Override
    public final void onDownloadFinished(boolean success, String url) {
        dialog.setProgress(0);
        dialog.dismiss();

        if(success) {
            // successCode is echoed back unchanged, so a listener shared by several downloads can
            // tell which one ended.
            listener.onSuccess(successCode);
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }
}
