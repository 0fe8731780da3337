/*
 * Hosts a nested navigation graph for the login screens and keeps the header title in step with
 * the current destination. setupGUI applies top insets, finds the NavHostFragment in the layout
 * and registers this fragment as its destination listener. Each change closes the keyboard and
 * sets the title from the destination label, with its arguments filled in.
 */
package com.syrivan.smarthome.ui.login

import android.os.Bundle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.smarthome.databinding.FragLoginBinding
import com.alretia.kaiteki.architecture.labelWithArgs
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.handleSystemBarsInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragLogin :
    Hilt_FragLogin<FragLoginBinding>(FragLoginBinding::inflate),
    NavController.OnDestinationChangedListener {

    override fun FragLoginBinding.setupGUI() {
        headerContent.handleSystemBarsInsets(top = true)
        val navController =
            (childFragmentManager.findFragmentById(navHostLogin.id) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(this@FragLogin)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.root.closeKeyboard()
        // A floating destination sits over the previous screen, so the title is left unchanged.
        if (destination is FloatingWindow) return
        binding.tvTitle.text = destination.labelWithArgs(arguments)
    }
}
