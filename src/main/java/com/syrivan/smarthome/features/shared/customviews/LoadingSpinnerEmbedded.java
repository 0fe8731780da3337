/*
 * Builds an embedded loading indicator. It inflates its own layout into this LinearLayout, applies
 * an optional spinner drawable, message and message color from XML attributes, then starts an
 * endless rotation of the image. The rotation is kept in spinAnimation, and setText can replace
 * the message at any time afterwards.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.main.Styleable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivan.smarthome.features.shared.customviews.android.SyrivanCustomImageViewAnimated;
import com.syrivan.smarthome.watermanagement.R;

import p.a.p.j;

/**
 * Loading spinner to be used while we are waiting or loading for content
 */
public class LoadingSpinnerEmbedded extends LinearLayout
{
    @BindView
    public SyrivanCustomImageViewAnimated animationImageView;
    
    @BindView
    public TextView textViewMessage;
    
    public RotateAnimation spinAnimation;
    
    public LoadingSpinnerEmbedded(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The attribute block and the animation setup below both dereference animationImageView
        // and textViewMessage, so both must be non-null once this line returns.
        ButterKnife.a(inflate(getContext(), R.layout.customview_loadingspinnerembedded, this), this);
        
        // When the view is built in code with null attrs, no message, color or drawable is
        // applied, but the rotation further down still starts.
        if (attrs != null)
        {
            // Attribute indices: 0 = spinner drawable, 1 = message text, 2 = message text color
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.LoadingSpinnerEmbedded, 0, 0);
            textViewMessage.setText(typedArray.getString(1));
            // If the layout sets no color, charcoal_grey from the current theme is used.
            textViewMessage.setTextColor(typedArray.getColor(2, context.getColor(R.color.charcoal_grey)));
            
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null)
            {
                animationImageView.setImageDrawable(drawable);
            }
            else
            {
                // Fallback used only when the attribute gives no drawable: an image is obtained
                // for R.drawable.loader through j.f().h with this context.
                animationImageView.setImageDrawable(j.f().h(context, R.drawable.loader));
            }

            // Recycled after the last read; the TypedArray must not be touched after this.
            typedArray.recycle();
        }

        // Animate the spinner
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        // With a linear interpolator and 500 ms per 360 degrees, the image turns at a constant 720
        // degrees per second, repeating forever.
        spinAnimation.setDuration(500);
        animationImageView.startAnimation(spinAnimation);
        spinAnimation.start();
    }

    /**
     * Changing the loading text/message
     */
    public void setText(String text)
    {
        // Overrides any message that came from the XML attribute.
        textViewMessage.setText(text);
    }
}
