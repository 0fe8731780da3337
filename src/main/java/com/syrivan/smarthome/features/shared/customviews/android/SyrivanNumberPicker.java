/*
 * Number picker whose selection divider colour can be changed and whose click and long-click
 * actions do nothing.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class SyrivanNumberPicker extends NumberPicker {

    public Field selectionDivider;

    public SyrivanNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up NumberPicker's private mSelectionDivider field by reflection once and caches it; if
     * the field is absent nothing happens, and access errors are only printed.
     */
    public void setDividerColor(int color) {
        if (selectionDivider == null) {
            for (Field field : NumberPicker.class.getDeclaredFields()) {
                if (field.getName().equals("mSelectionDivider")) {
                    field.setAccessible(true);
                    selectionDivider = field;
                    break;
                }
            }
        }

        try {
            if (selectionDivider != null) {
                selectionDivider.set(this, new ColorDrawable(color));
            }
        } catch (IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without calling super, so click handling through this path does not run;
     * performLongClick below does the same.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        return false;
    }

    @Override
    public boolean performLongClick() {
        return false;
    }
}
