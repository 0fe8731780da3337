/*
 * Shows a paged list of Location rows that display each location's name. Taps go to two callbacks
 * from the owner: a tap on the row calls onRootClick, and a tap on the options button calls
 * editClickListener.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.databinding.ItemHomeBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class HomeAdapter(
    private val onRootClick: (Location) -> Unit,
    private val editClickListener: (Location) -> Unit,
) : ViewBindingPagingDataAdapter<Location, ItemHomeBinding>(
    ItemHomeBinding::inflate,
    createDefaultDiffCallback { it.id },
) {
    override fun ItemHomeBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemHomeBinding>,
        context: Context,
        viewType: Int,
        item: Location?
    ) {
        item ?: return
        tvName.text = item.name
    }

    override fun ItemHomeBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemHomeBinding>,
        viewType: Int,
        currentItem: () -> Location?
    ) {
        btnOptions.setOnClickListener {
            // The item is fetched through currentItem when the click happens, not captured at bind
            // time, and a null result drops the click.
            currentItem()?.let(editClickListener)
        }
        root.setOnClickListener {
            currentItem()?.let(onRootClick)
        }
    }
}
