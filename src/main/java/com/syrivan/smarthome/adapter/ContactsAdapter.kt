/*
 * Binds each contact and its location flag to a list row that shows the name, the status and a
 * checkbox, and passes checkbox and options taps to the two callbacks. Rows are diffed by the
 * contact id, so an updated contact with the same id rebinds its existing row instead of counting
 * as a new item.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import com.google.android.material.checkbox.MaterialCheckBox
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.databinding.ItemContactBinding
import com.syrivan.smarthome.utils.getFullName
import com.syrivan.smarthome.utils.getStatusColor
import com.syrivan.smarthome.utils.getStringRes
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Adapter for Contacts overview
 *
 * Contains a Checkbox for the access to dedicated locations and an options button
 *
 * @property onCheckedClick Will be called when the checkbox of a contact has been clicked
 * @property onOptionsClick Will be called when more options button for contact has been clicked
 */
class ContactsAdapter(
    val onCheckedClick: (EmergencyContactWithLocation) -> Unit,
    val onOptionsClick: (EmergencyContactWithLocation) -> Unit

) : ViewBindingListAdapter<EmergencyContactWithLocation, ItemContactBinding>(
    ItemContactBinding::inflate,
    createDefaultDiffCallback { it.emergencyContact.id }
) {

    override fun ItemContactBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemContactBinding>,
        context: Context,
        viewType: Int,
        item: EmergencyContactWithLocation?
    ) {
        val binding = this
        // A null item leaves the row as it was last bound.
        item ?: return
        val contact = item.emergencyContact
        val isInLocation = item.isInLocation
        binding.tvName.text = contact.getFullName()
        binding.tvStatus.backgroundTintList = contact.getStatusColor(context)
        // A contact with no status is labelled as pending.
        binding.tvStatus.text = context.getString((contact.status ?: EmergencyContact.Status.PENDING).getStringRes())
        // The checkbox state is set from isInLocation on every bind, so it follows the item data
        // rather than any earlier tap on the row.
        binding.checkbox.checkedState =
            if (isInLocation) MaterialCheckBox.STATE_CHECKED else MaterialCheckBox.STATE_UNCHECKED
    }

    override fun ItemContactBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemContactBinding>,
        viewType: Int,
        currentItem: () -> EmergencyContactWithLocation?
    ) {
        val binding = this
        binding.checkbox.setOnCheckedChangeListener { _, _ -> currentItem()?.emergencyContact }
        binding.checkbox.setOnClickListener {
            // currentItem is read at click time, so a recycled row reports the item it shows now,
            // and a null result makes the click do nothing.
            currentItem()?.let { onCheckedClick(it) }
        }

        binding.btnOptions.setOnClickListener {
            currentItem()?.let { onOptionsClick(it) }
        }
    }

}
