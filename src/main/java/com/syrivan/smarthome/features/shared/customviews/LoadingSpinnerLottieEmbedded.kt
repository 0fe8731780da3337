/*
 * Shows a message label from an inflated layout inside this `LinearLayout`, with the text and
 * colour set by XML attributes. The only constructor inflates the layout, looks up the `TextView`
 * and applies those attributes. `setText` can replace the message later.
 */
package com.syrivan.smarthome.features.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrivan.smarthome.watermanagement.R

import attrs.AppStyleable

class LoadingSpinnerLottieEmbedded : LinearLayout {

    lateinit var textViewMessage: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val view = View.inflate(getContext(), R.layout.customview_loadingspinnerembeddedlottie, this)
        textViewMessage = view.findViewById(R.id.customview_loadingspinnerlottieembedded_textview_message)

        // When there are no attributes, the inflated layout's defaults stay. A missing colour
        // attribute falls back to charcoal_grey, and a missing text attribute sets the text to
        // null.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                    attrs, AppStyleable.LoadingSpinnerLottieEmbedded, defStyleAttr, 0
            )

            // index 1: message text, index 2: message color
            textViewMessage.text = a.getString(1)
            textViewMessage.setTextColor(a.getColor(2, ContextCompat.getColor(context, R.color.charcoal_grey)))
            // The `TypedArray` must be recycled once both values are read.
            a.recycle()
        }
    }

    fun setText(text: String?) {
        textViewMessage.text = text
    }
}
