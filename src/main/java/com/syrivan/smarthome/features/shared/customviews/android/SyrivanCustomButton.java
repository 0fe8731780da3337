/*
 * Button whose click listeners are wrapped to ignore repeat taps: after a handled click it turns
 * unclickable, and a delayed main-thread task makes it clickable again 800 ms later. When the
 * app's debug flag is on, clicks pass straight through. The font comes from the index-0 attribute,
 * defaulting to the light asset.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.libraries.itemis.ItemisButton;

import settings.AppSettings;

import styling.Styleables;

public class SyrivanCustomButton extends ItemisButton {

    public SyrivanCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public final void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                Styleables.SyrivanCustomViewCustomFonts,
                Typeface.DEFAULT.getStyle(), 0);

        String fontPath;
        String fontName = typedArray.getString(0);
        switch (fontName != null ? fontName : "") {
            case "LinotypeUnivers-330Light":
            case "1":
            default:
                fontPath = "LinotypeUnivers-330Light.ttf";
                break;
            case "LinotypeUnivers-630Bold":
            case "2":
                fontPath = "LinotypeUnivers-630Bold.ttf";
                break;
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);
        setTypeface(typeface);
        typedArray.recycle();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener set here, null included, is wrapped, so each click goes through the
        // debounce wrapper.
        super.setOnClickListener(new ButtonClickListener(l));
    }

    private class ButtonClickListener implements OnClickListener {
        private final OnClickListener clickListener;

        public ButtonClickListener(OnClickListener l) {
            clickListener = l;
        }

        @Override
        public void onClick(View v) {
            if (AppSettings.DebugFlags.enabled) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            } else {
                // A tap arriving while the 800 ms lock is active is dropped here.
                if (!SyrivanCustomButton.this.isClickable()) {
                    return;
                }

                if (clickListener != null) {
                    // Locked before the listener runs, so a tap delivered during it is also
                    // ignored; the null check above means a null listener never locks the button.
                    SyrivanCustomButton.this.setClickable(false);
                    clickListener.onClick(v);
                    // A tap at 0 ms and another at 500 ms run the listener once; a tap at 900 ms
                    // runs it again.
                    Application.getInstance().runOnMainThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SyrivanCustomButton.this.setClickable(true);
                        }
                    }, 800);
                }
            }
        }
    }
}
