/*
 * Renders FragSenseDetailsContent inside AppTheme and hands it the view model, this fragment's nav
 * controller and an options callback. That callback builds a navigation action from this screen's
 * navigation arguments. It passes on the room ID, location ID, appliance ID and appliance name, so
 * the appliance settings screen gets the same identifiers this screen was opened with.
 */
package com.syrivan.smarthome.ui.overview

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.screens.FragSenseDetailsContent
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSenseDetails : Hilt_FragSenseDetails() {

    private val viewModel: SenseDetailViewModel by viewModels()
    /**
     * The navArgs delegate is lazy and is read only inside the options callback, so a missing
     * argument throws when that callback runs, not when the fragment is created.
     */
    private val args: FragSenseDetailsArgs by navArgs()

    @Composable
    override fun Content() {
        AppTheme {
            FragSenseDetailsContent(
                viewModel          = viewModel,
                navController      = findNavController(),
                onOptionsClick     = {
                    navigateSafe(
                        FragSenseDetailsDirections.actionFragSenseDetailsToFragApplianceSettings(
                            args.roomId, args.locationId, args.applianceId, args.applianceName
                        )
                    )
                }
            )
        }
    }
}
