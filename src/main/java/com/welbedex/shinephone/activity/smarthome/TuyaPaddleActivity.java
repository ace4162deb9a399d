/*
 * Loads the user's sockets from the server, marks each as "socket", appends the add tile, and
 * selects the tile whose id matches the "deviceId" extra, or the first one. select registers this
 * activity on a new ITuyaDevice and fetches the socket's data; showStatus draws from the on field
 * and the cached online state. A switch tap sends data point 1, sets clicked and starts a 3 s
 * TIMEOUT. Whichever comes first, onDpUpdate or callBack, ends the wait, and only onDpUpdate with
 * clicked set reports to the server. EventBus events rename tiles and remove a deleted socket.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.DeviceDataAdapter;
import com.welbedex.shinephone.adapter.smarthome.HeadDevListAdapter;
import com.welbedex.shinephone.bean.eventbus.DevEditNameBean;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.smarthome.DeviceDataBean;
import com.welbedex.shinephone.bean.smarthome.TuyaDeviceHeadBean;
import com.welbedex.shinephone.handler.BaseHandlerCallBack;
import com.welbedex.shinephone.handler.NoLeakHandler;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sockets: a tile each and the add tile (the empty page when there is none); the chosen one's
 * state, online or not, its switch, today's energy and its data (current power, total
 * consumption). Its switch (or its picture) sends data point 1 to the device; the device's answer
 * shows and goes to the server, or after 3 s the wait ends with a notice. The demo account only
 * gets a notice. The add tile needs Wi-Fi; a renamed socket's tile shows its name, a deleted one's
 * tile goes.
 */
public class TuyaPaddleActivity extends DemoBase implements IDevListener, SmartHomeUtil.OperationListener, BaseHandlerCallBack {
    /**
     * The handler message sent 3000 ms after a switch command; it is cancelled when the device
     * answers.
     */
    private static final int TIMEOUT = 1;

    View headerView;
    LinearLayout emptyPage;
    RelativeLayout rlPaddle;
    RecyclerView mRvPaddle;
    ImageView mIvStatus;
    TextView mTvStatus;
    ImageView mIvSwitch;
    TextView mTvSwitch;
    ImageView ivSetting;
    ImageView ivDelete;
    RecyclerView mRvPaddleData;
    TextView tvEleToday;

