/*
 * Reads and writes one 32-bit value kept across two holding registers of an old inverter, the high
 * word at mRegister and the low word at mRegister + 1. The header's read action connects with
 * mHandler, which sends one Modbus read (function 3) of both registers and shows the result. The
 * setting button splits the typed number into words and connects with mHandlerW, which writes them
 * with function 6 one at a time, sending each next word only after the reply to the one before.
 * Each handler closes its own connection when its exchange ends.
 */
package com.welbedex.shinephone.activity.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * A 32-bit setting of an old inverter held in two registers, the high word then the low word: the
 * header's read shows it, the setting writes the typed value, high word first, over one
 * connection. The "type" extra picks the row of the table.
 */
public class OldInvConfigTypeHLActivity extends DemoBase {
    /** The register of the high word by type (the low word is in the next). Type 0: total energy (kWh). */
    private static final int[] HL_REGISTER = {58};

    @BindView(R.id.tvTitle1)
    TextView mTvTitle1;
    @BindView(R.id.etContent1)
    EditText mEtContent1;
    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    private int mRegister;
    private String readStr;
    /** The high and low words being written and the index of the one sent last. */
    private int[] words;
    private int nowIndex;
    private SocketClientUtil mClientUtil;
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_inv_config_type_hl);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // The type extra indexes HL_REGISTER directly, so with this one-row table only type 0, the
        // default, is in range.
        mRegister = HL_REGISTER[getIntent().getIntExtra("type", 0)];
        readStr = getString(R.string.m369读取值);
        mTvTitle1.setText(title);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, title);
        setHeaderTvTitle(headerView, readStr, v -> {
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    @OnClick(R.id.btnSetting)
    public void onViewClicked() {
        // Nothing is parsed or sent while isEmpty reports the field empty.
        if (isEmpty(mEtContent1)) {
            return;
        }
        long value = Long.parseLong(mEtContent1.getText().toString().trim());
        // The value is split into two 16-bit words, high first: for 70000, 70000 >> 16 is 1 and
        // 70000 & 0xFFFF is 4464, so words is {1, 4464}. Bits above the 32nd are dropped by the
        // masks.
        words = new int[]{(int) (value >> 16 & 0xFFFF), (int) (value & 0xFFFF)};
        Mydialog.Show(mContext);
        // Each setting opens a fresh connection, and mHandlerW receives its events.
        mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // Once connected, one function 3 request covers mRegister through mRegister +
                    // 1, so both words come back together.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, mRegister, mRegister + 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        // Parsing happens only after checkModbus accepts the reply. obtainValueHL
                        // then reads the two words at index 0 of the data returned by removePro17
                        // as one long. A rejected reply only shows failure.
                        long value = MaxWifiParseUtil.obtainValueHL(RegisterParseUtil.removePro17(reply), 0);
                        mTvContent1.setText(readStr + ":" + value);
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The connection is closed after a single reply, good or bad, so each read
                    // opens a new one.
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // Any other event code from the socket goes to dealTLXBtn, together with the
                    // setting button and tvRight.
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
                    // nowIndex is reset on every connection, so a repeated setting starts again at
                    // the high word.
                    nowIndex = 0;
                    BtnDelayUtil.sendMessageWrite(this);
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister, words[0]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    boolean ok = MaxUtil.checkReceiverFull((byte[]) msg.obj);
                    // A write counts only when checkReceiverFull accepts the reply, and && keeps
                    // nowIndex from moving on a rejection. Trace for {1, 4464}: the first reply is
                    // ok and nowIndex becomes 1, so 4464 goes to mRegister + 1. The second reply
                    // is ok and nowIndex becomes 2, which ends with success.
                    if (ok && ++nowIndex < words.length) {
                        BtnDelayUtil.sendMessageWrite(this);
                        mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister + nowIndex, words[nowIndex]));
                        break;
                    }
                    // This is reached after the last word or at the first rejected reply; a
                    // rejection leaves the remaining words unwritten.
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    SocketClientUtil.close(mClientUtilW);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
