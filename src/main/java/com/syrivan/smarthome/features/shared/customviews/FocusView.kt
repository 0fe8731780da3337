/*
 * Draws a mask over the whole view in its background colour, leaving a circular hole at the centre
 * through which views beneath show. If the background is a `ColorDrawable`, its colour is taken
 * for the mask and the background is cleared, so only the area outside the hole is painted.
 * Otherwise the mask is white.
 */
package com.syrivan.smarthome.features.shared.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

class FocusView(context: Context, attr: AttributeSet?) : View(context, attr) {

    private val path = Path()
    lateinit var mPaint: Paint
    lateinit var mStrokePaint: Paint
    private var backgroundColor = Color.WHITE

    init {
        initPaints()
    }

    fun initPaints() {
        val background = background
        if (background != null && background is ColorDrawable) {
            backgroundColor = background.color
            setBackground(null)
        }
        mPaint = Paint()
        mPaint.color = backgroundColor

        mStrokePaint = Paint()
        mStrokePaint.color = Color.TRANSPARENT
        mStrokePaint.strokeWidth = 2f
        mStrokePaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The same path object is reused on every draw, so it must be cleared before the circle is
        // added again.
        path.reset()

        val radius: Float
        val stroke: Float
        // The radius is half the shorter side minus 10 px; for example, a 400x600 view gives 190.
        // Because `width/2` is integer division, a width of 301 gives 140.
        if (width < height) {
            radius = width/2 - 10.toFloat()
            stroke = (canvas.height - canvas.width)/2.toFloat()
        } else {
            radius = canvas.height/2 - 10.toFloat()
            stroke = (canvas.width - canvas.height)/2.toFloat()
        }
        mPaint.strokeWidth = stroke

        path.addCircle(canvas.width / 2f, canvas.height / 2f, radius, Path.Direction.CW)
        // Inverse even-odd filling paints everything outside the circle, which leaves the centre
        // as a hole.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD

        canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius, mStrokePaint)

        canvas.drawPath(path, mPaint)
    }
}
