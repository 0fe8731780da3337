/*
 * Builds the Compose overview screen from the state flows of OverviewViewModel, which are
 * collected as Compose state, and sends user actions back up through the click lambdas it is
 * given. FragOverviewContent owns the scroll state, the pull-to-refresh state, the bottom-sheet
 * flag and the snackbar host, and hands them to FragOverviewLazyListContent, which fills the
 * LazyColumn. It also measures how far the list's Sticky item has slid under the status bar, and
 * uses that fraction to fade in a dark status-bar tint. FragOverviewHeader shows a horizontal
 * pager of guard cards, with a final page for NotificationOverviewCard. That card gets its
 * OverviewViewModel from the main fragment and lists every pending notification line.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.EmptyGuardCard
import com.syrivan.smarthome.compose.composables.ApplianceCard
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceM
import com.syrivan.smarthome.compose.spaceS
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.state.SenseCardState
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.getMainFragment
import com.syrivan.smarthome.ui.getViewFragment
import com.syrivan.smarthome.viewmodel.OverviewViewModel

/**
 * Header with a gradient background. Its content fades in only once the view model's loading flow
 * emits false.
 */
@Composable
internal fun FragOverviewHeader(
    viewModel: OverviewViewModel,
    fragment: Fragment,
    snackBarHostState: SnackbarHostState,
    context: Context,
    cardClick: (GuardCardState) -> Unit,
    modifier: Modifier = Modifier,
    onAddDeviceClick: () -> Unit,
    onHomeClick: () -> Unit,
    notificationReadClick: (String) -> Unit,
    notificationClick: (appId: Long, locationId: Long, deviceUuid: String, deviceTitle: String, notificationId: String) -> Unit,
) {

    // The main fragment is handed to every pager page and to the notification page.
    val main = getMainFragment()
    val isLoading by viewModel.loading.collectAsStateWithLifecycle(false)
    // The State object itself is kept because FragOverviewHeaderPagerPage takes it rather than the
    // list, while the delegated cards value drives the page count below.
    val cardsState = viewModel.guardList.collectAsState(emptyList())
    val cards by cardsState

    Box(
        modifier = modifier
            .paint(
                painterResource(R.drawable.gradient_main_half),
                contentScale = ContentScale.FillBounds
            )
            .statusBarsPadding()
            .fillMaxWidth()
            .animateContentSize()
    ) {
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CompositionLocalProvider(LocalContentColor provides Color.White) {
                    // FragOverviewHeaderRowContent returns a composable lambda, which is invoked
                    // here at once. It runs inside the white LocalContentColor provided above.
                    FragOverviewHeaderRowContent(viewModel, onAddDeviceClick, onHomeClick)()
                }

                // Extra pages are added to the card count: an empty list gives 0 pages, and one
                // card gives 1 page with no notification page. More than one card adds one more
                // page, so 3 cards give 4 pages, with pages 0 to 2 as guard cards and page 3 as
                // notifications.
                val pagerState = rememberPagerState(pageCount = {
                    when {
                        cards.isEmpty() -> 0
                        cards.count() > 1 -> cards.count() + 1
                        else -> cards.count()
                    }
                })

                // With zero pages the pager below draws nothing, so this placeholder is the only
                // visible content and offers the add-device action.
                if (pagerState.pageCount == 0) {
                    EmptyGuardCard(
                        modifier = Modifier.padding(horizontal = spaceM),
                        onAddClick = { onAddDeviceClick() }
                    )
                }

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    contentPadding = PaddingValues(spaceM),
                    pageSpacing = spaceS,
                    verticalAlignment = Alignment.Top
                ) { page ->
                    when {
                        // Pages past the last card index fall through to the notification card,
                        // which only happens when there are at least two cards.
                        page < cards.size -> {
                            FragOverviewHeaderPagerPage(cardClick, cardsState, main, notificationClick, notificationReadClick)(this, page)
                        }

                        else -> {
                            NotificationOverviewCard(
                                fragment = main,
                                onNotificationClick = notificationClick,
                                onNotificationReadClicl = notificationReadClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full overview screen, built in layers inside a pull-to-refresh Box: the lazy list, a status-bar
 * gradient, a status-bar tint driven by scrolling, the refresh indicator and an optional modal
 * bottom sheet. Later children in the Box draw on top of earlier ones.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FragOverviewContent(
    cardClick: (GuardCardState) -> Unit,
    senseClick: (SenseCardState) -> Unit,
    onAddDeviceClick: () -> Unit,
    onHomeClick: () -> Unit,
    notificationReadClick: (String) -> Unit,
    notificationClick: (appId: Long, locationId: Long, deviceUuid: String, deviceTitle: String, notificationId: String) -> Unit,
    viewModel: OverviewViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val fragment = getViewFragment()
    val density = LocalDensity.current
    // Height of the status bar inset in pixels; it is both the threshold and the divisor for the
    // scroll fraction.
    val statusBarHeight = WindowInsets.statusBars.getTop(density)
    val listState = rememberLazyListState()
    // How far the sticky item has scrolled under the status bar, in pixels
    val scrollOffset = remember(statusBarHeight) {
        // This recomputes only when the list layout changes. It is remembered per status-bar
        // height so the captured height stays current. With an 80 px bar, a sticky item at offset
        // 30 gives 50. An offset of 100, still below the bar, gives 0, and so does a sticky item
        // that is not visible.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.contentType == Sticky }
                ?.offset
                ?.takeIf { it <= statusBarHeight }
                ?.let { statusBarHeight - it } ?: 0

        }
    }
    // Fraction of the status bar covered by the sticky item, for example 50 / 80 = 0.625, clamped
    // to the range 0 to 1. A zero bar height with zero offset gives 0/0, which is NaN, and that
    // NaN is mapped to 0 here. The fraction is read on every recomposition, so it follows the
    // derived offset.
    val offsetPercent = statusBarHeight.let {
        (scrollOffset.value.toFloat() / it)
            .coerceIn(0f, 1f)
            .let { percent -> if (percent.isInfinite() || percent.isNaN()) 0f else percent }
    }
    // Kept as a State, not a delegated value, because the list content takes the State object.
    val isLoading = viewModel.loading.collectAsStateWithLifecycle(initialValue = false)
    val isRefreshing by viewModel.running.collectAsStateWithLifecycle(initialValue = false)
    val selectedLocation by viewModel.selectedLocation.collectAsState(initial = null)
    val selectedRoom = viewModel.selectedRoom.collectAsState(initial = null)
    // Without a selected location the room list is empty.
    val rooms = selectedLocation?.rooms ?: emptyList()
    val senses = viewModel.senseList.collectAsState(initial = emptyList())
    val dashboardFilter = viewModel.dashboardFilter.collectAsStateWithLifecycle(initialValue = null)

    // Pulling calls viewModel.refresh, and the spinner follows the running flow rather than
    // loading.
    val state = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = viewModel::refresh
    )
    val sheetState = rememberModalBottomSheetState()
    // Shared with the list content, which can set it to true to open the filter sheet below.
    val showBottomSheet = remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { contentPadding ->
        Box(
            modifier = modifier
                .pullRefresh(state)
        ) {
            // The list items come from FragOverviewLazyListContent, which returns an extension on
            // the LazyListScope and is applied to this scope.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                FragOverviewLazyListContent(
                    viewModel = viewModel,
                    fragment = fragment,
                    snackbarHostState = snackbarHostState,
                    context = context,
                    cardClick = cardClick,
                    onAddDeviceClick = onAddDeviceClick,
                    notificationReadClick = notificationReadClick,
                    notificationClick = notificationClick,
                    showBottomSheet = showBottomSheet,
                    loading = isLoading,
                    rooms = rooms,
                    stickyOffset = scrollOffset,
                    stickyOffsetPercent = offsetPercent,
                    selectedRoom = selectedRoom,
                    senses = senses,
                    senseClick = senseClick
                )(this)
            }

            // Gradient drawn over the top of the list, so content that scrolls under the status
            // bar stays readable.
            Image(
                painter = painterResource(id = R.drawable.gradient_status_bar),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            // Solid dark tint whose height comes only from the status-bar padding. Its alpha rises
            // from 0 to 1 as the sticky item slides under the bar.
            Box(
                modifier = Modifier
                    .alpha(offsetPercent)
                    .background(colorResource(id = R.color.suruBlueExtraDark))
                    .statusBarsPadding()
                    .fillMaxWidth()
            )

            // Placed last among the fixed layers so it draws above the list and both status-bar
            // layers.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
            )
            if (showBottomSheet.value) {
                // The sheet exists only while the flag is true, so toggling the flag on dismiss
                // always closes it.
                ModalBottomSheet(
                    onDismissRequest = {
                        showBottomSheet.value = !showBottomSheet.value
                    },
                    sheetState = sheetState,
                    containerColor = Color.White
                ) {
                    // This follows the same factory pattern, and the returned lambda runs in the
                    // sheet's ColumnScope.
                    FragOverviewBottomSheetContent(
                        onHomeClick,
                        dashboardFilter,
                        viewModel
                    )(this)
                }
            }
        }
    }
}

/**
 * The pager's last page: one card with the pending notification lines of every guard of the
 * selected home, read from the OverviewViewModel that the main fragment holds. A line's click and
 * read actions are those of the guard cards.
 */
@Composable
internal fun NotificationOverviewCard(
    fragment: FragMain,
    onNotificationClick: (Long, Long, String, String, String) -> Unit,
    onNotificationReadClicl: (String) -> Unit,
) {
    // ViewModelProvider returns one instance per owner, so this card shares the main fragment's
    // OverviewViewModel. It is looked up again only when the fragment changes.
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[OverviewViewModel::class.java] }
    val cards by viewModel.guardList.collectAsState(emptyList())
    // Each card contributes up to three lines, in blue, yellow, red order, and each line is paired
    // with its card. A card holding blue and red notifications gives (card, blue) and then (card,
    // red).
    val lines = cards.flatMap { card ->
        listOfNotNull(card.blueNotification, card.yellowNotification, card.redNotification).map { card to it }
    }
    // The card itself does not respond to clicks. Each notification line becomes its own item in
    // the additional content slot and handles its own click and read actions.
    ApplianceCard(
        backgroundColor = Color.White.copy(alpha = 0.08f),
        borderColor = Color.White.copy(alpha = 0.16f),
        contentColor = Color.White,
        dividerColor = Color.White.copy(alpha = 0.12f),
        headerSlot = {
            Text(
                text = stringResource(R.string.notifications),
                modifier = Modifier.padding(spaceL),
                style = MaterialTheme.typography.titleMedium
            )
        },
        contentSlot = {
            if (lines.isEmpty()) {
                // This message appears only when no guard has any pending notification.
                Text(
                    text = stringResource(R.string.error_no_notification_entries),
                    modifier = Modifier.padding(start = spaceL, end = spaceL, bottom = spaceL)
                )
            }
        },
        additionalContentSlot = {
            lines.forEach { (card, notification) ->
                item { NotificationLineContent(notification, onNotificationClick, card, onNotificationReadClicl)(this) }
            }
        },
        rootClick = {},
        clickable = false,
    )
}
