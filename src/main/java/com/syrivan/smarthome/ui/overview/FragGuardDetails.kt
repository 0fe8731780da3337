/*
 * Shows guard details in Compose by handing FragGuardDetailsContent a GuardDetailViewModel scoped
 * to this fragment, the OverviewViewModel owned by the enclosing FragMain, and the nav controller.
 * The options callback forwards the appliance name, room, location and appliance ids from this
 * screen's navigation arguments to the guard settings destination.
 */
package com.syrivan.smarthome.ui.overview

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.screens.FragGuardDetailsContent
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragGuardDetails : Hilt_FragGuardDetails() {

    /**
     * The default owner is this fragment, so this view model's state is not shared with sibling
     * screens.
     */
    private val viewModel by viewModels<GuardDetailViewModel>()

    // Shared with the enclosing FragMain, found by walking up the parent fragments
    private val overviewViewModel by viewModels<OverviewViewModel>(ownerProducer = {
        var target: Fragment = this
        while (target !is FragMain)
            target = target.requireParentFragment()
        target
    })
    /**
     * Resolved lazily, so the arguments are read only when the options callback first uses them.
     */
    private val args by navArgs<FragGuardDetailsArgs>()

    @Composable
    override fun Content() = AppTheme {
        FragGuardDetailsContent(
            viewModel = viewModel,
            overviewViewModel = overviewViewModel,
            navController = findNavController(),
            onOptionsClick = {
                navigateSafe(
                    FragGuardDetailsDirections.actionFragGuardDetailsToFragGuardSettings(
                        args.applianceName,
                        args.roomId,
                        args.locationId,
                        args.applianceId
                    )
                )
            }
        )
    }
}
