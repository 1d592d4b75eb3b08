/*
 * Subclasses supply only a layout that holds a RecyclerView with the id list. Creating the view
 * asks the App for its content, which returns through onContentLoaded and fills both the items
 * field and the adapter. The fragment is itself the adapter's click listener and the download
 * listener, and it turns download outcomes into short toasts. items stays null until content
 * arrives, and showItems is the way to redraw the list.
 */
package com.zalsarix.topskins.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalsarix.topskins.App;
import com.zalsarix.topskins.R;
import com.zalsarix.topskins.adapters.PreviewPagerAdapter;
import com.zalsarix.topskins.adapters.SkinAdapter;
import com.zalsarix.topskins.listeners.SkinListener;
import com.zalsarix.topskins.loaders.DownloadTask;
import com.zalsarix.topskins.loaders.ProgressListener;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.models.SkinItem;
import com.zalsarix.topskins.tasks.ContentConsumer;

import java.util.ArrayList;

/**
 * Shows skins from the app's content in a list: a click downloads one into the public Downloads
 * folder, a long click previews all skins' images from that item on.
 */
public abstract class BaseFragment extends Fragment implements ContentConsumer, SkinListener, ProgressListener {

    RecyclerView list;
    /**
     * Holds the full loaded list, so subclasses can filter it and long clicks can build previews.
     * It is null until content arrives.
     */
    ArrayList items;

    abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        list = view.findViewById(R.id.list);
        // The layout manager is set before content is requested, so the list can lay out whichever
        // adapter arrives later.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((App) getActivity().getApplication()).loadContent(this);
        return view;
    }

    @Override
    public final void onContentLoaded(CategoryHolder content) {
        // Each delivery replaces the whole list rather than merging into it.
        items = content.getCategory().getItems();
        showItems(items);
    }

    final void showItems(ArrayList skins) {
        // A new adapter is built on every call, so each swap, whether filtered or full, rebuilds
        // all the rows.
        list.setAdapter(new SkinAdapter(skins, list.getContext(), this));
    }

    @Override
    public final void onSkinClick(SkinItem item) {
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
        new DownloadTask(list.getContext()).startDownload(item.getValue(), downloads, item.getKey(), this, item.getPosition());
    }

    @Override
    public final void onSkinLongClick(int adapterPosition, int position) {
        ArrayList images = new ArrayList();
        // The pager holds one image per loaded skin in items order, so position selects an index
        // in the full list whatever the adapter is showing.
        for (Object item : items) {
            images.add(((SkinItem) item).getImageUrl());
        }
        // Inflated with no parent because the dialog provides its own container.
        ViewPager pager = (ViewPager) LayoutInflater.from(list.getContext()).inflate(R.layout.dialog_preview, null);
        pager.setAdapter(new PreviewPagerAdapter(images, list.getContext()));
        pager.setCurrentItem(position);
        new AlertDialog.Builder(list.getContext()).setView(pager).show();
    }

    @Override
    public final void onSuccess(int code) {
        showMessage(R.string.download_success);
    }

    @Override
    public final void onFailure() {
        showMessage(R.string.download_failed);
    }

    @Override
    public final void onCancel() {
        showMessage(R.string.no_connection);
    }

    /**
     * Uses the list's context, so it needs the view to have been created.
     */
    private void showMessage(int text) {
        Toast.makeText(list.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
