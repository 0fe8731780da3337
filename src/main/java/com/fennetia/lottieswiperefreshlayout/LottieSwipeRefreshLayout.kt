/*
 * Provides a pull-to-refresh layout whose indicator is a looping Lottie animation drawn on a white
 * circle. `init` reads the raw animation resource from the styled attributes and then adds the
 * view. Adding it is what creates the view lazily, so the resource has to be set before that. The
 * base layout's progress callbacks move the animation to match how far the user has pulled. Its
 * refresh callback and the start/stop overrides call into the animation view.
 */
package com.fennetia.lottieswiperefreshlayout

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import m1.k0_2

import refreshattrs.RefreshStyleable

import unnamed.BaseRefreshLayout

@Suppress("unused")
class LottieSwipeRefreshLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): BaseRefreshLayout(context, attrs, defStyle) {

    /**
     * A value of -1 means unset, and creating the view while it is still -1 throws
     * `IllegalStateException`. The animation is loaded only when the view is created, so assigning
     * this later does not reload it.
     */
    var animationRawRes:Int = -1

    private val animationView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            this@LottieSwipeRefreshLayout.animationRawRes.takeIf { it != -1 }
                    ?: throw IllegalStateException("Could not resolve an animation for your pull to refresh layout")

            setAnimation(this@LottieSwipeRefreshLayout.animationRawRes)
            repeatCount = LottieDrawable.INFINITE

            // Converts 48 dp to pixels, for example 96 px at density 2. The view is laid out as a
            // square of that size.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BALL_SIZE_DP, context.resources.displayMetrics).toInt()
            layoutParams = BaseRefreshLayout.LayoutParams(ViewGroup.LayoutParams(size, size))

            // setup background
            val density = context.resources.displayMetrics.density
            val circleBackground = ShapeDrawable(OvalShape())

            circleBackground.paint.color = Color.WHITE
            // `SHADOW_PADDING_DP` is an Int and density is a Float, so the product is a Float, for
            // example 8f at density 2.
            k0_2.w0(
                    this,
                    SHADOW_PADDING_DP * density
            )
            background = circleBackground

        }
    }

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                RefreshStyleable.LottieSwipeRefreshLayout,
                defStyle, 0).apply {
            // This must run before `addView`, because `addView` forces the lazy `animationView`,
            // which reads this value. If the attribute is missing, the value stays -1 and that
            // creation throws.
            animationRawRes = getResourceId(RefreshStyleable.LottieSwipeRefreshLayout_lottie_rawRes, -1)
            addView(animationView)
        }.recycle()

        addProgressListener {
            // The pull progress from the base layout is set directly as the Lottie progress, which
            // spans 0 to 1.
            animationView.progress = it
        }

        addRefreshListener {
            animationView.s()
        }
    }

    fun setColorSchemeResources(colorRes: Int) {
        // colorRes is resolved to a colour value for the filter. SRC_ATOP keeps the drawn
        // shapes' alpha and replaces their colour.
        @Suppress("DEPRECATION")
        val color = context.resources.getColor(colorRes)
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val callback = LottieValueCallback<ColorFilter?>(filter)
        // The "**" key path matches every layer, so the filter recolours the whole animation.
        animationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            callback
        )
    }

    override fun startAnimating() {
        super.startAnimating()
        animationView.s()
    }

    override fun stopAnimating() {
        super.stopAnimating()
        animationView.q()
    }

    companion object {
        const val BALL_SIZE_DP = 48f
        const val SHADOW_PADDING_DP = 4
    }
}
