/*
 * Binds each device in the full device list to a row that shows only a name and a type icon. No
 * on/off state is read, so icons always use the on variants. An empty name falls back to the type
 * string, and any other type shows the socket icon with the name "device".
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.AllSmartDeviceBean;

import java.util.List;

public class MyAllDeviceAdapter extends BaseQuickAdapter<AllSmartDeviceBean.DataBean, BaseViewHolder> {

    public MyAllDeviceAdapter(int layoutResId, @Nullable List<AllSmartDeviceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSmartDeviceBean.DataBean item) {
        String devType = item.getDevType();
        String name = item.getName();
        // Type strings are matched exactly and case-sensitively.
        switch (devType) {
            case "thermostat"://温控器
                if (TextUtils.isEmpty(name)) {
                    name = "thermostat";
                }
                //设置图标
                helper.setImageResource(R.id.ivIcon, R.drawable.thermostat_status_on);
                break;
            case "socket"://插座
                if (TextUtils.isEmpty(name)) {
                    name = "socket";
                }
                //设置图标
                helper.setImageResource(R.id.ivIcon, R.drawable.socket_status_on);
                break;
            case "switch"://开关
                if (TextUtils.isEmpty(name)) {
                    name = "switch";
                }
                //设置图标
                helper.setImageResource(R.id.ivIcon, R.drawable.switch_status_on);

                break;
            case "wukong"://wukong空调
                if (TextUtils.isEmpty(name)) {
                    name = "wukong";
                }
                helper.setImageResource(R.id.ivIcon, R.drawable.aircondition_status_on);


                break;
            case "charger"://充电桩
                if (TextUtils.isEmpty(name)) {
                    name = "charger";
                }
                helper.setImageResource(R.id.ivIcon, R.drawable.charger_status_on);

                break;
            // Every type not listed above ends here, including meters and any misspelled type.
            default:
                if (TextUtils.isEmpty(name)) {
                    name = "device";
                }
                helper.setImageResource(R.id.ivIcon, R.drawable.socket_status_on);
                break;

        }
        // This is set after the switch so the fallback name chosen there is used.
        helper.setText(R.id.tvDeviceName, name);
    }
}
