/*
 * Drives the main screen through the MainView it is given. start applies the bundled font, opens
 * the first tab, and asks for storage write access when it is missing. Tab clicks map layout ids
 * to tab indices, and the exit dialog finishes the activity on confirmation. Permission and
 * billing answers are checked here without keeping any state.
 */
package com.zalsarix.topskins.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.enums.ViewTypes;
import com.zalsarix.topskins.view.MainView;

import java.util.ArrayList;

public final class MainPresenterImp implements MainPresenter, DialogInterface.OnClickListener {

    /**
     * Tags the storage request so that onPermissionResult ignores answers to any other request.
     */
    private static final int PERMISSION_REQUEST = 1;

    private Activity activity;
    private MainView view;

    public MainPresenterImp(Activity activity, MainView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void start() {
        view.setFont(Typeface.createFromAsset(activity.getAssets(), "font/disposable.ttf"));
        view.showTab(ViewTypes.FIRST);

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous: its answer returns through the activity's permission
            // callback, not through this call.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
        }
    }

    @Override
    public final void showExitDialog() {
        // Only the yes button gets a listener; no simply dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, this)
                .setNegativeButton(R.string.no, null)
                .show();
    }

    // The exit dialog's confirm button
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is not checked, because this listener is registered on the positive button only.
        activity.finish();
    }

    @Override
    public final void onTabClicked(int viewId) {
        // Ids other than the two tab layouts are ignored.
        if (viewId == R.id.first_view_layout) {
            view.showTab(ViewTypes.FIRST);
        } else if (viewId == R.id.second_view_layout) {
            view.showTab(ViewTypes.SECOND);
        }
    }

    @Override
    public final void onPermissionResult(int requestCode, int[] grantResults) {
        // An empty result array counts as a denial, since the platform sends one when the request
        // is interrupted. A granted answer shows nothing.
        if (requestCode == PERMISSION_REQUEST && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True only when the billing answer is OK (RESPONSE_CODE 0) and its purchases hold com.lbs.
     */
    @Override
    public final boolean hasPurchased(Bundle purchases) {
        // Bundle.getInt gives 0 for a missing key, so a bundle with no response code passes this
        // check.
        if (purchases == null || purchases.getInt("RESPONSE_CODE") != 0) {
            return false;
        }
        ArrayList<String> products = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        // A missing purchase list counts as not purchased.
        return products != null && products.contains("com.lbs");
    }
}
