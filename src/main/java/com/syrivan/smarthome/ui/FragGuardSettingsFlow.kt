/*
 * Loads one appliance's guard settings, lets the user edit them with switches and a slider, and
 * sends the edited settings back. Setup asks the view model for details using the navigation
 * arguments; a successful load fills the views and wires the save button, and a failed one goes to
 * the error handler. The views themselves carry the state between load and save: saving reads the
 * switches and slider back into a copy of the loaded appliance's payload. The slider shows amounts
 * in the user's measurement unit, and saving converts them back to litres when that unit is not
 * metric.
 */
package com.syrivan.smarthome.ui

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.databinding.FragGuardSettingsFlowBinding
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.getMajorVersion
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.toPayload
import com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat
import kotlin.math.roundToInt

@AndroidEntryPoint
class FragGuardSettingsFlow : Hilt_FragGuardSettingsFlow<FragGuardSettingsFlowBinding>(
    FragGuardSettingsFlowBinding::inflate
    ) {

    private val viewModel: GuardSettingsFlowViewModel by viewModels()
    private val args: FragGuardSettingsFlowArgs by navArgs()

    override fun FragGuardSettingsFlowBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }

        // The save listener is attached only after a successful load and captures that loaded
        // appliance, so the button does nothing before the load succeeds and always saves on top
        // of that snapshot.
        prepareLaunchWithProcess {
            viewModel.getDetails(args.locationId, args.roomId, args.applianceId)
        }.startAndThen { resource ->
            if (resource is RetrofitResource.Success) {
                onApplianceData(resource.data)
                btnSave.setOnClickListener {
                    saveApplianceData(resource.data)
                }
            }
            if (resource is RetrofitResource.NoSuccess) {
                handleError(resource)
            }
        }
    }

    private fun FragGuardSettingsFlowBinding.onApplianceData(appliance: Appliance?) {
        appliance ?:return
        val config = appliance.config ?:return
        val major = appliance.getMajorVersion()

        // Pipe health check and time based closing exist from major version 3 on,
        // micro leakage and blind spot only below
        val isNewVersion = (major >= 3)

        listOf(
            tvPipeHealthCheck,
            tvPipeHealthCheckInfo,
            swPipeHealthCheck,
            tvTimeBased,
            tvTimeBasedInfo,
            swAutomaticValveClose40,
        ).forEach {
            it.isVisible = isNewVersion
        }

        listOf(
            tvMicroLeakage,
            tvMicroLeakageInfo,
            swMicroLeakage,
            tvBlindSpot,
            tvBlindSpotInfo,
            swBlindSpot,
        ).forEach {
            it.isVisible = !isNewVersion
        }

        // The backend stores each action as an int; only 1 turns a switch on, and any other value,
        // null included, leaves it off.
        swMajorLeakage.isChecked = (config.actionOnMajorLeakage == 1)
        swMinorLeakage.isChecked = (config.actionOnMinorLeakage == 1)
        swWithdrawelAmount.isChecked = (config.actionOnWithdrawelAmountLimitBreach == 1)

        swBlindSpot.isChecked = (config.actionOnBtw01And08Leakage == 1)
        swMicroLeakage.isChecked = (config.actionOnMicroLeakage == 1)

        // A null notification flag leaves the switch unchecked.
        swPipeHealthCheck.isChecked = appliance.pressureNotification == true
        val withdrawalAmountLimit = config.withdrawelAmountLimit

        // The converted limit can be null, and the slider value below then falls back.
        val convertedValue = MeasurementUnit.getFluid(viewModel.measurementUnit, withdrawalAmountLimit?.toFloat())
        logcat {
            ">>> withdrawel limit from backend: $withdrawalAmountLimit converted :: $convertedValue"
        }
        // The bounds are in the same unit as the stored limit and are converted the same way, so
        // the slider's range and its value share one unit.
        val fromRange = 50f
        val toRange = 2000f

        slider.sliderWithdrawelAmount.valueFrom = MeasurementUnit.getFluid(viewModel.measurementUnit, fromRange) ?: fromRange
        slider.sliderWithdrawelAmount.valueTo = MeasurementUnit.getFluid(viewModel.measurementUnit, toRange) ?: toRange

        val startAmount = MeasurementUnit.getFluidString(viewModel.measurementUnit, fromRange)
        val endAmount = MeasurementUnit.getFluidString(viewModel.measurementUnit, toRange)

        slider.tvRangeStart.text = startAmount
        slider.tvRangeEnd.text = endAmount

        // Fallback order: the converted stored limit, then the converted lower bound, then the raw
        // 50.
        slider.sliderWithdrawelAmount.value = convertedValue ?: MeasurementUnit.getFluid(viewModel.measurementUnit, fromRange) ?: fromRange
        // The label is built from the stored limit rather than the slider value, and orFallback
        // covers a null result.
        slider.tvCurrentSliderAmount.text = MeasurementUnit.getFluidString(viewModel.measurementUnit, withdrawalAmountLimit?.toFloat()).orFallback()

        // Dragging only rewrites the label text; nothing is saved until the save button is
        // pressed.
        slider.sliderWithdrawelAmount.addOnChangeListener { _, value, _ ->
            slider.tvCurrentSliderAmount.text =
                MeasurementUnit.getFluidString(viewModel.measurementUnit, value)
        }
    }

    fun FragGuardSettingsFlowBinding.saveApplianceData(appliance: Appliance?) {
        appliance ?: return
        val oldConfig = appliance.config ?: return
        val userId = viewModel.userId ?: return
        val oldPayload = appliance.toPayload(userId) ?: return

        val withDrawVal = if (viewModel.measurementUnit == MeasurementUnit.Metric) {
            slider.sliderWithdrawelAmount.value
        } else {
            // The slider shows gallons; the backend keeps litres.
            slider.sliderWithdrawelAmount.value * 3.785f
        }

        // Each switch is written back as 1 or 0, matching how it was read. A stored value other
        // than 0 or 1 is therefore saved as 0 unless its switch is on.
        val withDrawelAmount =
            if (swWithdrawelAmount.isChecked) 1 else 0
        val majorLeakage =
            if (swMajorLeakage.isChecked) 1 else 0
        val minorLeakage =
            if (swMinorLeakage.isChecked) 1 else 0
        // The micro leakage and blind spot switches are hidden from version 3 on, but they are
        // still read here and sent with the state they were loaded with.
        val microVal = if (swMicroLeakage.isChecked) 1 else 0
        val blindSpot = if (swBlindSpot.isChecked) 1 else 0
        val pipeHealth = swPipeHealthCheck.isChecked

        val wVal: Int? = withDrawVal.roundToInt()

        // copy keeps every other field of the old payload and config, so only the edited settings
        // change.
        val newPayload = oldPayload.copy(
            pressureNotification = pipeHealth,
            config = oldConfig.copy(
                actionOnWithdrawelAmountLimitBreach = withDrawelAmount,
                actionOnMajorLeakage = majorLeakage,
                actionOnMinorLeakage = minorLeakage,
                actionOnBtw01And08Leakage = blindSpot,
                actionOnMicroLeakage = microVal,
                withdrawelAmountLimit = wVal
            )
        )

        prepareLaunchWithProcess {
            viewModel.updateAppliance(
                locationId = args.locationId,
                roomId = args.roomId,
                applianceId = args.applianceId,
                newPayload)
        }.startAndThen {
            // A Right result shows the success snackbar, and a Left result passes its error value
            // to handleError.
            if (it.isRight()) {
                when(it) {
                    is Either.Left -> {}
                    is Either.Right -> {
                        snackBar(R.string.edit_device_succeed)
                    }
                }
            }
            if (it.isLeft()) {
                when(it) {
                    is Either.Left -> handleError(it.value)
                    is Either.Right -> {}
                }
            }
        }
    }
}
