/*
 * Robolectric tests of MainActivity's main screen: switching tabs, title fonts, search filtering
 * with a long-click preview, downloading a skin on click, confirming exit on back, and a refused
 * permission. The helpers share the activity and list fields. start builds and sets up the
 * activity, then waits for three rows; showsRows, rowTitle, iconOf and showsToast all read that
 * state, so every test calls start first. showsRows looks the list up again on each call, so a
 * list replaced by a fragment swap is picked up.
 */
package com.zalsarix.topskins.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalsarix.topskins.Host;
import com.zalsarix.topskins.R;
import com.zalsarix.topskins.fragments.SkinListFragment;
import com.zalsarix.topskins.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;
    RecyclerView list;

    void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three is the row count the launch content yields. The download test writes exactly three
        // items to keep this true.
        showsRows(3);
    }

    void showsRows(int count) throws Exception {
        list = Host.waitFor(() -> activity.findViewById(R.id.list));
        Host.waitFor(() -> list.getChildCount() == count);
    }

    String rowTitle(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    int iconOf(int button) {
        // getCreatedFromResId gives the drawable resource the button image was loaded from, so it
        // compares directly with R.drawable ids.
        return shadowOf(((ImageButton) activity.findViewById(button)).getDrawable()).getCreatedFromResId();
    }

    void showsToast(int text) throws Exception {
        // getTextOfLatestToast is null before any toast has been shown, and equals on a null
        // argument just returns false.
        Host.waitFor(() -> activity.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondTabShowsSkinListAndSwapsIcons() throws Exception {
        start();
        activity.findViewById(R.id.second_view_layout).performClick();
        // The click replaces the content fragment. Waiting for SkinListFragment before counting
        // rows keeps the old fragment's list from being counted.
        Host.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SkinListFragment);
        showsRows(3);
        assertEquals(R.drawable.ic_search, iconOf(R.id.first_view_button));
        assertEquals(R.drawable.ic_clothes_selected, iconOf(R.id.second_view_button));
    }

    @Test
    public void titlesGetTheAppFont() throws Exception {
        start();
        Typeface font = ((TextView) activity.findViewById(R.id.title)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, font);
        assertSame(font, ((TextView) activity.findViewById(R.id.sub_title)).getTypeface());
    }

    @Test
    public void searchNarrowsTheListAndLongClickPreviewsFromItsPosition() throws Exception {
        start();
        ((EditText) activity.findViewById(R.id.search_field)).setText("STE");
        showsRows(1);
        assertEquals("Steve", rowTitle(0));

        assertTrue(list.getChildAt(0).performLongClick());
        ViewPager pager = Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.preview_pager));
        // The pager holds all three items, not just the one filtered row, and opens at index 2,
        // which is that row's place in the full list.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void clickDownloadsSkinIntoDownloadsOrReportsFailure() throws Exception {
        String base = Host.serve(Map.of("/skins/red.png", "red skin"));
        File content = new File(RuntimeEnvironment.getApplication().getFilesDir(), "main.json");
        try (FileWriter writer = new FileWriter(content)) {
            // Three items keep start's row count at three. red.png is served, gone.png is not, and
            // C has no link at all.
            writer.write("{\"title\": \"t\", \"items\": ["
                    + "{\"key\": \"red.png\", \"value\": \"" + base + "/skins/red.png\", \"name\": \"Red\", \"image\": \"\", \"description\": \"\"},"
                    + "{\"key\": \"gone.png\", \"value\": \"" + base + "/skins/gone.png\", \"name\": \"Gone\", \"image\": \"\", \"description\": \"\"},"
                    + "{\"key\": \"c.png\", \"value\": \"\", \"name\": \"C\", \"image\": \"\", \"description\": \"\"}]}");
        }
        // The path is stored before start, so the activity reads this file at launch instead of
        // its usual content.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).putString("content_path", content.getPath());
        start();

        list.getChildAt(0).performClick();
        showsToast(R.string.download_success);
        // The saved file is named after the item's key, and its body must match what the served
        // map returned.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "red.png");
        assertEquals("red skin", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        list.getChildAt(1).performClick();
        // gone.png is missing from the served map, so this click ends in the failure toast.
        showsToast(R.string.download_failed);
    }

    @Test
    public void backThenConfirmFinishes() throws Exception {
        start();
        activity.onBackPressed();
        // Back does not finish the activity at once; it shows a confirmation dialog, and only the
        // positive button ends it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(activity::isFinishing);
    }

    @Test
    public void refusedPermissionShowsMessage() throws Exception {
        start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // start makes the activity request a permission. Answering that request with a single
        // denial is what brings up the message.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        showsToast(R.string.permission_denied);
    }
}
