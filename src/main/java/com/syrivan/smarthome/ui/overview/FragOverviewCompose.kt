/*
 * Hosts the Compose overview screen and turns its clicks and incoming deep links into navigation.
 * The OverviewViewModel is shared with the enclosing FragMain, and the activity-scoped
 * MainFragmentViewModel holds the unread-notification state. Each deep link is routed by appliance
 * type and then consumed on the view model. Home and notification clicks first switch to another
 * top-level graph, then push a screen onto it.
 */
package com.syrivan.smarthome.ui.overview

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.screens.FragOverviewContent
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.notifications.FragNotificationsDetailArgs
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getLocationString
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.MainFragmentViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

/**
 * Hilt requires the hosting activity to be an Android entry point too, or injection fails when the
 * fragment attaches.
 */
@AndroidEntryPoint
class FragOverviewCompose : Hilt_FragOverviewCompose() {

    // Scoped to the enclosing FragMain so the view model is shared with it
    internal val viewModel: OverviewViewModel by viewModels(
        ownerProducer = {
            var parent: Fragment = this
            while (parent !is FragMain) {
                // requireParentFragment throws if the chain runs out before reaching a FragMain,
                // so this fragment must be nested somewhere under one.
                parent = parent.requireParentFragment()
            }
            parent
        }
    )

    /**
     * Activity-scoped, so the unread count it refreshes is the same instance other fragments in
     * the activity observe.
     */
    internal val mainViewModel by activityViewModels<MainFragmentViewModel>()

    @Composable
    override fun Content() {
        launchAndCollectWithViewLifecycleState(viewModel.deepLinkFlow) {
            logcat { ">>> deeplink appliance : $it" }
            // Only Guard and Sense appliances have detail destinations; any other type falls
            // through without navigating.
            when (it.type) {
                ApplianceType.Guard -> navigateSafe(
                    FragOverviewComposeDirections.actionFragOverviewComposeToFragGuardDetails(
                        locationId = it.locationId,
                        applianceId = it.applianceId,
                        roomId = it.roomId,
                        locationAndRoom = it.locationAndRoomName,
                        applianceName = it.applianceName
                    )
                )

                ApplianceType.Sense -> navigateSafe(
                    FragOverviewComposeDirections.actionFragOverviewComposeToFragSenseDetails(
                        locationId = it.locationId,
                        applianceId = it.applianceId,
                        roomId = it.roomId,
                        locationAndRoom = it.locationAndRoomName,
                        applianceName = it.applianceName
                    )
                )

                else -> Unit
            }
            // Runs after the when for every emitted link, including the ignored types, so each
            // deep link is consumed once it is handled.
            viewModel.consumeDeepLink()
        }
        AppTheme {

            // The guard card passes applianceId while the sense card passes id and a fallback
            // name, because the two callbacks receive different item shapes.
            FragOverviewContent(
                cardClick = {
                    navigateSafe(
                        FragOverviewComposeDirections.actionFragOverviewComposeToFragGuardDetails(
                            locationId = it.locationId,
                            roomId = it.roomId,
                            applianceId = it.applianceId,
                            locationAndRoom = it.getLocationString(),
                            applianceName = it.name
                        )
                    )
                },
                senseClick = {
                    navigateSafe(
                        FragOverviewComposeDirections.actionFragOverviewComposeToFragSenseDetails(
                            locationId = it.locationId,
                            roomId = it.roomId,
                            applianceId = it.id,
                            locationAndRoom = it.getLocationString(),
                            applianceName = it.name.orFallback(),
                        )
                    )
                },
                onAddDeviceClick = {
                    navigateSafe(
                        FragOverviewComposeDirections.actionFragOverviewComposeToFragAddDevice()
                    )
                },
                onHomeClick = {
                    val navController = findNavController()
                    val options = navOptions {
                        // Pops back to the graph's start destination without removing it and saves
                        // the popped state, so switching to settings keeps one start entry and the
                        // overview stack can be restored later. The home list is then pushed on
                        // top of the settings graph.
                        popUpTo(navController.graph.findStartDestination().id) {
                            inclusive = false
                            saveState = true
                        }
                    }
                    navController.navigate(R.id.navSettings, null, options)
                    navController.navigate(R.id.fragSettingsHomes)
                },
                notificationReadClick = {
                    prepareLaunchWithProcess {
                        // On success, both the activity-wide unread count and this overview are
                        // refreshed so badges and list agree. A failure goes to handleError and
                        // refreshes nothing.
                        viewModel.markNotificationRead(notificationId = it)
                    }.startAndThen { t ->
                        t.onRight {
                            mainViewModel.refreshUnread()
                            viewModel.refresh()
                        }
                        t.onLeft { e -> handleError(e) }
                    }
                },
                notificationClick = { locationId, roomId, applianceId, notificationId, locationAndRoomName ->
                    val notificationNavigationHandler = findNavController()
                    notificationNavigationHandler.navigate(
                        R.id.navNotifications, null,
                        navOptions {
                            // Same top-level switch as the home click, but into the notifications
                            // graph.
                            popUpTo(notificationNavigationHandler.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = true
                            }
                        }
                    )
                    when {
                        // Without an appliance the user stays on the notifications list, and the
                        // return leaves the callback.
                        applianceId == null -> return@FragOverviewContent
                        // A detail screen is pushed only when roomId and locationId are both
                        // present. For example, applianceId 5 with roomId null leaves the user on
                        // the list, and a null locationId returns before the bundle is built.
                        roomId != null -> notificationNavigationHandler.navigate(
                            R.id.fragNotificationsDetail,
                            FragNotificationsDetailArgs(
                                notificationId,
                                applianceId,
                                locationId ?: return@FragOverviewContent,
                                roomId,
                                locationAndRoomName,
                            ).toBundle()
                        )
                    }
                },
                viewModel = viewModel,
            )
        }
    }

}
