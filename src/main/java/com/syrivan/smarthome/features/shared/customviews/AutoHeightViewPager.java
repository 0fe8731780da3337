package com.syrivan.smarthome.features.shared.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * a viewpager that displays only one fixed height view. Main usage is to avoid having custom views
 * that only have specific sizes (e.g. @code{Tachometer} cause the viewpager to be of the same height
 * in all pages)
 */
public class AutoHeightViewPager extends ViewPager {
    public boolean useHeightOfTachometerView = false;
    public int tachometerHeight = 0;
    public boolean pagingEnabled = true;


    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While paging is disabled the pager never intercepts, so touches reach the page content
        // and a swipe never starts.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int maxHeight = 0;

        // The flag is read on every measure pass, so toggling it takes effect at the next layout.
        if (useHeightOfTachometerView) {
            // measure height of all pages that contain tachometerview and take the corresponding height
            for(int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                // Only a page whose first child is a TachometerView counts. With several such
                // pages the last one wins. With none, the previous tachometerHeight (initially 0)
                // is kept.
                if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof TachometerView) {
                    view.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    tachometerHeight = view.getMeasuredHeight();
                }
            }
            maxHeight = tachometerHeight;
        } else {
            // measure height and take the highest possible one
            for(int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
                int height = view.getMeasuredHeight();
                if(height > maxHeight) maxHeight = height;
            }
        }


        // EXACTLY fixes the pager to the chosen height. With no children, or no tachometer page
        // yet, that height is 0.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.EXACTLY));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means drags are not consumed, so no page change can be dragged.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean pageingEnabled) {
        this.pagingEnabled = pageingEnabled;
    }

    public void setUseHeightOfTachometerView(boolean use) {
        useHeightOfTachometerView = use;
    }
}
