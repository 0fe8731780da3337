/*
 * Connects a RecyclerView to either a PagingDataAdapter or a ListAdapter so that refresh progress,
 * refresh errors and an empty-state row appear alongside the items. Both setup functions put a
 * NoDataAdapter and a DefaultLoadStateAdapter in a ConcatAdapter with the content, route
 * swipe-to-refresh to a refresh call, and collect state flows only while the owner is at least
 * STARTED. The paging function reads load states from the adapter itself. The list function builds
 * a LoadState from the caller's error and refreshing flows, combined with an item count that
 * itemCountFlow takes from adapter observer callbacks.
 */
package com.syrivan.smarthome.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.alretia.kaiteki.retrofit.arrow.TypedCallError

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun RecyclerView.setupPagingAdapterWithRetryRefresh(
    lifecycleOwner: LifecycleOwner,
    pagingAdapter: PagingDataAdapter<*, *>,
    swipeRefreshLayout: SwipeRefreshLayout? = this.parent as? SwipeRefreshLayout,
    emptyConfig: EmptyConfig = EmptyConfig(),
    additionalHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null,
) {
    val noDataAdapter = NoDataAdapter()

    // With no SwipeRefreshLayout the plain DefaultLoadStateAdapter is used, otherwise its
    // ErrorAdapter variant; both call refresh(), which reloads the paging data from scratch, not
    // retry().
    val headerAdapter: DefaultLoadStateAdapter = if (swipeRefreshLayout == null) {
        DefaultLoadStateAdapter { pagingAdapter.refresh() }
    } else {
        DefaultLoadStateAdapter.ErrorAdapter { pagingAdapter.refresh() }
    }

    // The list order sets the on-screen order: the optional extra header, the empty-state row, the
    // refresh-state row, then the paged items. Their own header and footer track prepend and
    // append loads and call retry().
    adapter = ConcatAdapter(
        listOfNotNull(
            additionalHeaderAdapter,
            noDataAdapter,
            headerAdapter,
            pagingAdapter.withLoadStateHeaderAndFooter(
                header = DefaultLoadStateAdapter { pagingAdapter.retry() },
                footer = DefaultLoadStateAdapter { pagingAdapter.retry() }
            )
        )
    )

    pagingAdapter.addLoadStateListener { combinedLoadStates ->
        val refreshState = combinedLoadStates.refresh
        // The spinner runs only while refresh is Loading; an Error or NotLoading state stops it.
        swipeRefreshLayout?.isRefreshing = refreshState == LoadState.Loading
        headerAdapter.loadState = refreshState
    }
    swipeRefreshLayout?.setOnRefreshListener {
        pagingAdapter.refresh()
    }

    // collect only while the lifecycle is at least STARTED
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels both collectors when the owner drops below STARTED and starts
        // them again when it returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            pagingAdapter.loadStateFlow
                .distinctUntilChangedBy {
                    it.refresh
                }
                .filter {
                    it.refresh is LoadState.NotLoading
                }
                .onEach {
                    scrollToPosition(0)
                }
                .launchIn(this)

            // conflate keeps only the newest page update if handling falls behind; itemCount is
            // read when handled, so the latest count decides visibility.
            pagingAdapter.onPagesUpdatedFlow
                .conflate()
                .onEach {
                    noDataAdapter.setVisible(pagingAdapter.itemCount == 0)
                }
                .launchIn(this)
        }
    }

    noDataAdapter.value = emptyConfig
}

fun RecyclerView.setupListAdapterWithRetryRefresh(
    lifecycleOwner: LifecycleOwner,
    listAdapter: ListAdapter<*, *>,
    errorFlow: Flow<TypedCallError<DefaultErrorResponse>?>,
    refreshingFlow: Flow<Boolean>,
    refreshFun: () -> Unit,
    swipeRefreshLayout: SwipeRefreshLayout? = this.parent as? SwipeRefreshLayout,
    emptyConfig: EmptyConfig = EmptyConfig()
) {
    val noDataAdapter = NoDataAdapter()

    val headerAdapter: DefaultLoadStateAdapter = if (swipeRefreshLayout == null) {
        DefaultLoadStateAdapter(refreshFun)
    } else {
        DefaultLoadStateAdapter.ErrorAdapter(refreshFun)
    }

    // Grouping the header with the list means itemCountFlow counts both, but never the empty-state
    // row.
    val contentAdapter = ConcatAdapter(
        headerAdapter, listAdapter
    )

    adapter = ConcatAdapter(
        noDataAdapter, contentAdapter
    )

    swipeRefreshLayout?.setOnRefreshListener {
        refreshFun()
    }

    val itemCountFlow = contentAdapter.itemCountFlow()

    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (swipeRefreshLayout != null) {
                refreshingFlow.onEach { refreshing ->
                    swipeRefreshLayout.isRefreshing = refreshing
                }.launchIn(this)
            }

            // combine emits only after all three flows have produced a value. Refreshing takes
            // priority over an error, so with error set and refreshing true the header shows
            // Loading.
            combine(errorFlow, refreshingFlow, itemCountFlow) { error, refreshing, itemCount ->
                val loadState = when {
                    refreshing -> LoadState.Loading
                    error != null -> LoadState.Error(ThrowableTypedCallError(context, error))
                    else -> LoadState.NotLoading(true)
                }
                loadState to itemCount
            }.conflate().onEach { (loadState, itemCount) ->

                headerAdapter.loadState = loadState

                // For example, itemCount 0 with refreshing false shows the empty row; the same
                // count during a refresh hides it.
                noDataAdapter.setVisible(
                    itemCount == 0 && loadState !is LoadState.Loading
                )

            }.launchIn(this)
        }
    }

    noDataAdapter.value = emptyConfig
}

private fun RecyclerView.Adapter<*>.itemCountFlow() = callbackFlow {
    val adapter = this@itemCountFlow
    // The current count is sent first so that combine has a value at once; repeated counts are
    // dropped by distinctUntilChanged.
    send(adapter.itemCount)
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            trySend(adapter.itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            trySend(adapter.itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            trySend(adapter.itemCount)
        }
    }
    adapter.registerAdapterDataObserver(adapterDataObserver)

    // The flow stays open until the collector is cancelled, then unregisters the observer so the
    // adapter no longer holds it.
    awaitClose {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }
}.distinctUntilChanged()
