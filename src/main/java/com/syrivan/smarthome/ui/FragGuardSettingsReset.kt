/*
 * Shows a screen that resets an appliance's guard average. It loads the appliance named by the
 * navigation arguments, then wires the reset button to send that appliance back as a payload whose
 * averaging start is the current time. The button gets a listener only after a successful load.
 * Failed loads and failed resets both go to handleError, and a successful reset shows a snackbar.
 */
package com.syrivan.smarthome.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.databinding.FragGuardSettingsResetBinding
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.toPayload
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime

@AndroidEntryPoint
class FragGuardSettingsReset :
    Hilt_FragGuardSettingsReset<FragGuardSettingsResetBinding>(FragGuardSettingsResetBinding::inflate) {

    private val args: FragGuardSettingsResetArgs by navArgs()
    private val viewModel: GuardSettingsResetViewModel by viewModels()

    override fun FragGuardSettingsResetBinding.setupGUI() {

        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }
        prepareLaunchWithProcess {
            viewModel.getDetails(args.locationId, args.roomId, args.applianceId)
        }.startAndThen { appliance ->
            if (appliance is RetrofitResource.Success) {
                // The button is bound only on success, so it does nothing if the load failed. Each
                // click sends the appliance from this one load.
                btnReset.setOnClickListener {
                    appliance.data?.let {
                        resetAverage(it)
                    }
                }
            }

            if (appliance is RetrofitResource.NoSuccess || appliance is RetrofitResource.Error) {
                handleError(appliance)
            }
        }
    }

    private fun resetAverage(appliance: Appliance) {
        // Without a user id, the reset is dropped with no message.
        val userId = viewModel.userId ?: return
        // The timestamp is taken at click time, before the launch starts.
        val payload = appliance.toPayload(userId)?.copy(
            calculateAverageSince = OffsetDateTime.now()
        )
        prepareLaunchWithProcess {
            // If toPayload returned null, the block ends here and no request is sent.
            val payload = payload ?: return@prepareLaunchWithProcess
            viewModel.resetGuardAverage(payload).fold(
                { handleError(it) },
                {
                    snackBar(R.string.success)
                }
            )

        }.start()
    }
}
