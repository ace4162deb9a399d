/*
 * Shows and sets four settings held in four consecutive registers, starting at FIRST_REGISTER of
 * the chosen type. The header's read fetches all four in one request and writes each value under
 * its title. The setting checks the four typed numbers, opens a new connection and writes them one
 * register at a time. Each write is sent only after the previous one is acknowledged, with
 * nowIndex tracking the position, and the run stops at the first failed write.
 */
package com.welbedex.shinephone.activity.mintool;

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
 * Four settings of the inverter in four registers in a row: the header's read shows their values,
 * the setting writes the four typed values one after another over one connection. The "type"
 * extra picks the row of the tables.
 */
public class TLXConfigType4Activity extends DemoBase {
    /** The first of the four registers, by type. */
    private static final int[] FIRST_REGISTER = {52};
    /** The four titles, by type. */
    private static final int[] TITLES = {R.array.tlx_grid_limits};

    @BindView(R.id.tvTitle1)
    TextView mTvTitle1;
    @BindView(R.id.etContent1)
    EditText mEtContent1;
    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.tvTitle2)
    TextView mTvTitle2;
    @BindView(R.id.etContent2)
    EditText mEtContent2;
    @BindView(R.id.tvContent2)
    TextView mTvContent2;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvTitle3)
    TextView mTvTitle3;
    @BindView(R.id.etContent3)
    EditText mEtContent3;
    @BindView(R.id.tvContent3)
    TextView mTvContent3;
    @BindView(R.id.tvTitle4)
    TextView mTvTitle4;
    @BindView(R.id.etContent4)
    EditText mEtContent4;
    @BindView(R.id.tvContent4)
    TextView mTvContent4;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    /**
     * The first register of the chosen type; the four settings live at mRegister to mRegister + 3.
     */
    private int mRegister;
    private String readStr;
    /**
     * The order matters: inputs[i] is written to mRegister + i, and its title and read value sit
     * in the same row.
     */
    private EditText[] inputs;
    /** The values being written and the index of the one sent last. */
    private int[] values;
    /**
     * Reset to 0 on every write connection, and advanced once per acknowledged write.
     */
    private int nowIndex;
    private SocketClientUtil mClientUtil;
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlxconfig_type4);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        int type = getIntent().getIntExtra("type", 0);
        mRegister = FIRST_REGISTER[type];
        readStr = getString(R.string.m369读取值);
        inputs = new EditText[]{mEtContent1, mEtContent2, mEtContent3, mEtContent4};
        String[] titles = getResources().getStringArray(TITLES[type]);
        TextView[] tvTitles = {mTvTitle1, mTvTitle2, mTvTitle3, mTvTitle4};
        // The title array of the type must hold at least four entries.
        for (int i = 0; i < 4; i++) {
            tvTitles[i].setText(titles[i]);
        }
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, title);
        setHeaderTvTitle(headerView, readStr, v -> {
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    @OnClick(R.id.btnSetting)
    public void onViewClicked() {
        // All four fields must be filled before anything is parsed or sent.
        if (isEmpty(inputs)) {
            return;
        }
        // A new array is built on each click, so the handler writes exactly the values typed at
        // that moment.
        values = new int[4];
        for (int i = 0; i < 4; i++) {
            values[i] = Integer.parseInt(inputs[i].getText().toString().trim());
            // Anything above 0xFFFF (65535) is rejected before connecting. For example, 70000
            // shows tlx_value_max and nothing is sent.
            if (values[i] > 0xFFFF) {
                toast(R.string.tlx_value_max);
                return;
            }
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
                    // The inclusive range mRegister to mRegister + 3 reads the four registers at
                    // once; type 0 reads 52 to 55.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, mRegister, mRegister + 3));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        byte[] data = RegisterParseUtil.removePro17(reply);
                        TextView[] tvContents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4};
                        // Register i of the reply fills row i, and its raw value is shown
                        // unscaled.
                        for (int i = 0; i < 4; i++) {
                            tvContents[i].setText(readStr + ":" + MaxWifiParseUtil.obtainValue(data, i));
                        }
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The read connection is closed after every reply.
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
                    // Each run starts with the first value at mRegister.
                    nowIndex = 0;
                    BtnDelayUtil.sendMessageWrite(this);
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister, values[0]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    boolean ok = MaxUtil.checkReceiverFull((byte[]) msg.obj);
                    // && short-circuits, so a failed reply never advances nowIndex. For type 0:
                    // the reply for 52 moves nowIndex to 1 and 53 is sent, and so on, until the
                    // reply for 55 brings nowIndex to 4 and the run ends with success. Writes
                    // already acknowledged are not undone by this code.
                    if (ok && ++nowIndex < 4) {
                        // BtnDelayUtil.sendMessageWrite is called again for each write, just as
                        // for the first one.
                        BtnDelayUtil.sendMessageWrite(this);
                        mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister + nowIndex, values[nowIndex]));
                        break;
                    }
                    // Reached once: either at the first failed reply or after the fourth
                    // acknowledged write.
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    SocketClientUtil.close(mClientUtilW);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // The rest of the messages go to dealTLXBtnWrite with the setting button and
                    // the header text.
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
