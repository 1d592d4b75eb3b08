package com.zalsarix.topskins.enums;

/**
 * The main screen's tabs: FIRST is the search, SECOND the list of skins.
 */
public final class ViewTypes {
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    private ViewTypes() {
    }
}
