/*
 * Shows a paged list of profile notifications below a row of filter buttons. The view model
 * supplies a flow of paged data. Each emission is narrowed to entries with an appliance and a real
 * location id, then handed to the adapter. Pressing a button maps its index to a
 * NotificationFilters entry and asks the view model to switch to it. Tapping a row opens the
 * detail screen only when all of its ids are present.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.paging.filter
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.NotificationAdapter
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.composables.ButtonBar
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceM
import com.syrivan.smarthome.databinding.FragNotificationsBinding
import com.syrivan.smarthome.utils.EmptyConfig
import com.syrivan.smarthome.utils.getLocationString
import com.syrivan.smarthome.utils.setupPagingAdapterWithRetryRefresh
import com.syrivan.smarthome.viewmodel.NotificationFilters
import com.syrivan.smarthome.viewmodel.NotificationViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragNotifications : Hilt_FragNotifications<FragNotificationsBinding>(
    FragNotificationsBinding::inflate
) {

    private val viewModel: NotificationViewModel by viewModels()

    override fun FragNotificationsBinding.setupGUI() {

        // The adapter calls back into onNotificationClick with the tapped row's model.
        val adapter = NotificationAdapter(::onNotificationClick)

        recycler.setupPagingAdapterWithRetryRefresh(
            viewLifecycleOwner,
            pagingAdapter = adapter,
            swipeRefreshLayout = refresh,
            emptyConfig = EmptyConfig(R.string.error_no_notification_entries)
        )

        // Each PagingData the flow emits is filtered and submitted, replacing what the adapter
        // currently shows.
        launchAndCollectWithViewLifecycleState(viewModel.notificationFilterFlow) { flow ->

            // hide entries without an appliance or with the placeholder location id
            val filtered = flow
                .filter { model -> model.applianceId != null && model.locationId != -1L }
            adapter.submitData(filtered)
        }

        buttonBar.setContent {
            // Labels are built once, in NotificationFilters.entries order, so button index i
            // matches the filter's ordinal.
            val titles = remember {
                val labels = NotificationFilters.entries.map { f -> requireContext().getString(f.stringRes) }
                mutableStateOf(labels)
            }

            val viewSelected = viewModel.currentFilter
            // The bar starts on the view model's current filter, or on the first button when that
            // filter is null.
            val selectedIndex = remember { mutableIntStateOf(viewSelected?.ordinal ?: 0) }

            // This runs on every composition of this content, including after a click changes
            // selectedIndex, so the list scrolls back to the top.
            recycler.smoothScrollToPosition(0)

            AppTheme {
                ButtonBar(
                    itemCount = titles.value.size,
                    selectedItemIndex = selectedIndex.intValue,
                    itemText = { i -> titles.value[i] },
                    itemClick = { i -> selectedIndex.intValue = i ; switchFilter(i) },
                    modifier = Modifier.fillMaxWidth(),
                    true,
                    contentPadding = PaddingValues(horizontal = spaceL, vertical = spaceM)
                )
            }
        }
    }

    private fun onNotificationClick(model: ProfileNotification?) {

        logcat { ">>> trying to navigate with : ${model?.notificationId} , ${model?.applianceId}, ${model?.locationId.toString()}" }

        // A null model or any missing id returns without navigating; the log line above still
        // records the attempt.
        val notificationId =  model?.notificationId ?:return
        val applianceId = model.applianceId ?:return
        val locationId =  model.locationId ?:return
        val roomId =  model.roomId ?:return

        navigateSafe(
            FragNotificationsDirections.actionFragNotificationsToFragNotificationsDetail(
                notificationId = notificationId,
                applianceId = applianceId,
                locationId = locationId,
                roomId = roomId,
                locationAndRoomName = model.getLocationString()
            )
        )
    }

    /**
     * This depends on the buttons following NotificationFilters.entries order, for example index 0
     * maps to the first entry; an index outside that range throws.
     */
    private fun switchFilter(index: Int) = NotificationFilters.entries[index].let { viewModel.switchFilter(it) }
}
