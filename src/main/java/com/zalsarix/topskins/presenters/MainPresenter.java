/*
 * Main screen actions: the exit dialog, tab switching, storage permission answers and purchase
 * checks.
 */
package com.zalsarix.topskins.presenters;

import android.os.Bundle;

public interface MainPresenter extends BasePresenter {
    void showExitDialog();
    void onTabClicked(int viewId);
    void onPermissionResult(int requestCode, int[] grantResults);
    boolean hasPurchased(Bundle purchases);
}
