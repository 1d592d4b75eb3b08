/*
 * RecyclerView adapter for SkinItem cards. Each row shows the item's image via Glide and its name
 * in a font loaded from assets. Click and long-click listeners read the live adapter position to
 * report the item to a SkinListener. removeItem deletes from the backing list and notifies the
 * view, keeping positions in step.
 */
package com.zalsarix.topskins.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsarix.topskins.R;
import com.zalsarix.topskins.listeners.SkinListener;
import com.zalsarix.topskins.models.SkinItem;
import com.zalsarix.topskins.holders.SkinViewHolder;

import java.util.ArrayList;

public final class SkinAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible so the click listeners can look items up by current position; must hold
     * SkinItem objects.
     */
    ArrayList items;
    SkinListener listener;
    private Context context;
    private Typeface typeface;

    public SkinAdapter(ArrayList items, Context context, SkinListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Loaded once here and reused for every bound row.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "font/disposable.ttf");
    }

    public final void removeItem(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkinViewHolder skinHolder = (SkinViewHolder) holder;
        SkinItem item = (SkinItem) this.items.get(position);
        Glide.with(context).load(item.getImageUrl()).into(skinHolder.image);
        skinHolder.title.setText(item.getName());
        skinHolder.title.setTypeface(typeface);

        // The tag holds the bind-time position, while the listeners use getAdapterPosition, which
        // stays correct after removals.
        skinHolder.frame.setTag(position);
        skinHolder.frame.setOnClickListener(new SkinClickListener(this, skinHolder));
        skinHolder.frame.setOnLongClickListener(new SkinLongClickListener(this, skinHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_skin, parent, false);
        return new SkinViewHolder(view);
    }
}
