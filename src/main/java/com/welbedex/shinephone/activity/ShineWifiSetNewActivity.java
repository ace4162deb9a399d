/*
 * Configures a datalogger's WiFi name and password over the local socket connection to the device.
 * The confirm click checks that the name is not empty and builds the set frame into mFrame. It
 * then opens the connection, and the main-thread handler takes over. On connect, the handler sends
 * that frame; on reply, it closes the connection and reports success or failure from the reply
 * check. All other socket states go to BtnDelayUtil together with the confirm button.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;

/**
 * WiFi configuration of a datalogger: the WiFi name (not empty) and password are sent to the
 * datalogger over the local tool's connection (SocketClientUtil) in its set command
 * (ModbusUtil.datalogSet); its answer gives success, no answer or a wrong one the failure text.
 */
public class ShineWifiSetNewActivity extends DemoBase {
    private EditText mEtName;
    private EditText mEtPwd;
    private Button mBtnOk;
    private SocketClientUtil mClient;
    /**
     * Set frame built on each confirm click before connecting, so the CONNECTED branch always
     * finds the current name and password here.
     */
    private byte[] mFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_ec);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.m239配置WIFI采集器));
        mEtName = findViewById(R.id.et_wifi_name);
        mEtPwd = findViewById(R.id.et_wifi_password);
        mBtnOk = findViewById(R.id.btConfirm);
        mBtnOk.setOnClickListener(v -> {
            // Only the name is trimmed: the password goes to the frame exactly as typed and may be
            // empty.
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                toast(R.string.wifi_name_empty);
                return;
            }
            mFrame = ModbusUtil.datalogSet(ModbusUtil.DATALOG_WIFI_NAME, name, mEtPwd.getText().toString());
            Mydialog.Show(this);
            // The click and mHandler both run on the main thread, so CONNECTED can only be handled
            // after this assignment returns, and mClient is set by then.
            mClient = SocketClientUtil.connectServer(mHandler);
        });
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessageWrite(this);
                    mClient.sendMsg(mFrame);
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    // The connection is closed before the reply is judged, so one confirm is
                    // always one request and one reply, whatever the result.
                    SocketClientUtil.close(mClient);
                    BtnDelayUtil.refreshFinish();
                    // A reply that does not pass checkFrame for DATALOG_SET counts as a failure,
                    // just as a missing answer does.
                    boolean ok = ModbusUtil.checkFrame((byte[]) msg.obj, ModbusUtil.DATALOG_SET);
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    break;
                default:
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnOk, null);
                    break;
            }
        }
    };
}
