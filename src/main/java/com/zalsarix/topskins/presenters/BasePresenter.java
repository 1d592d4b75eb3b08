package com.zalsarix.topskins.presenters;

/**
 * BaseActivity starts its presenter once the views are set up.
 */
public interface BasePresenter {
    void start();
}
