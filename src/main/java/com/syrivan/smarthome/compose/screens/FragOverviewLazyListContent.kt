/*
 * Builds the overview dashboard list. A header item always comes first, and while loading is true
 * nothing else is added. After loading it adds a fixed item, a sticky room header, at most one
 * empty-state placeholder, then one slot per sense card. The selected room decides both which
 * placeholder appears and which slots draw a card.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.compose.SenseCard
import com.syrivan.smarthome.compose.spaceM
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.state.SenseCardState
import com.syrivan.smarthome.viewmodel.OverviewViewModel

/**
 * Compose content for the dashboard home list.
 */
class FragOverviewLazyListContent(
   private val viewModel: OverviewViewModel,
   private val fragment: Fragment,
   private val snackbarHostState: SnackbarHostState,
   private val context: Context,
   private val cardClick: (GuardCardState) -> Unit,
   private val onAddDeviceClick: () -> Unit,
   private val notificationReadClick: (String) -> Unit,
   private val notificationClick: (Long, Long, String, String, String) -> Unit,
   private val showBottomSheet: MutableState<Boolean>,
   private val loading: State<Boolean>,
   private val rooms: List<Room>,
   private val stickyOffset: State<Int>,
   private val stickyOffsetPercent: Float,
   private val selectedRoom: State<Room?>,
   private val senses: State<List<SenseCardState>>,
   private val senseClick: (SenseCardState) -> Unit,
) : (LazyListScope) -> Unit {

   @OptIn(ExperimentalFoundationApi::class)
   override fun invoke(lazyListScope: LazyListScope) {
      with(lazyListScope) {
         item {
            OverviewHeaderItem(
               viewModel,
               fragment,
               snackbarHostState,
               context,
               cardClick,
               onAddDeviceClick,
               notificationReadClick,
               notificationClick,
               showBottomSheet
            )(this)
         }

         // The header is added before this check, so it stays visible while loading and everything
         // below it is skipped.
         if (loading.value) {
            return
         }

         item(content = ComposableSingletonsFragOverview.lambda2)

         stickyHeader(contentType = Sticky) {
            StickyRoomHeader(
               rooms,
               stickyOffset,
               stickyOffsetPercent,
               selectedRoom,
               viewModel
            )(this)
         }

         // Always empty when no room is selected, and it is used only to decide on the empty-room
         // placeholder below.
         val filteredSenses = senses.value.filter { selectedRoom.value != null && it.roomId == selectedRoom.value?.id }

         // This needs no selected room and no senses at all, so it never appears together with the
         // next placeholder, which needs a selected room.
         if (selectedRoom.value == null && senses.value.isEmpty()) {
            item {
               EmptyStateItem(onAddDeviceClick)(this)
            }
         }

         if (filteredSenses.isEmpty() && selectedRoom.value != null) {
            item {
               EmptySenseCardItem(onAddDeviceClick)(this)
            }
         }

         // The list is captured once so keys and item content index the same snapshot
         val senseList = senses.value
         // One slot exists per sense, not per filtered sense, so the keys stay the same across
         // room switches. With five senses and two in the selected room, five slots exist and
         // three draw nothing.
         items(
            senseList.size,
            key = { SenseCardKeySelector()(senseList[it]) },
            contentType = { null }) {
            val senseCardState = senseList[it]

            // With no room selected every card draws; otherwise only cards whose roomId equals the
            // selected room id draw.
            if (selectedRoom.value == null || senseCardState.roomId == selectedRoom.value?.id) {
               SenseCard(
                  senseCardState,
                  senseClick,
                  modifier = Modifier
                     .padding(horizontal = spaceM)
                     .padding(bottom = spaceM)
                     .animateContentSize()
               ) {
                  SenseCardContent(senseCardState, notificationClick, notificationReadClick)(this)
               }
            }
         }
      }
   }
}
