/*
 * Singleton function object that inflates the notifications detail view binding, so code accepting
 * a (LayoutInflater, ViewGroup?, Boolean) factory can create it.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syrivan.smarthome.databinding.FragNotificationsDetailBinding

internal object FragNotificationsDetailInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragNotificationsDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragNotificationsDetailBinding {
        // With attachToRoot true the inflated root is added to viewGroup; viewGroup may be null.
        return FragNotificationsDetailBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }
}
