/*
 * Shows every RoomType value in a searchable dialog list, passes the tapped value to the listener
 * given at construction and then closes. The companion helper builds the dialog and shows it on
 * the fragment's child fragment manager. setupGUI fills the list and refills it with matches
 * whenever the search query changes.
 */
package com.syrivan.smarthome.ui.dialogs

import androidx.fragment.app.Fragment
import com.syrivan.smarthome.adapter.RoomTypeAdapter
import com.syrivan.smarthome.databinding.DlgSelectSingleItemBinding
import com.syrivan.smarthome.utils.RoomType
import com.syrivan.smarthome.utils.setupQueryInput
import com.alretia.kaiteki.recyclerview.addDividers
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DlgSelectRoomType(
    private val listener: (RoomType) -> Unit
) : Hilt_DlgSelectRoomType<DlgSelectSingleItemBinding>(DlgSelectSingleItemBinding::inflate) {

    /**
     * setupGUI compares against this exact DUMMY_LISTENER instance by identity, so this
     * constructor must pass it rather than a new empty lambda.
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
        val recyclerAdapter = RoomTypeAdapter(::itemClick)
        recycler.adapter = recyclerAdapter

        val roomTypes = RoomType.entries

        recyclerAdapter.submitList(roomTypes)
        // Keeps entries whose enum name contains the query, ignoring case; a null query becomes
        // empty, which every name contains, so clearing the search restores the full list.
        setupQueryInput(viewLifecycleScope, tilSearch) { query ->
            recyclerAdapter.submitList(roomTypes.filter { it.name.contains(query.orEmpty(), true) })
        }
    }

    /**
     * Reports the choice first, then closes the dialog.
     */
    private fun itemClick(roomType: RoomType) {
        listener(roomType)
        dismiss()
    }

    companion object {
        private val DUMMY_LISTENER: (RoomType) -> Unit = {}

        fun showSelectRoomTypeDialog(
            fragment: Fragment,
            listener: (RoomType) -> Unit
        ) {
            // The class's simple name is used as the fragment tag.
            DlgSelectRoomType(listener).show(
                fragment.childFragmentManager,
                DlgSelectRoomType::class.simpleName
            )
        }
    }
}
