/*
 * Function object that always returns the fragment passed to its constructor.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.fragment.app.Fragment

class OwnerFragment(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
