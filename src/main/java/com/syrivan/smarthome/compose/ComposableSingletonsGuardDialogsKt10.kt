/*
 * Row-scoped content showing the save string resource as plain Text, resolved through
 * stringResource each time it composes.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R

internal val ComposableSingletonsGuardDialogsKt10: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.save))
}
