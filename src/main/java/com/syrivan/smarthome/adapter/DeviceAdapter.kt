/*
 * Binds paged appliances to rows that show the name and an icon chosen by appliance type. Taps on
 * the row and on its options button go to two separate callbacks. Items are diffed by applianceId.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import coil.load
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.databinding.ItemDeviceBinding
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Adapter for device overview
 *
 * Contains a icon for the appliance type as well as the name.
 */
class DeviceAdapter(
    private val rootClick: (Appliance) -> Unit,
    private val optionsClick: (Appliance) -> Unit

) : ViewBindingPagingDataAdapter<Appliance, ItemDeviceBinding>(
    ItemDeviceBinding::inflate,
    createDefaultDiffCallback { it.applianceId }
) {

    override fun ItemDeviceBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemDeviceBinding>,
        context: Context,
        viewType: Int,
        item: Appliance?
    ) {
        val binding = this
        item ?: return
        binding.tvName.text = item.name
        // A missing type number skips the conversion and gives null.
        val applianceType = item.type?.let { ApplianceType.fromInt(it) }
        // load image with coil
        binding.ivImage.apply {
            load(
                when (applianceType) {
                    ApplianceType.Sense -> R.drawable.ic_sense
                    // Guard and a null type both get the guard icon, so an appliance whose type is
                    // null shows ic_guard.
                    ApplianceType.Guard, null -> R.drawable.ic_guard
                }
            ) {
                progress(this@apply)
            }
        }
    }

    override fun ItemDeviceBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemDeviceBinding>,
        viewType: Int,
        currentItem: () -> Appliance?
    ) {
        val binding = this
        binding.btnOptions.setOnClickListener {
            currentItem()?.let { optionsClick(it) }
        }
        // Each handler looks up its item at click time and ignores the tap when no item is bound,
        // as with an unloaded paging placeholder.
        binding.root.setOnClickListener {
            currentItem()?.let { rootClick(it) }
        }
    }

}
