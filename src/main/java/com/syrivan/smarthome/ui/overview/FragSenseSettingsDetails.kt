/*
 * Shows and edits the min/max alert thresholds of one appliance, for the quantity chosen through
 * the navigation arguments. setupGUI hides the range slider and loads the appliance through the
 * view model. On success, setSliderRange fills the toolbar, and for temperature or humidity
 * setupSlider sets the bounds, labels and current values from the stored thresholds, then shows
 * the slider. Dragging the slider updates the range text. The save button asks for confirmation,
 * then saveThresholds replaces this quantity's thresholds in the appliance config and sends the
 * payload. The save listener is attached only after the details load with a non-null threshold
 * list.
 */
package com.syrivan.smarthome.ui.overview

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceConfigThreshold
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.databinding.FragSenseSettingsDetailsBinding
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.fahrenheitToCelsius
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.toPayloadWithConfig
import com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import logcat.LogPriority
import logcat.logcat
import kotlin.math.roundToInt

@AndroidEntryPoint
class FragSenseSettingsDetails :
    Hilt_FragSenseSettingsDetails<FragSenseSettingsDetailsBinding>(FragSenseSettingsDetailsBinding::inflate) {

    /**
     * applianceSettingsType from these arguments decides the texts, slider bounds, unit symbol and
     * the quantity name written into saved thresholds.
     */
    private val args: FragSenseSettingsDetailsArgs by navArgs()

    private val viewModel by viewModels<SenseSettingsDetailsViewModel>()

    override fun FragSenseSettingsDetailsBinding.setupGUI() {
        toolbar.setOnNavigationButtonClickListener {
            popBackStack()
        }
        toolbar.setLottieAnimation(args.applianceSettingsType.toolbarLottie)
        setUI(this)
        // Only user drags are reported here. When setupSlider sets values in code, fromUser is
        // false, so it writes the range text itself.
        slider.rangeSlider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                // The range slider holds two thumbs, and both are cut to whole numbers for
                // display, so 24.7 shows as 24.
                val values = slider.values
                buildAndSetRangeString(this@setupGUI, values[0].toInt(), values[1].toInt())
            }
        }
        // The slider stays hidden until setupSlider has set its bounds and values, so no default
        // range is shown before data arrives.
        slider.rangeSlider.isGone = true
        launchWithProcess {
            viewModel.getDetails()
                .onLeft { handleError(it) }
                .onRight { setSliderRange(this@setupGUI, it) }
        }
    }

    private fun buildAndSetRangeString(binding: FragSenseSettingsDetailsBinding, min: Int, max: Int) {
        val symbol = when (args.applianceSettingsType) {
            SettingsType.TEMPERATURE -> viewModel.measurementUnit.temperatureSymbol
            SettingsType.HUMIDITY -> "%"
            else -> ""
        }
        // Types other than temperature and humidity get an empty symbol, giving text such as "40 -
        // 70 " with a trailing space.
        binding.slider.tvCurrentSliderAmount.text = "$min - $max $symbol"
    }

    private fun setUI(binding: FragSenseSettingsDetailsBinding) = with(binding) {
        tvTextTitle.setText(args.applianceSettingsType.title)
        tvText.text = getString(args.applianceSettingsType.desc)
    }

    private fun setupSlider(
        binding: FragSenseSettingsDetailsBinding,
        list: List<ApplianceConfigThreshold>,
        min: Float,
        max: Float
    ) {
        // Humidity is a percentage in either unit system; only temperature is converted.
        val unit = if (args.applianceSettingsType == SettingsType.HUMIDITY) MeasurementUnit.Metric else viewModel.measurementUnit
        // If the conversion gives null, the method returns early and the slider stays hidden from
        // setupGUI.
        val rmin = MeasurementUnit.getTemperature(unit, min) ?: return
        val rmax = MeasurementUnit.getTemperature(unit, max) ?: return

        this.binding.slider.rangeSlider.valueFrom = rmin
        this.binding.slider.rangeSlider.valueTo = rmax
        when (args.applianceSettingsType) {
            SettingsType.TEMPERATURE -> {
                // substringBefore(".") drops everything from the first dot on, so a label like
                // "45.0" becomes "45". A string without a dot is kept whole.
                val tmin = MeasurementUnit.getTemperatureString(viewModel.measurementUnit, min).substringBefore(".")
                val tmax = MeasurementUnit.getTemperatureString(viewModel.measurementUnit, max).substringBefore(".")
                binding.slider.tvRangeStart.text = tmin
                binding.slider.tvRangeEnd.text = tmax
            }
            SettingsType.HUMIDITY -> {
                val hmin = MeasurementUnit.getHumidityString(min).substringBefore(".")
                val hmax = MeasurementUnit.getHumidityString(max).substringBefore(".")
                binding.slider.tvRangeStart.text = hmin
                binding.slider.tvRangeEnd.text = hmax
            }
            else -> Unit
        }
        val valueStart = MeasurementUnit.getTemperature(
            unit,
            list.firstOrNull { it.type == "min" }?.value?.toFloat() ?: min
        )
        val valueEnd = MeasurementUnit.getTemperature(
            unit,
            list.firstOrNull { it.type == "max" }?.value?.toFloat() ?: max
        )

        // If a conversion returns null, the text falls back to 0 and 45, the temperature bounds
        // passed in by setSliderRange.
        buildAndSetRangeString(
            binding,
            valueStart?.toInt() ?: 0,
            valueEnd?.toInt() ?: 45
        )
        // Stored values are clamped into the bounds. For humidity (30 to 100), a stored min of 20
        // puts the left thumb at 30.
        this.binding.slider.rangeSlider.values = listOf(
            maxOf(valueStart ?: 0f, rmin),
            minOf(valueEnd ?: 45f, rmax)
        )

        this.binding.slider.rangeSlider.isVisible = true
    }

    private fun setSliderRange(binding: FragSenseSettingsDetailsBinding, data: Appliance) {
        binding.toolbar.text = data.name.orFallback()
        val thresholds = data.config?.thresholds ?: return

        when (args.applianceSettingsType) {
            SettingsType.TEMPERATURE -> setupSlider(
                binding,
                thresholds.filter { it.quantity == "temperature" },
                0F,
                45F
            )
            SettingsType.HUMIDITY -> setupSlider(
                binding,
                thresholds.filter { it.quantity == "humidity" },
                30F,
                100F
            )
            // Flooding has no adjustable range, so the slider, the save button and the range
            // labels are hidden.
            SettingsType.FLOODING -> {
                this.binding.slider.rangeSlider.isGone = true
                binding.btnSave.isGone = true
                this.binding.slider.tvRangeStart.isGone = true
                this.binding.slider.rangeEnd.isGone = true
            }
            else -> Unit
        }

        binding.btnSave.setOnClickListener { askSaveSettings(binding, data) }
    }

    private fun saveThresholds(binding: FragSenseSettingsDetailsBinding, data: Appliance) {
        // Without a user id or config, the method returns with no message, and nothing is sent.
        val userId = viewModel.userId ?: return
        val config = data.config ?: return
        // The slider shows °F in Imperial; thresholds are stored in °C.
        val imperial = args.applianceSettingsType == SettingsType.TEMPERATURE && viewModel.measurementUnit == MeasurementUnit.Imperial
        // Outside the Imperial temperature case, the value is truncated, not rounded: 24.7 becomes
        // 24.
        fun stored(value: Float) = if (imperial) fahrenheitToCelsius(value).roundToInt() else value.toInt()

        // These two replace the thresholds of this quantity in the copied config; those of other
        // quantities are carried into the payload as they are.
        val minmax = listOf(
            ApplianceConfigThreshold(
                quantity = args.applianceSettingsType.name.lowercase(),
                type = "min",
                value = stored(binding.slider.rangeSlider.values.first()),
                enabled = true
            ),
            ApplianceConfigThreshold(
                quantity = args.applianceSettingsType.name.lowercase(),
                type = "max",
                value = stored(binding.slider.rangeSlider.values.last()),
                enabled = true
            )
        )

        // For TEMPERATURE, the quantity becomes "temperature", the same string setSliderRange
        // filters on. Old thresholds of this quantity are dropped first, so each save leaves
        // exactly one min and one max for it.
        val payload = data.toPayloadWithConfig(userId, config.copy(thresholds = config.thresholds.orEmpty().filter { it.quantity != args.applianceSettingsType.name.lowercase() } + minmax))

        binding.logcat(LogPriority.DEBUG) { ">>> minmax : $minmax" }

        launchWithProcess {
            // If no payload could be built, the coroutine ends without calling updateThresholds.
            val toSave: AppliancePayload = payload ?: return@launchWithProcess
            val model = viewModel
            model.updateThresholds(toSave)
                .map { snackBar(R.string.edit_device_succeed) }
                .onLeft { handleError(it) }
        }
    }

    private fun askSaveSettings(binding: FragSenseSettingsDetailsBinding, appliance: Appliance) {
        showMaterialAlertDialog {
            setTitle(R.string.sense_settings_save_modal_title)
            setMessage(R.string.sense_settings_save_modal_text)
            // Saving happens only from the positive button. Cancel passes a null listener and just
            // closes the dialog.
            setPositiveButton(R.string.save) { dialog, which ->
                saveThresholds(binding, appliance)
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

}
