/*
 * Info icon that shows a tooltip with overlayText when tapped. applyAttributes reads the text and
 * font from styled attributes, picks dark or light tooltip styling from the system night mode, and
 * installs the click listener that builds the tooltip anchored to this view's left side.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrivan.smarthome.watermanagement.R;

import styling.Styleables;

import tooltip.Tooltips;
import tooltip.Util;

public class SyrivanInfoButton extends AppCompatImageView {

    public String overlayText;
    /**
     * Kept to reach the window manager on click; it must be an Activity, since onClick casts it.
     */
    public Context context;
    /**
     * Loaded for the tooltip text, not applied to this image view.
     */
    public Typeface typeface;

    public SyrivanInfoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray infoButtonAttrs = context.obtainStyledAttributes(attrs, Styleables.SyrivanInfoButton, Typeface.DEFAULT.getStyle(), 0);
        TypedArray customFontAttrs = context.obtainStyledAttributes(attrs, Styleables.SyrivanCustomViewCustomFonts, Typeface.DEFAULT.getStyle(), 0);

        // The attribute value is replaced whenever the night bits match one of the three cases
        // below.
        boolean isNightMode = infoButtonAttrs.getBoolean(2, false);

        int tooltipStyle = R.style.ToolTipLayoutCustomStyle;
        switch (getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                isNightMode = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode switches the tooltip to the default style instead of the custom one.
                tooltipStyle = R.style.ToolTipLayoutDefaultStyle;
                isNightMode = true;
                break;
        }

        overlayText = infoButtonAttrs.getString(0);

        String fontPath;
        String fontName = customFontAttrs.getString(0);
        switch (fontName != null ? fontName : "") {
            case "LinotypeUnivers-630Bold":
            case "2":
                fontPath = "LinotypeUnivers-630Bold.ttf";
                break;
            case "LinotypeUnivers-330Light":
            case "1":
            default:
                fontPath = "LinotypeUnivers-330Light.ttf";
                break;
        }

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);

        customFontAttrs.recycle();
        infoButtonAttrs.recycle();

        // Copies for the anonymous listener, which can capture only final or effectively final
        // locals; isNightMode is reassigned above.
        boolean finalIsNightMode = isNightMode;
        final int finalTooltipStyle = tooltipStyle;

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) SyrivanInfoButton.this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // overlayText is read at tap time, so setOverlayText takes effect on the next tap;
                // width is capped at 65% of the screen, e.g. 702 px on a 1080 px display.
                Tooltips.create(getContext(), new Tooltips.Builder(101)
                        .anchor(SyrivanInfoButton.this, Tooltips.Side.LEFT)
                        .dismissRule(new Tooltips.DismissRule().touchInside(false, true).touchOutside(true, true), 0L)
                        .text(overlayText)
                        .maxWidth((int) (0.65 * metrics.widthPixels))
                        .showArrow(true)
                        .showOverlay(false)
                        .typeface(typeface)
                        .darkMode(finalIsNightMode)
                        .margin(Util.dpToPx(80, getContext())).style(finalTooltipStyle).build()).show();
            }
        });

    }

    public String getOverlayText() {
        return overlayText;
    }

    public void setOverlayText(String overlayText) {
        this.overlayText = overlayText;
    }
}
