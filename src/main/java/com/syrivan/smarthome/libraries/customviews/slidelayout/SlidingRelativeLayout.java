/*
 * A RelativeLayout that can be positioned horizontally in units of the display width through
 * getXFraction and setXFraction, each reading the current display metrics from the WindowManager.
 */
package com.syrivan.smarthome.libraries.customviews.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

/** Allows using some simple animation functions. */
public class SlidingRelativeLayout extends RelativeLayout {

    /**
     * Returns getX() divided by the display width, e.g. -1080 / 1080 = -1.0 for a view shifted one
     * full width to the left, and 0 when no width is known.
     */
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
            // The result is a float pixel offset: 0.333 on a 1080-pixel display gives about 359.6,
            // passed to setX unrounded.
            final float pixelX = pixelWidth > 0 ? xFraction * pixelWidth : 0;

            setX(pixelX);
        } else {
            // A missing WindowManager resets the position to 0.
            setX(0);
        }
    }

    protected SlidingRelativeLayout() {
        super(null);
    }

    public SlidingRelativeLayout(final Context context) {
        super(context);
    }

    public SlidingRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
