/*
 * Shows the user's smart-home devices so one can be picked and added to a scene or linkage.
 * onCreate reads the launching intent, builds an empty list adapter and then fills it from a
 * server request. Tapping a row turns that device into a SceneLinkageDevSettingBean with a default
 * action. That bean is forwarded to DevSettingActivity along with the scene name, activity name
 * and mode taken from the incoming intent. The screen listens on EventBus for the whole time it
 * exists, and any MessageScenesLinkageBean closes it.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.MyAllDeviceAdapter;
import com.welbedex.shinephone.bean.eventbus.MessageScenesLinkageBean;
import com.welbedex.shinephone.bean.smarthome.AllSmartDeviceBean;
import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;
import com.welbedex.shinephone.listener.PostJsonListener;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeActionEnum;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MyAllDeviceActivity extends DemoBase implements BaseQuickAdapter.OnItemClickListener {

    private String linkageName;
    private String sceneName;
    private String activityName;
    /**
     * Mode flag forwarded unchanged to DevSettingActivity; it keeps ADD_SCENECE_DEVICE unless the
     * intent carries another value.
     */
    private int sceneceOrLinkage = DevSettingActivity.ADD_SCENECE_DEVICE;


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    AutoFitTextView tvTitle;
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @BindView(R.id.tvDevice)
    TextView tvDevice;
    @BindView(R.id.rvDevice)
    RecyclerView rvDevice;

    private MyAllDeviceAdapter mDeviceAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_device);
        // Binding must run before initViews and initRVAllDevice, which touch the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initItent();
        initViews();
        // The adapter is created here, so this call must come before initListeners and
        // refreshAllDevice, which both dereference mDeviceAdapter.
        initRVAllDevice();
        initListeners();
        refreshAllDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the default bus no longer delivers events
        // to, or holds, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomBean(@NonNull MessageScenesLinkageBean messageRoomBean) {
        finish();
    }

    private void initItent() {
        linkageName = getIntent().getStringExtra("linkageName");
        sceneName = getIntent().getStringExtra("sceneName");
        // Read under the key "activity" but forwarded under "activityName" in toSetConfig.
        activityName = getIntent().getStringExtra("activity");
        sceneceOrLinkage = getIntent().getIntExtra("sceneceOrLinkage", DevSettingActivity.ADD_SCENECE_DEVICE);
    }

    private void initListeners() {
        mDeviceAdapter.setOnItemClickListener(this);
    }

    private void initViews() {
        tvTitle.setText(R.string.m274添加设备);
        tvDevice.setText(R.string.m396选择要添加的设备);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRVAllDevice() {
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows only appear once refreshAllDevice replaces the data.
        List<AllSmartDeviceBean.DataBean> mDeviceList = new ArrayList<>();
        mDeviceAdapter = new MyAllDeviceAdapter(R.layout.item_home_all_device, mDeviceList);
        rvDevice.setAdapter(mDeviceAdapter);
    }


    /**
     * 获取所有设备的名字
     */
    private void refreshAllDevice() {
        Mydialog.Show(this);
        // LinkedHashMap keeps insertion order, so the JSON body lists fields in the order they are
        // put here.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", SmartHomeUtil.getUserId());
        map.put(SmartHomeActionEnum.DEVLIST.getKey(), SmartHomeActionEnum.DEVLIST.getValue());
        // Only the country code "86" selects server 0; every other code, including an empty one,
        // keeps 1.
        int userServerId = 1;//服务器id，中国服务器是0,其他国外是1
        if (Cons.getCountryCode().equals("86")) {
            userServerId = 0;
        }
        map.put("userServerId", userServerId);
        map.put("lan", getLanguage());

        String jsonData = SmartHomeUtil.mapToJsonString(map);
        PostUtil.postJsonNoParam(SmartHomeUrlUtil.postSmartHomeRoomAllInfo(), jsonData, new PostJsonListener() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only code 0 updates the list; any other code leaves the current rows
                    // unchanged.
                    if (code == 0) { // 代表成功
                        JSONArray dataArray = jsonObject.optJSONArray("data");
                        int deviceLength = dataArray.length();
                        // An empty data array skips replaceData, so the previous rows stay on
                        // screen.
                        if (deviceLength > 0) {
                            List<AllSmartDeviceBean.DataBean> newList = new ArrayList<>();
                            for (int i = 0; i < deviceLength; i++) {
                                JSONObject deviceObject = dataArray.optJSONObject(i);
                                AllSmartDeviceBean.DataBean dataBean = new AllSmartDeviceBean.DataBean();
                                String devId = deviceObject.optString("devId");
                                String devType = deviceObject.optString("devType");
                                dataBean.setDevId(devId);
                                dataBean.setDevType(devType);
                                dataBean.setName(deviceObject.optString("name"));
                                // A switch's road count is the number of its JSON keys containing
                                // "code"; keys devId, devType, name, code1, code2 give road 2.
                                if (devType.equals("switch")) {
                                    Iterator<String> keys = deviceObject.keys();
                                    int codeNum = 0;
                                    while (keys.hasNext()) {
                                        if (keys.next().contains("code")) {
                                            codeNum++;
                                        }
                                    }
                                    dataBean.setRoad(codeNum);
                                }

                                // Devices of type "ameter" or "charger" are parsed but never
                                // shown.
                                if (!(devType.equals("ameter") ||devType.equals("charger")) ) {
                                    newList.add(dataBean);
                                }

                            }
                            mDeviceAdapter.replaceData(newList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }


    @OnClick({R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 添加设备
        if (adapter == mDeviceAdapter) {
            // The position indexes the adapter's current data, which is the filtered list, not the
            // raw server array.
            AllSmartDeviceBean.DataBean dataBean = mDeviceAdapter.getData().get(position);
            if (dataBean != null) {
                toSetConfig(dataBean);
            }
        }
    }

    private void toSetConfig(AllSmartDeviceBean.DataBean dataBean) {
        Intent intent = new Intent(this, DevSettingActivity.class);
        Bundle bundle = new Bundle();
        SceneLinkageDevSettingBean settingBean = new SceneLinkageDevSettingBean();
        settingBean.setDevId(dataBean.getDevId());
        settingBean.setDevType(dataBean.getDevType());

        // Thermostat and wukong devices default to a "set" action with value 24, and sockets
        // default to "open". Any other type gets a road string with one '2' per road, so road 3
        // becomes "222".
        if ("thermostat".equals(dataBean.getDevType()) || "wukong".equals(dataBean.getDevType())) {
            settingBean.setLinkType("set");
            settingBean.setLinkValue(24);
        } else if ("socket".equals(dataBean.getDevType())) {
            settingBean.setLinkType("open");
        } else {
            int count = dataBean.getRoad();
            StringBuilder road = new StringBuilder();
            for (int i = 0; i < count; i++) {
                road.append("2");
            }
            settingBean.setRoad(road.toString());
        }
        settingBean.setDevName(dataBean.getName());
        // These extras, under these keys, are the whole input handed to DevSettingActivity.
        bundle.putParcelable("settingBean", settingBean);
        bundle.putString("sceneName", sceneName);
        bundle.putString("activityName", activityName);
        bundle.putInt("sceneceOrLinkage", sceneceOrLinkage);
        intent.putExtras(bundle);
        jumpTo(intent, false);


    }
}
