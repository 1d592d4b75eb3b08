/*
 * Caches the frame, image and title views of one list row, so a RecyclerView adapter can bind each
 * item without repeating the lookups.
 */
package com.zalsarix.topskins.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsarix.topskins.R;

public final class SkinViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout frame;
    public ImageView image;
    public TextView title;

    public SkinViewHolder(View view) {
        super(view);
        frame = view.findViewById(R.id.frame);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        view.findViewById(R.id.foryou);
    }
}
