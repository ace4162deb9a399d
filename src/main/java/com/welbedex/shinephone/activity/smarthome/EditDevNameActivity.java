/*
 * Lets the user rename a device, or one switch of a panel, and reports the new name to the rest of
 * the app. Callers launch it through one of two static starters, which set the extras. onCreate
 * reads those extras, fills the edit box and opens a Tuya device instance for devId. The header's
 * confirm button takes one of two paths. A panel switch rename posts straight to the server. A
 * device rename checks that the device is known and online, renames it through the Tuya SDK, and
 * then posts to the server. On success, either path posts a DevEditNameBean on EventBus and
 * finishes. A device rename runs under a 10-second timeout with a progress dialog. The timer and
 * the SDK error callback end it through the handler; server failures call stopTimer directly.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.eventbus.DevEditNameBean;
import com.welbedex.shinephone.handler.BaseHandlerCallBack;
import com.welbedex.shinephone.handler.NoLeakHandler;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 修改设备名页面
 */
public class EditDevNameActivity extends DemoBase implements IDevListener, BaseHandlerCallBack {

    @BindView(R.id.etNameValue)
    EditText mEtNameValue;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    /**
     * The current name passed in by the caller. It is used only to pre-fill the edit box.
     */
    private String name;
    /**
     * Selects the save path on confirm: true renames a panel switch via the server only; false
     * renames the whole device via the SDK and then the server.
     */
    private boolean isPanel;
    private String deviceType;//设备类型，socket/thermostat/panel
    private String devId;
    /**
     * Receives what-codes from background callbacks: 0 ends a pending rename, and 1 signals the
     * 10-second timeout.
     */
    private NoLeakHandler mHandler;
    /**
     * Created lazily by startTimer and set back to null by stopTimer. A non-null value therefore
     * means a device rename is still pending.
     */
    private Timer mTimer;
    private TimerTask timerTask;
    /**
     * Bound to devId in initDevice and released in onDestroy.
     */
    private ITuyaDevice mTuyaDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_device_name);
        ButterKnife.bind(this);
        // initIntent runs first because initViews needs name and initDevice needs devId. The
        // handler is created last; it is used only by callbacks that follow a click.
        initIntent();
        initViews();
        initDevice();
        initHander();
    }

    /**
     * handler初始化
     */
    private void initHander() {
        mHandler = new NoLeakHandler(this);
    }

    /**
     * 获取Intent数据
     */
    private void initIntent() {
        // Absent string extras come back as null, and isPanel defaults to false. This makes a
        // launch without extras behave as a device rename.
        name = getIntent().getStringExtra("name");
        isPanel = getIntent().getBooleanExtra("isPanel", false);
        deviceType = getIntent().getStringExtra("deviceType");
        devId = getIntent().getStringExtra("devId");
    }

    /**
     * 填充view
     */
    private void initViews() {
        mTvTitle.setText(R.string.m297设置);
        mTvRight.setText(R.string.about_cache_ok);
        if (!TextUtils.isEmpty(name)) {
            mEtNameValue.setText(name);
            // Puts the cursor after the pre-filled name, so typing appends to it.
            mEtNameValue.setSelection(name.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTuyaDevice != null) {
            // The device listener is unregistered before the instance is destroyed, so the SDK
            // stops calling back into this finishing activity.
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }
        // A rename still waiting takes its dialog and its timeout along.
        if (mTimer != null) {
            stopTimer();
        }
    }

    /**
     * 启动编辑页设备名
     *
     * @param activity
     * @param name
     */
    public static void startEditDevNameActivity(int requestCode, Activity activity, String name, String deviceType, String devId) {
        // Launched for a result. After a successful device rename, the caller gets the new name
        // under the "reName" extra.
        Intent intent = new Intent(activity, EditDevNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("isPanel", false);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("devId", devId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动编辑页面板开关Name
     *
     * @param activity
     * @param name
     */
    public static void startEditNameActivity(Activity activity, String name, String deviceType, String devId, int switchId) {

        // The panel variant uses a plain start and returns no result; the new name reaches others
        // only through EventBus. switchId identifies which switch of the panel is renamed.
        Intent intent = new Intent(activity, EditDevNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("isPanel", true);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("devId", devId);
        intent.putExtra("switchId", switchId);
        activity.startActivity(intent);
    }

    /**
     * 初始化
     */
    private void initDevice() {
        // Creates the SDK handle for this device and registers this activity for its events. It
        // runs even when the screen will only rename a panel switch.
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mTuyaDevice.registerDevListener(this);
    }


    @OnClick({R.id.ivLeft, R.id.tvRight, R.id.ivDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                if (isPanel)//位于开关编辑页面
                    editPanelSwitchName();
                else//位于设备设置页面
                    editName();
                break;
            case R.id.ivDelete:
                mEtNameValue.setText("");
                break;
        }
    }

    /**
     * 设备控制开关的名字
     */
    private void editPanelSwitchName() {
        if (!isEmpty(mEtNameValue)) {
            final String reName = mEtNameValue.getText().toString().trim();
            // Defaults to -1 if the launcher did not supply a switchId. The device starter never
            // supplies one.
            int switchId = getIntent().getIntExtra("switchId", -1);

            // The dialog is shown without the 10-second timer; only the device path in editName
            // starts one.
            Mydialog.Show(this);
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("devId", devId);
            jsonMap.put("name", reName);
            jsonMap.put("switchId", switchId);
            jsonMap.put("lan", getLanguage());
            String json = SmartHomeUtil.mapToJsonString(jsonMap);
            PostUtil.postJson(SmartHomeUrlUtil.postPanelRename(), json, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // The server signals success with code 0. Any other code shows a failure
                        // toast, and a malformed body is only logged.
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            DevEditNameBean bean = new DevEditNameBean();
                            bean.setDevId(devId);
                            bean.setName(reName);

                            // Subscribers receive the devId and the trimmed new name.
                            EventBus.getDefault().post(bean);
                            toast(R.string.m修改成功);
                            finish();
                        } else {
                            toast(R.string.m修改失败);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginError(String message) {
                    toast(R.string.m修改失败);
                }
            });
        }
    }

    private void editName() {
        if (!isEmpty(mEtNameValue)) {
            // 获取设备bean
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            // A null bean means the SDK has no record of this devId. The method stops with a toast
            // before any dialog or timer starts.
            if (deviceBean == null) {
                T.make(getString(R.string.inverterset_set_no_facility), this);
                return;
            }
            // Offline devices are rejected up front, again before the timer starts.
            if (!deviceBean.getIsOnline()) {
                T.make(R.string.inverterset_set_interver_no_online, this);
                return;
            }

            final String reName = mEtNameValue.getText().toString().trim();
            // The timer starts before the SDK call, so the dialog and the 10-second timeout cover
            // both the SDK rename and the server post that follows it.
            startTimer();
            mTuyaDevice.renameDevice(reName, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    toast(R.string.m修改失败);
                    // Message 0 makes callBack stop the timer and dismiss the dialog from the
                    // handler's thread.
                    Message msg = new Message();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("修改设备名成功");
                    // The name is read from the edit box again when the SDK succeeds, and this
                    // value is what gets posted.
                    final String reName = mEtNameValue.getText().toString().trim();
                    String renameUrl;
                    // Socket and thermostat share the device rename URL. Any other type, including
                    // a null deviceType, goes to the panel URL. For example, "panel" goes to
                    // postRequestEditPanelName.
                    if ("socket".equals(deviceType)) {
                        renameUrl = SmartHomeUrlUtil.postRequestEditDevName();
                    } else if ("thermostat".equals(deviceType)) {
                        renameUrl = SmartHomeUrlUtil.postRequestEditDevName();
                    } else {
                        renameUrl = SmartHomeUrlUtil.postRequestEditPanelName();
                    }

                    Map<String, Object> jsonMap = new HashMap<>();
                    jsonMap.put("devId", devId);
                    jsonMap.put("devType", deviceType);
                    jsonMap.put("name", reName);
                    jsonMap.put("lan", getLanguage());
                    String json = SmartHomeUtil.mapToJsonString(jsonMap);
                    PostUtil.postJson(renameUrl, json, new PostUtil.postListener() {
                        @Override
                        public void Params(Map<String, String> params) {

                        }

                        @Override
                        public void success(String json) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    // Ends the timeout through the handler before the activity
                                    // finishes.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    mHandler.sendMessage(msg);
                                    DevEditNameBean bean = new DevEditNameBean();
                                    bean.setDevId(devId);
                                    bean.setName(reName);
                                    EventBus.getDefault().post(bean);
                                    // The result carries the edited name under "reName" for a
                                    // caller that used startEditDevNameActivity.
                                    Intent intent = new Intent();
                                    String reName = mEtNameValue.getText().toString().trim();
                                    intent.putExtra("reName", reName);
                                    setResult(Activity.RESULT_OK, intent);
                                    toast(R.string.m修改成功);
                                    finish();
                                } else {
                                    toast(R.string.m修改失败);
                                    // On a nonzero code the timer is stopped directly, which
                                    // dismisses the dialog and leaves the screen open so the user
                                    // can retry.
                                    stopTimer();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void LoginError(String message) {
                            toast(R.string.m修改失败);
                            stopTimer();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reuses an existing Timer, or creates one after stopTimer has nulled it. Any earlier pending
     * task is cancelled first, so only one timeout is live at a time.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
        Mydialog.Show(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                // Runs on the Timer's background thread, so the timeout goes through the handler
                // instead of touching the UI directly.
                mHandler.sendMessage(msg);
            }
        };
        // Fires once, 10000 ms after scheduling, and sends message 1.
        mTimer.schedule(timerTask, 10000);
    }

    private void stopTimer() {
        // The dialog is dismissed even when no timer exists. The panel path and a failure path can
        // therefore also close it this way.
        Mydialog.Dismiss();
        if (mTimer != null) {
            mTimer.cancel();
            // timerTask is non-null here because mTimer is only ever set in startTimer, which also
            // assigns timerTask.
            timerTask.cancel();
            mTimer.purge();
            // A cancelled Timer cannot be scheduled again, so it is set to null and startTimer
            // will build a fresh one.
            mTimer = null;
        }
    }

    @Override
    public void callBack(Message msg) {
        try {
            switch (msg.what) {
                case 0:
                    {stopTimer();break;}
                case 1:
                    {T.make(getString(R.string.m477等待设备响应超时), this);stopTimer();break;}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
    }

    @Override
    public void onRemoved(String devId) {
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
    }

    @Override
    public void onDevInfoUpdate(String devId) {
    }
}
