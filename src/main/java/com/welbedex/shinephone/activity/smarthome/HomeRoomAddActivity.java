/*
 * Asks for a room name in the shared name-editing layout and posts it with the user id and
 * language to the add-room endpoint. On success it broadcasts HomeRoomStatusBean, which
 * SmartHomeActivity.onEventRoom uses to reload its room list.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.eventbus.HomeRoomStatusBean;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a room: its name (an empty one refused) goes to the server; once added, the screens that
 * list the rooms reload (HomeRoomStatusBean) and this one closes.
 */
public class HomeRoomAddActivity extends DemoBase {
    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the device-name editing layout; only its header title and button text change
        // here.
        setContentView(R.layout.activity_edit_device_name);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.add_room));
        setHeaderTvTitle(header, getString(R.string.about_cache_ok), v -> save());
        etName = findViewById(R.id.etNameValue);
        // The clear icon only empties the field; nothing is sent.
        findViewById(R.id.ivDelete).setOnClickListener(v -> etName.setText(""));
    }

    private void save() {
        // save stops here with no request when isEmpty reports the field empty.
        if (isEmpty(etName)) {
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", SmartHomeUtil.getUserId());
        // The name is trimmed before it is sent.
        map.put("name", etName.getText().toString().trim());
        map.put("lan", getLanguage());
        SmartHomeUtil.post(this, SmartHomeUrlUtil.postAddRoom(), map, object -> {
            // The event is posted before finish, so the room list behind this screen is already
            // reloading when it reappears.
            EventBus.getDefault().post(new HomeRoomStatusBean());
            toast(R.string.all_success);
            finish();
        });
    }
}
