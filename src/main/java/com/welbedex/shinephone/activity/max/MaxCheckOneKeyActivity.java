/*
 * Reads five register blocks from the inverter one after another over a single socket connection,
 * keeps each block in blockData, and draws every section only once the last block has arrived. The
 * start click opens the connection. On CONNECTED, mHandler requests the first block. On each valid
 * RECEIVED it stores that block, advances nowBlock and requests the next one. A reply that fails
 * the check ends the run at once, closes the connection and draws nothing, though blocks already
 * stored stay in blockData. showIV also runs on its own from the radio group and redraws the I-V
 * chart from block 0 whenever that block is present.
 */
package com.welbedex.shinephone.activity.max;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.max.MaxCheckRowAdapter;
import com.welbedex.shinephone.bean.max.MaxCheckRowBean;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxCheckUtil;
import com.welbedex.shinephone.util.max.MaxWifiParseUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-key check of a MAX inverter: start reads all checks from the device over one
 * connection, a block after another, and shows them: the I-V (or P-V) curves with their legend,
 * the AC waveform, the voltage harmonics (THDV) as bars with each phase's total, the R/S/T
 * voltages and currents, the insulation resistance (ISO), and the time of the reading. The
 * header's title scrolls back to the top.
 */
public class MaxCheckOneKeyActivity extends DemoBase {
    /**
     * The blocks read, {first register, count}: I-V scan (voltage and current, POINTS a string),
     * AC waveform (MaxCheckUtil.waveData), harmonic shares (ORDERS a phase, from FIRST_ORDER),
     * phase voltages (0.1 V) then currents (0.1 A), insulation resistance (kΩ).
     */
    private static final int[][] BLOCKS = {{5000, 96}, {5100, 48}, {5150, 27}, {5180, 6}, {5190, 1}};
    /**
     * STRINGS and POINTS go to MaxCheckUtil.ivData with block 0: 3 strings × 16 points × 2 values
     * (voltage and current) = 96 registers, which matches block 0's count.
     */
    private static final int STRINGS = 3;
    private static final int POINTS = 16;
    /**
     * FIRST_ORDER and ORDERS go to MaxCheckUtil.thdvData with block 2: with three phases, 3 × 9
     * orders = 27 registers, which matches block 2's count.
     */
    private static final int FIRST_ORDER = 2;
    private static final int ORDERS = 9;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.inIv)
    View mInIv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.inAc)
    View mInAc;
    @BindView(R.id.inThdv)
    View mInThdv;
    @BindView(R.id.inRst)
    View mInRst;
    @BindView(R.id.inIso)
    View mInIso;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.readView)
    View mReadView;
    @BindView(R.id.tvStart)
    TextView mTvStart;
    @BindView(R.id.rBtn1)
    RadioButton mRBtn1;
    @BindView(R.id.rBtn2)
    RadioButton mRBtn2;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.lineChartIV)
    LineChart mLineChartIV;
    @BindView(R.id.recyclerViewIV)
    RecyclerView mRecyclerViewIV;
    @BindView(R.id.lineChartAC)
    LineChart mLineChartAC;
    @BindView(R.id.recyclerViewAC)
    RecyclerView mRecyclerViewAC;
    @BindView(R.id.barChartTHDV)
    BarChart mBarChartTHDV;
    @BindView(R.id.recyclerViewTHDV)
    RecyclerView mRecyclerViewTHDV;
    @BindView(R.id.recyclerViewRST)
    RecyclerView mRecyclerViewRST;
    @BindView(R.id.tvLastTime)
    TextView mTvLastTime;
    @BindView(R.id.tvValueXAC)
    TextView tvValueXAC;
    @BindView(R.id.tvTileIV)
    TextView tvTileIV;
    @BindView(R.id.ivTHDetails)
    ImageView mIvTHDetails;
    @BindView(R.id.tvYUnit)
    TextView tvYUnit;
    @BindView(R.id.tvXUnit)
    TextView tvXUnit;
    @BindView(R.id.tvISO)
    TextView tvISO;

    /**
     * Each adapter is paired by index with its RecyclerView in onCreate, and each replaceData call
     * swaps in the rows of one fresh reading.
     */
    private final MaxCheckRowAdapter mAdapterIV = new MaxCheckRowAdapter();
    private final MaxCheckRowAdapter mAdapterAC = new MaxCheckRowAdapter();
    private final MaxCheckRowAdapter mAdapterTHDV = new MaxCheckRowAdapter();
    private final MaxCheckRowAdapter mAdapterRST = new MaxCheckRowAdapter();
    /** The register data of each block, as read; the block being read. */
    private final byte[][] blockData = new byte[BLOCKS.length][];
    /**
     * Indexes both BLOCKS and blockData; it is reset to 0 on every CONNECTED, so a new start reads
     * again from the first block, overwriting the old entries one by one.
     */
    private int nowBlock;
    /**
     * Replaced on every start; the handler closes it after the last block or after the first bad
     * reply.
     */
    private SocketClientUtil mClientUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_check_one_key);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        // Nested scrolling is turned off so the lists move with the enclosing NestedScrollView
        // instead of scrolling themselves.
        RecyclerView[] lists = {mRecyclerViewIV, mRecyclerViewAC, mRecyclerViewTHDV, mRecyclerViewRST};
        MaxCheckRowAdapter[] adapters = {mAdapterIV, mAdapterAC, mAdapterTHDV, mAdapterRST};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setNestedScrollingEnabled(false);
            lists[i].setAdapter(adapters[i]);
        }
        tvValueXAC.setText(R.string.max_time_ms);
        // Every change of the radio choice redraws the I-V section; before any read it only
        // changes the title and units.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showIV());
        // The sections stay hidden until showAll reveals them after a complete read.
        MyUtils.hideAllView(View.GONE, mInIv, mInAc, mInThdv, mInRst, mInIso);
    }

    @OnClick({R.id.tvTitle, R.id.tvStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitle:
                mScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tvStart:
                // The reading overlay stays up until the reply handling or a FAILED message hides
                // it.
                mReadView.setVisibility(View.VISIBLE);
                mClientUtil = SocketClientUtil.connectServer(mHandler);
                break;
            default:
                break;
        }
    }

    /** Draws the I-V block as the radio buttons choose. */
    private void showIV() {
        // rBtn2 selects the P-V view (y unit W); otherwise the view is I-V (y unit A). The same
        // flag goes to ivData and sets the unit in the legend rows.
        boolean pv = mRBtn2.isChecked();
        tvTileIV.setText(pv ? R.string.max_pv : R.string.max_iv);
        tvYUnit.setText(pv ? "W" : "A");
        tvXUnit.setText("V");
        // Until block 0 has been read there is nothing to plot, so only the labels change.
        if (blockData[0] == null) {
            return;
        }
        LineData data = MaxCheckUtil.ivData(blockData[0], STRINGS, POINTS, pv);
        mLineChartIV.setData(data);
        mLineChartIV.invalidate();
        mAdapterIV.replaceData(MaxCheckUtil.peakRows(data, getString(R.string.max_peak), pv ? "W" : "A"));
    }

    /** Shows all blocks once they are read. */
    private void showAll() {
        // Reads blocks 1 to 4 without null checks; it is reached only after the handler has stored
        // all five blocks.
        showIV();
        LineData ac = MaxCheckUtil.waveData(blockData[1], 0);
        mLineChartAC.setData(ac);
        mLineChartAC.invalidate();
        mAdapterAC.replaceData(MaxCheckUtil.peakRows(ac, getString(R.string.max_peak), "V"));

        BarData thdv = MaxCheckUtil.thdvData(blockData[2], FIRST_ORDER, ORDERS);
        mBarChartTHDV.setData(thdv);
        mBarChartTHDV.invalidate();
        List<MaxCheckRowBean> rows = new ArrayList<>();
        // One legend row per bar data set, with its colour and phase label taken by the same
        // index. COLORS and PHASES must therefore have at least as many entries as thdvData
        // creates data sets.
        for (int i = 0; i < thdv.getDataSetCount(); i++) {
            rows.add(new MaxCheckRowBean(MaxCheckUtil.COLORS[i], MaxCheckUtil.PHASES[i],
                    "THDV:" + MaxCheckUtil.format(MaxCheckUtil.thd(thdv.getDataSetByIndex(i))) + "%"));
        }
        mAdapterTHDV.replaceData(rows);

        rows = new ArrayList<>();
        int phases = MaxCheckUtil.PHASES.length;
        // Block 3 holds the voltages at registers 0 to phases−1 and the currents at phases to
        // 2·phases−1, both in tenths. For example, with three phases the S row reads register 1 as
        // its voltage and register 4 as its current, and a raw 2305 shows as 230.5 V.
        for (int i = 0; i < phases; i++) {
            rows.add(new MaxCheckRowBean(MaxCheckUtil.COLORS[i], MaxCheckUtil.PHASES[i],
                    MaxCheckUtil.format(MaxWifiParseUtil.obtainValue(blockData[3], i) / 10f) + "V  "
                            + MaxCheckUtil.format(MaxWifiParseUtil.obtainValue(blockData[3], phases + i) / 10f) + "A"));
        }
        mAdapterRST.replaceData(rows);

        // Block 4 is a single register whose raw value is shown in kΩ without scaling.
        tvISO.setText("ISO:" + MaxWifiParseUtil.obtainValueOne(blockData[4]) + "kΩ");
        mTvLastTime.setText(getString(R.string.max_last_time) + ":" + MaxCheckUtil.now());
        MyUtils.showAllView(mInIv, mInAc, mInThdv, mInRst, mInIso);
    }

    /**
     * Sends a read request (code 3) for the current block's inclusive register range. For example,
     * {5100, 48} asks for 5100 to 5147. BtnDelayUtil.sendMessage is called first, before each
     * request.
     */
    private void sendBlock() {
        BtnDelayUtil.sendMessage(mHandler);
        int[] block = BLOCKS[nowBlock];
        mClientUtil.sendMsg(ModbusUtil.sendMsg(3, block[0], block[0] + block[1] - 1));
    }

    /**
     * Bound to the main looper, so every chart, list and view update made from socket events runs
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    nowBlock = 0;
                    sendBlock();
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    boolean ok = ModbusUtil.checkModbus(reply);
                    if (ok) {
                        blockData[nowBlock] = RegisterParseUtil.removePro17(reply);
                        // nowBlock is incremented before the comparison. While blocks remain, the
                        // next request goes out and the break skips the closing steps, keeping the
                        // connection open. After the fifth reply nowBlock is 5, and showAll runs.
                        if (++nowBlock < BLOCKS.length) {
                            sendBlock();
                            break;
                        }
                        showAll();
                    }
                    // Reached exactly once per run: either on the first bad reply or after the
                    // last block has been drawn.
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    SocketClientUtil.close(mClientUtil);
                    mReadView.setVisibility(View.GONE);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // Any other message is handed to dealTLXBtn together with mTvStart; only
                    // FAILED also hides the reading overlay.
                    if (msg.what == SocketClientUtil.FAILED) {
                        mReadView.setVisibility(View.GONE);
                    }
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mTvStart, null);
                    break;
            }
        }
    };
}
