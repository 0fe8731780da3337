/*
 * Shows a label and a value stacked vertically, inflated into this LinearLayout and set up from
 * XML attributes at construction. text and label are delegated to their text views, while
 * textColor applies one color state list to both.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ViewLabelValueBinding
import com.alretia.kaiteki.provideDelegate

class LabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLabelValueBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence? by binding.tvValue
    var label: CharSequence? by binding.tvLabel
    var textColor: ColorStateList?
        get() = binding.tvValue.textColors
        set(value) {
            // Null is ignored, so a missing textColor attribute in init keeps the layout's own
            // colors. The getter reports only the value view's colors.
            if (value == null) return
            binding.tvLabel.setTextColor(value)
            binding.tvValue.setTextColor(value)
        }

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.LabelValueView, defStyleAttr, 0).apply {
            text = getText(R.styleable.LabelValueView_android_text)
            label = getText(R.styleable.LabelValueView_android_label)
            textColor = getColorStateList(R.styleable.LabelValueView_android_textColor)

            recycle()
        }
    }

}
