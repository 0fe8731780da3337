/*
 * Function object that returns CreationExtras from the first source that yields a non-null value.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The order is the producer's result, then the lazy owner's default extras if it has a
        // default factory, then Empty. A null producer is skipped, and the owner is forced only
        // when needed.
        return (extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }
}
