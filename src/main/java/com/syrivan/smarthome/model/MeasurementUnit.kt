/*
 * Converts metric readings for fluid, temperature and pressure into the chosen unit system and
 * formats them with unit symbols. Instance convert methods delegate to the companion functions,
 * which return null for null, infinite or NaN input. The string helpers turn that null into "-"
 * and otherwise use the shared formats from MeasurementUnitKt.
 */
package com.syrivan.smarthome.model

enum class MeasurementUnit(
    val pressureSymbol: String,
    val temperatureSymbol: String,
    val fluidSymbol: String
) {
    Metric("bar", "°C", "l"),
    Imperial("psi", "°F", "gal");

    fun convertVolume(value: Float?) = getFluid(this, value)

    /**
     * Uses the volume factor, so a flow in litres per unit of time becomes gallons per the same
     * unit of time.
     */
    fun convertFlowrate(value: Float?) = getFluid(this, value)

    fun convertTemperature(value: Float?) = getTemperature(this, value)

    fun convertPressure(value: Float?) = getPressure(this, value)

    companion object {
        fun getFluid(unit: MeasurementUnit, value: Float?): Float? =
            if (value == null || value.isInfinite() || value.isNaN()) null
            else when (unit) {
                Metric -> value
                // Litres to US gallons: 10f becomes about 2.642f.
                Imperial -> value / 3.785f
            }

        fun getFluidString(unit: MeasurementUnit, value: Float?): String {
            val unitValue = getFluid(unit, value)
            return if (unitValue != null) "${defaultDecimalFormat.format(unitValue)} ${unit.fluidSymbol}" else "-"
        }

        fun getTemperature(unit: MeasurementUnit, value: Float?): Float? =
            if (value == null || value.isInfinite() || value.isNaN()) null
            else when (unit) {
                Metric -> value
                // 20f in Celsius becomes 68f, which getTemperatureString shows as "68 °F".
                Imperial -> celsiusToFahrenheit(value)
            }

        fun getTemperatureString(unit: MeasurementUnit, value: Float): String {
            val unitValue = getTemperature(unit, value)
            return if (unitValue != null) "${defaultDecimalFormat.format(unitValue)} ${unit.temperatureSymbol}" else "-"
        }

        fun getHumidityString(value: Float) = "${defaultDecimalFormat.format(value)} %"

        fun getPressure(unit: MeasurementUnit, value: Float?): Float? =
            if (value == null || value.isInfinite() || value.isNaN()) null
            else when (unit) {
                Metric -> value
                // Bar to psi: 1.5f becomes 21.756f, which getPressureString shows as "21.8 psi"
                // because its format keeps one decimal.
                Imperial -> value * 14.504f
            }

        fun getPressureString(unit: MeasurementUnit, value: Float): String {
            val unitValue = getPressure(unit, value)
            return if (unitValue != null) "${pressureDecimalFormat.format(unitValue)} ${unit.pressureSymbol}" else "-"
        }
    }
}
