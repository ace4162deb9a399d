/*
 * Binds the tiles of a device header row: a tile whose devType is "add" shows only the icon, every
 * other tile shows its name, and the checked flag picks the name colour.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.TuyaDeviceHeadBean;

import java.util.List;

/**
 * A row of device tiles: the name of each, the chosen one highlighted; the "add" tile shows the
 * add icon.
 */
public class HeadDevListAdapter extends BaseQuickAdapter<TuyaDeviceHeadBean.HeadDevice, BaseViewHolder> {

    public HeadDevListAdapter(@Nullable List<TuyaDeviceHeadBean.HeadDevice> data) {
        super(R.layout.item_head_dev, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceHeadBean.HeadDevice item) {
        // "add".equals is called on the literal, so a null devType counts as an ordinary device
        // tile.
        boolean add = "add".equals(item.getDevType());
        helper.setText(R.id.tvName, add ? "" : item.getName());
        helper.setVisible(R.id.ivIcon, add);
        // Checked tiles use R.color.headerView and the rest R.color.title_3; ContextCompat
        // resolves the resource to the colour int that setTextColor needs.
        helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, item.isChecked() ? R.color.headerView : R.color.title_3));
    }
}
