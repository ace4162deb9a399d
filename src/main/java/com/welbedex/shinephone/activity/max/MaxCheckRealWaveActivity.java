/*
 * Reads one grid cycle of the three phase voltages in a single request and draws it each time
 * start is pressed. The click opens a new connection. mHandler sends the read on CONNECTED, and on
 * the reply it either draws the chart and legend or reports failure. Either way it then closes the
 * connection, so every start is self-contained.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.max.MaxCheckRowAdapter;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxCheckUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;

/**
 * The real-time AC waveform of a MAX inverter: start reads one grid cycle of the three phases'
 * voltages from the device and draws it, with a legend row a phase (its peak) and the time of the
 * reading.
 */
public class MaxCheckRealWaveActivity extends DemoBase {
    /** The waveform's first register: MaxCheckUtil.WAVE_POINTS registers a phase, R, S, T. */
    private static final int WAVE_REGISTER = 5100;

    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.readView)
    View mReadView;
    @BindView(R.id.tvStart)
    TextView mTvStart;
    @BindView(R.id.tvLastTime)
    TextView mTvLastTime;
    @BindView(R.id.tvValueX)
    TextView tvValueX;
    @BindView(R.id.headerView)
    View headerView;

    /**
     * Holds one legend row per line in the chart, each showing that phase's peak.
     */
    private final MaxCheckRowAdapter mAdapter = new MaxCheckRowAdapter();
    /**
     * Replaced on every start and closed after the reply arrives.
     */
    private SocketClientUtil mClientUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_check_real_wave);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        tvValueX.setText(R.string.max_time_ms);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tvStart)
    public void onViewClicked(View view) {
        // The reading overlay stays visible until the reply arrives or a FAILED message hides it.
        mReadView.setVisibility(View.VISIBLE);
        mClientUtil = SocketClientUtil.connectServer(mHandler);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // The register count is phases × WAVE_POINTS, read as the inclusive range
                    // WAVE_REGISTER to WAVE_REGISTER + count − 1; with three phases that ends at
                    // 5100 + 3·WAVE_POINTS − 1.
                    int count = MaxCheckUtil.PHASES.length * MaxCheckUtil.WAVE_POINTS;
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, WAVE_REGISTER, WAVE_REGISTER + count - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    // A reply that fails the check leaves the chart, legend and last-read time
                    // showing the previous reading.
                    if (ModbusUtil.checkModbus(reply)) {
                        LineData data = MaxCheckUtil.waveData(RegisterParseUtil.removePro17(reply), 0);
                        mLineChart.setData(data);
                        mLineChart.invalidate();
                        mAdapter.replaceData(MaxCheckUtil.peakRows(data, getString(R.string.max_peak), "V"));
                        mTvLastTime.setText(getString(R.string.max_last_time) + ":" + MaxCheckUtil.now());
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The connection is closed on both branches, so the next start always opens a
                    // fresh one.
                    SocketClientUtil.close(mClientUtil);
                    mReadView.setVisibility(View.GONE);
                    BtnDelayUtil.refreshFinish();
                    break;
                // Any other message goes to dealTLXBtn with mTvStart; only FAILED also hides the
                // overlay.
                default:
                    if (msg.what == SocketClientUtil.FAILED) {
                        mReadView.setVisibility(View.GONE);
                    }
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mTvStart, null);
                    break;
            }
        }
    };
}
