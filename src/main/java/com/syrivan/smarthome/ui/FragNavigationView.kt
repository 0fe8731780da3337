/*
 * A base fragment that inflates the given menu into its navigation view and passes each tapped
 * item to the subclass.
 */
package com.syrivan.smarthome.ui

import android.view.MenuItem
import androidx.annotation.MenuRes
import com.syrivan.smarthome.databinding.FragNavigationViewBinding
import com.alretia.kaiteki.baseui.ViewBindingFragment

abstract class FragNavigationView(@MenuRes protected val menuRes: Int) :
        ViewBindingFragment<FragNavigationViewBinding>(FragNavigationViewBinding::inflate) {

    override fun FragNavigationViewBinding.setupGUI() {
        navigationView.inflateMenu(menuRes)
        navigationView.setNavigationItemSelectedListener {
            // Returning false tells the navigation view not to show the tapped item as selected,
            // whatever the handler did.
            onNavigationItemSelected(it).let { false }
        }
    }

    abstract fun onNavigationItemSelected(menuItem: MenuItem)
}
