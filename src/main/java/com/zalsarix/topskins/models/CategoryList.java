/*
 * Holds two raw ArrayLists, items and extras, with no element type enforced; both stay null until
 * their setters run.
 */
package com.zalsarix.topskins.models;

import java.util.ArrayList;

public final class CategoryList {

    private ArrayList items;
    private ArrayList extras;

    public final ArrayList getItems() {
        return items;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final ArrayList getExtras() {
        return extras;
    }

    public final void setExtras(ArrayList extras) {
        this.extras = extras;
    }
}
