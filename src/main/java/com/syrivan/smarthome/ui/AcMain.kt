/*
 * Sets up the app's single navigation host and picks the first screen: the main fragment if the
 * view model reports a login, the login fragment otherwise. The root view is padded by the
 * keyboard's insets, so content stays above the on-screen keyboard. While the activity is at least
 * started, it watches the view model's logout flow; a true value sends the user back to login and
 * shows a notice. The activity also listens to the nav controller and closes the keyboard whenever
 * the destination changes.
 */
package com.syrivan.smarthome.ui

import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.databinding.AcMainBinding
import com.syrivan.smarthome.viewmodel.MainViewModel
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.materialAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AcMain : Hilt_AcMain<AcMainBinding>(AcMainBinding::inflate),
    NavController.OnDestinationChangedListener {

    private val viewModel: MainViewModel by viewModels()

    // below API 31 the app theme is applied here
    override fun prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            setTheme(R.style.AppTheme)
    }

    override fun setupGUI(binding: AcMainBinding) {
        // handle insets manually: pad the root by the IME insets
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insn ->
            insn.getInsets(WindowInsetsCompat.Type.ime()).also {
                binding.root.setPadding(it.left, it.top, it.right, it.bottom)
            }
            // The IME part is consumed because the root already pads for it, so child views don't
            // add the same keyboard space again.
            insn.inset(insn.getInsets(WindowInsetsCompat.Type.ime()))
        }

        val navHost = supportFragmentManager.findFragmentById(binding.navHostRoot.id) as NavHostFragment
        val navController = navHost.navController
        navController.addOnDestinationChangedListener(this)
        navController.navInflater.inflate(R.navigation.nav_root).let {
            // This is set on the inflated graph before setGraph, so the first screen is already
            // the right one; for example, a logged-out user starts on fragLogin.
            it.setStartDestination(if (viewModel.isLoggedIn) R.id.fragMain else R.id.fragLogin)
            navController.setGraph(it, null)
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // navigation and the dialog never run while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logoutFlow.collectLatest { loggedOut ->
                    if (loggedOut) {
                        // A global action works from any current destination.
                        navController.navigate(NavRootDirections.actionGlobalFragLogin())
                        showLogoutDialog()
                    }
                }
            }
        }
    }

    private fun showLogoutDialog() {
        materialAlertDialog {
            setTitle(R.string.logout)
            setMessage(R.string.dlg_auto_logout)
            setPositiveButton(android.R.string.ok, null)
        }.show()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // This runs on every destination change, so a keyboard opened on one screen does not stay
        // open on the next.
        binding.root.closeKeyboard()
        val fullscreen = destination is FloatingWindow
    }
}
