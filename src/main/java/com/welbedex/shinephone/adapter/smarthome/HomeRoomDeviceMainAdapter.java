/*
 * Binds each device of a home room to a card whose look depends on the device type string.
 * Thermostat, socket and wukong rows show two values and a switch image when on, and a no-data
 * line when off. Switch panels and meters show only a status line. Charger rows start as offline
 * and then ask the server for their status through getStatusById. The answer reaches setStatus
 * only if the row's icon still carries that charger's sn, which convert stored in the icon's tag.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.GunBean;
import com.welbedex.shinephone.bean.smarthome.HomeRoomDeviceBean;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeRoomDeviceMainAdapter extends BaseQuickAdapter<HomeRoomDeviceBean, BaseViewHolder> {
    /**
     * Used only to read the app language sent with charger status requests.
     */
    private Context context;

    public HomeRoomDeviceMainAdapter(Context context, int layoutResId, @Nullable List<HomeRoomDeviceBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Called by the base adapter each time a row is bound, including rows reused for another item.
     * That is why each branch sets both view groups explicitly instead of relying on the layout's
     * defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeRoomDeviceBean item) {
        Group nodataGroup = helper.getView(R.id.group_no_data);
        Group dataGroup = helper.getView(R.id.group_data);
        String name = item.getName();
        TextView tvOnoff = helper.getView(R.id.tv_on_off);
        ImageView ivOnoff = helper.getView(R.id.ivSwitch);
        ImageView ivDevIcon = helper.getView(R.id.ivIcon);
        String devType = item.getDevType();
        int onoff;
        //当前数据
        TextView tvCurrentData = helper.getView(R.id.tv_current_data);
        TextView tvCurrentText = helper.getView(R.id.tv_current_text);
        TextView tvSettingData = helper.getView(R.id.tv_setting_data);
        TextView tvSettingText = helper.getView(R.id.tv_setting_text);

        // Reset to visible first, because a reused row may have hidden it for an earlier device.
        // The branches that need it hidden hide it again after this line.
        helper.setVisible(R.id.cl_onoff, true);
        // The row's device, so that a charger status answer that comes late finds its row.
        ivDevIcon.setTag(item.getSn());
        // Type strings are matched exactly and case-sensitively. A type not listed here matches no
        // case, so only cl_onoff above and the name below are set for it.
        switch (devType) {
            case "thermostat"://温控器
                // A null or empty name falls back to the type string itself, here "thermostat".
                // The same fallback pattern applies in each branch except the meter's.
                if (TextUtils.isEmpty(name)) {
                    name = "thermostat";
                }
                onoff = item.getOnoff();//0-关，1-开
                // Only 1 counts as on. Any other value, not just 0, takes the off branch.
                if (onoff == 1) {
                    //开
                    float roomTemp = item.getRoomTemp();//室温
                    double setTemp = item.getSetTemp();//设置温度

                    // Both temperatures go through MyUtils.roundDouble2String with 2 as its
                    // precision argument, and then the degree sign is appended. The float room
                    // temperature is widened to double for the call.
                    String mRoomTemp = MyUtils.roundDouble2String(roomTemp, 2) + "℃";
                    String mSetTemp = MyUtils.roundDouble2String(setTemp, 2) + "℃";
                    tvCurrentData.setText(mRoomTemp);
                    tvCurrentText.setText(R.string.m276室温);
                    tvSettingData.setText(mSetTemp);
                    tvSettingText.setText(R.string.m设置温度);
                    // Hiding one group and showing the other in both branches keeps a reused row
                    // from showing both groups, or neither.
                    MyUtils.hideAllView(View.GONE, nodataGroup);
                    MyUtils.showAllView(dataGroup);

                    tvOnoff.setText(R.string.m205已开启);
                    ivOnoff.setImageResource(R.drawable.smarthome_on);
                    //设置图标
                    ivDevIcon.setImageResource(R.drawable.thermostat_status_on);
                } else {
                    //关闭
                    MyUtils.hideAllView(View.GONE, dataGroup);
                    MyUtils.showAllView(nodataGroup);
                    tvOnoff.setText(R.string.m206已关闭);
                    ivOnoff.setImageResource(R.drawable.smarthome_off);
                    //设置图标
                    ivDevIcon.setImageResource(R.drawable.thermostat_status_off);
                }

                break;
            case "socket"://插座
                if (TextUtils.isEmpty(name)) {
                    name = "socket";
                }
                onoff = item.getOnoff();//0-关，1-开
                if (onoff == 1) {
                    //开
                    float power = item.getPower();//功率
                    float dayEle = 0;
                    // A null or empty daily energy string leaves dayEle at 0, which is then shown
                    // in kWh. Any other string must parse as a float, or Float.parseFloat throws
                    // NumberFormatException out of convert.
                    if (!TextUtils.isEmpty(item.getDayEle())) {
                        dayEle = Float.parseFloat(item.getDayEle());//今日用电
                    }

                    // Power gets the unit W and daily energy gets kWh. The label under the energy
                    // value comes from the fragment1_Puser string.
                    String mPower = MyUtils.roundDouble2String(power, 2) + "W";
                    String mDayEle = MyUtils.roundDouble2String(dayEle, 2) + "kWh";
                    tvCurrentData.setText(mPower);
                    tvCurrentText.setText(R.string.当前功率);
                    tvSettingData.setText(mDayEle);
                    tvSettingText.setText(R.string.fragment1_Puser);
                    MyUtils.hideAllView(View.GONE, nodataGroup);
                    MyUtils.showAllView(dataGroup);

                    tvOnoff.setText(R.string.m205已开启);
                    ivOnoff.setImageResource(R.drawable.smarthome_on);
                    //设置图标
                    ivDevIcon.setImageResource(R.drawable.socket_status_on);
                } else {
                    //关闭
                    MyUtils.hideAllView(View.GONE, dataGroup);
                    MyUtils.showAllView(nodataGroup);

                    tvOnoff.setText(R.string.m206已关闭);
                    ivOnoff.setImageResource(R.drawable.smarthome_off);
                    //设置图标
                    ivDevIcon.setImageResource(R.drawable.socket_status_off);
                }

                break;
            case "switch"://开关
                if (TextUtils.isEmpty(name)) {
                    name = "switch";
                }
                onoff = item.getOnoff();//0-关，1-开
                // Panels never show the data group, whatever their state. The on/off word goes to
                // the no-data line instead, while tvOnoff and ivOnoff are still updated.
                MyUtils.hideAllView(View.GONE, dataGroup);
                MyUtils.showAllView(nodataGroup);
                // A panel has no switch of its own: its switches are in its settings (a card tap).
                helper.setVisible(R.id.cl_onoff, false);
                if (onoff == 1) {
                    //开
                    helper.setText(R.id.tvNodata, R.string.m205已开启);
                    tvOnoff.setText(R.string.m205已开启);
                    ivOnoff.setImageResource(R.drawable.smarthome_on);
                    //设置图标
                    helper.setImageResource(R.id.ivIcon, R.drawable.switch_status_on);
                } else {
                    //关闭
                    helper.setText(R.id.tvNodata, R.string.m206已关闭);
                    tvOnoff.setText(R.string.m206已关闭);
                    ivOnoff.setImageResource(R.drawable.smarthome_off);
                    //设置图标
                    helper.setImageResource(R.id.ivIcon, R.drawable.switch_status_off);
                }

                break;
            // Displays the same as the thermostat, except that the icon is set through the holder
            // rather than the ivDevIcon reference. Both target ivIcon.
            case "wukong"://wukong空调
                if (TextUtils.isEmpty(name)) {
                    name = "wukong";
                }
                onoff = item.getOnoff();//0-关，1-开
                if (onoff == 1) {
                    //开
                    float roomTemp = item.getRoomTemp();//室温
                    double setTemp = item.getSetTemp();//设置温度
                    String mRoomTemp = MyUtils.roundDouble2String(roomTemp, 2) + "℃";
                    String mSetTemp = MyUtils.roundDouble2String(setTemp, 2) + "℃";

                    tvCurrentData.setText(mRoomTemp);
                    tvCurrentText.setText(R.string.m276室温);
                    tvSettingData.setText(mSetTemp);
                    tvSettingText.setText(R.string.m设置温度);
                    MyUtils.hideAllView(View.GONE, nodataGroup);
                    MyUtils.showAllView(dataGroup);

                    tvOnoff.setText(R.string.m205已开启);
                    ivOnoff.setImageResource(R.drawable.smarthome_on);
                    //设置图标
                    helper.setImageResource(R.id.ivIcon, R.drawable.aircondition_status_on);
                } else {
                    //关闭
                    MyUtils.hideAllView(View.GONE, dataGroup);
                    MyUtils.showAllView(nodataGroup);

                    tvOnoff.setText(R.string.m206已关闭);
                    ivOnoff.setImageResource(R.drawable.smarthome_off);
                    //设置图标
                    helper.setImageResource(R.id.ivIcon, R.drawable.aircondition_status_off);
                }

                break;
            case "charger"://充电桩
                if (TextUtils.isEmpty(name)) {
                    name = "charger";
                }
                //改变在线显示UI
                MyUtils.hideAllView(View.GONE, dataGroup);
                MyUtils.showAllView(nodataGroup);
                ImageView ivStatus = helper.getView(R.id.ivIcon);

                // The row is drawn as offline with an empty status line before the request, so a
                // reused row does not keep the previous device's status while the answer is
                // pending. setStatus overwrites both when a matching answer arrives.
                ivStatus.setImageResource(R.drawable.charger_status_off);//充电桩图标默认离线状态
                helper.setText(R.id.tvNodata, "");
                helper.setVisible(R.id.cl_onoff, false);//充电桩 开关按钮不显示
                //更新充电桩状态
                getStatusById(item.getSn(), 1, ivOnoff, helper.getView(R.id.tvNodata), ivStatus);
                break;
            case "ameter"://电表
                // Meters show their sn in tvDevName and get no fallback name, so tvName below
                // receives the bean's name as it is, even when it is empty.
                helper.setText(R.id.tvDevName, item.getSn());//电表显示sn
                onoff = item.getOnoff();//0-关，1-开
                //改变在线显示UI
                MyUtils.hideAllView(View.GONE, dataGroup);
                MyUtils.showAllView(nodataGroup);
                helper.setVisible(R.id.cl_onoff, false);
                // Here onoff is read as online state: 1 is online and anything else is offline.
                // The air-conditioner icons are reused for meters.
                if (onoff == 1) {// 1-在线，
                    helper.setText(R.id.tvNodata, R.string.m186在线);
                    //设置图标
                    helper.setImageResource(R.id.ivIcon, R.drawable.aircondition_status_on);
                } else {//不在线
                    helper.setText(R.id.tvNodata, R.string.不在线);
                    ivOnoff.setImageResource(R.drawable.smarthome_off);
                    helper.setImageResource(R.id.ivIcon, R.drawable.aircondition_status_off);
                }
                break;
        }
        // This is set after the switch so that the fallback names chosen in the branches take
        // effect.
        helper.setText(R.id.tvName, name);
        // Taps on cl_onoff go to the adapter's child-click listener; charger, meter and panel rows
        // hide this view.
        helper.addOnClickListener(R.id.cl_onoff);


    }

    //查询充电桩状态
    private void getStatusById(String chargingId, int connectorId, ImageView ivSwitch, TextView tvStatus, ImageView ivStatus) {
        // The request body is built from the charger sn, the connector number, the current user id
        // and the app language, then converted to a JSON string and posted. The result arrives
        // only through the listener below, which looks up the row by tag rather than by position.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("sn", chargingId);
        jsonMap.put("connectorId", connectorId);
        jsonMap.put("userId", SmartHomeUtil.getUserId());
        jsonMap.put("lan", MyUtils.smarthomeGetLanguage(context));
        String json = SmartHomeUtil.mapToJsonString(jsonMap);
        PostUtil.postJson(SmartHomeUrlUtil.postGetChargingGunNew(), json, new PostUtil.postListener() {
            @Override
            public void success(String json) {
                // The dialog is dismissed on every success answer, before the row check, even when
                // the answer is then dropped.
                Mydialog.Dismiss();
                // The row shows another device by now (it was recycled): the answer is not its.
                if (!TextUtils.equals(chargingId, (CharSequence) ivStatus.getTag())) {
                    return;
                }
                try {
                    // A body that is not JSON, or that lacks an integer code, throws here and ends
                    // in the catch below. The row then keeps the offline icon and empty status set
                    // by convert.
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    // Only code 0 updates the row. Any other code leaves it as convert drew it.
                    if (code == 0) {
                        Gson gson = new Gson();
                        // The same body is parsed a second time, this time with Gson, to reach
                        // data.status.
                        GunBean gunBean = gson.fromJson(json, GunBean.class);
                        if (gunBean != null) {
                            String status;
                            //更新状态
                            status = gunBean.getData().getStatus();
                            // A null status makes the string switch in setStatus throw, and the
                            // catch below absorbs that as well.
                            setStatus(status, ivSwitch, tvStatus, ivStatus);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Neither this callback nor LoginError touches the row, so on those paths it keeps
            // whatever convert set.
            @Override
            public void Params(Map<String, String> params) {

            }

            @Override
            public void LoginError(String msg) {

            }
        });
    }

    /**
     * Maps a charger status string to a status line and an icon. Matching is exact and
     * case-sensitive, so "Charging" matches but "charging" falls to the default. Only Available,
     * Preparing, Charging and Finishing show the online icon; every other case, known or unknown,
     * shows the offline one.
     */
    private void setStatus(String status, ImageView ivSwitch, TextView tvStatus, ImageView ivStatus) {
        switch (status) {
            case "Available":
                //空闲中(Available)
                tvStatus.setText(R.string.m117空闲);
                ivStatus.setImageResource(R.drawable.charger_status_on);
                break;
            case "Preparing":
                //准备中(Preparing)
                tvStatus.setText(R.string.m119准备中);
                ivStatus.setImageResource(R.drawable.charger_status_on);
                break;
            case "Charging":
                //充电中(Charging)
                tvStatus.setText(R.string.m118充电中);
                ivStatus.setImageResource(R.drawable.charger_status_on);
                break;
            case "Finishing":
                //充电结束(Finishing)
                tvStatus.setText(R.string.m120充电结束);
                ivStatus.setImageResource(R.drawable.charger_status_on);
                break;

            // Shows the fault text, and is the only case that also turns the switch image off.
            case "SuspendedEV":
                //车主暂停(SuspendedEV)
                tvStatus.setText(R.string.m121故障);//车主暂停的状态显示为故障
                ivStatus.setImageResource(R.drawable.charger_status_off);
                ivSwitch.setImageResource(R.drawable.smarthome_off);
                break;
            // Reserved shares the fault text with SuspendedEV and Faulted.
            case "Reserved":
                //预约(Reserved)
                tvStatus.setText(R.string.m121故障);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            case "Unavailable":
                //不可用(Unavailable)
                tvStatus.setText(R.string.m122不可用);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            case "Faulted":
                //故障(Faulted)
                tvStatus.setText(R.string.m121故障);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            case "Accepted":
                //Accepted
                tvStatus.setText(R.string.m125启用中);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            case "expiry":
                tvStatus.setText(R.string.m124已经注销);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            case "work":
                tvStatus.setText(R.string.m126已经工作过);
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
            // Unknown statuses change only the icon, so the status line keeps its earlier text,
            // which is empty right after convert.
            default:
                ivStatus.setImageResource(R.drawable.charger_status_off);
                break;
        }
    }


}
