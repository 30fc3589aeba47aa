/*
 * Shows DeviceItem entries in a RecyclerView list, one ItemDeviceBinding row per item displaying
 * the device's name. A row is marked selected only when its device equals the device of
 * selectDevice, and a tap on the name is forwarded to onItemClick with code 0.
 */
package com.yixia.dlna.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.core.BaseListAdapter
import databinding.ItemDeviceBinding
import model.DeviceItem

class DeviceAdapter : BaseListAdapter<DeviceItem, DeviceAdapter.Holder>(0) {

    /**
     * Assigning this does not redraw existing rows; each row's selected state is recomputed only
     * when that row is bound again.
     */
    var selectDevice: DeviceItem? = null

    inner class Holder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        holder.binding.deviceName.text = item.device.details.name
        holder.binding.deviceName.setOnClickListener {
            onItemClick(0, holder, it)
        }
        // When selectDevice is null, the left side is null and no row is selected.
        holder.binding.deviceName.isSelected = selectDevice?.device == item.device
    }
}
