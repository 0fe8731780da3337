package com.syrivan.smarthome.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragMainBinding
import com.syrivan.smarthome.viewmodel.MainFragmentViewModel
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragMain : Hilt_FragMain<FragMainBinding>(FragMainBinding::inflate),
    NavController.OnDestinationChangedListener {

    private val args: FragMainArgs by navArgs()
    /**
     * Registered during construction because result launchers must be registered before the
     * fragment is created. The result is ignored.
     */
    private val permissionContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    companion object {
        private val navDestinations = setOf(
            R.id.navOverview,
            R.id.navNotifications,
            R.id.navHelp,
            R.id.navSettings
        )

        /**
         * Walks up the parent graphs until it reaches one of the bottom navigation destinations,
         * or returns null if none is an ancestor.
         */
        private fun findTopDestination(destination: NavDestination): NavDestination? {
            return when {
                destination.id in navDestinations -> destination
                destination.parent != null -> findTopDestination(destination.parent!!)
                else -> null
            }
        }
    }

    private val viewModel: MainFragmentViewModel by activityViewModels()

    private val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(binding.navHostMain.id) as NavHostFragment
    private val navController: NavController
        get() = navHostFragment.navController


    override fun FragMainBinding.setupGUI() {
        navController.addOnDestinationChangedListener(this@FragMain)

        launchAndCollectWithViewLifecycleState(viewModel.unreadNotifications) { res ->
            (res as? RetrofitResource.Success<Int>)?.also {
                val show = (it.data != 0)
                val badge = bottomNav.getOrCreateBadge(R.id.navNotifications)
                badge.isVisible = show
            }
        }

        bottomNav.setupWithNavController(navController)
        // Reselecting the current tab returns to that tab's root screen. popUpTo with inclusive
        // true drops the root and every nested screen above it before the root is pushed again.
        bottomNav.setOnItemReselectedListener { item ->
            logcat { "reselected $item" }
            val start = navController.currentDestination ?: return@setOnItemReselectedListener
            val top = findTopDestination(start) ?: return@setOnItemReselectedListener
            navController.navigate(top.id, null, navOptions {
                popUpTo(top.id) {
                    inclusive = true
                }
            })
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // and devices that already granted it never get the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && requireContext().checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            handleNotificationsPermission()
        }
    }

    override fun run() {
        // This mirrors a bottom navigation tab switch. It pops to the graph start while saving
        // that tab's state, then pushes the homes screen on top of the settings root.
        if (args.shouldNavigateToSettings) {
            navController.navigate(R.id.navSettings, null, navOptions {
                popUpTo(navController.graph.findStartDestination().id) {
                    inclusive = false
                    saveState = true
                }
            })
            navController.navigate(R.id.fragSettingsHomes)
        }
    }

    private fun handleNotificationsPermission() {
        when {
            // The rationale dialog appears only when the system reports the user refused before.
            // Otherwise the system prompt is shown directly.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ->
                showMaterialAlertDialog {
                    setTitle(R.string.notifications)
                    setMessage(R.string.permission_rationale_notifications)
                    setPositiveButton(R.string.allow) { _, _ ->
                        permissionContract.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    setNeutralButton(R.string.allow_later, null)
                }

            else ->
                permissionContract.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The keyboard is hidden on every destination change, so it never carries over to the next
        // screen.
        binding.root.closeKeyboard()
        @Suppress("UNUSED_VARIABLE")
        val isFloatingWindow = destination is FloatingWindow
    }
}
