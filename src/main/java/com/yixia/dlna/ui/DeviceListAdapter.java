/*
 * List adapter that shows each DeviceItem as a row with a fixed dock icon and the name taken from
 * the Cling device's details. Items are supplied through the inherited ArrayAdapter methods.
 */
package com.yixia.dlna.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yixia.dlna.R;

import org.fourthline.cling.model.meta.Device;

import model.DeviceItem;

public class DeviceListAdapter extends ArrayAdapter<DeviceItem> {
    public LayoutInflater inflater;
    public DeviceListAdapter(Context context) {
        // The resource id 0 is never used, because getView inflates its own row layout.
        super(context, 0);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. New rows are inflated without a parent, so the root's XML
        // layout parameters are not applied.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.devices_items,null);
        }
        DeviceItem deviceItem=this.getItem(position);
        // Items without a device leave the row as it was recycled or freshly inflated.
        if(deviceItem!=null&& deviceItem.getDevice()!=null){
            Device device =deviceItem.getDevice();
            ImageView icon=convertView.findViewById(R.id.listview_item_image);
            icon.setBackgroundResource(R.drawable.ic_action_dock);
            TextView name=convertView.findViewById(R.id.listview_item_line_one);
            name.setText(device.getDetails().getName());

        }
        return convertView;
    }
}
