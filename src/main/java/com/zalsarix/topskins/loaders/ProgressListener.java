/*
 * DownloadTask calls onSuccess with its code, otherwise onFailure or onCancel.
 */
package com.zalsarix.topskins.loaders;

public interface ProgressListener {
    void onSuccess(int code);
    void onFailure();
    void onCancel();
}
