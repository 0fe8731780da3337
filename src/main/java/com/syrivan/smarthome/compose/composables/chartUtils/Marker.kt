/*
 * Builds the chart marker from Vico components that all take one accent colour read from
 * resources. The caller supplies only the label formatter, which turns the marked point into the
 * label's text.
 */
package com.syrivan.smarthome.compose.composables.chartUtils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.patrykandpatrick.vico.compose.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.component.marker.rememberMarkerComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter

/**
 * The charts' tap marker: a label built by labelFormatter above the marked point, a dot on the
 * point and a vertical guideline through it.
 */
@Composable
fun rememberMarker(labelFormatter: MarkerLabelFormatter): Marker {
    // One accent is read here and reused for the label background, for the dot and, at 40% alpha,
    // for the guideline. Changing this colour resource therefore recolours the whole marker.
    val accent = colorResource(R.color.suruBlueLight)
    // lineCount = 2 lets the formatted label span two lines. Each remember* helper keeps its
    // component across recompositions instead of building it anew.
    return rememberMarkerComponent(
        label = rememberTextComponent(
            color = Color.White,
            background = rememberShapeComponent(Shapes.roundedCornerShape(allPercent = 25), accent),
            padding = dimensionsOf(horizontal = 8.dp, vertical = 4.dp),
            lineCount = 2,
        ),
        labelFormatter = labelFormatter,
        indicator = rememberShapeComponent(Shapes.pillShape, accent),
        guideline = rememberLineComponent(accent.copy(alpha = 0.4f), 1.dp),
    )
}
