/*
 * Renders a sensor appliance card from a SenseCardState. SenseCard picks battery and Wi-Fi icons
 * for the header and hands them to ApplianceCardHeader, then fills the body with SenseValues.
 * SenseValues shows temperature and humidity side by side, each drawn by IconValue. A reading is
 * tinted orange when its warning flag is set, by providing LocalContentColor around just that
 * reading. A click on the card passes the rendered state back to the caller.
 */
package com.syrivan.smarthome.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCard
import com.syrivan.smarthome.compose.composables.ApplianceCardHeader
import com.syrivan.smarthome.compose.composables.ApplianceCardScope
import com.syrivan.smarthome.state.SenseCardState

@Composable
fun SenseCard(
  values: SenseCardState,
  rootClick: (SenseCardState) -> Unit,
  modifier: Modifier = Modifier,
  additionalContent: (@Composable ApplianceCardScope.() -> Unit)? = null
) {
  val wifiQualityDrawable = values.wifiInfo.drawableRes
  // Battery level in percent mapped to an icon; out-of-range values show the lowest level
  val batteryDrawable = when {
    // Higher percentages map to lower-numbered drawables, so a battery of 35 falls in 21..40 and
    // shows ic_battery_4, while 90 shows ic_battery_1.
    values.battery in 0..20 -> R.drawable.ic_battery_5
    values.battery in 21..40 -> R.drawable.ic_battery_4
    values.battery in 41..60 -> R.drawable.ic_battery_3
    values.battery in 61..80 -> R.drawable.ic_battery_2
    values.battery in 81..100 -> R.drawable.ic_battery_1
    else -> R.drawable.ic_battery_5
  }
  ApplianceCard(
    modifier = modifier,
    backgroundColor = MaterialTheme.colorScheme.surface,
    borderColor = Color.Transparent,
    contentColor = MaterialTheme.colorScheme.onBackground,
    dividerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f),
    headerSlot = {
      ApplianceCardHeader(
        iconRes = R.drawable.img_appliance_sense,
        title = values.name,
        infoText = "${values.roomName} • ${values.measuredAt}",
        online = values.online,
        iconSlot = {
          ApplianceCardHeaderIcons(
            batteryStatusIcon = batteryDrawable,
            wifiStatusIcon = wifiQualityDrawable
          )
        }
      )
    },
    contentSlot = { SenseValues(values = values) },
    additionalContentSlot = additionalContent,
    rootClick = remember(rootClick, values) { { rootClick(values) } }
  )
}

@Composable
private fun SenseValues(values: SenseCardState, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(spaceL),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Center
  ) {
    // Each warning flag chooses its colour on its own, so temperature can be highlighted while
    // humidity stays in the default onBackground colour.
    val temperatureColor = when {
      values.temperatureWarning -> colorResource(R.color.orange)
      else -> MaterialTheme.colorScheme.onBackground
    }
    val humidityColor = when {
      values.humidityWarning -> colorResource(R.color.orange)
      else -> MaterialTheme.colorScheme.onBackground
    }
    // Each reading gets its own provider so that one reading's warning colour does not leak to the
    // other. The Icon tint, and the Text colour when the style sets none, default to
    // LocalContentColor.
    CompositionLocalProvider(
      LocalContentColor provides temperatureColor
    ) {
      IconValue(
        iconRes = R.drawable.ic_temperature_large,
        value = values.temperature,
        modifier = Modifier.widthIn(min = 90.dp)
      )
    }
    CompositionLocalProvider(
      LocalContentColor provides humidityColor
    ) {
      IconValue(
        iconRes = R.drawable.ic_humidity_large,
        value = values.humidity,
        modifier = Modifier.widthIn(min = 90.dp)
      )
    }
  }
}

@Composable
private fun IconValue(
  @DrawableRes iconRes: Int,
  value: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    // The icon is 32dp and has a null contentDescription, so only the value text below it
    // describes the reading.
    Icon(
      painter = painterResource(id = iconRes),
      contentDescription = null,
      modifier = Modifier.size(32.dp),
    )
    // Values are limited to one line and ellipsized, so a long string is cut off rather than
    // making the card taller.
    Text(
      text = value,
      style = MaterialTheme.typography.titleSmall,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

/**
 * The battery and Wi-Fi status icons of a sense card's header, side by side.
 */
@Composable
private fun ApplianceCardHeaderIcons(
  @DrawableRes batteryStatusIcon: Int,
  @DrawableRes wifiStatusIcon: Int
) {
  Row(horizontalArrangement = Arrangement.spacedBy(spaceXS)) {
    // The battery icon comes before the Wi-Fi icon, spaced by spaceXS. Both have a null
    // contentDescription, so neither icon carries an accessibility label.
    Icon(painter = painterResource(id = batteryStatusIcon), contentDescription = null)
    Icon(painter = painterResource(id = wifiStatusIcon), contentDescription = null)
  }
}
