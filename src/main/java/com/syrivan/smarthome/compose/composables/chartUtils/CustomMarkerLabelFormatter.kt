/*
 * Builds the text of a chart marker from the first marked entry. The x value becomes an hour,
 * weekday, day of month or month name, depending on the selector mode given at construction. The y
 * value goes on a second line through formatDecimalPlaces.
 */
package com.syrivan.smarthome.compose.composables.chartUtils

import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.utils.formatDecimalPlaces
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class CustomMarkerLabelFormatter(private val selector:DateSelectorMode): MarkerLabelFormatter {

    override fun getLabel(
        markedEntries: List<Marker.EntryModel>,
        chartValues: ChartValues
    ): CharSequence {
        // Expects at least one marked entry, and the first must be a line-layer entry, or this
        // indexing or cast throws.
        val entry = markedEntries[0].entry as LineCartesianLayerModel.Entry
        val value = entry.x
        val yPlaceValue = entry.y.formatDecimalPlaces()

        // x is truncated by toInt before each range check, so 2.7 is treated as 2.
        val xString =  when (selector) {
            DateSelectorMode.Day -> {
               if (value.toInt() in 0..23) value.toInt().toString() else ""
            }
            DateSelectorMode.Week -> {
                // In Week and Year mode an out-of-range x returns an empty label with no y line,
                // while Day and Month keep the y value under a blank x. Example: x = 3 gives
                // Wednesday, shortened for the default locale.
                if (value.toInt() in 1..7) DayOfWeek.of(value.toInt()).getDisplayName(TextStyle.SHORT, Locale.getDefault()) else return ""
            }
            DateSelectorMode.Month -> {
                if (value.toInt() in 1..31) value.toInt().toString() else ""
            }
            DateSelectorMode.Year -> {
                if (value.toInt() in 1..12) Month.of(value.toInt()).getDisplayName(TextStyle.SHORT, Locale.getDefault()) else return ""
            }
        }

        return "${xString}\n$yPlaceValue"
    }
}
