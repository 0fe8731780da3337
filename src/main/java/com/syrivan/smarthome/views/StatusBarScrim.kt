/*
 * A blank view whose measured height follows the top system-bar inset, so it can sit behind the
 * status bar. The init block registers an insets listener that stores that inset in
 * statusBarHeight and requests layout. It also seeds the field from the root insets, at once if
 * already attached or else on the first attach, then asks for insets to be dispatched again.
 * onMeasure reads statusBarHeight, and SavedState carries it across state save and restore.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alretia.kaiteki.dpToPx
import kotlin.math.max
import kotlin.math.min
import logcat.LogPriority
import logcat.logcat

class StatusBarScrim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Top system-bar inset in pixels, 0 until insets arrive; it is the only window value onMeasure
     * uses.
     */
    private var statusBarHeight: Int = 0

    init {
        // The insets are returned unchanged, so nothing is consumed here; requestLayout is what
        // makes a new height reach onMeasure.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            logcat(LogPriority.DEBUG) { "update insets: $bars" }

            statusBarHeight = bars.top
            requestLayout()

            insets
        }

        // Root insets can only be read once the view is attached, so a detached view defers this
        // seeding until its first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            ViewCompat.getRootWindowInsets(this)?.let { rootInsets ->
                val statusInsets =
                    rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                logcat(LogPriority.DEBUG) { "update from root insets: $statusInsets" }

                statusBarHeight = statusInsets.top
            }
            requestApplyInsets() // trigger dispatching from view hierarchy
        } else {
            this.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so this one-shot setup runs on the first attach only.
                    removeOnAttachStateChangeListener(this)

                    ViewCompat.getRootWindowInsets(this@StatusBarScrim)?.let { rootInsets ->
                        val statusInsets =
                            rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        this@StatusBarScrim.logcat(LogPriority.DEBUG) { "update from root insets: $statusInsets" }

                        statusBarHeight = statusInsets.top
                    }
                    requestApplyInsets() // trigger dispatching from view hierarchy
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Width takes whatever size the parent offers. Height example with statusBarHeight 63:
     * UNSPECIFIED gives 63 when the minimum height is lower, AT_MOST 40 gives 40, and EXACTLY
     * gives the parent's size whatever the inset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Allow background to expand to full width
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val w = when (widthMode) {
            MeasureSpec.UNSPECIFIED -> suggestedMinimumWidth
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> widthSize
            else -> suggestedMinimumWidth
        }

        // Height follows the status bar height unless it is given exactly
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val h = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> max(statusBarHeight, suggestedMinimumHeight)
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(statusBarHeight, heightSize)
            else -> max(statusBarHeight, suggestedMinimumHeight)
        }

        logcat(LogPriority.DEBUG) { "setMeasuredDimension($w, $h)" }
        // The layout editor gets a fixed 32.dpToPx() height instead of the inset-based one.
        if (isInEditMode) {
            setMeasuredDimension(w, 32.dpToPx())
        } else {
            setMeasuredDimension(w, h)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, statusBarHeight)
    }

    /**
     * Any other state type goes straight to the superclass; a restored height only shows at the
     * next measure pass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        statusBarHeight = state.statusBarHeight
    }

    /**
     * Wraps the superclass state together with the height. CREATOR must read the fields in the
     * same order that writeToParcel writes them.
     */
    private data class SavedState(
        val superState: Parcelable?,
        val statusBarHeight: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superState, flags)
            parcel.writeInt(statusBarHeight)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
