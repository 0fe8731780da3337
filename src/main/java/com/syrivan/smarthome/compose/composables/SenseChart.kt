/*
 * Draws one sensor series as a Vico line chart inside a full-width Surface, with dashed horizontal
 * lines for the average, the max threshold and the min threshold. The caller owns the data in a
 * CartesianChartModelProducer, and SenseChart only sets up the axes, marker and decorations around
 * it. The DateSelectorMode picks the bottom-axis label spacing and the arguments of the y-range
 * overrider. The unit string is added to the end-axis labels and to the average label.
 * VicoChartPreview fills a producer with two points and shows the chart in Month mode under
 * AppTheme.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.composables.chartUtils.CustomAxisValueOverrider
import com.syrivan.smarthome.compose.composables.chartUtils.CustomMarkerLabelFormatter
import com.syrivan.smarthome.compose.composables.chartUtils.rememberMarker
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.orFallback
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.rememberAxisLabelComponent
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
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.component.text.HorizontalPosition
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.lineSeries

import logcat.LogPriority
import logcat.logcat

/**
 * CartesianChartHost reads the model, and this function never touches its data. A null average or
 * threshold is not skipped: its decoration lambda turns null into 0f, so that line is drawn at y =
 * 0. By default, horizontalAxisFormatter prints the raw x values as decimals.
 */
