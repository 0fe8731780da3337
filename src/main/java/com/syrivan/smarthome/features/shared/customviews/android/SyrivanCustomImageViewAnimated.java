/*
 * Plain AppCompatImageView subclass that adds only the two-argument constructor used for layout
 * inflation and changes no behaviour.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SyrivanCustomImageViewAnimated extends AppCompatImageView {

    public SyrivanCustomImageViewAnimated(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
