/*
 * The smart-home start screen, showing three lists that each load in a separate refresh request:
 * rooms, scenes and linkages. Scenes and linkages always end with an add entry. Adding a device to
 * a scene or linkage is a two-step exchange. pickDevice records which one is waiting (askingType,
 * askingId, askingName) and opens MyAllDeviceActivity. The chosen setting later arrives as a
 * MessageScenesLinkageBean event, and onEventSetting sends it with that recorded state. Every edit
 * goes through editScenesLinkage, which rereads scenes and linkages on success; rooms reload on
 * HomeRoomStatusBean.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.HomeRoomAddDeviceAdapter;
import com.welbedex.shinephone.adapter.smarthome.MyLinkageAdapter;
import com.welbedex.shinephone.adapter.smarthome.MySencesAdapter;
import com.welbedex.shinephone.bean.eventbus.HomeRoomStatusBean;
import com.welbedex.shinephone.bean.eventbus.MessageScenesLinkageBean;
import com.welbedex.shinephone.bean.smarthome.HomeRoomBean;
import com.welbedex.shinephone.bean.smarthome.HomeRoomBeanList;
import com.welbedex.shinephone.bean.smarthome.LinkageBean;
import com.welbedex.shinephone.bean.smarthome.ScenesBean;
import com.welbedex.shinephone.listener.PostJsonListener;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The smart-home home screen: the user's rooms (a tap opens the room), scenes (a tap sets the
 * scene's repeat; the add tile makes a scene) and linkages (a tap adds a device to the linkage, its
 * switch turns it on or off; the custom row makes one). Adding a scene's or linkage's device goes
 * through MyAllDeviceActivity, whose setting comes back here and is stored with the scene or
 * linkage; a new one is named first. The header's right text adds a device (AddhomeDeviceActivity);
 * the rooms reload when one is added.
 */
public class SmartHomeActivity extends DemoBase {
    /**
     * The request code for RePeatActivity; onActivityResult matches it.
     */
    private static final int REQUEST_REPEAT = 1;

