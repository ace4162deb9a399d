/*
 * One handler, addDevice, serves both the scan row and the add button. The scan row starts the
 * code scanner for a result, and onActivityResult writes the scanned text into the SN field, so
 * the user still has to press add to send it. Adding posts the trimmed SN, room id, user id and
 * language. It then broadcasts a DeviceAddOrDelMsg, toasts and finishes.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.MipcaActivityCapture;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a charger by its SN (typed, or read by the code scanner) to the room of the "roomId" extra
 * (-1 none); once added, the room choice and this screen close.
 */
public class AddChargingActivity extends DemoBase {
    /**
     * onActivityResult matches this request code to recognise the scanner's reply.
     */
    private static final int REQUEST_SCAN = 1;

    LinearLayout headerView;
    EditText etSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_charging);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.充电桩));
    }

    void addDevice(View view) {
        if (view.getId() == R.id.ll_scan_add) {
            startActivityForResult(new Intent(this, MipcaActivityCapture.class), REQUEST_SCAN);
            return;
        }
        if (isEmpty(etSn)) {
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sn", etSn.getText().toString().trim());
        map.put("roomId", getIntent().getIntExtra("roomId", -1));
        map.put("userId", SmartHomeUtil.getUserId());
        map.put("lan", getLanguage());
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postAddCharging(), map, object -> {
            // Type 2 is the message AddhomeDeviceActivity listens for to close itself, and devType
            // "charger" names what was added.
            DeviceAddOrDelMsg msg = new DeviceAddOrDelMsg();
            msg.setType(2);
            msg.setDevType("charger");
            EventBus.getDefault().post(msg);
            toast(R.string.all_success);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one without data, leaves the field unchanged. Only the "result"
        // extra is copied in.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            etSn.setText(data.getStringExtra("result"));
        }
    }
}
