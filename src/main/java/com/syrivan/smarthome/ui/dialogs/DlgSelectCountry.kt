/*
 * Dialog listing every ISO country, sorted by display name, with a search field that filters the
 * list as the user types. Tapping a country passes its Locale to the listener and closes the
 * dialog. showSelectCountryDialog shows it on the fragment's child fragment manager.
 */
package com.syrivan.smarthome.ui.dialogs

import androidx.fragment.app.Fragment
import com.syrivan.smarthome.adapter.LocaleAdapter
import com.syrivan.smarthome.databinding.DlgSelectSingleItemBinding
import com.syrivan.smarthome.utils.setupQueryInput
import com.alretia.kaiteki.recyclerview.addDividers
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class DlgSelectCountry @JvmOverloads constructor(
    private val listener: (Locale) -> Unit = DUMMY_LISTENER
) : Hilt_DlgSelectCountry<DlgSelectSingleItemBinding>({ inflater, parent, attachToParent ->
    DlgSelectSingleItemBinding.inflate(inflater, parent, attachToParent)
}) {
    companion object {
        private val DUMMY_LISTENER: (Locale) -> Unit = {}

        fun showSelectCountryDialog(fragment: Fragment, listener: (Locale) -> Unit) {
            DlgSelectCountry(listener).show(
                fragment.childFragmentManager,
                DlgSelectCountry::class.simpleName
            )
        }
    }

    override fun setupGUI(binding: DlgSelectSingleItemBinding) {
        // Without a real listener a selection could not be delivered
        if (listener == DUMMY_LISTENER) {
            dismiss()
            return
        }

        binding.recycler.addDividers()
        val adapter = LocaleAdapter(::itemClick)
        binding.recycler.adapter = adapter

        // Each Locale has an empty language and only a country code, so displayCountry yields just
        // the country name.
        val data = Locale.getISOCountries().map { Locale("", it) }
            .sortedBy { it.displayCountry }
        adapter.submitList(data)
        setupQueryInput(viewLifecycleScope, binding.tilSearch) { query ->
            adapter.submitList(
                data.filter {
                    // A null query matches every country, since any name contains the empty
                    // string; case is ignored.
                    it.displayCountry.contains(query ?: "", true)
                }
            )
        }
    }

    private fun itemClick(item: Locale) {
        listener(item)
        dismiss()
    }
}
