/*
 * Shows one thermostat at a time from the user's thermostat list and lets the user switch it on or
 * off, set its target temperature, lock it and change its mode. freshData loads the list from the
 * server and refreshUI selects an entry. getOneTherMostatData then loads that device's readings
 * and binds a Tuya device instance, so the device's data-point reports arrive in onDpUpdate. Each
 * command goes out through SmartHomeUtil.sendCommand while a three-second timer waits. An echoed
 * data point stops the timer through the handler and, when this screen caused the change, is
 * reported to the server by returnServer. Without an echo, the timer's handler message shows a
 * timeout toast and undoes an optimistic power toggle.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.DeviceDataAdapter;
import com.welbedex.shinephone.adapter.smarthome.HeadDevListAdapter;
import com.welbedex.shinephone.bean.eventbus.DevEditNameBean;
import com.welbedex.shinephone.bean.eventbus.DeviceAddOrDelMsg;
import com.welbedex.shinephone.bean.eventbus.MsgEditdeviceStatusBean;
import com.welbedex.shinephone.bean.smarthome.DeviceDataBean;
import com.welbedex.shinephone.bean.smarthome.ThermostatBean;
import com.welbedex.shinephone.bean.smarthome.TuyaDeviceHeadBean;
import com.welbedex.shinephone.handler.BaseHandlerCallBack;
import com.welbedex.shinephone.handler.NoLeakHandler;
import com.welbedex.shinephone.ui.AlertPickDialog;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;
import com.welbedex.shinephone.view.DividerItemDecoration;
import com.mylhyl.circledialog.CircleDialog;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Acts as its own Tuya device listener, Tuya network-event subscriber, command-result listener and
 * handler callback, so device reports, timer messages and bus events all land on this instance's
 * fields.
 */
public class TuyaTherMostatActivity extends DemoBase implements NetWorkStatusEvent, IDevListener, SmartHomeUtil.OperationListener , BaseHandlerCallBack {


