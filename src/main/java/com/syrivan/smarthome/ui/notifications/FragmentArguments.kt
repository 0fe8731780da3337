/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when none were set, so
 * callers never receive null.
 */
package com.syrivan.smarthome.ui.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
