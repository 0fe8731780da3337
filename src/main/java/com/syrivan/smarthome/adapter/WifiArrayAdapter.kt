package com.syrivan.smarthome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.syrivan.smarthome.databinding.ItemWifiBinding
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.utils.getStrengthResource

/**
 * The networks an appliance sees, as the dropdown of a text field; a tap on a row hands its
 * network to itemClick.
 */
class WifiArrayAdapter(
    context: Context,
    private val itemClick: (WifiInfo) -> Unit
) : ArrayAdapter<WifiInfo>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let(ItemWifiBinding::bind)
            ?: ItemWifiBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getItem(position) ?: return binding.root
        binding.tvSSID.text = item.ssid
        binding.ivConnection.setImageResource(item.getStrengthResource())
        binding.root.setOnClickListener { itemClick(item) }
        return binding.root
    }
}
