/*
 * Shows one device's settings from the extras that startSettingActivity puts in. A device rename
 * is started for REQUEST_RENAME and comes back through onActivityResult, which updates devName and
 * its label. Switch renames, which exist only for the "switch" type, are not started for a result:
 * they arrive as DevEditNameBean events, which reload the switches through refreshSwitches.
 * Deletion removes the device from the Tuya cloud first and then tells the server, broadcasts
 * DeviceAddOrDelMsg and finishes. EventBus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.circledialog.CircleDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.PanelSwitchAdapter;
import com.welbedex.shinephone.bean.eventbus.DevEditNameBean;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.smarthome.PanelSwitchBean;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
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
 * A Tuya device's settings: its name (a tap renames it) and room; for a switch panel, its switches,
 * each renamed from its row; the device deleted (after asking).
 */
public class TuyaDeviceSettingActivity extends DemoBase {
    /**
     * Request code for the device rename, matched in onActivityResult.
     */
    private static final int REQUEST_RENAME = 1;

    /**
     * Kept current after a rename, so the next rename opens with the new name.
     */
    private String devName;
    private String devType;
    private String devId;
    private TextView tvDevName;
    /**
     * Created only when devType is "switch" and null otherwise, which is why onEventEditName
     * checks it.
     */
    private PanelSwitchAdapter mSwitchAdapter;

    /**
     * Fills the extras that onCreate reads and starts the screen without expecting a result.
     */
    public static void startSettingActivity(Activity context, String devName, String devType, String devId, String roomName, int roomId) {
        Intent intent = new Intent(context, TuyaDeviceSettingActivity.class);
        intent.putExtra("devName", devName);
        intent.putExtra("devType", devType);
        intent.putExtra("devId", devId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_device_setting);
        devName = getIntent().getStringExtra("devName");
        devType = getIntent().getStringExtra("devType");
        devId = getIntent().getStringExtra("devId");
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.m397设备设置));
        tvDevName = findViewById(R.id.tvDevName);
        tvDevName.setText(devName);
        ((TextView) findViewById(R.id.tvRoomName)).setText(getIntent().getStringExtra("roomName"));
        // Started with REQUEST_RENAME, so the new name comes back to onActivityResult.
        findViewById(R.id.clDevName).setOnClickListener(v ->
                EditDevNameActivity.startEditDevNameActivity(REQUEST_RENAME, this, devName, devType, devId));
        // Only a switch panel shows the switch rows; other types keep them hidden.
        if ("switch".equals(devType)) {
            RecyclerView rvSwitch = findViewById(R.id.rvSwitch);
            rvSwitch.setVisibility(View.VISIBLE);
            rvSwitch.setLayoutManager(new LinearLayoutManager(this));
            mSwitchAdapter = new PanelSwitchAdapter(this, R.layout.item_panel_switch, new ArrayList<>());
            rvSwitch.setAdapter(mSwitchAdapter);
            // A child view of a row opens the rename for that switch's id; the result comes back
            // as a DevEditNameBean event.
            mSwitchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                PanelSwitchBean.SwichBean bean = mSwitchAdapter.getItem(position);
                EditDevNameActivity.startEditNameActivity(this, bean.getCustomName(), devType, devId, bean.getId());
            });
            refreshSwitches();
        }
        findViewById(R.id.tvDelete).setOnClickListener(v -> new CircleDialog.Builder()
                .setTitle(getString(R.string.m190警告))
                .setText(getString(R.string.fragment1_item1))
                .setPositive(getString(R.string.all_ok), ok -> delete())
                .setNegative(getString(R.string.all_no), null)
                .show(getSupportFragmentManager()));
        // Registered after mSwitchAdapter is set, so an event that arrives later finds the adapter
        // in place.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new name comes back in the "reName" extra; a cancelled rename leaves the label
        // unchanged.
        if (requestCode == REQUEST_RENAME && resultCode == RESULT_OK && data != null) {
            devName = data.getStringExtra("reName");
            tvDevName.setText(devName);
        }
    }

    /**
     * Removes the device from the Tuya cloud, then from the server, and tells the screens that
     * show it (DeviceAddOrDelMsg type 1).
     */
    private void delete() {
        // The server is told only after the cloud removal succeeds; on error only the failure
        // toast shows.
        TuyaHomeSdk.newDeviceInstance(devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                toast(R.string.all_failed);
            }

            @Override
            public void onSuccess() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("devId", devId);
                map.put("devType", devType);
                map.put("userId", SmartHomeUtil.getUserId());
                map.put("lan", getLanguage());
                // The event, the toast and finish all wait for the server's answer callback, so
                // the screen stays open until then.
                SmartHomeUtil.post(TuyaDeviceSettingActivity.this, SmartHomeUrlUtil.postDeleteDeviceSuccess(), map, object -> {
                    DeviceAddOrDelMsg msg = new DeviceAddOrDelMsg();
                    msg.setType(1);
                    msg.setDevType(devType);
                    EventBus.getDefault().post(msg);
                    toast(R.string.all_success);
                    finish();
                });
            }
        });
    }

    /**
     * A switch of this panel got a new name: the switches are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEditName(DevEditNameBean bean) {
        // Renames of other devices, and events on screens without switch rows, are ignored.
        if (mSwitchAdapter != null && TextUtils.equals(devId, bean.getDevId())) {
            refreshSwitches();
        }
    }

    /**
     * The panel's switches from the server (code1..N, name1..N), each on or off as its data point
     * (1..N) in the Tuya cloud says.
     */
    private void refreshSwitches() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("devId", devId);
        map.put("lan", getLanguage());
        // Uses PostUtil directly; an answer whose "code" is not 0 returns early and leaves the
        // rows as they are.
        PostUtil.postJson(SmartHomeUrlUtil.postRequestPanelInfo(), SmartHomeUtil.mapToJsonString(map), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") != 0) {
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    List<PanelSwitchBean.SwichBean> list = new ArrayList<>();
                    // Walks code1, code2 and so on up to the first missing key. Example: code1 to
                    // code3 give three switches with ids 1 to 3, while a missing code2 stops after
                    // switch 1.
                    for (int i = 1; data.has("code" + i); i++) {
                        PanelSwitchBean.SwichBean bean = new PanelSwitchBean.SwichBean();
                        bean.setId(i);
                        bean.setName(data.getString("code" + i));
                        bean.setCustomName(data.optString("name" + i));
                        // The on state comes from the cached device's data point with the same
                        // number; an uncached device, or any value other than Boolean true, shows
                        // as off.
                        boolean on = device != null && Boolean.TRUE.equals(device.getDps().get(String.valueOf(i)));
                        bean.setOnOff(on ? 1 : 0);
                        list.add(bean);
                    }
                    // The whole row list is replaced, so a rename shows after the reload.
                    mSwitchAdapter.replaceData(list);
                } catch (JSONException e) {
                    // A parse failure keeps the previous rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
            }
        });
    }
}
