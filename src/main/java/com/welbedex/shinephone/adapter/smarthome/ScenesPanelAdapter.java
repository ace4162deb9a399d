/*
 * Binds each switch of a panel to the caller's layout, showing its custom name and an on or off
 * image.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.PanelSwitchBean;

import java.util.List;

/**
 * A panel's switches in a scene or linkage setting: name and the on/off image of each.
 */
public class ScenesPanelAdapter extends BaseQuickAdapter<PanelSwitchBean.SwichBean, BaseViewHolder> {

    public ScenesPanelAdapter(int layoutResId, @Nullable List<PanelSwitchBean.SwichBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PanelSwitchBean.SwichBean item) {
        helper.setText(R.id.tvName, item.getCustomName());
        // Only onOff 1 shows smarthome_on; 0 and any other value show smarthome_off.
        helper.setImageResource(R.id.ivOnoff, item.getOnOff() == 1 ? R.drawable.smarthome_on : R.drawable.smarthome_off);
    }
}
