/*
 * A card holding an image and an add button, whose label and picture are set from styled
 * attributes at construction and are exposed as properties. Button clicks are forwarded to a
 * lambda supplied by the caller.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ViewAddApplianceBinding

class ViewAddAppliance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.viewAddAppliance
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewAddApplianceBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.btnAdd.text
        set(value) {
            binding.btnAdd.text = value
        }

    var applianceImage: Drawable?
        get() = binding.ivAppliance.drawable
        set(value) {
            binding.ivAppliance.setImageDrawable(value)
        }

    init {
        // The viewAddAppliance theme attribute serves as the default style, so themed values apply
        // when the XML gives none.
        context.obtainStyledAttributes(attrs, R.styleable.ViewAddAppliance, defStyleAttr, 0)
            .apply {
                text = getText(R.styleable.ViewAddAppliance_android_text)
                applianceImage = getDrawable(R.styleable.ViewAddAppliance_srcCompat)
            }
            .recycle()
    }

    /**
     * Each call replaces the button's earlier click listener, and the clicked view is passed on
     * cast to MaterialButton.
     */
    fun setOnButtonClickListener(listener: (MaterialButton) -> Unit) {
        binding.btnAdd.setOnClickListener {
            listener(it as MaterialButton)
        }
    }
}
