/*
 * onCreate reads the type, titles the screen with the matching name from AddhomeDeviceActivity's
 * arrays and wires the confirm button to pair. pair shows the progress dialog, builds a Tuya
 * activator from the Wi-Fi fields with the type as category, and starts it. The SDK then calls
 * back onError or onActiveSuccess. On success, addToRoom posts the joined device to the server.
 * onDestroy releases the activator when the screen closes.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tuya.smart.home.sdk.ActivatorBuilder;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Pairs a new device of the "type" extra (thermostat, socket or switch): the home Wi-Fi's name and
 * password go to the Tuya pairing, and the device that joins is added on the server to the room of
 * the "roomId" extra (-1 none); then the room choice and this screen close (DeviceAddOrDelMsg
 * type 2). A failed pairing shows its message.
 */
public class AddDeviceECActivity extends DemoBase {
    private EditText etSsid;
    private EditText etPassword;
    /**
     * Holds the activator from the latest pair call so that onDestroy can release it.
     */
    private ITuyaActivator mActivator;
    /**
     * The "type" extra. It serves as the Tuya category, as devType on the server and as devType in
     * the broadcast.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_ec);
        type = getIntent().getStringExtra("type");
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        // The title is the NAMES entry at the same index that type has in TYPES. For "socket" that
        // is index 1, the socket name.
        setHeaderTitle(header, getString(AddhomeDeviceActivity.NAMES[Arrays.asList(AddhomeDeviceActivity.TYPES).indexOf(type)]));
        etSsid = findViewById(R.id.et_wifi_name);
        etPassword = findViewById(R.id.et_wifi_password);
        findViewById(R.id.btConfirm).setOnClickListener(v -> pair());
    }

    @Override
    protected void onDestroy() {
        if (mActivator != null) {
            mActivator.onDestroy();
        }
        super.onDestroy();
    }

    private void pair() {
        // Only the network name is required. An empty password is passed on as it is.
        if (isEmpty(etSsid)) {
            return;
        }
        Mydialog.Show(this);
        mActivator = TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid(etSsid.getText().toString().trim())
                .setPassword(etPassword.getText().toString())
                .setCategory(type)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // On failure the progress dialog is dismissed and the SDK's message is
                        // shown. Nothing is sent to the server.
                        Mydialog.Dismiss();
                        toast(errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean device) {
                        // The device has joined the network, but it still has to be registered in
                        // the room before this screen closes.
                        addToRoom(device);
                    }
                }));
        mActivator.start();
    }

    private void addToRoom(DeviceBean device) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("devId", device.getDevId());
        map.put("devType", type);
        // The name sent is the one the SDK reports for the new device.
        map.put("name", device.getName());
        map.put("roomId", getIntent().getIntExtra("roomId", -1));
        map.put("userId", SmartHomeUtil.getUserId());
        map.put("lan", getLanguage());
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postAddDevice(), map, object -> {
            DeviceAddOrDelMsg msg = new DeviceAddOrDelMsg();
            // Type 2 makes AddhomeDeviceActivity finish, and devType tells listeners which kind
            // was added.
            msg.setType(2);
            msg.setDevType(type);
            EventBus.getDefault().post(msg);
            toast(R.string.all_success);
            finish();
        });
    }
}
