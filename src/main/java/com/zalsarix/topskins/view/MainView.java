/*
 * The main screen that the presenter drives: it applies a font and switches tabs.
 */
package com.zalsarix.topskins.view;

import android.graphics.Typeface;

public interface MainView {
    void setFont(Typeface typeface);
    void showTab(int tab);
}
