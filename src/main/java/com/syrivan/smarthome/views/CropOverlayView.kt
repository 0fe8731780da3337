/*
 * Draws a centred square crop guide: corner brackets plus a short tick at the middle of each edge,
 * red by default. The square's side is the view's smaller dimension scaled by percent. XML
 * attributes, read once in init, can set percent, stroke width and stroke color. onDraw moves the
 * canvas to the square's top-left corner, so the two line helpers work in square-local coordinates
 * from 0 to the side length.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.withTranslation

import com.syrivan.smarthome.R
import com.alretia.kaiteki.dpToPxF

import kotlin.math.min

class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4.dpToPxF()
        color = Color.RED
        strokeCap = Paint.Cap.SQUARE
    }

    var percent: Float = .8f
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float
        get() = outlinePaint.strokeWidth
        set(value) {
            outlinePaint.strokeWidth = value
        }

    var strokeColor: Int
        get() = outlinePaint.color
        set(value) {
            outlinePaint.color = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CropOverlayView, defStyleAttr, 0).apply {
            percent = getFloat(R.styleable.CropOverlayView_percent, percent)
            strokeWidth = getDimension(R.styleable.CropOverlayView_strokeWidth, strokeWidth)
            strokeColor = getColor(R.styleable.CropOverlayView_strokeColor, strokeColor)

            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With a 1000x500 view and percent 0.8, w is 400, dash is 112, and the offsets are 300 and
        // 50, which centres the square.
        val w = min(width * percent, height * percent)
        val dash = w * .28f
        val offsetX = (width - w) / 2f
        val offsetY = (height - w) / 2f

        canvas.withTranslation(offsetX, offsetY) {
            //lines at top and bottom
            drawHorizontalLine(canvas, 0f, w, dash)
            drawHorizontalLine(canvas, w, w, dash)

            //lines at left and right
            drawVerticalLine(canvas, 0f, w, dash)
            drawVerticalLine(canvas, w, w, dash)
        }
    }

    /**
     * Here width is the square's side and hides View.width. Each edge gets a dash/2 piece at both
     * ends and a dash-long piece in the centre, so for w 400 the pieces span 0–56, 144–256 and
     * 344–400.
     */
    private fun drawHorizontalLine(canvas: Canvas, y: Float, width: Float, dash: Float) {
        val da = dash / 2f
        canvas.drawLine(0f, y, da, y, outlinePaint)
        canvas.drawLine((width - dash) / 2f, y, (width + dash) / 2f, y, outlinePaint)
        canvas.drawLine(width - da, y, width, y, outlinePaint)
    }

    private fun drawVerticalLine(canvas: Canvas, x: Float, height: Float, dash: Float) {
        val da = dash / 2f
        canvas.drawLine(x, 0f, x, da, outlinePaint)
        canvas.drawLine(x, (height - dash) / 2f, x, (height + dash) / 2f, outlinePaint)
        canvas.drawLine(x, height - da, x, height, outlinePaint)
    }

}
