package com.syrivan.smarthome.features.shared.customviews.android

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A [ProgressBar] which hides itself when [setProgress] is called
 * with the maximum value
 */
class SelfHidingHorizontalProgressBar(context: Context, attrs: AttributeSet) :
        ProgressBar(context, attrs) {

    override fun setProgress(progress: Int) {
        super.setProgress(progress)

        // Only a value exactly equal to max hides the bar; lower values never make it visible
        // again.
        if (progress == max) {
            visibility = View.GONE
        }
    }
}
