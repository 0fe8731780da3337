/*
 * Single-item adapter for an empty-state row whose title comes from EmptyConfig; it starts hidden
 * with a default config, so callers must make it visible.
 */
package com.syrivan.smarthome.utils

import com.syrivan.smarthome.databinding.ItemNoDataBinding
import com.alretia.kaiteki.recyclerview.SingleItemAdapter

class NoDataAdapter : SingleItemAdapter<EmptyConfig, ItemNoDataBinding>(ItemNoDataBinding::inflate) {
    init {
        value = EmptyConfig()
        setVisible(false)
    }
    override fun ItemNoDataBinding.update(value: EmptyConfig) {
        tvTitle.setText(value.titleRes)
    }
}
