/*
 * Pairs a title with a raw ArrayList of items. Both are null until set, and the list's element
 * type is not enforced.
 */
package com.zalsarix.topskins.models;

import java.util.ArrayList;

/**
 * Contains info about category.
 */
public final class SkinCategory {

    private String title;
    private ArrayList items;

    public final String getTitle() {
        return title;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArrayList getItems() {
        return items;
    }
}
