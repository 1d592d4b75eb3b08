/*
 * Row click handler that reports the clicked SkinItem to the adapter's SkinListener, looked up at
 * the row's current adapter position.
 */
package com.zalsarix.topskins.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsarix.topskins.models.SkinItem;
import com.zalsarix.topskins.holders.SkinViewHolder;

final class SkinClickListener implements View.OnClickListener {
    private SkinAdapter adapter;
    private SkinViewHolder holder;

    SkinClickListener(SkinAdapter adapter, SkinViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION means the row has no current adapter position, as during removal, so the
        // click is ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        adapter.listener.onSkinClick((SkinItem) adapter.items.get(holder.getAdapterPosition()));
    }
}
