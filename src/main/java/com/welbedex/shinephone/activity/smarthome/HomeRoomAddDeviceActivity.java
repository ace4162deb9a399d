/*
 * Lists the user's rooms so that a device of the kind given in the "type" extra can be added to
 * one of them. onCreate binds the views, reads that type, sets up the header and an empty adapter,
 * and then posts a room-list request; a successful reply replaces the adapter's rows. Tapping a
 * room, or tapping the right-hand header text (which passes room id -1), goes through
 * toAddDeviceByType to the add screen for that type. While the activity lives it listens on
 * EventBus: a room status event reloads the list, and a device message of type 2 closes the page.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.HomeRoomAddDeviceAdapter;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.eventbus.HomeRoomStatusBean;
import com.welbedex.shinephone.bean.smarthome.HomeRoomBean;
import com.welbedex.shinephone.bean.smarthome.HomeRoomBeanList;
import com.welbedex.shinephone.listener.PostJsonListener;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeActionEnum;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//房间添加设备
public class HomeRoomAddDeviceActivity extends DemoBase {

    @BindView(R.id.headerView)
    View titleView;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rvRoom)
    RecyclerView mRvRoom;

    /**
     * Created empty in initRecyclerView and refilled by each successful refreshRoomList reply;
     * item positions index its current data.
     */
    private HomeRoomAddDeviceAdapter mAdapter;
    /**
     * Device kind read from the "type" extra; it picks the target screen in toAddDeviceByType and
     * is forwarded to the device add screens.
     */
    private String addType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_room_add_device);
        // Binding has to come first, because initHeaderView and initRecyclerView use titleView,
        // tvRight and mRvRoom.
        ButterKnife.bind(this);
        initIntent();
        initHeaderView();
        // The adapter must exist before refreshRoomList can call replaceData on it and before
        // initListeners attaches the item click listener.
        initRecyclerView();
        refreshRoomList();
        initListeners();
        // Paired with the unregister in onDestroy, so the bus no longer holds or delivers to the
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshRoomList can show the dialog and touch the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomBean(@NonNull HomeRoomStatusBean bean) {
        //刷新房间列表
        refreshRoomList();
    }

    /**
     * Every other message type is ignored; only type 2 finishes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDevList(DeviceAddOrDelMsg msg) {
        //收到类型为2的消息时关闭页面
        if (msg.getType() == 2){
            finish();
        }
    }

    private void initListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the id comes from the most
            // recently loaded room list.
            HomeRoomBean homeRoomBean = mAdapter.getData().get(position);
            int id = homeRoomBean.getId();
            toAddDeviceByType(id);
        });
    }

    private void toAddDeviceByType(int id) {
        // "thermostat", "socket" and "switch" share one add screen; any other value falls to
        // default and the tap does nothing.
        switch (addType) {
            case "thermostat":
            case "socket":
            case "switch":
                //设备添加界面
                toAddDevice(id);
                break;
            case "wukong":
                //wukong设备添加界面
                wukongDeviceConnet(id);
                break;
            case "charger":
                //充电桩添加界面
                Intent intent = new Intent(this, AddChargingActivity.class);
                intent.putExtra("roomId", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initIntent() {
        addType = getIntent().getStringExtra("type");
    }

    private void initRecyclerView() {
        mRvRoom.setLayoutManager(new LinearLayoutManager(this));
        List<HomeRoomBean> mList = new ArrayList<>();
        mAdapter = new HomeRoomAddDeviceAdapter(R.layout.item_home_room_add_device, mList);
        mRvRoom.setAdapter(mAdapter);
    }

    private void initHeaderView() {
        setHeaderTitle(titleView, getString(R.string.m选择房间));
        setHeaderImage(titleView, R.drawable.ov_back, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setText(R.string.下一步);
    }

    private void refreshRoomList() {
        // A LinkedHashMap keeps the insertion order userId, action key, lan for the map handed to
        // mapToJsonString.
        Map<String, Object> map = new LinkedHashMap();
        map.put("userId", SmartHomeUtil.getUserId());
        map.put(SmartHomeActionEnum.ROOMLIST.getKey(), SmartHomeActionEnum.ROOMLIST.getValue());
        map.put("lan", getLanguage());
        String json = SmartHomeUtil.mapToJsonString(map);

        Mydialog.Show(this);
        PostUtil.postJsonNoParam(SmartHomeUrlUtil.postSmartHomeRoomAllInfo(), json, new PostJsonListener() {
            @Override
            public void success(String json) {
                //返回结果
                try {
                    // The reply is read twice: first as a JSONObject only to get "code", then with
                    // Gson into HomeRoomBeanList; only code 0 updates the list.
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        HomeRoomBeanList hoomRoomBeanList = gson.fromJson(json, HomeRoomBeanList.class);
                        List<HomeRoomBean> newList = hoomRoomBeanList.getData();
                        // A null data list leaves the current rows in place, while an empty list
                        // clears them through replaceData.
                        if (newList != null) {
                            mAdapter.replaceData(newList);
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing "code" field lands here and leaves the list
                    // unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String err) {

            }
        });
    }

    /**
     * Both views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.ivAddRoom, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddRoom:
                //添加房间
                jumpTo(HomeRoomAddActivity.class, false);
                break;
            case R.id.tvRight:
                //跳转到添加设备界面，未选中房间
                toAddDeviceByType(-1);
                break;
        }
    }

    /**
     * Sends roomId, the current addType and isRenew false; wukongDeviceConnet sends the same three
     * extras to its own screen.
     */
    private void toAddDevice(int roomId) {//添加设备
        Intent intent = new Intent(this, AddDeviceECActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("type", addType);
        intent.putExtra("isRenew", false);
        startActivity(intent);
    }

    private void wukongDeviceConnet(int roomId) {//添加wukong设备
        Intent intent = new Intent(this, AddWukongDeviceECActivity.class);
        intent.putExtra("type", addType);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isRenew", false);
        startActivity(intent);
    }

}
