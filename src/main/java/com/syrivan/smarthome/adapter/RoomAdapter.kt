/*
 * Shows paged Room entries as rows built from ItemRoomBinding and matches them across page updates
 * by room id. Each row shows the room name and its device count. The options button and the row
 * itself send the room to two separate callbacks.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.databinding.ItemRoomBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class RoomAdapter(
    private val rootClick: (Room) -> Unit,
    private val editClick: (Room) -> Unit,
) : ViewBindingPagingDataAdapter<Room, ItemRoomBinding>(
    ItemRoomBinding::inflate,
    createDefaultDiffCallback { it.id },
) {

    override fun ItemRoomBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemRoomBinding>,
        context: Context,
        viewType: Int,
        item: Room?
    ) {
        item ?: return
        tvName.text = item.name
        // A null appliance list is shown as 0 devices in the formatted label.
        tvDevices.text = context.getString(R.string.x_devices, item.appliances?.size ?: 0)
    }

    override fun ItemRoomBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemRoomBinding>,
        viewType: Int,
        currentItem: () -> Room?,
    ) {
        // Listeners are set up per holder and call currentItem() only when clicked, so a recycled
        // row reports the room it shows at that moment; a null result drops the click.
        btnOptions.setOnClickListener { currentItem()?.let(editClick) }
        root.setOnClickListener { currentItem()?.let(rootClick) }
    }
}
