/*
 * Gives progress in percent while the download runs, then the outcome along with the saved file's
 * path.
 */
package com.zalsarix.topskins.tasks;

public interface DownloadCallback {
    void onProgress(Integer progress);
    void onDownloadFinished(boolean success, String url);
}
