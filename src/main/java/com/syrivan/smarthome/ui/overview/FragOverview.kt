/*
 * Builds an overview screen with three parts: a horizontal pager of guard pages, a list of sense
 * cards fed by a view model it shares with the enclosing FragMain, and a swipe-to-refresh layout.
 * All wiring happens in setupGUI. Three flows from the view model are collected while the view
 * lifecycle is active: the sense list goes to the card adapter, the loading flag fades between
 * loadingView and the pager through hide and show, and errors show a styled snackbar. Scroll
 * position drives a status-bar scrim and a button bar that sticks below it.
 */
package com.syrivan.smarthome.ui.overview

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragOverviewBinding
import com.syrivan.smarthome.databinding.ItemSenseBinding
import com.syrivan.smarthome.state.SenseCardState
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.utils.ViewPagerVariableHeightHelper
import com.syrivan.smarthome.utils.errorStyle
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import com.alretia.kaiteki.doOnApplyWindowInsets
import com.alretia.kaiteki.getDimensionPixelOffset
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragOverview : Hilt_FragOverview<FragOverviewBinding>(FragOverviewBinding::inflate) {

    // shares the view model of the enclosing FragMain
    private val viewModel by viewModels<OverviewViewModel>(ownerProducer = {
        var parent: Fragment = this
        while (parent !is FragMain) {
            // Walks up the parent fragments until a FragMain is found; requireParentFragment
            // throws if no ancestor is a FragMain.
            parent = parent.requireParentFragment()
        }
        parent
    })

    override fun FragOverviewBinding.setupGUI() {
        // init viewpager
        guardPager.offscreenPageLimit = 1
        // Pads ViewPager2's inner RecyclerView on both sides and turns off clipping, so pages
        // scroll through the padded edge area instead of being cut at it.
        guardPager.children.filterIsInstance<RecyclerView>().forEach { recyclerView ->
            val padding = getDimensionPixelOffset(R.dimen.spaceM)
            recyclerView.setPadding(padding, recyclerView.paddingTop, padding, recyclerView.paddingBottom)
            recyclerView.clipToPadding = false
        }
        (MarginPageTransformer(getDimensionPixelOffset(R.dimen.spaceS)))
            .also { guardPager.setPageTransformer(it) }
            .also { ViewPagerVariableHeightHelper.attachToViewPager(guardPager) }
        // The pager starts with five pages, and each button below swaps in a whole new adapter
        // with a different page count.
        guardPager.adapter = GuardAdapter(this@FragOverview, 5)

        // init buttons
        btnHome.setOnClickListener {
            guardPager.adapter = GuardAdapter(this@FragOverview, 2)
        }
        btnAddAppliance.setOnClickListener {
            guardPager.adapter = GuardAdapter(this@FragOverview, 5)
        }

        // init sense list
        val senseCardAdapter = senseAdapter(this@FragOverview::onSenseClick)
        senseRecycler.adapter = senseCardAdapter

        launchAndCollectWithViewLifecycleState(viewModel.senseList) { senseList ->
            senseCardAdapter.submitList(senseList)
        }

        // init status bar scrim
        val scrimInterpolator = AccelerateInterpolator(4f)

        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val appBarOffset = scrollY / (header.height - statusBarScrim.height.toFloat())
            val appBarValue = appBarOffset.coerceIn(0f, 1f)

            // Once the scroll passes the header minus the scrim height, the button bar is pushed
            // down by the excess so it stays under the scrim; for example, scrollY 300 gives 300 +
            // 50 - 300 = 50.
            val buttonBarOffset = (scrollY + statusBarScrim.height - header.height).coerceAtLeast(0)

            // AccelerateInterpolator(4f) raises the input to the eighth power, so 0.5 gives about
            // 0.004 and the scrim stays nearly clear until the header is almost gone.
            statusBarScrim.alpha = scrimInterpolator.getInterpolation(appBarValue)
            toggleGroupScroller.translationY = buttonBarOffset.toFloat()
            // Elevation grows by 1 for every 10 pixels of offset and stops at 3, reached at 30
            // pixels.
            toggleGroupScroller.translationZ = (buttonBarOffset / 10f).coerceAtMost(3f)
        }

        // observe loading state and errors
        launchAndCollectWithViewLifecycleState(viewModel.loading) { isLoading ->
            if (isLoading) {
                show(loadingView)
                hide(guardPager)
            } else {
                hide(loadingView)
                show(guardPager)
            }
        }

        launchAndCollectWithViewLifecycleState(viewModel.errors) { error ->
            snackBar(error.error) { errorStyle() }
        }

        // init refresh layout
        val refreshStart = refresh.progressViewStartOffset
        // The base offsets are read once, before any insets arrive, so each inset dispatch adds
        // the top inset to the original values rather than to an already shifted one.
        val refreshEnd = refresh.progressViewEndOffset
        logcat { ">>> start: $refreshStart | end: $refreshEnd" }
        refresh.doOnApplyWindowInsets { v, _ ->
            val insets = getInsets(WindowInsetsCompat.Type.systemBars())
            refresh.setProgressViewOffset(true, refreshStart + insets.top, refreshEnd + insets.top)
        }

        refresh.setOnRefreshListener {
            // The listener only clears the spinner at once; it asks the view model for nothing.
            refresh.isRefreshing = false
        }
    }

    private fun onSenseClick(senseCardState: SenseCardState) {
        logcat { "on sense click :$senseCardState" }
    }

    private fun hide(v: View) {
        // Only a view that is currently visible is faded out; it becomes GONE when the fade ends,
        // so it stops taking layout space only after the animation.
        if (v.visibility == View.VISIBLE) {
            v.animation?.cancel()
            v.animate().alpha(0f).withEndAction { v.visibility = View.GONE }
        }
    }

    private fun show(v: View) {
        v.animation?.cancel()
        // The view is made VISIBLE when the fade starts, so a view that hide set to GONE can
        // animate back in from alpha 0.
        v.animate().alpha(1f).withStartAction { v.visibility = View.VISIBLE }
    }

    class GuardAdapter(
        fragment: Fragment,
        private val count: Int
    ) : FragmentStateAdapter(fragment) {

        init {
            // PREVENT_WHEN_EMPTY holds back saved pager state until the adapter has items to
            // restore it into.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        override fun getItemCount() = count

        /**
         * Each page is built from its position alone, so a new adapter with the same count
         * recreates the same pages.
         */
        override fun createFragment(position: Int) = GuardPage.makeInstance(position)
    }

    /**
     * The diff callback keys each card on the item itself, and clicks on a null item are dropped
     * before reaching onClick.
     */
    private fun senseAdapter(
        onClick: (SenseCardState) -> Unit
    ) = object : ViewBindingListAdapter<SenseCardState, ItemSenseBinding>(
        ItemSenseBinding::inflate,
        createDefaultDiffCallback { it },
        onClick = { item -> item?.let(onClick) }
    ) {
        init {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        override fun ItemSenseBinding.update(
            viewHolder: ViewBindingBaseViewHolder<ItemSenseBinding>,
            context: Context,
            viewType: Int,
            item: SenseCardState?
        ) {
            logcat { "sense card adapter : $item" }
            card.clipToOutline = true
            tvApplianceName.text = item?.name.orFallback()
            tvApplianceInfo.text = "${item?.roomName} * ${item?.measuredAt}"
            // A warning badge shows only when its flag is exactly true, so a null item or a null
            // flag hides it.
            statusWarn.visibility = run { if (item?.humidityWarning == true) View.VISIBLE else View.GONE }
            statusError.visibility = run { if (item?.temperatureWarning == true) View.VISIBLE else View.GONE }
            ivTemperature.text = item?.temperature
            ivHumidity.text = item?.humidity
        }
    }
}
