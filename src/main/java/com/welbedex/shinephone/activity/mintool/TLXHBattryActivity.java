/*
 * Reads the register block of the battery chosen by the radio group and shows its eight fields.
 * read() shows the wait dialog and opens a connection. mHandler sends a function-3 request from
 * UNIT_REGISTER[nowUnit] on CONNECTED, and on RECEIVED it checks the reply, passes the payload to
 * show and closes the connection. show keeps errCode and warnCode for the error view's click,
 * which passes them to MaxUtil.showErrorCodes.
 */
package com.welbedex.shinephone.activity.mintool;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.ui.WaveView;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxUtil;
import com.welbedex.shinephone.util.max.MaxWifiParseUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;

/**
 * The status of a TLX-H inverter's battery, read from the device when the screen opens and when
 * the radio group picks the other battery.
 */
public class TLXHBattryActivity extends DemoBase {
    /**
     * The first register of each battery's block: status, error code, warning code, voltage
     * (0.1 V), current (0.1 A, signed), SOC (%), temperature (0.1 °C, signed), charge voltage
     * (0.1 V).
     */
    private static final int[] UNIT_REGISTER = {3100, 3120};
    /**
     * One register per field, so the blocks read are 3100 to 3107 and 3120 to 3127.
     */
    private static final int COUNT = 8;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.waveview)
    WaveView mWaveview;
    @BindView(R.id.tvStatus)
    TextView mTvStatus;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tvErrCode)
    AutoFitTextViewTwo mTvErrCode;
    @BindView(R.id.tvWarnCode)
    AutoFitTextViewTwo mTvWarnCode;
    @BindView(R.id.tvBus)
    TextView mTvBus;
    @BindView(R.id.tvCurrent)
    TextView mTvCurrent;
    @BindView(R.id.tvSOC)
    TextView mTvSOC;
    @BindView(R.id.tvTemp)
    TextView mTvTemp;
    @BindView(R.id.tvCV)
    TextView mTvCV;

    /**
     * The index into UNIT_REGISTER, taken from the radio group. It is 0 on open, so the first
     * battery is read first.
     */
    private int nowUnit;
    /**
     * The codes stay 0 until a valid reply arrives and are kept for the error dialog.
     */
    private int errCode;
    private int warnCode;
    private SocketClientUtil mClientUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlxh_battry);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The position counts every child of the group, so the group's buttons must be its
            // only children and follow UNIT_REGISTER's order.
            nowUnit = group.indexOfChild(group.findViewById(checkedId));
            read();
        });
        // Reads once on open; after that, each change of the radio selection reads again.
        read();
    }

    private void read() {
        Mydialog.Show(mContext);
        mClientUtil = SocketClientUtil.connectServer(mHandler);
    }

    @OnClick({R.id.ivLeft, R.id.vErr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.vErr:
                MaxUtil.showErrorCodes(this, errCode, warnCode);
                break;
            default:
                break;
        }
    }

    private void show(byte[] data) {
        int status = MaxWifiParseUtil.obtainValue(data, 0);
        String[] states = getResources().getStringArray(R.array.tlxh_status);
        // A status with no label, for example 6 when there are fewer labels, is shown as its raw
        // number.
        mTvStatus.setText(status < states.length ? states[status] : String.valueOf(status));
        // Only status 1 runs the wave; every other status stops it.
        if (status == 1) {
            mWaveview.start();
        } else {
            mWaveview.stop();
        }
        errCode = MaxWifiParseUtil.obtainValue(data, 1);
        warnCode = MaxWifiParseUtil.obtainValue(data, 2);
        mTvErrCode.setText(getString(R.string.tlxh_err) + ":" + errCode);
        mTvWarnCode.setText(getString(R.string.tlxh_warn) + ":" + warnCode);
        // Unsigned tenths: a raw 520 shows 52.0V.
        mTvBus.setText(getString(R.string.tlxh_voltage) + ":" + MaxWifiParseUtil.obtainValue(data, 3) / 10f + "V");
        // The short cast keeps the sign, so a raw 65336 becomes -200 and shows -20.0A.
        mTvCurrent.setText(getString(R.string.tlxh_current) + ":" + (short) MaxWifiParseUtil.obtainValue(data, 4) / 10f + "A");
        // SOC has no scaling: a raw 85 shows 85%.
        mTvSOC.setText(getString(R.string.tlxh_soc) + ":" + MaxWifiParseUtil.obtainValue(data, 5) + "%");
        mTvTemp.setText(getString(R.string.tlxh_temp) + ":" + (short) MaxWifiParseUtil.obtainValue(data, 6) / 10f + "℃");
        // Charge voltage is unsigned tenths like the voltage: a raw 560 shows 56.0V.
        mTvCV.setText(getString(R.string.tlxh_cv) + ":" + MaxWifiParseUtil.obtainValue(data, 7) / 10f + "V");
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    int start = UNIT_REGISTER[nowUnit];
                    // For the first battery the frame asks for registers 3100 to 3107.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, start, start + COUNT - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        show(RegisterParseUtil.removePro17(reply));
                    } else {
                        toast(R.string.all_failed);
                    }
                    // Closed on success and on failure, so the next selection connects anew.
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // Nulls, because this screen has no buttons for BtnDelayUtil to manage.
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, null, null);
                    break;
            }
        }
    };
}
