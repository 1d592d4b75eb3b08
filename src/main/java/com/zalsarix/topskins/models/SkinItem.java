/*
 * Extends the fixed key and value with mutable display data: name, image url, description,
 * selection state and position. Until the setters run, the strings are null, selected is false and
 * position is 0. Because the class is Serializable, every field must stay serializable for an item
 * to be written out.
 */
package com.zalsarix.topskins.models;

import java.io.Serializable;

public final class SkinItem extends KeyValueBase implements Serializable {

    private String name;
    private boolean selected;
    private String imageUrl;
    private String description;
    private int position;

    public SkinItem(String key, String value) {
        super(key, value);
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final String getDescription() {
        return description;
    }

    public final int getPosition() {
        return position;
    }
}