    private HomeRoomAddDeviceAdapter mRoomAdapter;
    private MySencesAdapter mScenesAdapter;
    private MyLinkageAdapter mLinkageAdapter;
    /** The scene (DevSettingActivity.ADD_SCENECE_DEVICE) or linkage that waits for a device setting; 0 none. */
    private int askingType;
    /** Id of the scene or linkage that waits; -1 a new one. */
    private int askingId;
    /**
     * The name sent with addConf: the new name for a new entry, or the name of an existing
     * linkage.
     */
    private String askingName;
    /** Id of the scene whose repeat is being chosen. */
    private int repeatSceneId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.smart_home));
        setHeaderTvTitle(header, getString(R.string.m274添加设备), v -> addDevice());

        RecyclerView rvRoom = findViewById(R.id.rvRoom);
        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        mRoomAdapter = new HomeRoomAddDeviceAdapter(R.layout.item_home_room_add_device, new ArrayList<>());
        rvRoom.setAdapter(mRoomAdapter);
        // HomeRoomDetailActivity reads these two extras as its room id and title.
        mRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRoomBean room = mRoomAdapter.getItem(position);
            Intent intent = new Intent(this, HomeRoomDetailActivity.class);
            intent.putExtra("roomId", room.getId());
            intent.putExtra("roomName", room.getName());
            jumpTo(intent, false);
        });

        RecyclerView rvScenes = findViewById(R.id.rvScenes);
        // Scenes show as tiles, four per row.
        rvScenes.setLayoutManager(new GridLayoutManager(this, 4));
        mScenesAdapter = new MySencesAdapter(R.layout.item_scenes, new ArrayList<>());
        rvScenes.setAdapter(mScenesAdapter);
        mScenesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScenesBean.DataBean scene = mScenesAdapter.getItem(position);
            // The appended add tile asks for a name. Any other scene opens the repeat choice and
            // remembers its id for onActivityResult.
            if (scene.getItemType() == MySencesAdapter.TYPE_ADD) {
                askName(DevSettingActivity.ADD_SCENECE_DEVICE);
            } else {
                repeatSceneId = scene.getId();
                Intent intent = new Intent(this, RePeatActivity.class);
                // A scene with no loopType opens the choice with nothing selected.
                intent.putExtra("isSelected", scene.getLoopType() != null);
                intent.putExtra("loopType", scene.getLoopType());
                intent.putExtra("loopValue", scene.getLoopValue());
                startActivityForResult(intent, REQUEST_REPEAT);
            }
        });

        RecyclerView rvLinkage = findViewById(R.id.rvLinkage);
        rvLinkage.setLayoutManager(new LinearLayoutManager(this));
        mLinkageAdapter = new MyLinkageAdapter(this, new ArrayList<>());
        rvLinkage.setAdapter(mLinkageAdapter);
        mLinkageAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinkageBean.DataBean linkage = mLinkageAdapter.getItem(position);
            // The add row starts a new linkage. Tapping an existing linkage adds another device to
            // it under its own id and name.
            if (linkage.getItemType() == MyLinkageAdapter.TYPE_ADD) {
                askName(DevSettingActivity.ADD_LINKAGE_DEVICE);
            } else {
                pickDevice(DevSettingActivity.ADD_LINKAGE_DEVICE, linkage.getId(), linkage.getName());
            }
        });
        mLinkageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkageBean.DataBean linkage = mLinkageAdapter.getItem(position);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("userId", SmartHomeUtil.getUserId());
            map.put("cmd", "updateStatus");
            map.put("sceneceOrLinkage", DevSettingActivity.ADD_LINKAGE_DEVICE);
            map.put("id", linkage.getId());
            // Status 0 becomes 1, and any other value becomes 0. On success, editScenesLinkage
            // rereads the lists, so the switch shows the server's state.
            map.put("status", linkage.getStatus() == 0 ? 1 : 0);
            editScenesLinkage(map);
        });

        // Registration must come before any event can arrive; onDestroy unregisters, so a closed
        // screen no longer receives events.
        EventBus.getDefault().register(this);
        // Each call is its own request and fills only its own list, so the three lists may finish
        // in any order.
        refresh(SmartHomeActionEnum.ROOMLIST);
        refresh(SmartHomeActionEnum.SCENELIST);
        refresh(SmartHomeActionEnum.LINKAGELIST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the user's rooms, scenes or linkages into their list; the scenes and linkages end with
     * their add entry.
     */
    private void refresh(SmartHomeActionEnum action) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", SmartHomeUtil.getUserId());
        // The enum supplies the key and value that select which list the server returns.
        map.put(action.getKey(), action.getValue());
        map.put("lan", getLanguage());
        PostUtil.postJsonNoParam(SmartHomeUrlUtil.postSmartHomeRoomAllInfo(), SmartHomeUtil.mapToJsonString(map), new PostJsonListener() {
            @Override
            public void success(String json) {
                try {
                    // A non-zero code is ignored without a message, and the list keeps its old
                    // content.
                    if (new JSONObject(json).getInt("code") != 0) {
                        return;
                    }
                    Gson gson = new Gson();
                    if (action == SmartHomeActionEnum.ROOMLIST) {
                        mRoomAdapter.replaceData(gson.fromJson(json, HomeRoomBeanList.class).getData());
                    } else if (action == SmartHomeActionEnum.SCENELIST) {
                        // The parsed scenes are copied into a new list, and the add tile is
                        // appended at the end of it.
                        List<ScenesBean.DataBean> scenes = new ArrayList<>(gson.fromJson(json, ScenesBean.class).getData());
                        ScenesBean.DataBean add = new ScenesBean.DataBean();
                        add.setItemType(MySencesAdapter.TYPE_ADD);
                        add.setIcon("add");
                        add.setName(getString(R.string.m373自定义));
                        scenes.add(add);
                        mScenesAdapter.replaceData(scenes);
                    } else {
                        List<LinkageBean.DataBean> linkages = new ArrayList<>(gson.fromJson(json, LinkageBean.class).getData());
                        LinkageBean.DataBean add = new LinkageBean.DataBean();
                        add.setItemType(MyLinkageAdapter.TYPE_ADD);
                        linkages.add(add);
                        mLinkageAdapter.replaceData(linkages);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {
                toast(R.string.all_failed);
            }
        });
    }

    /** Asks for the name of a new scene or linkage, then its device; an empty name is refused. */
    private void askName(int sceneceOrLinkage) {
        // The name field is built in code and read only when OK is pressed.
        EditText et = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.scene_linkage_name)
                .setView(et)
                .setNegativeButton(R.string.all_no, null)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> {
                    String name = et.getText().toString().trim();
                    if (name.isEmpty()) {
                        toast(R.string.all_blank);
                    } else {
                        // An id of -1 marks the entry as new.
                        pickDevice(sceneceOrLinkage, -1, name);
                    }
                })
                .show();
    }

    /**
     * Opens the device choice for the scene or linkage; its setting comes back to onEventSetting.
     */
    private void pickDevice(int sceneceOrLinkage, int id, String name) {
        // This state must be set before the jump, because onEventSetting reads it when the setting
        // comes back.
        askingType = sceneceOrLinkage;
        askingId = id;
        askingName = name;
        Intent intent = new Intent(this, MyAllDeviceActivity.class);
        intent.putExtra("sceneName", name);
        // Linkages get the name under both keys; scenes only under sceneName.
        if (sceneceOrLinkage == DevSettingActivity.ADD_LINKAGE_DEVICE) {
            intent.putExtra("linkageName", name);
        }
        // The sender's class name goes along with the request, here "SmartHomeActivity".
        intent.putExtra("activity", getClass().getSimpleName());
        intent.putExtra("sceneceOrLinkage", sceneceOrLinkage);
        jumpTo(intent, false);
    }

    /**
     * The device setting for the scene or linkage that asked: stored with it (a new one is made),
     * then the lists are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetting(MessageScenesLinkageBean msg) {
        // With nothing waiting, an event is ignored.
        if (askingType == 0) {
            return;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", SmartHomeUtil.getUserId());
        map.put("cmd", "addConf");
        map.put("sceneceOrLinkage", askingType);
        map.put("id", askingId);
        map.put("name", askingName);
        map.put("conf", msg.getBean());
        // The wait is cleared before sending, so a second event for the same choice is not stored
        // again.
        askingType = 0;
        editScenesLinkage(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing chosen (isSelected false) leaves the scene as it was.
        if (requestCode == REQUEST_REPEAT && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("isSelected", false)) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("userId", SmartHomeUtil.getUserId());
            map.put("cmd", "updateLoop");
            map.put("id", repeatSceneId);
            map.put("loopType", data.getStringExtra("loopType"));
            map.put("loopValue", data.getStringExtra("loopValue"));
            editScenesLinkage(map);
        }
    }

    /**
     * All scene and linkage edits share this path; only it adds lan to the request.
     */
    private void editScenesLinkage(Map<String, Object> map) {
        map.put("lan", getLanguage());
        PostUtil.postJson(SmartHomeUrlUtil.postEditScenesLinkage(), SmartHomeUtil.mapToJsonString(map), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
            }

            @Override
            public void success(String json) {
                // Any successful reply, whatever its content, rereads scenes and linkages; the
                // rooms are left as they are.
                refresh(SmartHomeActionEnum.SCENELIST);
                refresh(SmartHomeActionEnum.LINKAGELIST);
            }

            @Override
            public void LoginError(String str) {
                toast(R.string.all_failed);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoom(HomeRoomStatusBean bean) {
        refresh(SmartHomeActionEnum.ROOMLIST);
    }

    /**
     * With Wi-Fi on, the device type is chosen and its room next; with Wi-Fi off the user is asked
     * to connect it.
     */
    private void addDevice() {
        // The Wi-Fi service is taken from the application context. A missing service counts the
        // same as Wi-Fi switched off.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            toast(getString(R.string.m连接wifi));
            return;
        }
        jumpTo(AddhomeDeviceActivity.class, false);
    }
}
