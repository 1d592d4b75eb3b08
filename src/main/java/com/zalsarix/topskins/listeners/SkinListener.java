/*
 * Receives a skin's click, or the two positions given with its long click.
 */
package com.zalsarix.topskins.listeners;

import com.zalsarix.topskins.models.SkinItem;

public interface SkinListener {
    void onSkinClick(SkinItem item);
    void onSkinLongClick(int adapterPosition, int position);
}