    /**
     * The server's sockets with the add tile always last, so a size above 1 means at least one
     * real socket; the same list backs mAdapter.
     */
    private final List<TuyaDeviceHeadBean.HeadDevice> mSockets = new ArrayList<>();
    private HeadDevListAdapter mAdapter;
    private DeviceDataAdapter mDataAdapter;
    /**
     * Its TIMEOUT message is handled in callBack; onDestroy clears all of its pending messages.
     */
    private final NoLeakHandler<TuyaPaddleActivity> mHandler = new NoLeakHandler<>(this);
    /**
     * The selected tile, used for the settings and timing screens and for matching a deleted
     * socket.
     */
    private TuyaDeviceHeadBean.HeadDevice mDevice;
    /**
     * Only one device instance lives at a time: it is destroyed before select replaces it and
     * again in onDestroy.
     */
    private ITuyaDevice mTuyaDevice;
    private String mDevId;
    private String roomName;
    private int roomId;
    /**
     * The last known switch state: select sets it from the cache or the server, and onDpUpdate
     * sets it from the device. A tap sends its opposite.
     */
    private boolean on;
    /** A switch the user asked for waits for the device's answer. */
    private boolean clicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paddle_main);
        ButterKnife.bind(this);
        setHeaderImage(headerView, R.drawable.back, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.m插座));
        // With Cons.isflag set, the settings and timing icons are the gray ones, matching
        // paddleSwitch, which refuses those actions.
        ivSetting.setImageResource(Cons.isflag ? R.drawable.set : R.drawable.tuya_set_enable);
        ivDelete.setImageResource(Cons.isflag ? R.drawable.timing_gray_icon : R.drawable.timing_blue_icon);
        mDevId = getIntent().getStringExtra("deviceId");
        roomName = getIntent().getStringExtra("roomName");
        // roomId is -1 when the extra is missing; it is only passed on to the settings screen.
        roomId = getIntent().getIntExtra("roomId", -1);
        mRvPaddle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new HeadDevListAdapter(mSockets);
        mRvPaddle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The add tile leads to adding only with Wi-Fi on; a null WifiManager counts as off.
            if ("add".equals(mAdapter.getItem(position).getDevType())) {
                WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifi != null && wifi.isWifiEnabled()) {
                    addDevice();
                } else {
                    toast(R.string.m连接wifi);
                }
            } else {
                select(position);
            }
        });
        mRvPaddleData.setLayoutManager(new GridLayoutManager(this, 2));
        mDataAdapter = new DeviceDataAdapter(new ArrayList<>());
        mRvPaddleData.setAdapter(mDataAdapter);
        EventBus.getDefault().register(this);
        // The empty page shows until the list arrives.
        emptyPage.setVisibility(View.VISIBLE);
        rlPaddle.setVisibility(View.GONE);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("uid", SmartHomeUtil.getUserId());
        map.put("devType", "socket");
        map.put("lan", getLanguage());
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postDeviceOneType(), map, object -> {
            mSockets.clear();
            // Each answer replaces the whole list.
            mSockets.addAll(new Gson().fromJson(object.toString(), TuyaDeviceHeadBean.class).getData());
            int pos = 0;
            for (int i = 0; i < mSockets.size(); i++) {
                mSockets.get(i).setDevType("socket");
                // pos ends at the last index whose devId equals mDevId, or 0 if none does.
                // Example: a match at index 2 selects the third tile.
                pos = mSockets.get(i).getDevId().equals(mDevId) ? i : pos;
            }
            TuyaDeviceHeadBean.HeadDevice add = new TuyaDeviceHeadBean.HeadDevice();
            add.setDevType("add");
            // The add tile is appended after the loop, so it is never typed "socket" and always
            // stays last.
            mSockets.add(add);
            show(pos);
        });
    }

    /** The socket at the position, or the empty page when only the add tile is left. */
    private void show(int pos) {
        // The add tile is always present, so a size of 1 means no sockets. Example: after the only
        // socket is deleted, the empty page shows.
        boolean any = mSockets.size() > 1;
        emptyPage.setVisibility(any ? View.GONE : View.VISIBLE);
        rlPaddle.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            select(pos);
        } else {
            // Without select, the adapter still needs a refresh to drop a removed tile.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a pending TIMEOUT so that callBack cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mTuyaDevice != null) {
            mTuyaDevice.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEditName(DevEditNameBean msg) {
        // Every tile with the renamed id takes the new name; the shown state is not reloaded.
        for (TuyaDeviceHeadBean.HeadDevice d : mSockets) {
            if (msg.getDevId().equals(d.getDevId())) {
                d.setName(msg.getName());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** The shown socket was deleted: the next one shows, or the empty page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(DeviceAddOrDelMsg msg) {
        // remove succeeds only for the selected socket's tile, so deleting any other socket
        // changes nothing here; after a removal the first tile is selected.
        if (msg.getType() == 1 && "socket".equals(msg.getDevType()) && mSockets.remove(mDevice)) {
            show(0);
        }
    }

    void paddleSwitch(View view) {
        // With Cons.isflag set, every action of this handler only shows the notice.
        if (Cons.isflag) {
            toast(R.string.m7);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_paddle_switch:
            case R.id.linearlayout1:
                // The cached device must exist and be online before anything is sent.
                DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
                if (bean == null) {
                    toast(R.string.inverterset_set_no_facility);
                } else if (!bean.getIsOnline()) {
                    toast(R.string.inverterset_set_interver_no_online);
                } else {
                    // clicked is set before the command, so onDpUpdate knows to report the answer
                    // to the server.
                    clicked = true;
                    Mydialog.Show(this);
                    mHandler.sendEmptyMessageDelayed(TIMEOUT, 3000);
                    // Sends data point "1" with the opposite of the current on value.
                    SmartHomeUtil.sendCommand("1", !on, mDevId, mTuyaDevice, this);
                }
                break;
            case R.id.ll_setting:
                // Passes type "socket", so the settings screen shows no switch rows.
                TuyaDeviceSettingActivity.startSettingActivity(this, mDevice.getName(), "socket", mDevId, roomName, roomId);
                break;
            case R.id.ll_delete:
                jumpTo(new Intent(this, TuyaDevTimingActivity.class).putExtra("devId", mDevId)
                        .putExtra("devName", mDevice.getName()).putExtra("deviceType", "socket"), false);
                break;
            case R.id.to_add_device:
                addDevice();
                break;
        }
    }

    /**
     * Uses the same Cons.isflag guard; it opens the add flow with SINGLE_TOP and finishes this
     * screen.
     */
    private void addDevice() {
        if (Cons.isflag) {
            toast(R.string.m7);
            return;
        }
        startActivity(new Intent(this, AddhomeDeviceActivity.class).putExtra("type", "socket").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /** Shows the socket of the tile: its state from the server, its switch from the device when cached. */
    private void select(int pos) {
        // Exactly one tile is checked after this loop.
        for (TuyaDeviceHeadBean.HeadDevice d : mSockets) {
            d.setChecked(false);
        }
        mDevice = mSockets.get(pos);
        mDevice.setChecked(true);
        mAdapter.notifyDataSetChanged();
        mDevId = mDevice.getDevId();
        // The old instance is destroyed first, so its listener stops before the new one registers.
        if (mTuyaDevice != null) {
            mTuyaDevice.onDestroy();
        }
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
        mTuyaDevice.registerDevListener(this);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("devId", mDevId);
        map.put("lan", getLanguage());
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postGetOneSocketData(), map, object -> {
            JSONObject data = object.getJSONObject("data");
            DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
            // The cached data point "1" wins over the server's onOff. Example: with no cached
            // device and onOff 1, the socket shows as on.
            on = bean != null ? Boolean.TRUE.equals(bean.getDps().get("1")) : data.optInt("onOff") == 1;
            // The energy today defaults to "0"; power and total consumption default to " - ".
            tvEleToday.setText(getString(R.string.ele_today, data.optString("dayEle", "0")));
            List<DeviceDataBean> cells = new ArrayList<>();
            cells.add(cell(R.drawable.tuya_power_current, R.string.m当前功率, data.optString("power", " - "), "W", R.color.tuya_power_text));
            cells.add(cell(R.drawable.tuya_power_month, R.string.m累计用电, data.optString("totalEle", " - "), "kWh", R.color.tuya_power_month_text));
            mDataAdapter.replaceData(cells);
            showStatus();
        });
    }

    private DeviceDataBean cell(int icon, int name, String value, String unit, int color) {
        DeviceDataBean bean = new DeviceDataBean();
        bean.setIconId(icon);
        bean.setItemName(getString(name));
        bean.setData(value);
        bean.setUnit(unit);
        bean.setTextColor(ContextCompat.getColor(this, color));
        bean.setDevType("socket");
        return bean;
    }

    private void showStatus() {
        // The online text is read from the cache on every call, because the status listener
        // methods below do nothing.
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        mIvStatus.setImageResource(on ? R.drawable.socket_status_on : R.drawable.socket_status_off);
        mTvStatus.setText(bean != null && bean.getIsOnline() ? R.string.m186在线 : R.string.不在线);
        mIvSwitch.setImageResource(on ? R.drawable.tuya_device_switch_open : R.drawable.tuya_device_switch_close);
        mTvSwitch.setText(on ? R.string.m205已开启 : R.string.m206已关闭);
        mTvSwitch.setTextColor(ContextCompat.getColor(this, on ? R.color.headerView : R.color.note_bg_white));
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        try {
            JSONObject dps = new JSONObject(dpStr);
            // Updates for another device, or without data point 1, are ignored.
            if (!devId.equals(mDevId) || !dps.has("1")) {
                return;
            }
            on = dps.getBoolean("1");
            // Any update of data point 1 ends the wait and the dialog, even one the user did not
            // ask for.
            mHandler.removeMessages(TIMEOUT);
            Mydialog.Dismiss();
            showStatus();
            // The server hears only about switches the user asked for. Example: a device answer of
            // true posts dps {"1": 1}.
            if (clicked) {
                clicked = false;
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("1", on ? 1 : 0);
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("devId", mDevId);
                map.put("devType", "socket");
                map.put("dps", values);
                map.put("lan", getLanguage());
                // The answer is not used.
                SmartHomeUtil.post(this, SmartHomeUrlUtil.postSendCommandSuccess(), map, object -> {
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callBack(Message msg) {
        // clicked is cleared, so a late device answer still shows but is not reported.
        if (msg.what == TIMEOUT) {
            clicked = false;
            Mydialog.Dismiss();
            toast(R.string.m477等待设备响应超时);
        }
    }

    /**
     * The other listener events and the command's own success and error do nothing; the result
     * comes only through onDpUpdate or the timeout.
     */
    @Override
    public void onRemoved(String devId) {
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
    }

    @Override
    public void onDevInfoUpdate(String devId) {
    }

    @Override
    public void sendCommandSucces() {
    }

    @Override
    public void sendCommandError(String code, String error) {
    }
}
