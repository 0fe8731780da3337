// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: an ImageView that
// crops like centerCrop but keeps the part given by its crop biases, written from its layout use.
package com.alretia.kaiteki.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.withStyledAttributes

class BiasCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** 0 keeps the left edge, 1 the right edge. */
    var horizontalCropBias = 0.5f
    /** 0 keeps the top edge, 1 the bottom edge. */
    var verticalCropBias = 0.5f

    init {
        scaleType = ScaleType.MATRIX
        context.withStyledAttributes(attrs, R.styleable.BiasCropImageView) {
            horizontalCropBias = getFloat(R.styleable.BiasCropImageView_horizontalCropBias, horizontalCropBias)
            verticalCropBias = getFloat(R.styleable.BiasCropImageView_verticalCropBias, verticalCropBias)
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable ?: return changed
        val width = (r - l - paddingLeft - paddingRight).toFloat()
        val height = (b - t - paddingTop - paddingBottom).toFloat()
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return changed
        val scale = maxOf(width / d.intrinsicWidth, height / d.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(
                (width - d.intrinsicWidth * scale) * horizontalCropBias,
                (height - d.intrinsicHeight * scale) * verticalCropBias
            )
        }
        return changed
    }
}
