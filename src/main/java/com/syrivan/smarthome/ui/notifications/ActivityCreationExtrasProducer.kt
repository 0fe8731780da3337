/*
 * Supplies the CreationExtras for a view model scoped to the fragment's host activity, as a
 * function object passed where a producer lambda is expected.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, else the activity's default extras
private class ActivityCreationExtrasProducer(
    val function: (() -> CreationExtras?)?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras?;
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
