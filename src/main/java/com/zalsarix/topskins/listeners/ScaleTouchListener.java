/*
 * Shrinks every given ImageView to 90% of its size while a touch is held, and restores full size
 * when the touch ends or is cancelled.
 */
package com.zalsarix.topskins.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ScaleTouchListener implements View.OnTouchListener {

    /**
     * Holds the varargs array from the constructor; an empty array makes every touch a no-op.
     */
    private ImageView views[];

    public ScaleTouchListener(ImageView... imageView) {
        views = imageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                for (ImageView imageView : views) {
                    imageView.setScaleX(0.9f);
                    imageView.setScaleY(0.9f);
                }
                break;

            case MotionEvent.ACTION_UP:
                for (ImageView imageView : views) {
                    imageView.setScaleX(1.0f);
                    imageView.setScaleY(1.0f);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                for (ImageView imageView : views) {
                    imageView.setScaleX(1.0f);
                    imageView.setScaleY(1.0f);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as a
        // click listener, still runs.
        return false;
    }
}
