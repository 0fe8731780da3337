package com.syrivan.smarthome.adapter

import androidx.core.view.isVisible
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ItemLoadStateBinding
import com.alretia.kaiteki.recyclerview.SingleItemAdapter

/**
 * The loading row above the Wi-Fi list; it shows from the start until the caller hides it.
 */
class WifiLoadStateAdapter : SingleItemAdapter<Unit, ItemLoadStateBinding>(ItemLoadStateBinding::inflate) {
    init {
        value = Unit
    }

    override fun ItemLoadStateBinding.update(value: Unit) {
        btnRetry.isVisible = false
        tvText.setText(R.string.loading)
    }
}
