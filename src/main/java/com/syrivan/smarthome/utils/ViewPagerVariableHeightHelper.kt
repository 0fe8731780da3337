/*
 * Makes a ViewPager2 follow the measured height of its current page. While the user swipes,
 * onPageScrolled sets the pager height between the heights of the two visible pages.
 * onPageSelected moves one global-layout listener onto the newly selected page's view. Once
 * scrolling is idle, that listener animates the pager to the page's new height whenever the page's
 * layout changes. The scroll state saved by onPageScrollStateChanged and the current animation are
 * the shared state that stops the listener from fighting a swipe or a running animation.
 */
package com.syrivan.smarthome.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import logcat.logcat

class ViewPagerVariableHeightHelper private constructor(private val viewPager: ViewPager2) :
    ViewPager2.OnPageChangeCallback() {

    /**
     * Read once at construction from the pager's first child RecyclerView. If the pager has no
     * child yet, this stays null and every height update is skipped.
     */
    private val layoutManager = viewPager.run {
        if (childCount > 0) {
            (getChildAt(0) as? RecyclerView)?.layoutManager
        } else {
            null
        }
    }

    private var observedView: View? = null
    private var currentScrollState = 0
    internal var currentAnimation: Animator? = null

    private var treeListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { }

    companion object {
        /**
         * The new helper is registered as a page-change callback, and that registration is the
         * only reference kept to it.
         */
        fun attachToViewPager(viewPager: ViewPager2) {
            val pagerWrapper = ViewPagerVariableHeightHelper(viewPager)
            viewPager.registerOnPageChangeCallback(pagerWrapper)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        currentScrollState = state
    }

    override fun onPageSelected(position: Int) {
        // Detaches the listener from the previous page before a new one is built, so only the
        // selected page drives height changes.
        observedView?.viewTreeObserver?.removeOnGlobalLayoutListener(treeListener)
        layoutManager?.findViewByPosition(position)?.let { target ->
            treeListener = ViewTreeObserver.OnGlobalLayoutListener {
                if (currentScrollState != ViewPager2.SCROLL_STATE_IDLE) return@OnGlobalLayoutListener
                // A running animation blocks new ones, and onAnimationEnd clears this field to
                // allow the next change.
                if (currentAnimation != null) return@OnGlobalLayoutListener

                val from = viewPager.height
                val to = getCorrectedHeight(target) + viewPager.paddingTop + viewPager.paddingBottom
                if (from == to) return@OnGlobalLayoutListener

                logcat { ">>> listener! ${System.currentTimeMillis()}" }
                currentAnimation?.cancel()

                val valueAnimator = ValueAnimator.ofInt(from, to)
                valueAnimator.addUpdateListener {
                    val v = it.animatedFraction
                    val lp: ViewGroup.LayoutParams = viewPager.layoutParams
                    // Interpolates by the animation's fraction, so with a from of 300, a to of 500
                    // and a fraction of 0.5, the height is 400.
                    lp.height = from + ((to - from) * v).toInt()
                    viewPager.layoutParams = lp
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        currentAnimation = null
                    }

                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                valueAnimator.start()
                currentAnimation = valueAnimator
            }
            target.viewTreeObserver.addOnGlobalLayoutListener(
                treeListener
            )
            observedView = target
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        updateHeight(position, positionOffset)
    }

    /**
     * Blends the two visible pages' heights by the swipe offset. With a page height of 200, a next
     * page of 400 and an offset of 0.25, h is 200 + 200 * 0.25 = 250 before padding. With no next
     * page, the current page's height is used.
     */
    private fun updateHeight(position: Int, positionOffset: Float) {
        val rv = layoutManager ?: return
        val v0 = rv.findViewByPosition(position) ?: return
        val v1 = rv.findViewByPosition(position + 1)
        var h = getCorrectedHeight(v0)

        if (v1 != null)
            h += ((getCorrectedHeight(v1) - h) * positionOffset).toInt()

        // Update the layout parameters with the new height
        val layoutParams: ViewGroup.LayoutParams = viewPager.layoutParams
        layoutParams.height = h + viewPager.paddingTop + viewPager.paddingBottom

        viewPager.layoutParams = layoutParams
    }

    /**
     * Measures at the view's current exact width with no height limit, so the result is the page's
     * natural content height and not the pager's current height.
     */
    private fun getCorrectedHeight(view: View): Int {
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }
}
