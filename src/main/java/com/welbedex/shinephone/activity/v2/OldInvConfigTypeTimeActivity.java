/*
 * Reads and sets the clock of an old inverter, kept as six consecutive holding registers starting
 * at mRegister. The select button chains a date picker into a time picker and stores the result in
 * nowTime. The header's read uses mHandler to fetch all six registers in one request and formats
 * them with timeText. The setting button needs nowTime and uses mHandlerW, which writes one
 * register per accepted reply, in order, over its own connection that it closes at the end.
 */
package com.welbedex.shinephone.activity.v2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import java.util.Calendar;
import java.util.Locale;

/**
 * The clock of an old inverter: the header's read shows its date and time, the setting writes the
 * date and time picked (seconds 0) one register after another over one connection. The "type"
 * extra picks the row of the table.
 */
public class OldInvConfigTypeTimeActivity extends DemoBase {
    /** The first of six registers by type: year, month, day, hour, minute, second. */
    private static final int[] TIME_REGISTER = {45};
    /**
     * The number of clock registers, used for the read range, the parsed array and the end of the
     * write loop.
     */
    private static final int COUNT = 6;

    @BindView(R.id.tvTitle1)
    TextView mTvTitle1;
    @BindView(R.id.btnSelect)
    Button mBtnSelect;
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
    /** The picked time, one value a register; null while none is. */
    private int[] nowTime;
    private int nowIndex;
    private SocketClientUtil mClientUtil;
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_inv_config_type_time);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // Only type 0, the default, indexes the one-row TIME_REGISTER.
        mRegister = TIME_REGISTER[getIntent().getIntExtra("type", 0)];
        readStr = getString(R.string.m369读取值);
        mTvTitle1.setText(title);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, title);
        setHeaderTvTitle(headerView, readStr, v -> {
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    @OnClick({R.id.btnSelect, R.id.btnSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                // Both pickers open at the phone's current date and time.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, (picker, year, month, day) ->
                        new TimePickerDialog(this, (tPicker, hour, minute) -> {
                            // DatePickerDialog counts months from 0, as Calendar does, so 1 is
                            // added to store months 1 to 12. Seconds are always written as 0.
                            nowTime = new int[]{year, month + 1, day, hour, minute, 0};
                            // The button shows the choice in the same form as the read value.
                            mBtnSelect.setText(timeText(nowTime));
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnSetting:
                // Without a picked time there is nothing to write, so the user is asked to choose
                // first.
                if (nowTime == null) {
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

    /**
     * Formats year, month, day, hour, minute and second with zero padding: hour 7, minute 5 and
     * second 0 give 07:05:00. Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    private static String timeText(int[] t) {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d", t[0], t[1], t[2], t[3], t[4], t[5]);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // The third argument is the last register, inclusive: mRegister to mRegister +
                    // COUNT - 1, which is 45 to 50 for type 0.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, mRegister, mRegister + COUNT - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        byte[] data = RegisterParseUtil.removePro17(reply);
                        // Value i of the reply data is the i-th clock field, in the same order as
                        // nowTime.
                        int[] time = new int[COUNT];
                        for (int i = 0; i < COUNT; i++) {
                            time[i] = MaxWifiParseUtil.obtainValue(data, i);
                        }
                        mTvContent1.setText(readStr + ":" + timeText(time));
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
                    // Each connection starts again at the year register.
                    nowIndex = 0;
                    BtnDelayUtil.sendMessageWrite(this);
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister, nowTime[0]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    boolean ok = MaxUtil.checkReceiverFull((byte[]) msg.obj);
                    // The writes advance one register per accepted reply. After the sixth,
                    // nowIndex reaches COUNT and the success path runs. A rejected reply stops the
                    // sequence at once, and the registers written before it keep their new values.
                    if (ok && ++nowIndex < COUNT) {
                        BtnDelayUtil.sendMessageWrite(this);
                        mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, mRegister + nowIndex, nowTime[nowIndex]));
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
