/*
 * Every instance wraps the same named private store, which the platform caches per process.
 * Separate getInstance calls therefore see each other's writes.
 */
package com.zalsarix.topskins.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. getString gives "" for an unset key.
 */
public final class Preferences {

    private SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public final String getString(String key) {
        return preferences.getString(key, "");
    }

    public final void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. Each put makes and
        // applies its own edit, so writes are not batched.
        preferences.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
