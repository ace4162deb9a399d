/*
 * Binds each switch of a panel to a row with its custom name, an on/off word and an open or closed
 * panel icon. Taps on clSetting reach the adapter's child-click listener.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.PanelSwitchBean;

import java.util.List;

public class PanelSwitchAdapter extends BaseQuickAdapter<PanelSwitchBean.SwichBean, BaseViewHolder> {
    private Context context;

    public PanelSwitchAdapter(Context context, int layoutResId, @Nullable List<PanelSwitchBean.SwichBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PanelSwitchBean.SwichBean item) {
        //开关名称
        String name = item.getCustomName();
        // Only 1 counts as on; every other value is shown as closed.
        int onOff = item.getOnOff();//开关状态：0关，1开
        helper.setText(R.id.tvName, name);
        if (onOff == 1) {
            helper.setText(R.id.tvStatus, context.getString(R.string.m435已开启));
            // 设置图标
            helper.setImageResource(R.id.ivSwitchIcon, R.drawable.tuya_panel_open);
            // The settings icon and both text colours are identical in the two branches. Only the
            // status text and the switch icon depend on the state.
            helper.setImageResource(R.id.ivSetting, R.drawable.tuya_panel_edit_name_close);
            helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.title_bg_white));
            helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.headerView));

        } else {
            helper.setText(R.id.tvStatus, R.string.m206已关闭);
            helper.setImageResource(R.id.ivSwitchIcon, R.drawable.tuya_panel_close);
            helper.setImageResource(R.id.ivSetting, R.drawable.tuya_panel_edit_name_close);
            helper.setTextColor(R.id.tvName, mContext.getResources().getColor(R.color.title_bg_white));
            helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.headerView));

        }

        helper.addOnClickListener(R.id.clSetting);
    }
}
