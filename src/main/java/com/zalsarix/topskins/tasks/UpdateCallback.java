/*
 * Receives the parsed update info, which is null for bad input, along with the unchanged offline
 * flag.
 */
package com.zalsarix.topskins.tasks;

import com.zalsarix.topskins.models.UpdateInfo;

public interface UpdateCallback {
    void onUpdateLoaded(UpdateInfo updateInfo, boolean isOffline);
}
