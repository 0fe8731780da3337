/*
 * Lists RoomType values as selectable rows, diffs entries by enum ordinal, and passes the tapped
 * type to itemClick.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.databinding.ItemSelectorBinding
import com.syrivan.smarthome.utils.RoomType
import com.syrivan.smarthome.utils.getRoomName
import com.syrivan.smarthome.utils.orFallback
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * The third base-class argument gets the clicked item, and a null item is dropped before itemClick
 * runs.
 */
class RoomTypeAdapter(
    itemClick: (RoomType) -> Unit
) : ViewBindingListAdapter<RoomType, ItemSelectorBinding>(
    ItemSelectorBinding::inflate,
    createDefaultDiffCallback { it.ordinal },
    { item -> item?.let(itemClick) },
) {

    override fun ItemSelectorBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSelectorBinding>,
        context: Context,
        viewType: Int,
        item: RoomType?
    ) {
        item ?: return
        // Looks up the type's string resource and runs the text through orFallback before showing
        // it.
        tvTitle.text = context.getString(item.getRoomName()).orFallback()
    }
}
