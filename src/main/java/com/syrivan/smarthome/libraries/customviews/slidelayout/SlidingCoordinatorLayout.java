/*
 * A CoordinatorLayout whose horizontal position can be read and set as a fraction of the full
 * display width, not of its parent, with the display metrics fetched again from the WindowManager
 * on every call.
 */
package com.syrivan.smarthome.libraries.customviews.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Allows using some simple animation functions. */
public class SlidingCoordinatorLayout extends CoordinatorLayout {

    public SlidingCoordinatorLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    @Keep
    public float getXFraction() {
        float fractionalPosition = 0;
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics;
        if (windowManager != null) {
            metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            final int pixelWidth = metrics.widthPixels;
            if (pixelWidth != 0) {
                fractionalPosition = getX() / pixelWidth;
            }
        }
        return fractionalPosition;
    }

    @Keep
    public void setXFraction(final float xFraction) {
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics;
        if (windowManager != null) {
            metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            final int pixelWidth = metrics.widthPixels;
            // A width of 0 maps any fraction to x = 0, and negative fractions place the view left
            // of the screen edge.
            final float pixelX = pixelWidth > 0 ? xFraction * pixelWidth : 0;

            setX(pixelX);
        } else {
            setX(0);
        }
    }
}
