/*
 * Pairs a SkinCategory with its CategoryList; both stay null until set. ContentLoader treats only
 * a null holder as failure, not null fields.
 */
package com.zalsarix.topskins.models;

public final class CategoryHolder {

    private SkinCategory category;
    private CategoryList list;

    public final SkinCategory getCategory() {
        return category;
    }

    public final void setList(CategoryList list) {
        this.list = list;
    }

    public final void setCategory(SkinCategory category) {
        this.category = category;
    }

    public final CategoryList getList() {
        return list;
    }
}
