/*
 * Lists every time zone ID known to java.time in a searchable dialog, passes the tapped ID string
 * to the listener and closes. It follows the same setup and dummy-listener pattern as the room
 * type dialog.
 */
package com.syrivan.smarthome.ui.dialogs

import androidx.fragment.app.Fragment
import com.syrivan.smarthome.adapter.TimeZoneAdapter
import com.syrivan.smarthome.databinding.DlgSelectSingleItemBinding
import com.syrivan.smarthome.utils.setupQueryInput
import com.alretia.kaiteki.recyclerview.addDividers
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId

@AndroidEntryPoint
class DlgSelectTimeZone(
    private val listener: (String) -> Unit
) : Hilt_DlgSelectTimeZone<DlgSelectSingleItemBinding>(DlgSelectSingleItemBinding::inflate) {

    /**
     * This constructor must pass the shared DUMMY_LISTENER instance, because setupGUI detects it
     * with an identity check.
     */
    @Suppress("unused")
    constructor() : this(DUMMY_LISTENER)

    override fun DlgSelectSingleItemBinding.setupGUI() {
        // Recreated by the system without a listener: nothing to report back to
        if (listener === DUMMY_LISTENER) {
            dismiss()
            return
        }

        recycler.addDividers()
        val recyclerAdapter = TimeZoneAdapter(::itemClick)
        recycler.adapter = recyclerAdapter

        // The returned set has no defined order, so the IDs are sorted as plain strings, which
        // puts "America/..." entries before "Europe/...".
        val timeZones = ZoneId.getAvailableZoneIds().sortedBy { it }

        recyclerAdapter.submitList(timeZones)
        // Matching is a case-insensitive substring test on the whole ID, so "paris" keeps
        // "Europe/Paris". A null query acts as empty and keeps every ID.
        setupQueryInput(viewLifecycleScope, tilSearch) { query ->
            recyclerAdapter.submitList(timeZones.filter { it.contains(query.orEmpty(), true) })
        }
    }

    /**
     * Hands back the raw ID string and then dismisses.
     */
    private fun itemClick(timeZone: String) {
        listener(timeZone)
        dismiss()
    }

    companion object {
        private val DUMMY_LISTENER: (String) -> Unit = {}

        fun showSelectTimeZoneDialog(
            fragment: Fragment,
            listener: (String) -> Unit
        ) {
            DlgSelectTimeZone(listener).show(
                fragment.childFragmentManager,
                DlgSelectTimeZone::class.simpleName
            )
        }
    }
}