    @BindView(R.id.rv_Thermostat)
    RecyclerView mRvThermostat;
    @BindView(R.id.smart_home_empty_page)
    LinearLayout emptyPage;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.tv_setCurrentTemp)
    TextView mTvCurrentTemp;
    @BindView(R.id.rv_data)
    RecyclerView mRvThermostatData;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.rl_thermostat)
    RelativeLayout rlThermostat;
    @BindView(R.id.headerView)
    View headerView;

    @BindView(R.id.tvSetting)
    TextView mTvSetting;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tvIsLock)
    TextView mTvIsLock;
    @BindView(R.id.tvModle)
    TextView mTvModle;
    @BindView(R.id.ll_select_model)
    LinearLayout ll_select_model;


    /**
     * Header strip entries, the same list given to mAdapter; after each load the last entry is the
     * placeholder whose devType is "add", so real devices occupy indices 0 to size-2.
     */
    private List<TuyaDeviceHeadBean.HeadDevice> mThermostatListBeanList = new ArrayList<>();
    /**
     * Sent as devType in every request, stamped on every list entry and event, and used by
     * deleteDev to filter DeviceAddOrDelMsg.
     */
    private String mDeviceType = "thermostat";
    /**
     * These four arrays run in parallel: index 0 room temperature, 1 floor temperature, 2 current
     * power, 3 accumulated energy, matching the tile order filled in refreshDataList and
     * onDpUpdate.
     */
    private int[] mIconId;
    private String[] mItemName;
    private String[] mUnit;
    private int[] mTextColor;
    /**
     * Guards registration with the Tuya SDK event bus so it happens once and is undone in
     * onDestroy only if it was done.
     */
    private boolean mEventBusRegister;
    private HeadDevListAdapter mAdapter;
    private DeviceDataAdapter mDataAdapter;
    private List<DeviceDataBean> mThermostatDataList = new ArrayList<>();
    private String mDevId;
    /**
     * Flipped optimistically on a switch tap, before any reply, and flipped back by deviceTimeOut
     * if no echo arrives in time.
     */
    private boolean openOrClose = false;  //温控器开关状态   默认false，关闭状态
    /**
     * Latest readings of the selected device; null until the first getOneTherMostatData succeeds,
     * replaced on each load and updated in place by onDpUpdate.
     */
    private ThermostatBean thermostatDataBean;
    private String roomName;
    private int roomId;
    private TuyaDeviceHeadBean.HeadDevice mDeviceBean = new TuyaDeviceHeadBean.HeadDevice();
    /**
     * Tuya handle for the selected device, rebuilt by initDevice on each data load; the command
     * paths return early while it is null.
     */
    private ITuyaDevice mTuyaDevice;
    private String[] hour;
    private String[] minute;
    private NoLeakHandler mHandler;
    /**
     * Timeout for a pending command; stopTimer cancels and nulls it because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private Timer mTimer;
    private TimerTask timerTask;
    /**
     * True between onResume and onPause; gates dialog dismissal in stopTimer and the server report
     * after an echo.
     */
    private boolean isFragmentVisible = true;
    /**
     * Set when this screen sends a command and cleared by returnServer, so only echoes of this
     * screen's own commands are reported to the server.
     */
    private boolean isClicked;
    /**
     * Marks the pending command as the power toggle, so deviceTimeOut knows to undo openOrClose.
     */
    private boolean isClickOnoff = false;
    /**
     * Index of the selected header entry; deleteDev removes this index, and the timing button does
     * nothing when it points at the trailing placeholder.
     */
    private int selectPos;
    private String[] holiday;
    private String[] mModels;
    private String[] temps;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermostat_main);
        ButterKnife.bind(this);
        initHeaderView();
        initViews();
        // initIntent must run before freshData, which picks the first selection by matching
        // mDevId.
        initIntent();
        initResource();
        initRvTherMostat();
        // initResource must run before this, because initDataRvData reads mItemName and the other
        // resource arrays to build the tiles.
        initRvTherMostatData();
        initListener();
        initEventBus();
        initHander();
        // freshData's callback calls refreshUI, which uses both adapters, so it comes after both
        // lists are set up.
        freshData();
        // Greenrobot bus for DevEditNameBean and DeviceAddOrDelMsg; the Tuya SDK bus is registered
        // separately in initEventBus.
        EventBus.getDefault().register(this);
    }




    private void initHander() {
        // Built with this activity as its BaseHandlerCallBack; callBack handles what 0 (echo
        // received) and what 1 (timeout).
        mHandler = new NoLeakHandler<>(this);
    }

    private void initViews() {
        // With Cons.isflag set, the setting and timing icons use their alternate images; elsewhere
        // the same flag blocks the actions themselves with the m7 toast.
        if (Cons.isflag){
            ivSetting.setImageResource(R.drawable.set);
            ivDelete.setImageResource(R.drawable.timing_gray_icon);
        }else {
            ivSetting.setImageResource(R.drawable.tuya_set_enable);
            ivDelete.setImageResource(R.drawable.timing_blue_icon);
        }
        // The empty page stays visible until freshData finds at least one real device.
        MyUtils.hideAllView(View.GONE,rlThermostat);
        MyUtils.showAllView(emptyPage);
        // On tablets the set-temperature text and its unit are enlarged to 70sp.
        if(MyUtils.isPad(this)){
            mTvSetting.setTextSize(TypedValue.COMPLEX_UNIT_SP,70);
            tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        // The intent's id only seeds the first selection; refreshUI replaces mDevId on every
        // selection.
        mDevId = intent.getStringExtra("deviceId");
        roomName = intent.getStringExtra("roomName");
        // -1 when the extra is absent; roomName and roomId are only passed on to the settings
        // screen.
        roomId = intent.getIntExtra("roomId", -1);
    }

    private void initResource() {
        mIconId = new int[]{
                R.drawable.smart_home_room_temp,
                R.drawable.smart_home_floor_temp,
                R.drawable.tuya_power_current,
                R.drawable.tuya_power_month
        };
        mItemName = new String[]{getResources().getString(R.string.m房间温度),
                getResources().getString(R.string.m地板温度),
                getResources().getString(R.string.m当前功率),
                getResources().getString(R.string.m累计用电)
        };
        mUnit = new String[]{
                "℃",
                "℃",
                "w",
                "kWh"
        };
        mModels= new String[]{getString(R.string.m假日模式),getString(R.string.m智能模式),getString(R.string.m持续模式)};
        mTextColor = new int[]{
                R.color.tuya_temper_text,
                R.color.tuya_temper_text,
                R.color.tuya_power_text,
                R.color.tuya_power_month_text
        };
        // Holiday day choices "0" to "9", used for both columns of the holiday picker.
        holiday = new String[10];
        for (int i = 0; i <10 ; i++) {
            holiday[i]=String.valueOf(i);
        }
        // Zero-padded two-digit labels, so 7 becomes "07"; minutes below follow the same rule.
        hour= new String[24];
        for (int i = 0; i < 24; i++) {
            if (i<10){
                hour[i] ="0"+String.valueOf(i);
            }else {
                hour[i] =String.valueOf(i);
            }
        }
        minute= new String[60];
        for (int i = 0; i < 60; i++) {
            if (i<10){
                minute[i] ="0"+String.valueOf(i);
            }else {
                minute[i] =String.valueOf(i);
            }
        }
        // Builds 71 target temperatures from 5.0 to 40.0 in 0.5 steps: the last is 5.0 + 70 × 0.5
        // = 40.0. Because 0.5 is exact in binary, repeated addition gives labels like "22.5" with
        // no rounding drift.
        double temp =5.0;
        temps= new String[71];
        for (int i = 0; i <71 ; i++) {
            temps[i] =String.valueOf(temp);
            temp += 0.5;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFragmentVisible = true;
    }

    private void back(){
        finish();
    }

    private void freshData(){
        // The progress dialog is dismissed at the start of the success callback.
        Mydialog.Show(this);
        Map<String, Object> jsonMap =new LinkedHashMap<>();
        jsonMap.put("uid", SmartHomeUtil.getUserId());
        jsonMap.put("devType", mDeviceType);
        jsonMap.put("lan", getLanguage());
        String json = SmartHomeUtil.mapToJsonString(jsonMap);
        LogUtil.i(json);
        // Requests all devices of this type for the user; the response is read for code and, on 0,
        // parsed as a TuyaDeviceHeadBean whose data holds the header entries.
        PostUtil.postJson(SmartHomeUrlUtil.postDeviceOneType(), json, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> map) {

            }

            @Override
            public void success(String json) {
                try {
                    Mydialog.Dismiss();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        TuyaDeviceHeadBean headBean = new Gson().fromJson(json, TuyaDeviceHeadBean.class);
                        if (headBean != null) {
                            // Clearing first drops the placeholder appended during setup, and
                            // HeadRvAddButton then appends a fresh one, so exactly one placeholder
                            // ends the list.
                            mThermostatListBeanList.clear();
                            mThermostatListBeanList.addAll(headBean.getData());
                            for (int i = 0; i < mThermostatListBeanList.size(); i++) {
                                mThermostatListBeanList.get(i).setDevType(mDeviceType);
                            }
                            HeadRvAddButton();
                            int size = mThermostatListBeanList.size();
                            // size counts the placeholder, so more than 1 means at least one real
                            // device; two thermostats give size 3.
                            if (size > 1) {
                                MyUtils.hideAllView(View.GONE, emptyPage);
                                MyUtils.showAllView(rlThermostat);
                                // Stays 0, the first device, when mDevId is null or not in the
                                // list.
                                int pos = 0;
                                for (int i = 0; i < mThermostatListBeanList.size(); i++) {
                                    String devId = mThermostatListBeanList.get(i).getDevId();
                                    if(devId != null && devId.equals(mDevId)){
                                        pos = i;
                                        break;
                                    }
                                }
                                refreshUI(pos);
                            }else{
                                MyUtils.hideAllView(View.GONE, rlThermostat);
                                MyUtils.showAllView(emptyPage);
                            }

                        }
                    } else {
                        // A non-zero code, like LoginError below, leaves the empty page shown.
                        MyUtils.hideAllView(View.GONE, rlThermostat);
                        MyUtils.showAllView(emptyPage);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String error) {
                MyUtils.hideAllView(View.GONE, rlThermostat);
                MyUtils.showAllView(emptyPage);
            }
        });
    }

    private void initHeaderView() {
        // The back arrow just finishes the activity.
        setHeaderImage(headerView, R.drawable.back, Position.LEFT, v -> back());
        setHeaderTitle(headerView,getResources().getString(R.string.m温控器));

    }

    private void initRvTherMostat() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mAdapter = new HeadDevListAdapter(mThermostatListBeanList);
        mRvThermostat.setLayoutManager(mLinearLayoutManager);
        mRvThermostat.setAdapter(mAdapter);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.xa30);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, false,R.color.white,dimensionPixelSize);
        mRvThermostat.addItemDecoration(dividerItemDecoration);

        // Appends the placeholder so the strip shows the add button before the first load
        // finishes.
        HeadRvAddButton();
    }

    private void HeadRvAddButton() {

        // The placeholder has only devType set, no devId; initListener tells it apart by devType
        // "add", the timing button by its last index.
        TuyaDeviceHeadBean.HeadDevice bean = new TuyaDeviceHeadBean.HeadDevice();
        bean.setDevType("add");
        mThermostatListBeanList.add(bean);
        mAdapter.replaceData(mThermostatListBeanList);
    }

    private void initRvTherMostatData() {
        // Two-column grid, so the four tiles form two rows.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mDataAdapter = new DeviceDataAdapter(mThermostatDataList);
        mRvThermostatData.setLayoutManager(mGridLayoutManager);
        mRvThermostatData.setAdapter(mDataAdapter);

        initDataRvData();
    }

    private void initDataRvData() {
        // Builds one tile per entry of mItemName; every index from 0 to 3 hits a case that shows "
        // - " until real readings arrive.
        List<DeviceDataBean> newList = new ArrayList<>();
        for (int i = 0; i < mItemName.length; i++) {
            DeviceDataBean bean = new DeviceDataBean();
            switch (i) {
                case 0:
                    bean.setData(" - ");
                    break;
                case 1:
                    bean.setData(" - ");
                    break;
                case 2:
                    bean.setData(" - ");
                    break;
                case 3:
                    bean.setData(" - ");
                    break;

            }

            bean.setIconId(mIconId[i]);
            bean.setItemName(mItemName[i]);
            bean.setUnit(mUnit[i]);
            bean.setTextColor(getResources().getColor(mTextColor[i]));
            bean.setDevType(mDeviceType);
            newList.add(bean);
        }
        mDataAdapter.replaceData(newList);


    }

    private void initListener() {
        // A tap on the placeholder starts device adding only when Wi-Fi is enabled; a tap on a
        // device selects it and reloads its readings.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TuyaDeviceHeadBean.HeadDevice bean = mAdapter.getItem(position);
            if (bean != null) {
                if (bean.getDevType().equals("add")) {
                    WifiManager mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    assert mWifiManager != null;
                    if (!mWifiManager.isWifiEnabled()) {
                        toast(getResources().getString(R.string.m连接wifi));
                    } else {
                        gotoAddDevice();
                    }
                } else {
                    refreshUI(position);

                }

            }
        });

    }


    private void gotoAddDevice() {

        // When Cons.isflag is set only the m7 toast shows; otherwise the add screen opens and this
        // activity finishes, so it does not stay beneath it.
        if (Cons.isflag){
            T.toast(R.string.m7);
        }else {
            Intent intent = new Intent(this, AddhomeDeviceActivity.class);
            intent.putExtra("type", mDeviceType);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void refreshUI(int pos) {

        // Only one entry is checked at a time: all are cleared, then pos is set. Callers pass a
        // real device's index, never the placeholder's, whose null devId would otherwise become
        // mDevId.
        for (int i = 0; i < mThermostatListBeanList.size(); i++) {
            mThermostatListBeanList.get(i).setChecked(false);
        }
        TuyaDeviceHeadBean.HeadDevice headDevice = mThermostatListBeanList.get(pos);
        mDeviceBean = headDevice;
        selectPos = pos;
        headDevice.setChecked(true);
        mAdapter.notifyDataSetChanged();
        // The new mDevId drives the data request below and the device instance that initDevice
        // binds afterwards.
        mDevId = headDevice.getDevId();
        getOneTherMostatData();


    }


    private void refreshStatus() {
        // Reads thermostatDataBean without a null check; each caller runs after a data load, a
        // device report or a command, and commands need mTuyaDevice, which initDevice creates only
        // once the bean is loaded.
        if (openOrClose) {
            //开启状态
            setStatusUi(R.drawable.tuya_device_thermostat_on_line, R.drawable.tuya_device_switch_open, R.string.m205已开启, R.color.headerView);
        } else {
            //关闭状态
            setStatusUi(R.drawable.tuya_device_thermostat_off_line, R.drawable.tuya_device_switch_close, R.string.m206已关闭, R.color.note_bg_white);
        }
        // Shown in degrees, because onDpUpdate divides the device's tenths by 10 before storing.
        mTvSetting.setText(String.valueOf(thermostatDataBean.getSetTemp()));
        if(thermostatDataBean.getIsLock() ==1){
            mTvIsLock.setText(getString(R.string.m加锁));
        }else{
            mTvIsLock.setText(getString(R.string.m不加锁));
        }
       // Device mode strings map to localized labels; an unrecognized non-empty mode is shown as
       // received, and an empty one leaves the previous text.
       String mode = thermostatDataBean.getMode();
        if(!TextUtils.isEmpty(mode)){
            switch (mode){
                case "holiday":
                    mode =getString(R.string.m假日模式) ;
                    break;
                case "smart":
                    mode =getString(R.string.m智能模式);
                    break;
                case "hold":
                    mode =getString(R.string.m持续模式);
                    break;
            }
           mTvModle.setText(mode);
        }
    }

    private void setStatusUi(int resStatus, int resOnOff, int sOnoff, int onOffColor) {
        mIvStatus.setImageResource(resStatus);
        mIvSwitch.setImageResource(resOnOff);
        mTvSwitch.setText(sOnoff);
        mTvSwitch.setTextColor(ContextCompat.getColor(this, onOffColor));
    }

    private void getOneTherMostatData() {
        // Fetches one device's stored readings; a response without a data object throws inside the
        // try and is only logged, leaving the screen as it was.
        Mydialog.Show(this);
        Map<String, Object> jsonMap =new LinkedHashMap<>();
        jsonMap.put("devId", mDevId);
        jsonMap.put("lan", getLanguage());
        String json = SmartHomeUtil.mapToJsonString(jsonMap);
        LogUtil.i(json);
        PostUtil.postJson(SmartHomeUrlUtil.postGetOneThermostatData(), json, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> map) {

            }

            @Override
            public void success(String json) {
                try {
                    Mydialog.Dismiss();
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject paddleObject = jsonObject.getJSONObject("data");
                    // The bean is replaced as a whole, so values onDpUpdate set for the previous
                    // device do not carry over.
                    thermostatDataBean = new Gson().fromJson(paddleObject.toString(), ThermostatBean.class);
                    if (thermostatDataBean != null) {
                        refreshDataList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String error) {

            }
        });
    }

    private void refreshDataList() {
        // getDevice runs first so the cached power value from the SDK overrides the server's onOff
        // before openOrClose is derived below.
        getDevice();
        for (int i = 0; i < mDataAdapter.getData().size(); i++) {
            DeviceDataBean bean = mDataAdapter.getData().get(i);
            // Tile positions follow the resource arrays: 0 room, 1 floor, 2 power, 3 total energy.
            switch (i) {
                case 0:
                    bean.setData(thermostatDataBean.getRoomTemp());
                    break;
                case 1:
                    bean.setData(thermostatDataBean.getFloorTemp());
                    break;
                case 2:
                    bean.setData(thermostatDataBean.getPower());
                    break;
                case 3:
                    bean.setData(thermostatDataBean.getTotalEle());
                    break;
            }

        }
        mDataAdapter.notifyDataSetChanged();
        int status = thermostatDataBean.getOnOff();
        // Any non-zero onOff counts as on.
        openOrClose = status != 0;
        refreshStatus();

    }


    private void getDevice() {
        initDevice();
    }
    private void initDevice() {
        // The previous instance's listener is removed before a new one is bound, so the old
        // device's reports stop reaching onDpUpdate.
        if (mTuyaDevice != null) {
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
        mTuyaDevice.registerDevListener(this);
        // Reads the SDK's cached data points; when the device is not cached, the server's onOff
        // stays.
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (deviceBean != null){
            // dp "101" is the power switch; String.valueOf turns a Boolean true into "true", and a
            // missing key yields "null", which counts as off.
            String onOff = String.valueOf(deviceBean.getDps().get("101"));
            if ("true".equals(onOff)) {//电源开
                thermostatDataBean.setOnOff(1);
            } else {//电源关
                thermostatDataBean.setOnOff(0);
            }

        }
    }



    @OnClick({R.id.ll_thermostat_switch, R.id.to_add_device, R.id.ll_setting, R.id.ll_isLock, R.id.ll_delete, R.id.ll_current_temp, R.id.ll_model})
    public void therMostatSwitch(View view) {
        switch (view.getId()) {
            //电源开关
            case R.id.ll_thermostat_switch:
                if (Cons.isflag){
                    toast(R.string.m7);
                }else {
                    // The UI flips before the command is sent; isClickOnoff lets a timeout flip it
                    // back, and the "101" echo in onDpUpdate confirms it.
                    if (isOnline() && mTuyaDevice !=null) {
                        openOrClose = !openOrClose;
                        isClicked = true;
                        isClickOnoff = true;
                        refreshStatus();
                        startTimer();
                        // openOrClose already holds the new state, so it is the value sent.
                        SmartHomeUtil.sendCommand("101", openOrClose, mDevId, mTuyaDevice, this);
                    }

                }
                break;
            // 添加设备
            case R.id.to_add_device:
                gotoAddDevice();
                break;
            //设置
            case R.id.ll_setting:
                if (Cons.isflag){
                    toast(R.string.m7);
                }else {
                    if (mDeviceBean != null && !TextUtils.isEmpty(mDevId)) {
                        toSetting();
                    }
                }

                break;
            //加锁
            case R.id.ll_isLock:
                childlock();
                break;
            case R.id.ll_delete:
                // The last index is the placeholder, which has no device to time; with only the
                // placeholder, size is 1 and selectPos 0, so nothing opens.
                if(selectPos != mThermostatListBeanList.size()-1 ){
                    jumpTiming();
                }


                break;
            case R.id.ll_current_temp:
                setCurrentTemp(mTvCurrentTemp);
                break;
            case R.id.ll_model:
                setModle(ll_select_model);
                break;
        }
    }

    private boolean isOnline() {
        // Checks the SDK's cached device: the missing and offline cases each show their own toast
        // and return false, so callers only need to return.
        boolean flag = false;
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if(deviceBean ==null){
            T.make(getString(R.string.inverterset_set_no_facility),this);

        }else if(!deviceBean.getIsOnline()){
            T.make(R.string.inverterset_set_interver_no_online,this);
        }else{
            flag = true;
        }

        return flag;
    }

    private void toSetting() {
        TuyaDeviceSettingActivity.startSettingActivity(this, mDeviceBean.getName(), "thermostat", mDevId, roomName, roomId);
    }

    /**
     * 加锁
     */
    private void childlock() {
        if (Cons.isflag){
            toast(R.string.m7);
        }else {
            // Needs a selected id and a bound device instance; otherwise the tap does nothing.
            if(TextUtils.isEmpty(mDevId) || mTuyaDevice ==null){
                return;
            }
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.m是否加锁))
                    .setItems(new String[]{getString(R.string.m加锁), getString(R.string.m不加锁)}, (parent, view, position, id) -> {
                        // Online state is checked when an item is picked, not when the dialog
                        // opens.
                        if (isOnline()) {
                            isClicked = true;
                            startTimer();
                            // Item 0 is lock, so position == 0 sends true to dp "108"; the echo
                            // then stores isLock as 1 or 0.
                            SmartHomeUtil.sendCommand("108", position == 0, mDevId, mTuyaDevice, this);

                        }
                    })
                    .setNegative(getString(R.string.all_no), null)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 定时
     */
    private void jumpTiming() {
        Intent timingIntent = new Intent(this, TuyaDevTimingActivity.class);
        timingIntent.putExtra("devId", mDevId);
        timingIntent.putExtra("devName", mDeviceBean.getName());
        timingIntent.putExtra("deviceType", "thermostat");
        jumpTo(timingIntent, false);
    }

    /**
     * 删除
     */
    private void delete() {
        if (Cons.isflag){
            toast(R.string.m7);
        }else {
            if(TextUtils.isEmpty(mDevId) || mTuyaDevice ==null){
                return;
            }
            // Asks for confirmation; on a zero code it posts a DeviceAddOrDelMsg of type 1, which
            // deleteDev in this activity also receives, and which removes the selected entry.
            new CircleDialog.Builder()
                    .setWidth(0.75f)
                    .setTitle(getString(R.string.m190警告))
                    .setText(getString(R.string.fragment1_item1))
                    .setGravity(Gravity.CENTER)
                    .setPositive(getString(R.string.all_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Mydialog.Show(TuyaTherMostatActivity.this);
                            Map<String, Object> jsonMap = new HashMap<>();
                            jsonMap.put("devId", mDevId);
                            jsonMap.put("devType", mDeviceType);
                            jsonMap.put("userId", SmartHomeUtil.getUserId());
                            jsonMap.put("lan", getLanguage());
                            String json = SmartHomeUtil.mapToJsonString(jsonMap);
                            LogUtil.i(json);
                            PostUtil.postJson(SmartHomeUrlUtil.postDeleteDeviceSuccess(), json, new PostUtil.postListener() {
                                @Override
                                public void Params(Map<String, String> map) {

                                }

                                @Override
                                public void success(String json) {
                                    try {

                                        JSONObject jsonObject = new JSONObject(json);
                                        int code = jsonObject.getInt("code");
                                        if (code == 0) {
                                            DeviceAddOrDelMsg deviceAddOrDelMsg = new DeviceAddOrDelMsg();
                                            deviceAddOrDelMsg.setDevType(mDeviceType);
                                            deviceAddOrDelMsg.setType(1);
                                            EventBus.getDefault().post(deviceAddOrDelMsg);
                                            toast(R.string.all_success);
                                        } else {
                                            toast(R.string.all_failed);
                                        }

                                    } catch (JSONException e) {
                                        toast(R.string.all_failed);
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void LoginError(String error) {
                                    toast(R.string.all_failed);
                                }
                            });
                        }
                    })
                    .setNegative(getString(R.string.all_no), null)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 模式
     * @param v
     */
    public void setModle(View v){

        if (Cons.isflag){
            toast(R.string.m7);
        }else {
            // Needs a selected id and a bound device instance; otherwise the tap does nothing.
            if(TextUtils.isEmpty(mDevId) || mTuyaDevice ==null){
                return;
            }
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.m模式))
                    .setItems(mModels, (parent, view, position, id)-> {

                        // Smart and hold, as holiday once its days are picked, wait for the
                        // device's echo, which goes to the server.
                        if (position > 0) {
                            if (!isOnline()) {
                                return;
                            }
                            isClicked = true;
                            startTimer();
                        }
                        switch (position){
                            case 0:
                                // Holiday sends nothing until the picker confirms; then dp "103"
                                // and the day count in dp "109" go out together in one map.
                                LinkedHashMap<String, Object> holidayMap = new LinkedHashMap<>();
                                String holi = getString(R.string.m假日模式);
                                AlertPickDialog.showDoublePickerDialog(this, "holiday",holi, holiday, "2", holiday, "2", new AlertPickDialog.AlertPickCallBack() {
                                    @Override
                                    public void confirm(String value) {

                                        if (isOnline()) {
                                            isClicked = true;
                                            startTimer();
                                            // The picked value is parsed as the day count, so "3"
                                            // sends 3 to dp "109".
                                            int day = Integer.parseInt(value);
                                            holidayMap.put("103", "holiday");
                                            holidayMap.put("109", day);
                                            SmartHomeUtil.sendCommand(holidayMap,mDevId, mTuyaDevice, TuyaTherMostatActivity.this);
                                        }
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                break;
                            case 1:
                                // Smart and hold each send only dp "103" with the mode string the
                                // device reports back.
                                LinkedHashMap<String, Object> smartMap = new LinkedHashMap<>();
                                smartMap.put("103", "smart");
                                SmartHomeUtil.sendCommand(smartMap, mDevId, mTuyaDevice, this);
                                break;
                            case 2:
                                LinkedHashMap<String, Object> smartMap1 = new LinkedHashMap<>();
                                smartMap1.put("103", "hold");
                                SmartHomeUtil.sendCommand(smartMap1,mDevId, mTuyaDevice, this);
                                break;
                        }
                    })
                    .setNegative(getString(R.string.all_no), null)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 设置当前温度
     */
    public void setCurrentTemp(View v){

        if (Cons.isflag){
            toast(R.string.m7);
        }else {

            // Also needs loaded readings, because the picker starts at the current set
            // temperature.
            if(TextUtils.isEmpty(mDevId) || mTuyaDevice ==null || thermostatDataBean == null){
                return;
            }
            AlertPickDialog.showSinglePickDialog(this, "", temps, String.valueOf(thermostatDataBean.getSetTemp()), new AlertPickDialog.AlertPickCallBack() {
                @Override
                public void confirm(String value) {
                    if (isOnline()) {
                        isClicked = true;
                        startTimer();
                        // The device takes tenths of a degree: "22.5" × 10 = 225.0, sent as the
                        // int 225; onDpUpdate divides by 10 when the echo arrives.
                        Double settemp = Double.valueOf(value) * 10;
                        SmartHomeUtil.sendCommand("102", settemp.intValue(), mDevId, mTuyaDevice, TuyaTherMostatActivity.this);
                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Online-status and info changes are not acted on; only data-point reports in onDpUpdate
     * update the screen.
     */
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
    public void onDpUpdate(String devId, String dpStr) {
        // Reports for other devices are ignored.
        if (devId.equals(mDevId)) {
            try {
                // dpStr is a JSON object mapping data-point ids to values; each key is handled in
                // turn and the tiles are redrawn once at the end.
                JSONObject object = new JSONObject(dpStr);
                Iterator<String> it = object.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    switch (key) {
                        case "101"://设备电源开关
                            // A "101" report that carries more than two data points returns from
                            // the whole method, so no other key in it is applied and the tiles are
                            // not redrawn.
                            if (object.length() > 2) {
                                return;
                            }
                            openOrClose = object.getBoolean(key);
                            if (!openOrClose) {
                                //关
                                thermostatDataBean.setOnOff(0);
                            } else {
                                thermostatDataBean.setOnOff(1);
                            }
                            // An echo ends the wait: sendStopMsg posts what 0, and callBack stops
                            // the timer before it can post a timeout.
                            sendStopMsg();
                            // Only a change this screen requested while visible is reported;
                            // changes made elsewhere, or reports arriving while paused, only
                            // update the UI.
                            if (isFragmentVisible && isClicked) {
                                returnServer(101, thermostatDataBean.getOnOff());
                            }
                            refreshStatus();
                            break;
                        case "102"://设置的温度。
                            double set_temp = object.getDouble(key);
                            // The device sends tenths, so 225 is stored as 22.5.
                            thermostatDataBean.setSetTemp(set_temp / 10);
                            sendStopMsg();
                            if (isFragmentVisible && isClicked) {
                                returnServer(102, thermostatDataBean.getSetTemp());
                            }
                            refreshStatus();
                            break;

                        case "103"://调模式（smart表示智能模式；hold表示持续模式；holiday表示假日模式）

                            String mode = object.getString(key);
                            thermostatDataBean.setMode(mode);
                            sendStopMsg();
                            if (isFragmentVisible && isClicked) {
                                returnServer(103, thermostatDataBean.getMode());
                            }
                            refreshStatus();
                            break;
                        case "105"://室内温度
                            // Room and floor readings are not echoes of commands, so they neither
                            // stop the timer nor go to the server; they update tiles 0 and 1
                            // directly, again from tenths.
                            double roomtemp = object.getDouble(key);
                            thermostatDataBean.setRoomTemp(roomtemp / 10);
                            DeviceDataBean bean = mDataAdapter.getData().get(0);//室内温度
                            bean.setData(roomtemp / 10);
                            break;
                        case "106"://地板温度
                            double fooltemp = object.getDouble(key);
                            thermostatDataBean.setFloorTemp(fooltemp / 10);
                            DeviceDataBean bean1 = mDataAdapter.getData().get(1);//地板温度
                            bean1.setData(fooltemp / 10);
                            break;

                        case "108"://是否加锁  （0 表示不加锁  1表示加锁）
                            // The device reports a boolean, stored as 1 or 0 to match the
                            // getIsLock check in refreshStatus.
                            boolean lock = object.getBoolean(key);
                            if (lock) {
                                thermostatDataBean.setIsLock(1);
                            } else {
                                thermostatDataBean.setIsLock(0);
                            }
                            sendStopMsg();
                            if (isFragmentVisible && isClicked) {
                                returnServer(108, thermostatDataBean.getIsLock());
                            }

                            refreshStatus();
                            break;

                    }
                }
                mDataAdapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRemoved(String devId) {
    }

    @Override
    public void sendCommandSucces() {
    }

    @Override
    public void sendCommandError(String code, String error) {
    }


    private void sendStopMsg() {
        Message msg = new Message();
        msg.what = 0;
        mHandler.sendMessage(msg);
    }

    private void returnServer(int dp, Object value) {
        // The flags are cleared first so a repeated echo of the same change is not reported twice.
        isClicked = false;
        isClickOnoff = false;
        Mydialog.Show(this);
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("devId", mDevId);
        jsonMap.put("devType", mDeviceType);
        // The body carries a dps object with the one changed data point, such as {"102": 22.5}
        // after a temperature echo or {"101": 1} after switching on.
        Map<String, Object> dps = new HashMap<>();
        dps.put(String.valueOf(dp), value);
        jsonMap.put("dps", dps);
        jsonMap.put("lan", getLanguage());
        String json = SmartHomeUtil.mapToJsonString(jsonMap);
        PostUtil.postJson(SmartHomeUrlUtil.postSendCommandSuccess(), json, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> map) {

            }

            @Override
            public void success(String json) {
                try {

                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // On code 0 the device's current set temperature and on/off state are posted
                    // on EventBus as a MsgEditdeviceStatusBean, and the dialog is dismissed.
                    if (code == 0) {
                        MsgEditdeviceStatusBean bean = new MsgEditdeviceStatusBean();
                        bean.setDevType(mDeviceType);
                        bean.setDevId(mDevId);
                        bean.setSetTime(thermostatDataBean.getSetTemp());
                        bean.setOnOff(thermostatDataBean.getOnOff());

                        EventBus.getDefault().post(bean);
                        Mydialog.Dismiss();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String error) {
            }
        });
    }

    private void startTimer() {
        // One Timer is kept while waiting; a new command cancels the pending task and restarts the
        // 3000 ms wait, so only the latest command can time out.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // The progress dialog covers the wait; stopTimer dismisses it.
        Mydialog.Show(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        };
        // After 3000 ms without an echo the task posts what 1 to mHandler, so the timeout is
        // handled in callBack rather than on the timer's thread.
        mTimer.schedule(timerTask, 3000);
    }

    //设备响应比较慢(还原状态)
    private void deviceTimeOut() {
        // Only the power toggle is undone, since it was applied to openOrClose before sending;
        // lock, mode and temperature are stored only from echoes, so refreshStatus just redraws
        // the stored values.
        if (isClickOnoff) {
            openOrClose = !openOrClose;
            isClickOnoff = false;
        }
        refreshStatus();
    }


    private void stopTimer() {
        // Dismissed only while visible, so a stop from onDestroy after onPause leaves the dialog
        // alone.
        if (isFragmentVisible) {
            Mydialog.Dismiss();
        }
        // Nulling mTimer makes the next startTimer build a new Timer, which is needed because a
        // cancelled Timer rejects new tasks.
        if (mTimer != null) {
            mTimer.cancel();
            timerTask.cancel();
            mTimer.purge();
            mTimer = null;
        }

    }

    /**
     * 修改设备名字 回调EventBus
     *
     * @param msg 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEditSuccess(DevEditNameBean msg) {
        // Builds a probe entry holding only the edited id and relies on HeadDevice's equals to
        // find the match; no match leaves the list unchanged.
        if (msg != null) {
            String devId = msg.getDevId();
            List<TuyaDeviceHeadBean.HeadDevice> data = mAdapter.getData();
            TuyaDeviceHeadBean.HeadDevice deviceBean = new TuyaDeviceHeadBean.HeadDevice();
            deviceBean.setDevId(devId);
            int used = data.indexOf(deviceBean);
            if (used != -1) {
                String name = msg.getName();
                data.get(used).setName(name);
                mAdapter.notifyDataSetChanged();

            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDev(DeviceAddOrDelMsg msg) {

        // Handles only thermostat deletions (type 1) and removes the entry at selectPos, the
        // current selection, rather than one looked up from the message.
        if (msg.getDevType().equals(mDeviceType) && msg.getType() == 1) {
            mThermostatListBeanList.remove(selectPos);
            mAdapter.notifyDataSetChanged();
            int size = mThermostatListBeanList.size();
            // After removal the placeholder still counts, so size > 1 means a device remains, and
            // the first one is selected.
            if (size>1) {
                MyUtils.hideAllView(View.GONE, emptyPage);
                MyUtils.showAllView(rlThermostat);
                refreshUI(0);
            }else{
               MyUtils.hideAllView(View.GONE, rlThermostat);
               MyUtils.showAllView(emptyPage);
            }
        }
    }





    @Override
    public void onEvent(NetWorkStatusEventModel netWorkStatusEventModel) {
    }

    /**
     * Registers with the Tuya SDK's event bus at most once, which delivers NetWorkStatusEvent
     * callbacks to onEvent.
     */
    protected void initEventBus() {
        if (!mEventBusRegister) {
            mEventBusRegister = true;
            TuyaSdk.getEventBus().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the device listener and both bus registrations, then stopTimer cancels any
        // pending timeout so none stays scheduled after destruction.
        if (mTuyaDevice != null) {
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }
        if (mEventBusRegister) {
            TuyaSdk.getEventBus().unregister(this);
            mEventBusRegister = false;
        }
        EventBus.getDefault().unregister(this);
        stopTimer();
    }

    @Override
    public void callBack(Message msg) {
        try {
            // what 0 comes from sendStopMsg after an echo and only stops the timer; what 1 comes
            // from the timer task when no echo arrived within 3000 ms, and shows the timeout
            // toast, undoes an optimistic toggle, then stops the timer.
            switch (msg.what) {
                case 0:
                    stopTimer();
                    break;
                case 1:
                    T.make(getString(R.string.m477等待设备响应超时), this);
                    deviceTimeOut();
                    stopTimer();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