@Composable
fun SenseChart(
    model: CartesianChartModelProducer,
    horizontalAxisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom> = DecimalFormatAxisValueFormatter(),
    minThreshold: Float?,
    maxThreshold: Float?,
    average: Float?,
    unit: String,
    currentSelector: DateSelectorMode
) {
    // The marker's label formatter gets the selector, so the label shown for a tapped point can
    // vary with the date mode.
    val marker = rememberMarker(labelFormatter = CustomMarkerLabelFormatter(currentSelector))
    // The message string is built only when DEBUG is loggable.
    logcat("SenseChart", LogPriority.DEBUG) { ">>> test threshold: $maxThreshold" }
    // This is the spacing for AxisItemPlacer.Horizontal.default, so only every nth x entry gets a
    // label. For example, Month uses 4, so a label appears on every fourth entry and not on each
    // day.
    val itemSpacing = when (currentSelector) {
        DateSelectorMode.Day -> 3
        DateSelectorMode.Week -> 1
        DateSelectorMode.Month -> 4
        DateSelectorMode.Year -> 1
    }

    // The second argument follows the slot count of each period: 24 for Day, 7 for Week, 31 for
    // Month and 12 for Year. Every mode passes maxThreshold through. The result becomes the line
    // layer's axisValueOverrider.
    val customYAdjust = when (currentSelector) {
        DateSelectorMode.Day -> CustomAxisValueOverrider.customYAdjust(1f, 24f, 0f, maxThreshold)
        DateSelectorMode.Week -> CustomAxisValueOverrider.customYAdjust(1f, 7f, 0f, maxThreshold)
        DateSelectorMode.Month -> CustomAxisValueOverrider.customYAdjust(1f, 31f, 0f, maxThreshold)
        DateSelectorMode.Year -> CustomAxisValueOverrider.customYAdjust(1f, 12f, 0f, maxThreshold)
    }

    // Because it is keyed on unit, the formatter is rebuilt only when the unit changes. toInt()
    // cuts off the fraction, so 12.9 with unit "l" shows as "12 l".
    val verticalAxisReadableFormatter = remember(unit) {
        AxisValueFormatter<AxisPosition.Vertical.End> { value, _, _ -> "${value.toInt()} $unit" }
    }

    // These are converted to ARGB ints because LineComponent and TextComponent take Int colors.
    // The gray is set to 20% alpha and used for both axis lines and the end-axis guidelines.
    val grayTransparent = colorResource(R.color.grayLight).copy(alpha = 0.2f).toArgb()
    val red = colorResource(R.color.red).toArgb()
    val orange = colorResource(R.color.orange).toArgb()
    val blueLight = colorResource(R.color.suruBlueLight).toArgb()

    // The background modifier is applied before fillMaxWidth, and it paints behind the Surface's
    // own container color.
    Surface(
        modifier = Modifier
            .background(Color(0xFFF8F9F9))
            .fillMaxWidth(),
    ) {
        // The decorations are listed in this order: average, max threshold, then min threshold.
        // cubicStrength = 0f draws straight segments between points. The end axis asks for 4
        // labels. With scrolling off and HorizontalLayout.FullWidth, the whole series is fitted
        // into the 342.dp-high box and never scrolls.
        CartesianChartHost(
            chart = rememberCartesianChart(
                rememberLineCartesianLayer(
                    lines = listOf(
                        rememberLineSpec(
                            shader = DynamicShaders.color(colorResource(R.color.suruBlueLight)),
                            thickness = 2.dp,
                            pointConnector = DefaultPointConnector(cubicStrength = 0f)
                        )
                    ),
                    axisValueOverrider = customYAdjust
                ),
                bottomAxis = rememberBottomAxis(
                    label = rememberAxisLabelComponent(
                        color = colorResource(R.color.grayDark)
                            .copy(alpha = .7f)
                    ),
                    axis = LineComponent(grayTransparent),
                    tick = null,
                    tickLength = 0.dp,
                    guideline = null,
                    valueFormatter = horizontalAxisFormatter,
                    itemPlacer = AxisItemPlacer.Horizontal.default(
                        spacing = itemSpacing,
                        addExtremeLabelPadding = true
                    )
                ),
                endAxis = rememberEndAxis(
                    label = rememberAxisLabelComponent(
                        color = colorResource(R.color.grayDark)
                            .copy(alpha = .7f)
                    ),
                    axis = LineComponent(grayTransparent),
                    tick = null,
                    guideline = LineComponent(grayTransparent),
                    valueFormatter = verticalAxisReadableFormatter,
                    itemPlacer = AxisItemPlacer.Vertical.count(count = { 4 }),
                ),
                decorations = listOf(
                    rememberHorizontalLine(
                        y = { average ?: 0f },
                        line = LineComponent(
                            color = blueLight,
                            shape = Shapes.dashedShape(shape = Shapes.rectShape, 3.dp, 3.dp)
                        ),
                        labelComponent = TextComponent.Builder().apply {
                            color = blueLight
                            textSizeSp = 10f
                        }.build(),
                        label = { "\u00D8 ${average.orFallback()} $unit" },
                        horizontalLabelPosition = HorizontalPosition.End,
                        verticalLabelPosition = VerticalPosition.Top
                    ),
                    rememberHorizontalLine(
                        y = { maxThreshold ?: 0f },
                        line = LineComponent(
                            color = red,
                            shape = Shapes.dashedShape(shape = Shapes.rectShape, 3.dp, 3.dp)
                        )
                    ),
                    rememberHorizontalLine(
                        y = { minThreshold ?: 0f },
                        line = LineComponent(
                            color = orange,
                            shape = Shapes.dashedShape(shape = Shapes.rectShape, 3.dp, 3.dp)
                        )
                    )
                )
            ),
            modelProducer = model,
            modifier = Modifier.height(342.dp),
            marker = marker,
            scrollState = rememberVicoScrollState(scrollEnabled = false),
            horizontalLayout = HorizontalLayout.FullWidth()
        )
    }
}

/**
 * This builds a new producer each time it runs and feeds it fixed sample data, so SenseChart can
 * be viewed without a sensor source.
 */
@Composable
fun VicoChartPreview() {
    val modelProducer = CartesianChartModelProducer.build()
    // tryRunTransaction sets the data without a coroutine. The single series has points (1, 22.5)
    // and (2, 12.5).
    modelProducer.tryRunTransaction {
        lineSeries {
            series(
                x = listOf(1, 2),
                y = listOf(22.5f, 12.5f)
            )
        }
    }

    AppTheme {
        // Month mode gives label spacing 4 and the overrider arguments (1, 31, 0, 100).
        // horizontalAxisFormatter keeps its decimal default, so the x labels are plain numbers.
        SenseChart(
            model = modelProducer,
            minThreshold = 6f,
            maxThreshold = 100f,
            average = 25f,
            unit = MeasurementUnit.Metric.fluidSymbol,
            currentSelector = DateSelectorMode.Month,
        )
    }
}
