/*
 * Lets the user set what one smart-home device should do inside a scene or a linkage, then returns
 * that choice as an EventBus event. onCreate reads a SceneLinkageDevSettingBean from the intent
 * and builds controls for its devType: an on/off toggle for socket and charger, on/off plus a
 * target temperature for thermostat and wukong, and a per-channel list for "switch" that is loaded
 * from the server. It also loads the device's stored min/max times. The edits live in linkType,
 * linkValue, the adapter's channel list and the isMinEnable/isMaxEnable flags. The btnNext click
 * packs them into a new bean, posts the times to the server, posts the bean as a
 * MessageScenesLinkageBean event and closes the screen.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.smarthome.ScenesPanelAdapter;
import com.welbedex.shinephone.bean.eventbus.MessageScenesLinkageBean;
import com.welbedex.shinephone.bean.smarthome.PanelSwitchBean;
import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;
import com.welbedex.shinephone.ui.AlertPickDialog;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 设备设置
 */

public class DevSettingActivity extends DemoBase implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Possible values of sceneceOrLinkage, read from the "sceneceOrLinkage" extra. Only
     * ADD_LINKAGE_DEVICE lets showMinTime and showMaxTime reveal the time rows.
     */
    public static final int ADD_SCENECE_DEVICE = 1;
    public static final int ADD_LINKAGE_DEVICE = 2;
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    AutoFitTextView tvTitle;
    @BindView(R.id.tvRight)
    AutoFitTextView tvRight;
    @BindView(R.id.tvSceneName)
    TextView tvSceneName;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.ivSocketSwitch)
    ImageView ivSocketSwitch;
    @BindView(R.id.tvSocketOnoff)
    TextView tvSocketOnoff;
    @BindView(R.id.ivThemostatSwitch)
    ImageView ivThemostatSwitch;
    @BindView(R.id.tvThemostatOnoff)
    TextView tvThemostatOnoff;
    @BindView(R.id.tvDeviceTitle)
    TextView tvDeviceTitle;
    @BindView(R.id.clSocket)
    ConstraintLayout clSocket;
    @BindView(R.id.tvTempValue)
    TextView tvTempValue;
    @BindView(R.id.clTemp)
    ConstraintLayout clTemp;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.clThemostatStatus)
    ConstraintLayout clThemostatStatus;
    @BindView(R.id.tv_device_time)
    View tvDeviceTime;
    @BindView(R.id.et_mintime)
    EditText etMintime;
    @BindView(R.id.iv_min_time_status)
    ImageView ivMinStatus;
    @BindView(R.id.cl_time_min)
    View clTimeMin;
    @BindView(R.id.et_maxtime)
    EditText etMaxtime;
    @BindView(R.id.iv_max_time_status)
    ImageView ivMaxStatus;
    @BindView(R.id.cl_time_max)
    View clTimeMax;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.rvPanelSetting)
    RecyclerView rvPanelSetting;
    /**
     * Identifies the device in every server request and in the bean built by settingComplete.
     */
    private String devId;
    /**
     * Selects the branch in initIntent, initResource, initViews and settingComplete. Any value
     * outside the six handled names gets the generic title and no device-specific controls.
     */
    private String devType;
    /**
     * Chosen action. The socket and charger UI treats only "open" as on, and its toggle writes
     * "open" or "shut". The thermostat and wukong UI treats "set" or "open" as on, and its toggle
     * writes "set" or "shut".
     */
    private String linkType;
    private String[] deviceTypeName;
    /**
     * Target temperature. It is copied into the outgoing bean only when linkType is "set", and it
     * stays 0.0 unless the intent bean or the picker supplies a value.
     */
    private double linkValue;
    private String deviceName;
    private String sceneName;
    /**
     * Per-channel states for the "switch" panel, one character per channel with '1' meaning on.
     * getPanelById reads it by channel index.
     */
    private String road;
    private PanelSwitchBean panelSwitchBean;
    private ScenesPanelAdapter mPanelAdapter;
    /**
     * Picker choices built in initResource. Only the thermostat and wukong types fill this array.
     */
    private String[] temps;
    private String minTime;
    private String maxTime;
    /**
     * When false, settingComplete sends "0" for the min time whatever the field holds. The same
     * rule applies to isMaxEnable and the max time.
     */
    private boolean isMinEnable;
    private boolean isMaxEnable;
    private int sceneceOrLinkage = ADD_SCENECE_DEVICE; // 1：场景 2：联动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_dev_setting);
        ButterKnife.bind(this);
        // initIntent must run first because initResource and initViews both branch on devType.
        // initRecyclerView must run before initListeners, which registers on the adapter it
        // creates.
        initIntent();
        initResource();
        initViews();
        initRecyclerView();
        initListeners();
        getDevSetTime();
    }

    private void initIntent(){
        Bundle bundle = getIntent().getExtras();
        // Only copies the fields that matter for each device type. linkValue is taken only when
        // the incoming linkType is "set".
        assert bundle != null;
        SceneLinkageDevSettingBean tempBean = bundle.getParcelable("settingBean");
        if(tempBean != null){
            devId = tempBean.getDevId();
            devType = tempBean.getDevType();
            deviceName = tempBean.getDevName();
            switch (devType){
                case "wukong":{
                    linkType = tempBean.getLinkType();
                    if("set".equals(linkType)){
                        linkValue = tempBean.getLinkValue();
                    }
                    break;
                }
                case "socket":{
                    linkType = tempBean.getLinkType();
                    break;
                }
                case "switch":{ // 366
                    road = tempBean.getRoad();
                    break;
                }
                case "shineBoost":{
                    break;
                }
                case "thermostat":{
                    linkType = tempBean.getLinkType();
                    if("set".equals(linkType)){
                        linkValue = tempBean.getLinkValue();
                    }
                    break;
                }
                case "charger":{
                    linkType = tempBean.getLinkType();
                    break;
                }
            }

        }
        // Read outside the bean check, so the scene name is still shown when no bean was passed.
        sceneName = bundle.getString("sceneName");
        sceneceOrLinkage = bundle.getInt("sceneceOrLinkage", ADD_SCENECE_DEVICE); // 默认场景设置
    }

    private void initResource(){
        // The order matters: initViews picks the title by index, with 0 for wukong, 1 for socket,
        // 2 for switch, 3 for shineBoost, 4 for thermostat and 5 for charger.
        deviceTypeName = new String[]{
                getString(R.string.m空调),
                getString(R.string.m插座),
                getString(R.string.m366面板开关),
                getString(R.string.mShineBoost),
                getString(R.string.m温控器),
                getString(R.string.充电桩)
        };

        if(devType.equals("thermostat")){ // 温控器
            // 71 steps of 0.5 from 5.0 give "5.0" .. "40.0".
            temps = new String[71];
            double temp = 5.0;
            for (int i = 0; i < 71; i++) {
                temps[i] = String.valueOf(temp);
                temp += 0.5;
            }
        }else if(devType.equals("wukong")){
            // Air-conditioner range: 15 whole-degree steps from 16.0, giving "16.0" to "30.0".
            temps = new String[15];
            double temp = 16.0;
            for (int i = 0; i < 15; i++) {
                temps[i] = String.valueOf(temp);
                temp += 1.0;
            }
        }
    }

    private void initListeners(){
        mPanelAdapter.setOnItemClickListener(this);
    }

    private void initRecyclerView(){
        rvPanelSetting.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. getPanelById fills it with one row per panel channel.
        mPanelAdapter = new ScenesPanelAdapter(R.layout.item_sceneset_panel, new ArrayList<PanelSwitchBean.SwichBean>());
        rvPanelSetting.setAdapter(mPanelAdapter);
    }

    private void initViews(){
        // All time rows start hidden; showMinTime and showMaxTime reveal them only in linkage mode.
        MyUtils.hideAllView(View.GONE, v1, tvDeviceTime, clTimeMin, v2, clTimeMax, v3);
        // Fallback title for a devType that no case below handles.
        String name = getString(R.string.main_device);
        switch (devType){
            case "wukong":{
                name = deviceTypeName[0];
                MyUtils.hideAllView(View.GONE, clSocket, rvPanelSetting);
                setThermostatUi();
                break;
            }
            case "socket":{
                MyUtils.showAllView(clSocket);
                MyUtils.hideAllView(View.GONE, clThemostatStatus, v, clTemp, rvPanelSetting);
                name = deviceTypeName[1];
                setSocketUi();
                break;
            }
            case "switch":{ // 366
                name = deviceTypeName[2];
                MyUtils.showAllView(rvPanelSetting);
                MyUtils.hideAllView(View.GONE, clThemostatStatus, v, clTemp, clSocket);
                getPanelById();
                break;
            }
            case "shineBoost":{
                name = deviceTypeName[3];
                break;
            }
            case "thermostat":{
                MyUtils.hideAllView(View.GONE, clSocket, rvPanelSetting);
                name = deviceTypeName[4];
                setThermostatUi();
                break;
            }
            case "charger":{
                MyUtils.showAllView(clSocket);
                MyUtils.hideAllView(View.GONE, clThemostatStatus, v, clTemp, rvPanelSetting);
                name = deviceTypeName[5];
                setSocketUi();
                break;
            }

        }
        tvTitle.setText(R.string.m397设备设置);

        // Joins the device-type name and the settings suffix into one heading, for example the
        // socket name followed by the settings string.
        String tempString = String.format("%1$s%2$s", name, getString(R.string.m297设置));
        tvDeviceTitle.setText(tempString);
        if(!TextUtils.isEmpty(sceneName)){
            tvSceneName.setText(sceneName);
        }
        if(!TextUtils.isEmpty(deviceName)){
            tvDeviceName.setText(deviceName);
        }

        // Non-empty text switches the min time on and empty text switches it off. This also fires
        // when getDevSetTime calls setText, so the icon follows the loaded value.
        etMintime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                setMinEnable(len > 0);
            }
        });

        etMaxtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                setMaxEnable(len > 0);
            }
        });

    }

    /**
     * Keeps the flag and its icon in step. The icon click toggles only the flag, so a field that
     * is enabled but empty is still sent as "0".
     */
    private void setMinEnable(boolean enable){
        isMinEnable = enable;
        ivMinStatus.setImageResource(enable ? R.drawable.smarthome_on : R.drawable.smarthome_off);
    }

    private void setMaxEnable(boolean enable){
        isMaxEnable = enable;
        ivMaxStatus.setImageResource(enable ? R.drawable.smarthome_on : R.drawable.smarthome_off);
    }

    /**
     * Shared by socket and charger. Any linkType other than "open", including null, is shown as
     * off and brings up the min-time row. "open" brings up the max-time row.
     */
    private void setSocketUi(){
        if("open".equals(linkType)){
            tvSocketOnoff.setText(R.string.m开启);
            ivSocketSwitch.setImageResource(R.drawable.smarthome_on);
            showMaxTime();
        }else{
            tvSocketOnoff.setText(R.string.m关闭);
            ivSocketSwitch.setImageResource(R.drawable.smarthome_off);
            showMinTime();
        }
    }

    /**
     * On states show the temperature row from linkValue. For example, 22.5 displays as "22.5°",
     * and an "open" bean with no value displays as "0.0°". The off state hides the temperature row
     * and divider.
     */
    private void setThermostatUi(){
        if("set".equals(linkType) || "open".equals(linkType)){
            MyUtils.showAllView(clThemostatStatus, v, clTemp);
            tvThemostatOnoff.setText(R.string.m开启);
            ivThemostatSwitch.setImageResource(R.drawable.smarthome_on);
            String temp = String.format("%1$s°", linkValue);
            tvTempValue.setText(temp);
            showMaxTime();
        }else {
            MyUtils.showAllView(clThemostatStatus);
            MyUtils.hideAllView(View.GONE, v, clTemp);
            tvThemostatOnoff.setText(R.string.m关闭);
            ivThemostatSwitch.setImageResource(R.drawable.smarthome_off);
            showMinTime();
        }
    }

    /**
     * 获取面板信息
     */
    private void getPanelById() {
        // The progress dialog shown here is dismissed at the start of the success callback.
        Mydialog.Show(this);
        Map<String, Object> tempMap = new LinkedHashMap<>();
        tempMap.put("devId", devId);
        tempMap.put("lan", getLanguage());
        String jsonString = SmartHomeUtil.mapToJsonString(tempMap);
        PostUtil.postJson(SmartHomeUrlUtil.postRequestPanelInfo(), jsonString, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
            }

            @Override
            public void success(String jsonString) {
                try {
                    Mydialog.Dismiss();
                    JSONObject tempObject = new JSONObject(jsonString);
                    // The panel is only built when the response code is 0. Any other code leaves
                    // the channel list empty.
                    int tempCode = tempObject.getInt("code");
                    if (tempCode == 0) {
                        JSONObject tempData = tempObject.getJSONObject("data");
                        panelSwitchBean = new PanelSwitchBean();
                        int codeNum = 0;
                        // Each data key that contains "code" counts as one channel. For example,
                        // keys code1, code2 and code3 give codeNum 3, and their labels come from
                        // name1 to name3.
                        Iterator<String> iterator = tempData.keys();
                        while (iterator.hasNext()){
                            String keyName = iterator.next();
                            Object value = tempData.get(keyName);

                            if("devId".equals(keyName)){
                                panelSwitchBean.setDevId((String)value);
                            }else if("name".equals(keyName)){
                                panelSwitchBean.setName((String)value);
                            }else if("onoff".equals(keyName)){
                                // "onoff" and "online" must be JSON integers. Any other type
                                // throws a ClassCastException, which the catch below absorbs.
                                panelSwitchBean.setOnoff((Integer)value);
                            }else if("online".equals(keyName)){
                                panelSwitchBean.setOnline((Integer)value);
                            }else{
                                if(keyName.contains("code")){
                                    codeNum++;
                                }
                            }
                        }
                        panelSwitchBean.setRoad(codeNum);

                        boolean isRoadNuOpen = false;
                        // Channel i gets id i+1, and its state comes from character i of road. For
                        // example, road "101" yields channel 1 on, channel 2 off and channel 3 on.
                        // A missing "code<id>" or "name<id>" key throws, and the catch leaves the
                        // list unapplied.
                        for (int i = 0; i < codeNum; i++) {
                            PanelSwitchBean.SwichBean tempBean = new PanelSwitchBean.SwichBean();
                            tempBean.setId(i+1);
                            String tempOnoffString = String.valueOf(road.charAt(i));
                            if ("1".equals(tempOnoffString)) {
                                isRoadNuOpen = true;
                                tempBean.setOnOff(1);
                            } else {
                                tempBean.setOnOff(0);
                            }
                            tempBean.setName(tempData.getString("code" + tempBean.getId()));
                            tempBean.setCustomName(tempData.getString("name" + tempBean.getId()));

                            panelSwitchBean.addSwitchBean(tempBean);
                        }

                        List<PanelSwitchBean.SwichBean> tempList = panelSwitchBean.getBeanList();
                        if(tempList != null && tempList.size() > 0){
                            mPanelAdapter.replaceData(tempList);
                            panelSwitchBean.setSwitchNum(tempList.size());
                        }

                        // If any channel starts on, the max-time row is shown. Otherwise the
                        // min-time row is shown, the same rule as in onItemClick.
                        if(isRoadNuOpen){
                            showMaxTime();
                        }else{
                            showMinTime();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String reason) {
                toast(R.string.all_failed);
            }
        });
    }

    /**
     * 查询设置时间
     */
    private void getDevSetTime(){
        Mydialog.Show(this);
        Map<String, Object> requestMap = new LinkedHashMap<>();
        // Queries the stored timing for this device. The response's data object holds one entry
        // keyed by devId.
        requestMap.put("devId",devId);
        requestMap.put("userId", SmartHomeUtil.getUserId());
        requestMap.put("cmd", "devInfo");
        requestMap.put("lan",getLanguage());
        String jsonString = SmartHomeUtil.mapToJsonString(requestMap);
        PostUtil.postJson(SmartHomeUrlUtil.postGetDevTimingTask(), jsonString, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {

            }

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if(code == 0){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            JSONObject devData = data.optJSONObject(devId);
                            maxTime = devData.optString("maxTime");
                            minTime = devData.optString("minTime");
                            // An empty value or "0" means the limit is off. setText triggers the
                            // TextWatcher, which sets the same flag and icon again.
                            if(TextUtils.isEmpty(minTime)
                                    || "0".equals(minTime)){ // 未开启
                                isMinEnable = false;
                                etMintime.setText("");
                                ivMinStatus.setImageResource(R.drawable.smarthome_off);
                            }else{
                                isMinEnable = true;
                                etMintime.setText(minTime);
                                ivMinStatus.setImageResource(R.drawable.smarthome_on);
                            }
                            if(TextUtils.isEmpty(maxTime)
                                    || "0".equals(maxTime)){ // 未开启
                                isMaxEnable = false;
                                etMaxtime.setText("");
                                ivMaxStatus.setImageResource(R.drawable.smarthome_off);
                            }else{
                                isMaxEnable = true;
                                etMaxtime.setText(maxTime);
                                ivMaxStatus.setImageResource(R.drawable.smarthome_on);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void LoginError(String reason) {

            }
        });
    }

    /**
     * In scene mode this method and showMaxTime change nothing, so the time rows stay hidden as
     * initViews left them. The min row and its divider v2 are swapped against the max row and v3.
     */
    private void showMinTime(){
        if(sceneceOrLinkage == ADD_LINKAGE_DEVICE){
            MyUtils.showAllView(v1, tvDeviceTime, clTimeMin, v2);
            MyUtils.hideAllView(View.GONE, clTimeMax, v3);
        }
    }

    private void showMaxTime(){
        if(sceneceOrLinkage == ADD_LINKAGE_DEVICE){
            MyUtils.showAllView(v1, tvDeviceTime, clTimeMax, v3);
            MyUtils.hideAllView(View.GONE, clTimeMin, v2);
        }
    }

    @OnClick({R.id.ivLeft, R.id.ivSocketSwitch, R.id.ivThemostatSwitch, R.id.clTemp, R.id.btnNext,
                R.id.iv_min_time_status, R.id.iv_max_time_status})
    public void onViewClicked(View view) {
        // The two time-status icons only flip the enable flags. The typed numbers are kept and
        // only read in settingComplete.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivSocketSwitch:
                // 开关
                setSocketOnoff();
                break;
            case R.id.ivThemostatSwitch: {
                // 开关
                setThermostatOnoff();
                break;
            }
            case R.id.clTemp:
                setThermostatTemp();
                break;
            case R.id.btnNext:
                settingComplete();
                break;
            case  R.id.iv_min_time_status:{
                setMinEnable(!isMinEnable);
                break;
            }
            case  R.id.iv_max_time_status:{
                setMaxEnable(!isMaxEnable);
                break;
            }
        }
    }

    // 温控器设置设置温度
    private void setThermostatTemp(){
        // The picker preselects the lowest value, temps[0]. Confirming forces linkType to "set",
        // so choosing a temperature also counts as on. For example, "22.5" gives linkValue 22.5
        // and the label "22.5°".
        AlertPickDialog.showSinglePickDialog(this, "", temps,
                temps[0], new AlertPickDialog.AlertPickCallBack() {
                    @Override
                    public void confirm(String value) {
                        linkType = "set";
                        linkValue = Double.parseDouble(value);

                        String tempValue = String.format("%1$s°",value);
                        tvTempValue.setText(tempValue);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Alternates between "set" (or "open", also shown as on) and "shut"; turning on keeps the
     * previous linkValue.
     */
    private void setThermostatOnoff(){
        if("set".equals(linkType) || "open".equals(linkType)){
            linkType = "shut";
        }else{
            linkType = "set";
        }
        setThermostatUi();
    }

    /**
     * Any value other than "open", including null or "shut", becomes "open". setSocketUi then
     * redraws the toggle and the visible time row.
     */
    private void setSocketOnoff(){
        if("open".equals(linkType)){
            linkType = "shut";
        }else{
            linkType = "open";
        }
        setSocketUi();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the tapped channel in the adapter's own list, so settingComplete later reads the
        // edited states from the same objects.
        List<PanelSwitchBean.SwichBean> tempList = mPanelAdapter.getData();
        PanelSwitchBean.SwichBean tempBean = tempList.get(position);
        int onoff = tempBean.getOnOff();
        tempBean.setOnOff((onoff==0) ? 1 : 0);
        mPanelAdapter.notifyDataSetChanged();
        boolean isOpen = false;
        // Stops at the first channel that is on. One open channel is enough to show the max-time
        // row instead of the min-time row.
        for (int i = 0; i < tempList.size(); i++) {
            if(tempList.get(i).getOnOff() == 1){
                isOpen = true;
                break;
            }
        }

        if(isOpen){
            showMaxTime();
        }else {
            showMinTime();
        }
    }

    private void settingComplete(){
        // Builds a fresh bean rather than reusing the incoming one, filling only the fields that
        // belong to devType.
        SceneLinkageDevSettingBean devSettingBean = new SceneLinkageDevSettingBean();
        devSettingBean.setDevId(devId);
        devSettingBean.setDevName(deviceName);
        devSettingBean.setDevType(devType);
        switch (devType){
            case "wukong":{ // 空调
                devSettingBean.setLinkType(linkType);
                if("set".equals(linkType)){
                    devSettingBean.setLinkValue(linkValue);
                }
                break;
            }
            case "socket":{ // 插座
                devSettingBean.setLinkType(linkType);
                break;
            }
            case "switch":{ // 366
                // Rebuilds road in adapter order. For example, channels on, off, on give "101",
                // and their getName values are joined as "a,b,c" once the trailing comma is
                // stripped.
                StringBuilder sbRoad = new StringBuilder();
                StringBuilder subSwitchName = new StringBuilder();
                List<PanelSwitchBean.SwichBean> tempList = mPanelAdapter.getData();
                for (int i = 0; i < tempList.size(); i++) {
                    if(tempList.get(i).getOnOff() == 1){
                        sbRoad.append("1");
                    }else{
                        sbRoad.append("0");
                    }

                    subSwitchName.append(tempList.get(i).getName()).append(",");
                }

                String temp = subSwitchName.toString();
                if(temp.endsWith(",")){
                    temp = temp.substring(0, temp.length()-1);
                }
                devSettingBean.setSubSwitchName(temp);

                devSettingBean.setRoad(sbRoad.toString());
                break;
            }
            case "shineBoost":{
                break;
            }
            case "thermostat":{
                devSettingBean.setLinkType(linkType);
                if("set".equals(linkType)){
                    devSettingBean.setLinkValue(linkValue);
                }
                break;
            }
            case "charger":{
                devSettingBean.setLinkType(linkType);
                break;
            }
        }

        // A limit that is disabled or left empty becomes "0", the same value getDevSetTime reads
        // as off.
        String etMin = "";
        if(isMinEnable){
            etMin = etMintime.getText().toString();
        }
        String etMax = "";
        if(isMaxEnable){
            etMax = etMaxtime.getText().toString();
        }
        if(TextUtils.isEmpty(etMin)){
            etMin = "0";
        }
        devSettingBean.setMinTime(etMin);
        if(TextUtils.isEmpty(etMax)){
            etMax = "0";
        }
        devSettingBean.setMaxTime(etMax);

        // Fires the update and ignores its result. The event is posted and the screen closes
        // immediately, without waiting for the server.
        getSetDevTime(devSettingBean.getMinTime(), devSettingBean.getMaxTime());

        MessageScenesLinkageBean mEvent = new MessageScenesLinkageBean();
        mEvent.setBean(devSettingBean);
        EventBus.getDefault().post(mEvent);
        finish();
    }

    /**
     * 设置定时时间
     */
    private void getSetDevTime(String minTime, String maxTime){
        // Uses the same endpoint as getDevSetTime, told apart by cmd "updateTime". This request
        // carries no userId, and both callbacks ignore the response.
        Map<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("cmd","updateTime");
        requestMap.put("devId",devId);
        requestMap.put("minTime",minTime);
        requestMap.put("maxTime",maxTime);
        requestMap.put("lan",getLanguage());
        String jsonString = SmartHomeUtil.mapToJsonString(requestMap);
        PostUtil.postJson(SmartHomeUrlUtil.postGetDevTimingTask(), jsonString, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {

            }

            @Override
            public void success(String json) {
            }

            @Override
            public void LoginError(String errMsg) {

            }
        });
    }
}
