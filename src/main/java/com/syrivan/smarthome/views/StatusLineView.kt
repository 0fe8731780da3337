/*
 * A LinearLayout row that inflates a title, a tinted dot and an action button, and exposes their
 * text, colours and icon as properties that write straight through to the bound views. The init
 * block reads the styled attributes, with statusLineViewStyle as the default style, and pushes
 * each value into those properties.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.graphics.TypefaceCompat
import androidx.core.widget.ImageViewCompat
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ViewStatusLineBinding
import com.alretia.kaiteki.provideDelegate

class StatusLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.statusLineViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStatusLineBinding.inflate(LayoutInflater.from(context), this)

    var text by binding.tvTitle

    var dotColor: ColorStateList?
        get() = ImageViewCompat.getImageTintList(binding.ivDot)
        set(value) {
            ImageViewCompat.setImageTintList(binding.ivDot, value)
        }

    /**
     * The getter reports the title's colours. Setting null keeps the title's current colours but
     * clears the button's icon tint.
     */
    var foregroundColor: ColorStateList?
        get() = binding.tvTitle.textColors
        set(value) {
            binding.tvTitle.setTextColor(value ?: binding.tvTitle.textColors)
            binding.btnAction.iconTint = value
        }

    var buttonIcon: Drawable?
        get() = binding.btnAction.icon
        set(value) {
            binding.btnAction.icon = value
        }

    init {
        // The typed array is recycled as soon as every value has been copied out.
        context.obtainStyledAttributes(attrs, R.styleable.StatusLineView, defStyleAttr, 0)
            .apply {
                dotColor = getColorStateList(R.styleable.StatusLineView_dotColor)
                text = getText(R.styleable.StatusLineView_android_text)
                // Falls back to the icon the inflated button already has when the attribute is
                // absent.
                buttonIcon = getDrawable(R.styleable.StatusLineView_buttonIcon) ?: buttonIcon
                foregroundColor =
                    getColorStateList(R.styleable.StatusLineView_foregroundColor)
                // Applies android:textStyle, or NORMAL when unset, on top of the title's current
                // typeface.
                binding.tvTitle.typeface = TypefaceCompat.create(
                    context,
                    binding.tvTitle.typeface,
                    getInt(R.styleable.StatusLineView_android_textStyle, Typeface.NORMAL)
                )
            }
            .recycle()
    }
}
