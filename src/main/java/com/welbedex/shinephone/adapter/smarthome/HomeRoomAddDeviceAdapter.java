/*
 * Binds each HomeRoomBean's name to tvName in the layout the caller passes, so that layout must
 * contain tvName; a null list is taken as empty by BaseQuickAdapter.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.HomeRoomBean;

import java.util.List;

/**
 * The user's rooms, one name a row.
 */
public class HomeRoomAddDeviceAdapter extends BaseQuickAdapter<HomeRoomBean, BaseViewHolder> {

    public HomeRoomAddDeviceAdapter(int layoutResId, @Nullable List<HomeRoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoomBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
