/*
 * Reads one fault record from a MAX inverter over the local socket and shows it. The record number
 * chosen in the dialog fixes the start register. Start connects, and the main-thread handler then
 * sends one read of the record's header and waveform. A valid reply is stripped by removePro17 and
 * parsed by show. show fills the code, the time, the chart and the peak rows. The connection is
 * always closed after a reply, whatever its result.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.max.MaxCheckRowAdapter;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxCheckUtil;
import com.welbedex.shinephone.util.max.MaxWifiParseUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;

import java.util.Locale;

/**
 * A fault record of a MAX inverter: the record number is chosen from a list, start reads that
 * record from the device and shows its fault code, the time of the fault and the three phases'
 * voltage waveform at the fault, with a legend row a phase.
 */
public class MaxCheckErrorActivity extends DemoBase {
    /**
     * The first record's register and the registers between two records. A record: fault code,
     * year, month, day, hour, minute, second, then the waveform (MaxCheckUtil.waveData).
     */
    private static final int ERR_REGISTER = 5200;
    /**
     * Record n starts at ERR_REGISTER + (n − 1) × ERR_STRIDE: record 1 at 5200, record 2 at 5260,
     * record 3 at 5320.
     */
    private static final int ERR_STRIDE = 60;
    private static final int RECORDS = 3;
    /**
     * Register offset of the waveform within a record, right after the seven header registers.
     */
    private static final int WAVE_INDEX = 7;

    @BindView(R.id.tvErrNum)
    TextView mTvErrNum;
    @BindView(R.id.llErrNum)
    LinearLayout mLlErrNum;
    @BindView(R.id.tvErrCode)
    TextView mTvErrCode;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.readView)
    View mReadView;
    @BindView(R.id.tvStart)
    TextView mTvStart;
    @BindView(R.id.tvValueX)
    TextView tvValueX;
    @BindView(R.id.headerView)
    View headerView;

    private final MaxCheckRowAdapter mAdapter = new MaxCheckRowAdapter();
    /** The chosen record, from 1. */
    private int nowNum = 1;
    private SocketClientUtil mClientUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_check_error);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        tvValueX.setText(R.string.max_time_ms);
        mTvErrNum.setText(String.valueOf(nowNum));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.llErrNum, R.id.tvStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llErrNum:
                // Labels are "1" to RECORDS, so the dialog's 0-based position p maps to record p +
                // 1.
                String[] items = new String[RECORDS];
                for (int i = 0; i < RECORDS; i++) {
                    items[i] = String.valueOf(i + 1);
                }
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.max_err_num))
                        .setItems(items, (parent, v, position, id) -> {
                            nowNum = position + 1;
                            mTvErrNum.setText(items[position]);
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.tvStart:
                mReadView.setVisibility(View.VISIBLE);
                mClientUtil = SocketClientUtil.connectServer(mHandler);
                break;
            default:
                break;
        }
    }

    private void show(byte[] data) {
        // Register 0 of the stripped data is the fault code; registers 1 to 6 follow as year,
        // month, day, hour, minute and second.
        mTvErrCode.setText(getString(R.string.tlxh_err) + ":" + MaxWifiParseUtil.obtainValue(data, 0));
        // The year is padded to four digits and the other parts to two; Locale.ENGLISH keeps the
        // digits ASCII on any device locale.
        mTvTime.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d",
                MaxWifiParseUtil.obtainValue(data, 1), MaxWifiParseUtil.obtainValue(data, 2),
                MaxWifiParseUtil.obtainValue(data, 3), MaxWifiParseUtil.obtainValue(data, 4),
                MaxWifiParseUtil.obtainValue(data, 5), MaxWifiParseUtil.obtainValue(data, 6)));
        LineData wave = MaxCheckUtil.waveData(data, WAVE_INDEX);
        mLineChart.setData(wave);
        mLineChart.invalidate();
        // The legend rows come from the same LineData as the chart, so they always match the drawn
        // phases, with peak values in volts.
        mAdapter.replaceData(MaxCheckUtil.peakRows(wave, getString(R.string.max_peak), "V"));
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // For example, record 2 starts at 5200 + 1 × 60 = 5260.
                    int start = ERR_REGISTER + (nowNum - 1) * ERR_STRIDE;
                    // Register count: the seven header registers plus WAVE_POINTS per phase in
                    // PHASES.
                    int count = WAVE_INDEX + MaxCheckUtil.PHASES.length * MaxCheckUtil.WAVE_POINTS;
                    // Function 3 of Modbus reads holding registers; the last register is start +
                    // count − 1, because the range given here is inclusive.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, start, start + count - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    // A reply failing checkModbus leaves the last shown record unchanged and only
                    // reports failure.
                    if (ModbusUtil.checkModbus(reply)) {
                        show(RegisterParseUtil.removePro17(reply));
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    SocketClientUtil.close(mClientUtil);
                    mReadView.setVisibility(View.GONE);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // On a failed connection, the reading overlay is hidden here, because no
                    // RECEIVED will come to hide it.
                    if (msg.what == SocketClientUtil.FAILED) {
                        mReadView.setVisibility(View.GONE);
                    }
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mTvStart, null);
                    break;
            }
        }
    };
}
