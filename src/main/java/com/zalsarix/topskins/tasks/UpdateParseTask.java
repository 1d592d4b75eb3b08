/*
 * Reads five string fields from a JSON object off the main thread. It passes them, together with
 * the offline flag given at construction, to the callback on the main thread.
 */
package com.zalsarix.topskins.tasks;

import android.os.AsyncTask;

import com.zalsarix.topskins.models.UpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a db descriptor into UpdateInfo, or null when the text is not a valid one.
 */
public final class UpdateParseTask extends AsyncTask<String, Void, UpdateInfo> {

    private UpdateCallback callback;
    /**
     * Takes no part in parsing and is carried through to the callback untouched.
     */
    private boolean isOffline;

    public UpdateParseTask(UpdateCallback callback, boolean isOffline) {
        this.callback = callback;
        this.isOffline = isOffline;
    }

    @Override
    protected final UpdateInfo doInBackground(String... texts) {
        try {
            JSONObject json = new JSONObject(texts[0]);
            UpdateInfo info = new UpdateInfo();
            // Every field is required, so one missing key makes the whole result null.
            info.setDbVersion(json.getString("db_vers"));
            info.setUpdateTitle(json.getString("update_title"));
            info.setUpdateMessage(json.getString("update_message"));
            info.setMarketPackage(json.getString("market_package"));
            info.setGifLink(json.getString("gif_link"));
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(UpdateInfo info) {
        callback.onUpdateLoaded(info, isOffline);
    }
}
