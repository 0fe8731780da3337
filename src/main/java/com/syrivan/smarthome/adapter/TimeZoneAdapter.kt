/*
 * Shows a list of strings as selectable rows and passes the tapped string to itemClick.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.databinding.ItemSelectorBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Rows are identified by hashCode, so two entries with equal text count as the same item when the
 * list is diffed.
 */
class TimeZoneAdapter(
    itemClick: (String) -> Unit
) : ViewBindingListAdapter<String, ItemSelectorBinding>(
    ItemSelectorBinding::inflate,
    createDefaultDiffCallback { it.hashCode() },
    { item -> item?.let(itemClick) },
) {
    override fun ItemSelectorBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSelectorBinding>,
        context: Context,
        viewType: Int,
        item: String?
    ) {
        item ?: return
        tvTitle.text = item
    }
}
