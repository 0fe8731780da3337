/*
 * A single placeholder row for an empty list, holding Unit and hidden until the owner calls
 * setVisible.
 */
package com.syrivan.smarthome.adapter

import com.syrivan.smarthome.databinding.ItemNoDataBinding
import com.alretia.kaiteki.recyclerview.SingleItemAdapter

class NoDataAdapter : SingleItemAdapter<Unit, ItemNoDataBinding>(ItemNoDataBinding::inflate) {
    init {
        value = Unit
        setVisible(false)
    }
}
