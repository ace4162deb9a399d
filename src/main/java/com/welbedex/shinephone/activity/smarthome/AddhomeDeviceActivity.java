/*
 * Builds the type list in code from TYPES and NAMES, one row per entry, and colours the chosen
 * row. chosen starts from the "type" extra, and a tap replaces it. next refuses to go on without a
 * choice; otherwise it opens HomeRoomAddDeviceActivity with the type. The screen registers on
 * EventBus in onCreate and unregisters in onDestroy, so the add screens further on can close it by
 * posting DeviceAddOrDelMsg.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.MyAllDeviceAdapter;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.smarthome.AllSmartDeviceBean;
import com.welbedex.shinephone.util.Position;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The start of adding a device: the device types, the one of the "type" extra chosen. A tap
 * chooses a type and goes on to the room choice for it, as Next does with the chosen one; the
 * screen closes once the device is added (DeviceAddOrDelMsg type 2).
 */
public class AddhomeDeviceActivity extends DemoBase {
    /** The device types that can be added, and their names. */
    static final String[] TYPES = {"thermostat", "socket", "switch", "wukong", "charger"};
    /**
     * Must keep the same length and order as TYPES. The list, the tap handler and
     * AddDeviceECActivity's title all pair the two arrays by index, e.g. "wukong" at 3 goes with
     * the name at 3.
     */
    static final int[] NAMES = {R.string.m温控器, R.string.m插座, R.string.m366面板开关, R.string.m空调, R.string.充电桩};

    /**
     * Null until the extra or a tap gives a type; next checks for this.
     */
    private String chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_device);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.m274添加设备));
        setHeaderTvTitle(header, getString(R.string.下一步), v -> next());
        ((TextView) findViewById(R.id.tvDevice)).setText(R.string.m396选择要添加的设备);
        chosen = getIntent().getStringExtra("type");

        List<AllSmartDeviceBean.DataBean> types = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            AllSmartDeviceBean.DataBean type = new AllSmartDeviceBean.DataBean();
            type.setDevType(TYPES[i]);
            type.setName(getString(NAMES[i]));
            types.add(type);
        }
        MyAllDeviceAdapter adapter = new MyAllDeviceAdapter(R.layout.item_home_all_device, types) {
            @Override
            protected void convert(BaseViewHolder helper, AllSmartDeviceBean.DataBean item) {
                // The base adapter fills the row first. This then recolours the name: the
                // headerView colour for the chosen type and title_3 for every other type.
                super.convert(helper, item);
                helper.setTextColor(R.id.tvDeviceName, ContextCompat.getColor(AddhomeDeviceActivity.this,
                        item.getDevType().equals(chosen) ? R.color.headerView : R.color.title_3));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The row position indexes TYPES directly. This holds because the list was built in
            // TYPES order and never changes.
            chosen = TYPES[position];
            // Redraws all rows so that the old choice loses its colour and the new one gets it.
            a.notifyDataSetChanged();
            next();
        });
        RecyclerView rvType = findViewById(R.id.rvDevice);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        rvType.setAdapter(adapter);
        // Without this registration the subscriber below would never hear from the add screens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDevList(DeviceAddOrDelMsg msg) {
        // Other message types are ignored. Type 2 is what AddChargingActivity and
        // AddDeviceECActivity post after adding a device.
        if (msg.getType() == 2) {
            finish();
        }
    }

    private void next() {
        if (chosen == null) {
            toast(R.string.m396选择要添加的设备);
        } else {
            // The chosen type goes on as the "type" extra.
            jumpTo(new Intent(this, HomeRoomAddDeviceActivity.class).putExtra("type", chosen), false);
        }
    }
}
