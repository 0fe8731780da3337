package com.syrivan.smarthome.features.shared.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView with "dynamic" height behavior: changes height depending on how many views it includes
 * ("match parent height") up to a specific max height (used in spinners to limit height when using
 * it without a popupwindow)
 */
public class MaxHeightScrollView extends ScrollView
{
    /**
     * This is used directly as a measure size, so it is in pixels.
     */
    public int maxHeight = 400;

    public MaxHeightScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The parent's height spec is discarded. AT_MOST lets the view wrap its content up to
        // maxHeight: content of 250 gives 250, and content of 600 gives 400.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;
    }
}
