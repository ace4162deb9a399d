/*
 * Reads and writes the inverter's country register, each over its own connection with its own
 * handler. The header's read asks for register 90 alone and shows the name at that index of
 * R.array.max_countries. The setting writes nowPos, the index picked from the same list. The order
 * of that array must therefore match the device's numbering for both the display and the write.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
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
 * The country (grid standard) of a MAX inverter: the header's read shows the one set, the setting
 * writes the one chosen from the list (its index in the list).
 */
public class MaxParamCountryActivity extends DemoBase {
    /** The country's register. */
    private static final int COUNTRY_REGISTER = 90;

    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.btnSelect)
    Button mBtnSelect;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    /**
     * Loaded once in onCreate; a list position and a register value are the same number.
     */
    private String[] items;
    /** The chosen country; -1 while none is. */
    private int nowPos = -1;
    private String readStr;
    private SocketClientUtil mClientUtil;
    /**
     * The write connection, kept apart from the read connection mClientUtil so the two never share
     * a handler.
     */
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_param_country);
        ButterKnife.bind(this);
        readStr = getString(R.string.m369读取值);
        items = getResources().getStringArray(R.array.max_countries);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        // The header text starts the read: it shows the progress dialog and opens a new read
        // connection.
        setHeaderTvTitle(headerView, readStr, v -> {
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    @OnClick({R.id.btnSetting, R.id.btnSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.max_country))
                        .setItems(items, (parent, v, position, id) -> {
                            nowPos = position;
                            mBtnSelect.setText(items[position]);
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.btnSetting:
                // Nothing is sent until a country has been picked.
                if (nowPos == -1) {
                    toast(getString(R.string.m257请选择设置值));
                    return;
                }
                Mydialog.Show(mContext);
                mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
                break;
            default:
                break;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // The start and end registers are both 90, so the request reads a single
                    // register.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, COUNTRY_REGISTER, COUNTRY_REGISTER));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        int value = MaxWifiParseUtil.obtainValueOne(RegisterParseUtil.removePro17(reply));
                        // A value inside the list shows its name; any other value shows the raw
                        // number. For example, 7 with only five items shows "7".
                        mTvContent1.setText(readStr + ":" + (value < items.length ? items[value] : String.valueOf(value)));
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The read connection is closed after every reply, good or bad.
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // The rest of the messages go to dealTLXBtn with the setting button and the
                    // header text.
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
                    BtnDelayUtil.sendMessageWrite(this);
                    // Writes nowPos into register 90 as a write request (code 6).
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, COUNTRY_REGISTER, nowPos));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    // Success depends only on checkReceiverFull; the displayed value is not read
                    // back, so it changes only on the next read.
                    toast(MaxUtil.checkReceiverFull((byte[]) msg.obj) ? R.string.all_success : R.string.all_failed);
                    SocketClientUtil.close(mClientUtilW);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // The rest of the messages go to the write variant, dealTLXBtnWrite.
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
