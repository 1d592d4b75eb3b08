/*
 * Chains three steps through its own callbacks. start hands the saved db path to a Db loader, and
 * both onLoaded and onFailure start the update check. The update manager's completion then sends
 * the view onward. The loaded holder is ignored here, so a failed load only moves straight to the
 * update check.
 */
package com.zalsarix.topskins.presenters;

import android.content.Context;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.loaders.CompletionListener;
import com.zalsarix.topskins.loaders.ContentCallback;
import com.zalsarix.topskins.loaders.LoadResult;
import com.zalsarix.topskins.loaders.UpdateManager;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.storage.Preferences;
import com.zalsarix.topskins.view.SplashView;

/**
 * Loads the db file, then checks for an update, then leaves the splash.
 */
public final class SplashPresenter implements BasePresenter, ContentCallback, CompletionListener {

    private Context context;
    private SplashView view;

    public SplashPresenter(Context context, SplashView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final void start() {
        // Preferences returns an empty string when no db path has been saved yet.
        LoadResult.createLoader("Db", context, this).onPathLoaded(Preferences.getInstance(context).getString("db_path"));
    }

    @Override
    public final void onLoaded(CategoryHolder holder) {
        checkUpdate();
    }

    @Override
    public final void onFailure() {
        checkUpdate();
    }

    private void checkUpdate() {
        // The update and content addresses come from string resources, and each check builds a new
        // manager.
        new UpdateManager(context, this, context.getString(R.string.update_url), context.getString(R.string.content_url)).checkUpdate();
    }

    @Override
    public final void onComplete() {
        view.navigateNext();
    }
}
