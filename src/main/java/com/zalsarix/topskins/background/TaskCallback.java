/*
 * Both implementers begin a download in start and notify their listener in onCancel.
 */
package com.zalsarix.topskins.background;

public interface TaskCallback {

    void start();

    void onCancel();
}
