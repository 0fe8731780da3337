/*
 * Calls the wrapped producer on every invoke and returns its owner without caching it.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
