/*
 * Bottom sheet that renders its whole content with Compose inside a ComposeView. It gets its
 * action and values through the constructor, not through fragment arguments, so only the instance
 * that the caller creates holds them. onCreate therefore closes any instance that the system
 * restores. Callers open it with show(manager), which uses a fixed tag.
 */
package com.syrivan.smarthome.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.utils.orFallback

/**
 * Details of an offline Guard, opened from the toolbar's offline entry: its firmware version and
 * battery level, and a button that runs onAction (the Wi-Fi change) and closes the sheet.
 */
class OfflineDetailsBottomSheet(
    private val onAction: () -> Unit = {},
    private val fwVersion: String? = null,
    private val battery: Int? = null,
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has lost its action and details, so it closes instead of showing defaults.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the
        // sheet's view is destroyed rather than when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                Column(Modifier.padding(spaceL), verticalArrangement = Arrangement.spacedBy(spaceM)) {
                    Text(stringResource(R.string.guard_offline_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.guard_offline_description))
                    // A null version is shown through orFallback instead of the text "null".
                    Text("${stringResource(R.string.current_version)}: ${fwVersion.orFallback()}")
                    // A battery of 57 is shown as "57 %". A null battery skips the let and goes to
                    // orFallback.
                    Text("${stringResource(R.string.battery)}: ${battery?.let { "$it %" }.orFallback()}")
                    // onAction runs while the sheet is still attached, and the sheet closes
                    // afterwards.
                    Button(onClick = { onAction(); dismiss() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.change_wlan_network))
                    }
                }
            }
        }
    }

    // The fixed tag lets the fragment manager find the sheet again. Showing twice adds a second
    // sheet under the same tag.
    fun show(manager: FragmentManager) = show(manager, TAG)

    private companion object {
        const val TAG = "OfflineDetailsBottomSheet"
    }
}
