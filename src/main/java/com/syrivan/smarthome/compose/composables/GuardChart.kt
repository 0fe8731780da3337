/*
 * Draws a single-series line chart from a Vico model producer, with the x range fixed by the
 * selected date mode and the y labels suffixed with a unit. The date mode picks the x bounds, the
 * bottom-axis label spacing and the marker's label formatting. The composable only reads data
 * through the producer, so callers fill or update the producer to change what is shown. The
 * preview builds a producer from random values and renders the chart in Month mode.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.composables.chartUtils.CustomMarkerLabelFormatter
import com.syrivan.smarthome.compose.composables.chartUtils.rememberMarker
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.roundOffXDecimal
import com.patrykandpatrick.vico.compose.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.component.shape.shader.color
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.AxisValueOverrider
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.lineSeries
import kotlin.random.Random

/**
 * Line chart whose x range is fixed by the selected date mode.
 */

@Composable
fun GuardChart(
    model: CartesianChartModelProducer,
    horizontalAxisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom> = DecimalFormatAxisValueFormatter(),
    unit: String,
    currentSelector: DateSelectorMode,
    showDecimalPlaces: Boolean? = false
) {
    // The marker formatter receives the same date mode, so the tooltip shown on a touched point
    // follows the selected period.
    val marker = rememberMarker(
        labelFormatter = CustomMarkerLabelFormatter(currentSelector)
    )
    // This is the bottom-axis label spacing. Day and Month put a label on every fourth x step, for
    // example on a 1..24 range. Week and Year label every step.
    val itemPlacer = when (currentSelector) {
        DateSelectorMode.Day -> 4
        DateSelectorMode.Week -> 1
        DateSelectorMode.Month -> 4
        DateSelectorMode.Year -> 1
    }
    // This pins minX and maxX, so the axis always spans the whole period, even when the series
    // covers only part of it. Month is always 1..31, whatever the month's length.
    val valueOverrider = when (currentSelector) {
        DateSelectorMode.Day -> AxisValueOverrider.fixed(1F, 24F)
        DateSelectorMode.Week -> AxisValueOverrider.fixed(1F, 7F)
        DateSelectorMode.Month -> AxisValueOverrider.fixed(1F, 31F)
        DateSelectorMode.Year -> AxisValueOverrider.fixed(1F, 12F)
    }
    // The formatter is remembered on showDecimalPlaces and unit, so it is rebuilt only when one of
    // them changes. Only an explicit false truncates: 3.7 becomes "3" followed by a space and the
    // unit. True and null both go through roundOffXDecimal(2).
    val yAxisValueFormatter: AxisValueFormatter<AxisPosition.Vertical.End> =
        remember(showDecimalPlaces, unit) {
            AxisValueFormatter { x, _, _ ->
                ("${
                    if (showDecimalPlaces == false) x.toInt().toString().orFallback()
                    else x.roundOffXDecimal(2)
                } $unit")
            }
        }
    // The light gray is made 20% opaque and turned into an ARGB Int, because LineComponent takes
    // an Int color. It is shared by the end axis line, its guidelines and the bottom axis line.
    val grayLight = colorResource(id = R.color.grayLight).copy(0.2f).toArgb()
    colorResource(id = R.color.suruBlueDark).toArgb()
    Surface(
        modifier = Modifier.background(Color(0xFFF8F9F9))
    ) {
        // The height is fixed at 342dp and scrolling is disabled. Together with the FullWidth
        // layout, this makes the whole fixed x range fit in the visible width. The end axis places
        // four labels, and the bottom axis has no ticks or guidelines.
        CartesianChartHost(
            chart = rememberCartesianChart(
                rememberLineCartesianLayer(
                    lines = listOf(
                        rememberLineSpec(
                            shader = DynamicShaders.color(colorResource(id = R.color.suruBlueLight)),
                            thickness = 2.dp,
                            pointConnector = DefaultPointConnector(cubicStrength = 0f)
                        )
                    ),
                    axisValueOverrider = valueOverrider
                ),
                endAxis = rememberEndAxis(
                    label = rememberAxisLabelComponent(
                        color = colorResource(id = R.color.grayDark).copy(0.7f)
                    ),
                    axis = LineComponent(color = grayLight),
                    tick = null,
                    guideline = LineComponent(color = grayLight),
                    valueFormatter = yAxisValueFormatter,
                    itemPlacer = AxisItemPlacer.Vertical.count(count = { 4 })
                ),
                bottomAxis = rememberBottomAxis(
                    label = rememberAxisLabelComponent(
                        color = colorResource(id = R.color.grayDark).copy(0.7f)
                    ),
                    axis = LineComponent(color = grayLight),
                    tick = null,
                    tickLength = 0.dp,
                    guideline = null,
                    valueFormatter = horizontalAxisFormatter,
                    itemPlacer = AxisItemPlacer.Horizontal.default(
                        spacing = itemPlacer,
                        addExtremeLabelPadding = true
                    )
                )
            ),
            modelProducer = model,
            modifier = Modifier
                .height(342.dp),
            marker = marker,
            scrollState = rememberVicoScrollState(scrollEnabled = false),
            horizontalLayout = HorizontalLayout.FullWidth()
        )

    }
}


/**
 * Renders the chart in a Pixel 8 Pro frame with sample data.
 */
@Composable
@Preview(showSystemUi = true, device = "id:pixel_8_pro")
fun GuardChartPreview() {
    // The producer holds 30 points, with x running 0..29 and each y drawn from [0, 0.18). Because
    // the values come from Random, every render of the preview differs.
    val model1 = CartesianChartModelProducer.build().apply {
        tryRunTransaction {
            lineSeries {
                series(List(30) { it }, List(30) { 0 + Random.nextFloat() * 0.18 })
            }
        }
    }
    // Month mode with showDecimalPlaces = true makes the small values show rounded decimals
    // instead of truncating to 0.
    AppTheme {
        GuardChart(
            model = model1,
            unit = MeasurementUnit.Metric.fluidSymbol,
            currentSelector = DateSelectorMode.Month,
            showDecimalPlaces = true
        )
    }
}
