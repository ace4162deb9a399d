/*
 * Binds each DeviceDataBean to item_device_data, taking the icon as a drawable resource id and the
 * text colour as a colour int.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.DeviceDataBean;

import java.util.List;

/**
 * A device's data grid: icon, name and the value with its unit in the cell's colour.
 */
public class DeviceDataAdapter extends BaseQuickAdapter<DeviceDataBean, BaseViewHolder> {

    public DeviceDataAdapter(@Nullable List<DeviceDataBean> data) {
        super(R.layout.item_device_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDataBean item) {
        helper.setImageResource(R.id.ivIcon, item.getIconId());
        helper.setText(R.id.tvName, item.getItemName());
        // Value and unit are joined with no space, so data "25" and unit "°C" give "25°C"; if
        // either is a null reference it appears as the text "null".
        helper.setText(R.id.tvData, item.getData() + item.getUnit());
        helper.setTextColor(R.id.tvData, item.getTextColor());
    }
}
