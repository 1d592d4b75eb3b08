package com.zalsarix.topskins.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalsarix.topskins.presenters.BasePresenter;

/**
 * Sets the layout, looks up the views, sets their listeners, then creates and starts the presenter.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BasePresenter presenter;

    public abstract int getLayoutId();

    public abstract void findViews();

    public abstract void setListeners();

    public abstract BasePresenter createPresenter();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViews();
        setListeners();
        presenter = createPresenter();
        init();
        presenter.start();
    }
}
