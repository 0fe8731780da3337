/*
 * Renders one guard card from a position index that makeInstance stores in the fragment arguments
 * and setupGUI reads back. The index sets both the card name and how many status rows show. Index
 * 1 also blinks its hard-error row.
 */
package com.syrivan.smarthome.ui.overview

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.syrivan.smarthome.databinding.ItemGuardBinding
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuardPage : Hilt_GuardPage<ItemGuardBinding>(ItemGuardBinding::inflate) {

    companion object {
        private const val KEY_INDEX = "index"

        fun makeInstance(index: Int) = GuardPage().apply {
            arguments = bundle {
                putInt(KEY_INDEX, index)
            }
        }
    }

    override fun ItemGuardBinding.setupGUI() {
        card.setClipToOutline(true)

        // getInt returns 0 when the key is absent, so a page not made through makeInstance is
        // shown as index 0.
        val index = requireArguments().getInt(KEY_INDEX)

        tvApplianceName.text = "My Guard #" + (index + 1)

        // Each threshold is one higher than the last: index 0 shows no rows, index 2 shows line
        // and warn, and index 4 or more shows all four.
        statusLine.isVisible = index >= 1
        statusWarn.isVisible = index >= 2
        statusError.isVisible = index >= 3
        statusHardError.isVisible = index >= 4

        card.setOnClickListener { }

        when (index) {
            1 -> {
                //blink hard error
                viewLifecycleScope.launch {
                    // The loop stops when the fragment drops below STARTED and restarts when it
                    // returns. At index 1 the row starts hidden and flips every 2 s.
                    this@GuardPage.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        while (isActive) {
                            delay(2000L)
                            statusHardError.isVisible = !statusHardError.isVisible
                        }
                    }
                }
            }
        }
    }
}
