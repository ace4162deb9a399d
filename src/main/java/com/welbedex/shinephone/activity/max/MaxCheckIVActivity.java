/*
 * Reads the last I-V scan of a MAX inverter's strings over the local socket and draws it. Start
 * connects, and the main-thread handler sends one read covering every string's points. A valid
 * reply is stored in ivData and drawn. Changing the radio button redraws the stored data as I-V or
 * P-V without reading again. Until a reading exists, only the axis units change.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * The I-V curves of a MAX inverter's strings: start reads the last I-V scan from the device and
 * draws it, as I-V or (the second radio button) P-V curves, with a legend row a string and the
 * time of the reading.
 */
public class MaxCheckIVActivity extends DemoBase {
    /** The scan's first register, the strings and the points of a string (voltage, current). */
    private static final int IV_REGISTER = 5000;
    /**
     * With two registers per point, STRINGS × POINTS × 2 = 96 registers are read, 5000 to 5095.
     */
    private static final int STRINGS = 3;
    private static final int POINTS = 16;

    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rBtn1)
    RadioButton mRBtn1;
    @BindView(R.id.rBtn2)
    RadioButton mRBtn2;
    @BindView(R.id.tvStart)
    TextView mTvStart;
    @BindView(R.id.tvLastTime)
    TextView mTvLastTime;
    @BindView(R.id.readView)
    View mReadView;
    @BindView(R.id.tvYUnit)
    TextView tvYUnit;
    @BindView(R.id.tvXUnit)
    TextView tvXUnit;

    private final MaxCheckRowAdapter mAdapter = new MaxCheckRowAdapter();
    /** The register data of the last reading; null before one. */
    private byte[] ivData;
    private SocketClientUtil mClientUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_check_iv);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A mode change only redraws from ivData; it never opens a connection.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showCurves());
        // Called once before any reading, so the axis units are right from the start while the
        // chart stays empty.
        showCurves();
    }

    @OnClick(R.id.tvStart)
    public void onViewClicked() {
        mReadView.setVisibility(View.VISIBLE);
        mClientUtil = SocketClientUtil.connectServer(mHandler);
    }

    /** Draws the data read last as the radio buttons choose, and sets the axis units. */
    private void showCurves() {
        boolean pv = mRBtn2.isChecked();
        // P-V curves plot power in watts against voltage; I-V curves plot amperes. The x axis is
        // volts in both modes.
        tvYUnit.setText(pv ? "W" : "A");
        tvXUnit.setText("V");
        // Nothing to draw before the first valid reading.
        if (ivData == null) {
            return;
        }
        LineData data = MaxCheckUtil.ivData(ivData, STRINGS, POINTS, pv);
        mLineChart.setData(data);
        mLineChart.invalidate();
        // The legend's peak rows come from the same LineData as the chart, in the unit of the
        // chosen mode.
        mAdapter.replaceData(MaxCheckUtil.peakRows(data, getString(R.string.max_peak), pv ? "W" : "A"));
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // Function 3 reads holding registers 5000 to 5000 + 2 × 3 × 16 − 1 = 5095
                    // inclusive, two per point.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, IV_REGISTER, IV_REGISTER + 2 * STRINGS * POINTS - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        // Kept so the radio buttons can redraw it later; a failed reply leaves the
                        // previous reading and chart in place.
                        ivData = RegisterParseUtil.removePro17(reply);
                        showCurves();
                        // The time shown is when this app received the reply, taken from
                        // MaxCheckUtil.now().
                        mTvLastTime.setText(getString(R.string.max_last_time) + ":" + MaxCheckUtil.now());
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    SocketClientUtil.close(mClientUtil);
                    mReadView.setVisibility(View.GONE);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // On a failed connection, the overlay is hidden here, because no RECEIVED will
                    // arrive to hide it.
                    if (msg.what == SocketClientUtil.FAILED) {
                        mReadView.setVisibility(View.GONE);
                    }
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mTvStart, null);
                    break;
            }
        }
    };
}
