/*
 * Row long-click handler that passes the SkinListener the row's current adapter position together
 * with the item's own getPosition value.
 */
package com.zalsarix.topskins.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsarix.topskins.models.SkinItem;
import com.zalsarix.topskins.holders.SkinViewHolder;

final class SkinLongClickListener implements View.OnLongClickListener {
    private SkinAdapter adapter;
    private SkinViewHolder holder;

    SkinLongClickListener(SkinAdapter adapter, SkinViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false when the row has no adapter position leaves the event unconsumed;
        // otherwise true marks the long click as handled.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return false;
        this.adapter.listener.onSkinLongClick(holder.getAdapterPosition(), ((SkinItem)this.adapter.items.get(this.holder.getAdapterPosition())).getPosition());
        return true;
    }
}
