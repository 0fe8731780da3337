/*
 * A LinearLayout that exposes its x position as a fraction of the display width, so one value such
 * as 1.0 shifts it by a full screen width regardless of device size.
 */
package com.syrivan.smarthome.libraries.customviews.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

/** Allows using some simple animation functions. */
public class SlidingLinearLayout extends LinearLayout {

    public SlidingLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    @Keep
    public float getXFraction() {
        // Falls back to 0 when no WindowManager is available or the reported width is 0, which
        // avoids dividing by zero.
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
            // Inverse of getXFraction: 0.25 on a 1080-pixel display gives x = 270.
            final float pixelX = pixelWidth > 0 ? xFraction * pixelWidth : 0;

            setX(pixelX);
        } else {
            // Without a WindowManager the view is moved to x = 0 rather than left where it was.
            setX(0);
        }
    }
}
