/*
 * ViewPager adapter that shows one image per entry in a list of URL strings, inflating a page
 * layout for each position and loading the image into it with Glide.
 */
package com.zalsarix.topskins.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalsarix.topskins.R;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends PagerAdapter {
    private ArrayList images;
    private Context context;
    private LayoutInflater inflater;

    public PreviewPagerAdapter(ArrayList images, Context context) {
        this.images = images;
        this.context = context;
        // The context must be an Activity, since it is cast to get the inflater.
        this.inflater = ((Activity) this.context).getLayoutInflater();
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = view.findViewById(R.id.pager_item_image);

        // Each list entry is cast to String, so the list must hold only image URLs or paths.
        Glide.with(this.context).load((String) this.images.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are removed as LinearLayout, so the pager_item root must be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
