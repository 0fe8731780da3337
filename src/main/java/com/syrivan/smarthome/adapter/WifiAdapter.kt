/*
 * Lists WifiInfo entries, matched by id, as rows that show the SSID and a signal icon; tapping a
 * row passes its WifiInfo to itemClick.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.syrivan.smarthome.databinding.ItemWifiBinding
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.utils.getStrengthResource
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import logcat.logcat

class WifiAdapter(
    itemClick: (WifiInfo) -> Unit
) : ViewBindingListAdapter<WifiInfo, ItemWifiBinding>(
    ItemWifiBinding::inflate,
    createDefaultDiffCallback { it.id },
    { item -> item?.let(itemClick) },
) {

    override fun ItemWifiBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemWifiBinding>,
        context: Context,
        viewType: Int,
        item: WifiInfo?
    ) {
        // A null item returns before any view is touched.
        item ?: return
        // Logs the item each time a row is bound.
        logcat { ">>> adapter item $item" }
        tvSSID.text = item.ssid
        // getStrengthResource gives a drawable resource id for this entry, which is then shown in
        // ivConnection.
        val drawable = item.getStrengthResource()
        ivConnection.setImageResource(drawable)

    }
}
