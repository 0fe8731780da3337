/*
 * Text view that sets one of four bundled Linotype Univers typefaces, chosen by name or by code
 * "1" to "4" from the font attribute, or later by calling applyFont directly.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import styling.Styleables;

public class SyrivanTextView extends AppCompatTextView {

    public SyrivanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
    }

    /**
     * Reads the font attribute at index 0, applies it, then recycles the array.
     */
    public final void applyFontAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SyrivanCustomViewCustomFonts, Typeface.DEFAULT.getStyle(), 0);
        applyFont(context, typedArray.getString(0));
        typedArray.recycle();
    }

    /**
     * Maps "2" to bold, "4" to condensed, "3" to condensed bold, and "1", null or anything unknown
     * to light; each call loads the asset again and sets it on this view.
     */
    public void applyFont(Context context, String fontCode) {
        String fontPath;
        switch (fontCode != null ? fontCode : "") {
            case "LinotypeUnivers-630Bold":
            case "2":
                fontPath = "LinotypeUnivers-630Bold.ttf";
                break;
            case "LinotypeUnivers-330Light":
            case "1":
            default:
                fontPath = "LinotypeUnivers-330Light.ttf";
                break;
            case "LinotypeUnivers-420Cn":
            case "4":
                fontPath = "LinotypeUnivers-420Cn.ttf";
                break;
            case "LinotypeUnivers-620CnBold":
            case "3":
                fontPath = "linotypeunivers_620_cnbold.ttf";
                break;
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);
        setTypeface(typeface);
    }
}
