/*
 * The splash screen, which the presenter leaves once the update check completes.
 */
package com.zalsarix.topskins.view;

public interface SplashView {
    void navigateNext();
}
