/*
 * Splash screen whose setup hooks are all empty; the work sits in SplashPresenter, which gets this
 * activity as its view and calls navigateNext to move on.
 */
package com.zalsarix.topskins.activities;

import android.content.Intent;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.presenters.BasePresenter;
import com.zalsarix.topskins.presenters.SplashPresenter;
import com.zalsarix.topskins.view.SplashView;

public class SplashActivity extends BaseActivity implements SplashView {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void init() {

    }

    @Override
    public final void findViews() {

    }

    @Override
    public final void setListeners() {

    }

    @Override
    public final BasePresenter createPresenter() {
        return new SplashPresenter(this, this);
    }

    @Override
    public final void navigateNext() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the task, so back from MainActivity does not return here.
        finish();
    }
}
