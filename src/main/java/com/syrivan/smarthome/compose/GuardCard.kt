/*
 * Builds a translucent white-on-dark card for a guard appliance and the panels that can fill its
 * body. The slot-based GuardCard wraps ApplianceCard with fixed colors and a header made from
 * name, infoText and the online flag. The values-based overload fills the body with GuardValues, a
 * two-row grid of LabelValue readings taken from GuardCardValues. Error panels go through
 * GuardErrorStatus, which reads the title, optional description and button text from a
 * GuardErrorStates entry. OfflineGuardValues and FirmwareUpdateGuardValues only choose that entry.
 * OfflineGuardValuesDetails draws its own bordered surface with fixed offline texts.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCard
import com.syrivan.smarthome.compose.composables.ApplianceCardHeader
import com.syrivan.smarthome.compose.composables.ApplianceCardScope
import com.syrivan.smarthome.model.GuardErrorStates

/**
 * The background alpha of 0.08 and border alpha of 0.16 are repeated in OfflineGuardValuesDetails,
 * so the standalone offline panel matches this card's look. The online flag goes to the header and
 * also to guardCardStatusIcon, which builds the header's icon slot. additionalContent may be null
 * and is passed on unchanged.
 */
@Composable
fun GuardCard(
    name: String,
    infoText: String,
    online: Boolean,
    contentSlot: @Composable ColumnScope.() -> Unit,
    rootClick: () -> Unit,
    modifier: Modifier = Modifier,
    additionalContent: (@Composable ApplianceCardScope.() -> Unit)? = null,
) = ApplianceCard(
    backgroundColor = Color.White.copy(alpha = 0.08f),
    borderColor = Color.White.copy(alpha = 0.16f),
    contentColor = Color.White,
    dividerColor = Color.White.copy(alpha = 0.12f),
    headerSlot = {
        ApplianceCardHeader(
            iconRes = R.drawable.img_appliance_guard,
            title = name,
            infoText = infoText,
            online = online,
            iconSlot = guardCardStatusIcon(online),
        )
    },
    contentSlot = contentSlot,
    additionalContentSlot = additionalContent,
    rootClick = rootClick,
    modifier = modifier,
)

/**
 * Delegates to the slot-based overload with GuardValues as the body, so both overloads share one
 * header and one color set; only the content slot differs.
 */
@Composable
fun GuardCard(
    name: String,
    infoText: String,
    online: Boolean,
    values: GuardCardValues,
    rootClick: () -> Unit,
    modifier: Modifier = Modifier,
    additionalContent: (@Composable ApplianceCardScope.() -> Unit)? = null,
) = GuardCard(
    name = name,
    infoText = infoText,
    online = online,
    contentSlot = { GuardValues(values) },
    rootClick = rootClick,
    modifier = modifier,
    additionalContent = additionalContent,
)

/**
 * Lays out four readings in two rows of two. Because every LabelValue gets weight(1f), the cells
 * in a row split its width evenly, however long each value string is.
 */
@Composable
fun GuardValues(values: GuardCardValues,modifier: Modifier = Modifier) = Column(
    verticalArrangement = Arrangement.spacedBy(spaceXL),
    modifier = modifier.padding(spaceL),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceM),
        verticalAlignment = Alignment.Top,
    ) {
        LabelValue(
            label = stringResource(R.string.usage_today),
            value = values.usageToday,
            modifier = Modifier.weight(1f),
        )

        LabelValue(
            label = stringResource(R.string.last_consumption),
            value = values.lastConsumption,
            modifier = Modifier.weight(1f),
        )
    }

    // This row uses Arrangement.Start with no spacedBy gap, so its two cells sit directly next to
    // each other. The first row keeps spaceM between its cells.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LabelValue(
            label = stringResource(R.string.info_pressure_title),
            value = values.pressure,
            modifier = Modifier.weight(1f),
        )

        LabelValue(
            label = stringResource(R.string.water_temperature),
            value = values.waterTemperature,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Picks the OFFLINE entry and forwards the click, so the title, description and button label all
 * come from that enum entry.
 */
@Composable
fun OfflineGuardValues(modifier: Modifier = Modifier, onButtonClick: () -> Unit) =
    GuardErrorStatus(modifier, GuardErrorStates.OFFLINE) { onButtonClick() }

@Preview(showBackground = true)
@Composable
fun OfflineGuardValuesDetailsPreview() =
    AppTheme {
        // An empty click lambda is enough here, because a preview only renders the panel.
        OfflineGuardValuesDetails {  }
    }

/**
 * Unlike GuardErrorStatus, this builds its own bordered Surface. It hard-codes the
 * guard_offline_description text and the retry label instead of reading the description and button
 * text from the enum; only the title comes from OFFLINE.
 */
@Composable
fun OfflineGuardValuesDetails(modifier: Modifier = Modifier, onButtonClick: () -> Unit) = Surface(
    modifier = modifier.padding(spaceM),
    shape = MaterialTheme.shapes.large,
    color = Color.White.copy(alpha = 0.08f),
    contentColor = Color.White,
    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.16f)),
) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(spaceL),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The empty contentDescription marks the icon as decorative; the title text beside
                // it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.padding(end = spaceXL),
                )

                Text(text = stringResource(GuardErrorStates.OFFLINE.titleRes), style = MaterialTheme.typography.titleMedium)
            }

            Text(
                text = stringResource(R.string.guard_offline_description),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = spaceM, top = spaceXL, end = spaceM, bottom = spaceL),
                style = MaterialTheme.typography.labelSmall,
            )

            Button(
                onClick = { onButtonClick() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp))
            { Text(text = stringResource(R.string.retry)) }
        }
    }

