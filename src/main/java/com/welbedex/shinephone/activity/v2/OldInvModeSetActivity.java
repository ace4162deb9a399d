/*
 * Reads and writes the mode settings of an old inverter: a kind register at KIND_REGISTER followed
 * by the values. Reading uses mHandler to fetch the kind and eight values in one request, switches
 * the visible field group through showKind, and lists as many values as that group holds. Setting
 * parses every field of the current group into values and lets mHandlerW write them one register
 * per accepted reply, starting just after the kind register, so the kind itself is never written
 * here. The read runs once on opening so that inputs matches the device before any setting.
 */
package com.welbedex.shinephone.activity.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxUtil;
import com.welbedex.shinephone.util.max.MaxWifiParseUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode of an old inverter, a row of values in registers one after another. The device's mode
 * kind says how many: kind 2 (old) eight, kind 4 (new) seven; the screen reads it when it opens
 * (and at the header's read) and shows the matching group of fields. The setting writes the typed
 * values of that group over one connection.
 */
public class OldInvModeSetActivity extends DemoBase {
    /** The mode kind's register; the values follow it. */
    private static final int KIND_REGISTER = 70;
    /**
     * Only this kind selects the seven-field group; every other value selects the eight.
     */
    private static final int KIND_NEW = 4;

    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    @BindView(R.id.et3)
    EditText mEt3;
    @BindView(R.id.et4)
    EditText mEt4;
    @BindView(R.id.et5)
    EditText mEt5;
    @BindView(R.id.et6)
    EditText mEt6;
    @BindView(R.id.et7)
    EditText mEt7;
    @BindView(R.id.et8)
    EditText mEt8;
    @BindView(R.id.llModeTypeOld2)
    LinearLayout mLlModeTypeOld2;
    @BindView(R.id.et1New4)
    EditText mEt1New4;
    @BindView(R.id.et2New4)
    EditText mEt2New4;
    @BindView(R.id.et3New4)
    EditText mEt3New4;
    @BindView(R.id.et4New4)
    EditText mEt4New4;
    @BindView(R.id.et5New4)
    EditText mEt5New4;
    @BindView(R.id.et6New4)
    EditText mEt6New4;
    @BindView(R.id.et7New4)
    EditText mEt7New4;
    @BindView(R.id.llModeTypeNew4)
    LinearLayout mLlModeTypeNew4;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    private EditText[] inputsOld;
    private EditText[] inputsNew;
    /** The fields of the device's mode kind. */
    private EditText[] inputs;
    private String readStr;
    /** The values being written and the index of the one sent last. */
    private int[] values;
    private int nowIndex;
    private SocketClientUtil mClientUtil;
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_inv_mode_set);
        ButterKnife.bind(this);
        readStr = getString(R.string.m369读取值);
        inputsOld = new EditText[]{mEt1, mEt2, mEt3, mEt4, mEt5, mEt6, mEt7, mEt8};
        inputsNew = new EditText[]{mEt1New4, mEt2New4, mEt3New4, mEt4New4, mEt5New4, mEt6New4, mEt7New4};
        // The hints number the fields from 1.
        for (int i = 0; i < inputsOld.length; i++) {
            inputsOld[i].setHint(getString(R.string.old_inv_mode_value, i + 1));
        }
        for (int i = 0; i < inputsNew.length; i++) {
            inputsNew[i].setHint(getString(R.string.old_inv_mode_value, i + 1));
        }
        // Kind 0 shows the old group until a read reports the device's kind.
        showKind(0);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        setHeaderTvTitle(headerView, readStr, v -> read());
        // Reads at once on opening, so the visible group follows the device.
        read();
    }

    private void read() {
        Mydialog.Show(mContext);
        mClientUtil = SocketClientUtil.connectServer(mHandler);
    }

    /** Shows the group of fields of the mode kind (the old one unless it is the new). */
    private void showKind(int kind) {
        boolean isNew = kind == KIND_NEW;
        inputs = isNew ? inputsNew : inputsOld;
        mLlModeTypeNew4.setVisibility(isNew ? View.VISIBLE : View.GONE);
        mLlModeTypeOld2.setVisibility(isNew ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnSetting)
    public void onViewClicked() {
        // Nothing is sent while isEmpty reports an empty field in the current group.
        if (isEmpty(inputs)) {
            return;
        }
        values = new int[inputs.length];
        // Each trimmed field is parsed in order, and values[i] goes to register KIND_REGISTER + 1
        // + i: 71 to 78 for the old group, 71 to 77 for the new one.
        for (int i = 0; i < inputs.length; i++) {
            values[i] = Integer.parseInt(inputs[i].getText().toString().trim());
        }
        Mydialog.Show(mContext);
        mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // Reads KIND_REGISTER through KIND_REGISTER + 8, registers 70 to 78. These
                    // nine registers cover the kind and the longer old group, whichever kind the
                    // device reports.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, KIND_REGISTER, KIND_REGISTER + inputsOld.length));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        byte[] data = RegisterParseUtil.removePro17(reply);
                        // The kind is applied before the loop so that inputs.length gives the
                        // number of values for that kind.
                        showKind(MaxWifiParseUtil.obtainValueOne(data));
                        List<String> read = new ArrayList<>();
                        // Value 0 is the kind, so the mode values start at index 1. For kind 4 the
                        // loop stops after seven, and the ninth register read is not shown.
                        for (int i = 0; i < inputs.length; i++) {
                            read.add(String.valueOf(MaxWifiParseUtil.obtainValue(data, i + 1)));
                        }
                        // The values appear comma-separated; for example, 5, 0 and 12 show as
                        // 5,0,12.
                        mTvContent1.setText(readStr + ":" + TextUtils.join(",", read));
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The connection is closed after one reply, whatever its outcome.
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };

    private final Handler mHandlerW = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    nowIndex = 0;
                    BtnDelayUtil.sendMessageWrite(this);
                    // The first value goes to the register right after the kind.
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, KIND_REGISTER + 1, values[0]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    boolean ok = MaxUtil.checkReceiverFull((byte[]) msg.obj);
                    // Each accepted reply moves on to the next register. After the last value,
                    // nowIndex equals values.length and the success path runs; a rejected reply
                    // stops the sequence at once.
                    if (ok && ++nowIndex < values.length) {
                        BtnDelayUtil.sendMessageWrite(this);
                        mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, KIND_REGISTER + 1 + nowIndex, values[nowIndex]));
                        break;
                    }
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    SocketClientUtil.close(mClientUtilW);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // Other socket events go to dealTLXBtnWrite with the setting button and
                    // tvRight.
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
