/*
 * DownloadTask implements this and hands successCode back through ProgressListener.onSuccess.
 */
package com.zalsarix.topskins.loaders;

public interface DownloadTarget {
    void startDownload(String url, String outputPath, String outputFile, ProgressListener listener, int successCode);
}
