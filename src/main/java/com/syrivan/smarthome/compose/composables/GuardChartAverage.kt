/*
 * Draws a fixed-height Vico line chart of the series supplied by the model producer, with a dashed
 * horizontal line and label at the average value. The date selector mode sets three things: the
 * fixed x range, how often bottom-axis labels appear, and the marker label formatter. The unit and
 * showDecimalPlaces control the text on the right-side value axis. A preview feeds 30 random
 * points in Month mode with no average.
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
import com.syrivan.smarthome.compose.composables.chartUtils.rememberMarker
import com.syrivan.smarthome.compose.composables.chartUtils.CustomMarkerLabelFormatter
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.formatDecimalPlaces
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.roundOffXDecimal
import com.patrykandpatrick.vico.compose.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.decoration.rememberHorizontalLine
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.component.shape.dashedShape
import com.patrykandpatrick.vico.compose.component.shape.shader.color
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.AxisValueOverrider
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.component.text.HorizontalPosition
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.lineSeries
import kotlin.random.Random

/**
 * When average is null the dashed line sits at y = 0. Only showDecimalPlaces == false produces
 * whole-number axis labels, so both true and null take the two-decimal branch.
 */
@Composable
fun GuardChartAverage(
    model: CartesianChartModelProducer,
    horizontalAxisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom> = DecimalFormatAxisValueFormatter(),
    unit: String,
    average: Float?,
    showDecimalPlaces: Boolean? = false,
    currentSelector: DateSelectorMode,
) {
    // Marker labels are formatted according to the selected period, so tapping a point shows text
    // that matches the chosen range.
    val customMarkerLabelFormatter = CustomMarkerLabelFormatter(
        selector = currentSelector
    )
    // The marker built here is handed to CartesianChartHost below.
    val marker = rememberMarker(
        labelFormatter = customMarkerLabelFormatter
    )

    // Sets the gap between bottom-axis labels. Day and Month label every fourth x value, while
    // Week and Year label each one; for example, Day's range of 1–24 with spacing 4 shows roughly
    // six labels.
    val labelsIteration = when (currentSelector) {
        DateSelectorMode.Day -> 4
        DateSelectorMode.Week -> 1
        DateSelectorMode.Month -> 4
        DateSelectorMode.Year -> 1
    }

    // Only the x bounds are given, so the x range stays fixed whatever data arrives. A Month chart
    // with fewer than 31 entries still spans 1–31.
    val customAxisValueOverride = when (currentSelector) {
        DateSelectorMode.Day -> AxisValueOverrider.fixed(minX = 1f, maxX = 24f)
        DateSelectorMode.Week -> AxisValueOverrider.fixed(minX = 1f, maxX = 7f)
        DateSelectorMode.Month -> AxisValueOverrider.fixed(minX = 1f, maxX = 31f)
        DateSelectorMode.Year -> AxisValueOverrider.fixed(minX = 1f, maxX = 12f)
    }
    // The formatter is remembered with showDecimalPlaces and unit as keys, so it is rebuilt only
    // when one of them changes. Each label is the number followed by a space and the unit.
    val verticalAxisFormatter: AxisValueFormatter<AxisPosition.Vertical.End> =
        remember(showDecimalPlaces, unit) {
            AxisValueFormatter { value, _, _ ->
                val text =
                    if (showDecimalPlaces == false) {
                        // toInt truncates toward zero, so 12.7 becomes "12" and -0.5 becomes "0".
                        value.toInt().toString().orFallback()
                    }
                    else {
                        // Used when showDecimalPlaces is true or null; the value goes through
                        // roundOffXDecimal(2) before being turned into text.
                        value.roundOffXDecimal(2).toString()
                    }

                "$text $unit"
            }
        }

    // The gray is given 20% alpha and converted to an ARGB Int, the color form LineComponent takes
    // here. The axis lines and the end-axis guidelines share this color.
    val grayTransparent = colorResource(R.color.grayLight).copy(alpha = 0.2f).toArgb()
    // The blue is stored as an Int so the average label and the dashed line can both use it.
    val blueLight = colorResource(R.color.suruBlueLight).toArgb()

    // addExtremeLabelPadding reserves space at both ends so the first and last bottom labels are
    // not cut off.
    val horizontalAxisItemPlacer =
        AxisItemPlacer.Horizontal.default(
            spacing = labelsIteration,
            addExtremeLabelPadding = true,
        )


    // The fixed light background sits behind the chart regardless of the theme.
    Surface(
        modifier = Modifier.background(Color(0xFFF8F9F9))
    ) {
        // Draws a single series with straight segments (cubicStrength 0) at 2.dp thickness. The
        // right axis shows four labels with guidelines, and the bottom axis has no ticks or
        // guidelines. Scrolling is disabled and FullWidth layout is used, so the whole fixed x
        // range fits the chart's width.
        CartesianChartHost(
            chart =
            rememberCartesianChart(
                rememberLineCartesianLayer(
                    listOf(
                        rememberLineSpec(
                            shader = DynamicShaders.color(
                                color = colorResource(R.color.suruBlueLight)
                            ),
                            pointConnector = DefaultPointConnector(cubicStrength = 0f),
                            thickness = 2.dp,
                        )
                    ),
                    axisValueOverrider = customAxisValueOverride
                ),

                endAxis = rememberEndAxis( // right side
                    label = rememberAxisLabelComponent(
                        color = colorResource(R.color.grayDark).copy(alpha = 0.7f)
                    ),
                    axis = LineComponent(
                        color = grayTransparent,
                    ),
                    itemPlacer =
                        AxisItemPlacer.Vertical.count(
                            count = { 4 },
                        ),
                    valueFormatter = verticalAxisFormatter,

                    guideline = LineComponent(
                        color = grayTransparent,
                    ),
                    tick = null
                ),

                bottomAxis = rememberBottomAxis(
                    label = rememberAxisLabelComponent(
                        color = colorResource(R.color.grayDark).copy(alpha = 0.7f)
                    ),
                    axis = LineComponent(
                        color = grayTransparent,
                    ),
                    tick = null,
                    tickLength = 0.dp,
                    guideline = null,


                    valueFormatter = horizontalAxisFormatter,
                    itemPlacer = horizontalAxisItemPlacer
                ),
                decorations = listOf(
                    rememberHorizontalLine(
                        y = { average ?: 0f },
                        label = { _ -> "Ø ${average.formatDecimalPlaces()} $unit" },
                        horizontalLabelPosition = HorizontalPosition.End,
                        verticalLabelPosition = VerticalPosition.Top,
                        labelComponent = TextComponent.Builder().apply {
                            // The label text uses the same blue as the dashed average line so the
                            // two read as one element.
                            color = blueLight
                            // The label text size is set in sp, so it follows the user's font
                            // scale.
                            textSizeSp = 10f
                        }.build(),
                        line = LineComponent(
                            color = blueLight,
                            shape = Shapes.dashedShape(
                                Shapes.rectShape,
                                3f.dp, 3f.dp
                            )
                        )
                    ),
                ),
            ),
            marker = marker,

            modelProducer = model,

            modifier = Modifier.height(342.dp),
            scrollState = rememberVicoScrollState(
                scrollEnabled = false,
            ),
            horizontalLayout = HorizontalLayout.FullWidth(),
        )
    }
}

/**
 * Renders the chart in the IDE with random data.
 */
@Preview
@Composable
fun GuardChartAveragePreview() {
    // The producer is filled through tryRunTransaction before the chart composes.
    val chartEntryModelProducer = CartesianChartModelProducer.build()
    chartEntryModelProducer.tryRunTransaction {
        lineSeries {
            // x runs from 0 to 29 and each y is random in [2, 20).
            val x = List(30) { it }
            val y = List(30) { 2f + Random.nextFloat() * (20f - 2f) }
            series(x, y)
        }
    }

    // AppTheme wraps the chart so the theme is applied in the preview.
    AppTheme {
        // Month mode gives spacing 4 and an x range of 1–31. Because average is null, the dashed
        // line is drawn at y = 0. showDecimalPlaces is left at false, so axis labels are whole
        // numbers.
        GuardChartAverage(
            model = chartEntryModelProducer,
            unit = MeasurementUnit.Metric.fluidSymbol,
            average = null,
            currentSelector = DateSelectorMode.Month,
        )
    }
}
