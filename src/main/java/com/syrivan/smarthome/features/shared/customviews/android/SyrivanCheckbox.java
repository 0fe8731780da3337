/*
 * Checkbox that loads its typeface from bundled assets: the font attribute at index 0 selects the
 * bold file for "LinotypeUnivers-630Bold" or "2", and the light file for any other value or when
 * unset.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import basewidgets.BaseCheckbox;

import styling.Styleables;

public class SyrivanCheckbox extends BaseCheckbox {

    public SyrivanCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public final void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SyrivanCustomViewCustomFonts, Typeface.DEFAULT.getStyle(), 0);

        String fontPath;
        String fontName = typedArray.getString(0);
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

        // The path is relative to the app's assets directory; a missing file makes createFromAsset
        // throw.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);
        setTypeface(typeface);
        // Returns the styled-attribute array for reuse; it must not be read after this.
        typedArray.recycle();
    }
}
