/*
 * Draws the overview screen's top row: a greeting with the user's first name that fills the free
 * width, followed by an add-device button and a house-settings button.
 * FragOverviewHeaderRowContent implements a composable function type, so an instance can be passed
 * wherever a `@Composable () -> Unit` slot is expected. Its two click callbacks come from the
 * owner and are only forwarded to the buttons. CompoundIcon supplies each button's icon together
 * with the label that accessibility services read out.
 */
package com.syrivan.smarthome.compose.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.viewmodel.OverviewViewModel

/**
 * The view model is used only to read the first name, which happens again on every composition of
 * the row.
 */
class FragOverviewHeaderRowContent(
    private val viewModel: OverviewViewModel,
    private val onAddDeviceClick: () -> Unit,
    private val onHomeClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the greeting all width left after the two buttons are measured,
            // which pushes the buttons to the row's end; the padding sits inside that weighted
            // space.
            Text(
                modifier = Modifier
                    .padding(all = spaceL)
                    .weight(1F),
                text = stringResource(R.string.hello_user, viewModel.getFirstName()),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.titleMedium
            )
            // onAddDeviceClick is passed as the handler itself, while the settings button below
            // wraps onHomeClick in a lambda called at tap time.
            IconButton(
                onClick = onAddDeviceClick,
                content = { CompoundIcon(R.drawable.ic_add, stringResource(id = R.string.flow_setup_start_cta_label)) }
            )
            IconButton(
                onClick = { onHomeClick() },
                content = { CompoundIcon(R.drawable.ic_settings, stringResource(id = R.string.house_settings)) }
            )
        }
    }
}

/**
 * An icon button's icon, drawn from a drawable resource; the label is read out by accessibility
 * services.
 */
@Composable
internal fun CompoundIcon(@DrawableRes iconRes: Int, label: String) =
    Icon(painter = painterResource(id = iconRes), contentDescription = label)
