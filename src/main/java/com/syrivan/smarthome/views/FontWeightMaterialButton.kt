/*
 * Adds a fontWeight property to a MaterialButton. It is read from the current typeface and written
 * by building a new typeface of the same family at the requested weight.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.core.graphics.TypefaceCompat

import com.google.android.material.R
import com.google.android.material.button.MaterialButton

class FontWeightMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    var fontWeight: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // Typeface.weight exists only from API 28, so older devices always report 400.
                typeface?.weight ?: 400
            else
                400
        }
        set(value) {
            // Weights outside 1 to 1000 are clamped to that range, and the new typeface is always
            // non-italic.
            typeface = TypefaceCompat.create(context, typeface, value.coerceIn(1..1000), false)
        }
}
