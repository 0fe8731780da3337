/*
 * Hands out the host activity's ViewModelStore, so view models fetched through it are shared
 * across the activity.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
