/*
 * Extends MotionLayout so the current transition state survives view state saving and restoring.
 * onSaveInstanceState wraps the parent's state and the transitionState bundle in a SavedState.
 * onRestoreInstanceState unwraps it, restoring the parent first and then reapplying the transition
 * state.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

class StateSavingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState(), transitionState)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State not produced by this class goes to the parent unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        transitionState = state.transitionState
    }

    private data class SavedState(
        val superState: Parcelable?,
        val transitionState: Bundle?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel: parent state first,
            // then the bundle.
            dest.writeParcelable(superState, flags)
            dest.writeBundle(transitionState)
        }

        /**
         * Named CREATOR so the Parcelable framework finds it as the static creator field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readBundle(SavedState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

    }

}
