package com.zalsarix.topskins.background;

import android.os.AsyncTask;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Checks in the background whether the device is online (a network interface other than loopback
 * is up), then calls start() on the main thread, or onCancel() when offline.
 */
public final class CallbackTask extends AsyncTask<Void, Void, Boolean> {

    private TaskCallback callback;

    public CallbackTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected final void onPostExecute(Boolean online) {
        if (online) {
            callback.start();
        } else {
            callback.onCancel();
        }
    }
}