@Preview(showBackground = true)
@Composable
fun FirmwareUpdateGuardValuesPreview() = AppTheme { FirmwareUpdateGuardValues { } }

/**
 * Same path as OfflineGuardValues, but with the FIRMWARE_UPDATE entry, so a new error kind needs
 * only a new enum entry and a one-line wrapper like this.
 */
@Composable
fun FirmwareUpdateGuardValues(modifier: Modifier = Modifier, onButtonClick: () -> Unit) =
    GuardErrorStatus(modifier, GuardErrorStates.FIRMWARE_UPDATE) { onButtonClick() }

/**
 * modifier comes before the required state, so callers such as OfflineGuardValues pass both
 * positionally and give the click as a trailing lambda. The title row is always shown; the
 * description and the button depend on the entry's fields.
 */
@Composable
fun GuardErrorStatus(
    modifier: Modifier = Modifier,
    state: GuardErrorStates,
    onButtonClick: () -> Unit,
) =
    Column(
        verticalArrangement = Arrangement.spacedBy(spaceXL),
        modifier = modifier.padding(spaceL),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.padding(end = spaceXL),
                )

                Text(text = stringResource(state.titleRes), style = MaterialTheme.typography.titleMedium)
            }

            // When descRef is set, the description's own top spaceXL and bottom spaceL padding
            // separate the title row and the button. When it is null, that Text is skipped and the
            // spacing is handled by buttonModifier below.
            if (state.descRef != null) {
                Text(
                    text = stringResource(state.descRef),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(start = spaceM, top = spaceXL, end = spaceM, bottom = spaceL),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // Without a description the button gets its own top spacing
            val buttonModifier = if (state.descRef == null) Modifier.padding(top = spaceXL) else Modifier

            // Padding is applied before fillMaxWidth, so the extra top gap sits outside the
            // full-width button rather than inside its clickable area.
            Button(
                onClick = { onButtonClick() },
                modifier = buttonModifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp))
            { Text(text = stringResource(state.buttonTextRes)) }
        }

    }

@Preview(showBackground = true)
@Composable
fun OfflineGuardValuePreview() = AppTheme { OfflineGuardValues { } }

/**
 * Shows the value as a large headline with a smaller label under it, both centered across the full
 * width. The caller's modifier is where GuardValues passes the row weight.
 */
@Composable
fun LabelValue(label: String, value: String, modifier: Modifier = Modifier) = Column(
    verticalArrangement = Arrangement.Top,
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = value,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium,
    )

    // The label is uppercased in code, so string resources can stay in normal case. Kotlin's
    // uppercase() does not depend on the device locale. Alpha 0.8 dims the label relative to the
    // value.
    Text(
        text = label.uppercase(),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .alpha(0.8f)
            .fillMaxWidth()
            .padding(top = spaceXS),
        style = labelExtraSmall,
    )
}

/**
 * Renders the card in its offline state: an error panel sits in the body slot and a full-size info
 * icon fills the additional slot, which shows both slots at once.
 */
@Preview
@Composable
private fun GuardCardPreview() = AppTheme {
    GuardCard(
        name = "My Smart Eye",
        infoText = "Last updated 2 min ago",
        online = false,
        contentSlot = @Composable { OfflineGuardValues {} },
        rootClick = {},
        modifier = Modifier.padding(spaceM),
        additionalContent = @Composable { Icon(Icons.Default.Info, null, Modifier.fillMaxSize()) },
    )
}
