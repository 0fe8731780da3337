/*
 * Lists Locale entries by display country name and passes the tapped Locale to itemClick. A null
 * item gives no callback and leaves the row unbound.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.databinding.ItemSelectorBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import java.util.Locale

class LocaleAdapter(
    itemClick: (Locale) -> Unit,
) : ViewBindingListAdapter<Locale, ItemSelectorBinding>(
    ItemSelectorBinding::inflate,
    createDefaultDiffCallback { it.isO3Country },
    { item -> item?.let(itemClick) },
) {
    override fun ItemSelectorBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSelectorBinding>,
        context: Context,
        viewType: Int,
        item: Locale?
    ) {
        item ?: return
        tvTitle.text = item.displayCountry
    }
}
