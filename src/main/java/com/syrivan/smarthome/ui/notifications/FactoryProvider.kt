/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, falling back to the fragment's
 * own default factory.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner. An owner that lacks a default factory, such as a
        // bare ViewModelStoreOwner, gets the fragment's factory instead.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}
