/*
 * Shows an icon above a text value in a vertical LinearLayout, with both filled from XML
 * attributes at construction. The inflated binding attaches its views to this layout, and icon and
 * text delegate to the image and text views through the imported provideDelegate.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ViewIconValueBinding
import com.alretia.kaiteki.provideDelegate

class IconValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewIconValueBinding.inflate(LayoutInflater.from(context), this)

    var icon: Drawable? by binding.ivIcon
    var text: CharSequence? by binding.tvValue
    var tint: ColorStateList?
        get() = binding.ivIcon.imageTintList
        set(value) {
            binding.ivIcon.imageTintList = value
            // A null tint clears the image tint but leaves the text's current colors in place.
            binding.tvValue.setTextColor(value ?: binding.tvValue.textColors)
        }

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.IconValueView, defStyleAttr, 0).apply {
            icon = getDrawable(R.styleable.IconValueView_icon)
            text = getText(R.styleable.IconValueView_android_text)
            tint = getColorStateList(R.styleable.IconValueView_tint)

            recycle()
        }
    }

}
