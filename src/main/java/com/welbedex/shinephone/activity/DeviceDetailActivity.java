/*
 * Shows one device from a single request: load posts the serial, period type and date, and show
 * spreads the answer's device over the figures, the power-flow arrows and the batteries (through
 * the subclass's showBattery), then showChart draws the stored chart data. The date buttons, the
 * date picker and the period group change mType or mDate and call load again; the tab and the
 * series dialog only redraw from mChartData. Alarms and renaming use the last shown mDevice.
 */
package com.welbedex.shinephone.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;
import com.welbedex.shinephone.fragment.Fragment1V3;
import com.welbedex.shinephone.tool.RoundProgressBar;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.CustomBattaryView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The detail of a storage or hybrid device (extra "deviceSn"): its figures, its power flow and its
 * energy chart of a period, all from one request (Urlsutil.postDeviceDetailData). The bottom rows
 * open the device's alarms, the local tools and its renaming; the parameters row its data sheet.
 * The subclasses show their batteries.
 */
public abstract class DeviceDetailActivity extends DemoBase {
    /** The charted series (members of the chart's points), as named by R.array.dd_series. */
    private static final String[] SERIES = {"pv", "storage", "home", "grid"};

    AutoFitTextView tvTitle;
    LinearLayout headerView, llDate, llPower, chartsview, llAllParams, llBottom;
    TextView tvRight, tvSnValue, tvModelValue, tvDeviceStatus, tvEleToday, tvEleTotal, txData, tvBattaryPercent, tvPower,
            powerUnits, tvTakePower, tvTakeStatus, tvElectricPower, tvElectricStatus, tvCurrentPower, tvRatePower;
    NestedScrollView nestedScrollView;
    RadioGroup rgDate;
    FrameLayout btnadvance, btnback, flFull;
    CustomBattaryView battaryView;
    Group groupPoint2, groupRight2, groupPoint1, groupDown1, groupPoin3, groupDown4, mGroupBatLeft, mGroupInvTop4;
    ImageView ivAmeterDown41, ivAmeterDown42, ivAmeterDown43, ivAmeterPoint41, ivAmeterPoint42, ivAmeterPoint43,
            ivAmeterDown11, ivAmeterDown12, ivAmeterDown13, ivAmeterPoint11, ivAmeterPoint12, ivAmeterPoint13,
            ivInv1Point21, ivInv1Point22, ivInv1Point23, ivInv1Right21, ivInv1Right22, ivInv1Right23,
            mIvInv1Left21, mIvInv1Left22, mIvInv1Left23, mIvInvTop41, mIvInvTop42, mIvInvTop43;
    TabLayout tlTab;
    RoundProgressBar roundProgressBar1;

    /**
     * The subclass's title string id; show replaces it with the device alias once data arrives.
     */
    private final int titleRes;
    private String mSn;
    private LineChart mChart;
    private JSONObject mDevice;
    private JSONObject mChartData;
    /** The period (0 day, 1 month, 2 year, 3 total) and its date, the tab and the charted series. */
    private int mType;
    private final Calendar mDate = Calendar.getInstance();
    private int mTab;
    private int mSeries;
    /** The number of the latest request: an earlier one's late answer is dropped. */
    private int mRequest;

    protected DeviceDetailActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        mSn = getIntent().getStringExtra("deviceSn");
        tvTitle.setText(titleRes);
        tvRight.setVisibility(View.INVISIBLE);
        // the app has no full-screen chart screen
        flFull.setVisibility(View.GONE);
        mChart = new LineChart(this, null);
        chartsview.addView(mChart, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dd_chart));
        ((RadioButton) rgDate.getChildAt(0)).setChecked(true);
        rgDate.setOnCheckedChangeListener((group, id) -> {
            // The checked button's position in the group becomes the period type sent to the
            // server.
            mType = group.indexOfChild(group.findViewById(id));
            load();
        });
        // Tab 0 charts the chosen series and tab 1 the battery; the listener comes after the tabs,
        // so their first selection causes no redraw.
        tlTab.addTab(tlTab.newTab().setText(R.string.tab_energy));
        tlTab.addTab(tlTab.newTab().setText(R.string.tab_battery));
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTab = tab.getPosition();
                showChart();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        load();
    }

    /** Asks for the device with the chart of the chosen period. */
    private void load() {
        // Each call takes a new number, and the answer is applied only if no later load started
        // meanwhile; switching from day to month quickly keeps only the month's answer.
        final int request = ++mRequest;
        Map<String, String> form = new HashMap<>();
        form.put("deviceSn", mSn);
        form.put("type", String.valueOf(mType));
        form.put("date", Fragment1V3.dateParam(mType, mDate));
        OssUtils.ossPost(this, new Urlsutil().postDeviceDetailData, form, answer -> {
            if (request == mRequest) {
                show(answer.getJSONObject("obj"));
            }
        });
    }

    String watt(double value) {
        return getString(R.string.watt_value, Fragment1V3.fmt(value));
    }

    /** A state of R.array.dd_states by the sign of a power: idle, or the state of plus or of minus. */
    String state(double power, int plus, int minus) {
        // Index 0 is idle. Example: grid 200 gives state 3, grid -200 state 4, grid 0 state 0;
        // home uses 5 for any nonzero power.
        return getResources().getStringArray(R.array.dd_states)[power > 0 ? plus : power < 0 ? minus : 0];
    }

    private void show(JSONObject obj) {
        JSONObject d = obj.optJSONObject("device");
        mDevice = d;
        mChartData = obj.optJSONObject("chart");
        tvTitle.setText(d.optString("alias"));
        String[] status = getResources().getStringArray(R.array.device_status);
        // A missing status reads as -1, and any value outside the array shows as offline.
        int s = d.optInt("status", -1);
        tvSnValue.setText(d.optString("deviceSn"));
        tvModelValue.setText(d.optString("model"));
        tvDeviceStatus.setText(s >= 0 && s < status.length ? status[s] : getString(R.string.device_offline));
        tvEleToday.setText(getString(R.string.kwh_value, Fragment1V3.fmt(d.optDouble("eToday", 0))));
        tvEleTotal.setText(getString(R.string.kwh_value, Fragment1V3.fmt(d.optDouble("eTotal", 0))));
        double pv = d.optDouble("pv", 0);
        double storage = d.optDouble("storage", 0);
        double home = d.optDouble("home", 0);
        double grid = d.optDouble("grid", 0);
        double pac = d.optDouble("pac", 0);
        double nominal = d.optDouble("nominalPower", 0);
        tvPower.setText(Fragment1V3.fmt(pv));
        powerUnits.setText(R.string.dd_watt);
        // The grid value is shown without its sign; the state text tells the direction.
        tvTakePower.setText(watt(Math.abs(grid)));
        tvTakeStatus.setText(state(grid, 3, 4));
        tvElectricPower.setText(watt(home));
        tvElectricStatus.setText(state(home, 5, 5));
        tvCurrentPower.setText(watt(pac));
        tvRatePower.setText(watt(nominal));
        // Load as a percentage of rated power: pac 1500 of nominal 3000 gives 50, and a nominal of
        // 0 gives 0 instead of dividing by zero.
        roundProgressBar1.setProgress(nominal > 0 ? (int) Math.round(pac * 100 / nominal) : 0);
        battaryView.setPower(d.optInt("soc"));
        tvBattaryPercent.setText(getString(R.string.percent_value, d.optInt("soc")));
        showBattery(d, storage);
        // PV in; the battery discharging (right) or charging (left); export (top) or import (down)
        Fragment1V3.flow(pv, groupPoint1, groupDown1, null);
        Fragment1V3.flow(storage, groupPoint2, groupRight2, mGroupBatLeft);
        Fragment1V3.flow(grid, groupPoin3, mGroupInvTop4, groupDown4);
        showChart();
    }

    /** Shows the device's batteries and their charge (storage: + discharging, - charging). */
    abstract void showBattery(JSONObject device, double storage);

    /** The chosen series of the period, or the battery's: its charge through the day, else its energy. */
    private void showChart() {
        if (mChartData == null) {
            return;
        }
        // On the battery tab the day chart draws the member soc and longer periods the storage
        // energy; otherwise the series picked in the dialog is drawn.
        String member = mTab == 1 ? (mType == 0 ? "soc" : "storage") : SERIES[mSeries];
        // The battery line always takes the storage colour, while a series takes the colour at its
        // own position.
        int color = mTab == 1 ? Fragment1V3.COLORS[1] : Fragment1V3.COLORS[mSeries];
        mChart.setData(new LineData(Fragment1V3.lineSet(mChartData.optJSONArray("points"), member, color)));
        mChart.invalidate();
        // The date text is the same formatted value that is sent as the request's date.
        txData.setText(Fragment1V3.dateParam(mType, mDate));
        // The total period has no date to step, so back, date and forward are hidden.
        for (View v : new View[]{btnback, txData, btnadvance}) {
            v.setVisibility(mType == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnback:
            case R.id.btnadvance:
                // Moves mDate by -1 or +1 through Fragment1V3.shift for the current period, then
                // reloads.
                Fragment1V3.shift(mType, mDate, view.getId() == R.id.btnback ? -1 : 1);
                load();
                break;
            case R.id.txData:
                new DatePickerDialog(this, (v, year, month, day) -> {
                    // Only the date changes; the period stays as chosen.
                    mDate.set(year, month, day);
                    load();
                }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_power:
                new CircleDialog.Builder(this)
                        .setItems(getResources().getStringArray(R.array.dd_series), (parent, v, position, id) -> {
                            // The dialog's position matches SERIES and the colours, since all of
                            // them follow the order of R.array.dd_series.
                            mSeries = position;
                            showChart();
                        })
                        .show();
                break;
            case R.id.ll_all_params:
                jumpTo(new Intent(this, NewInverterdevicedataActivity.class).putExtra("deviceSn", mSn), false);
                break;
            case R.id.ll_log:
                showAlarms();
                break;
            case R.id.ll_control:
                jumpTo(ToolSelectActivity.class, false);
                break;
            case R.id.ll_edit:
                rename();
                break;
            default:
                break;
        }
    }

    /** The device's alarms; a tap opens one. */
    private void showAlarms() {
        // Uses the events of the last shown device; before the first answer, or with no events,
        // only a toast shows.
        JSONArray events = mDevice == null ? null : mDevice.optJSONArray("events");
        if (events == null || events.length() == 0) {
            toast(R.string.dd_no_alarms);
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            // Each row reads as the code in brackets, then the description and the time.
            items.add(String.format("(%s) %s %s", e.optString("eventCode"), e.optString("description"), e.optString("occurTime")));
        }
        new CircleDialog.Builder(this)
                .setTitle(getString(R.string.m309故障详情))
                .setItems(items, (parent, v, position, id) ->
                        OverViewEventDeticalActivity.jumpActivity(this, events.optJSONObject(position).toString()))
                .show();
    }

    /** Asks for the device's new name and saves it. */
    private void rename() {
        // Nothing can be renamed before the device has loaded.
        if (mDevice == null) {
            return;
        }
        EditText et = new EditText(this);
        et.setText(mDevice.optString("alias"));
        new AlertDialog.Builder(this)
                .setTitle(R.string.oss_edit_name)
                .setView(et)
                .setNegativeButton(R.string.all_no, null)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> {
                    Map<String, String> form = new HashMap<>();
                    form.put("deviceSn", mSn);
                    form.put("alias", et.getText().toString().trim());
                    OssUtils.ossPost(this, new Urlsutil().postEditDeviceAlias, form, answer -> {
                        toast(R.string.all_success);
                        // Reloads so that the title shows the new alias from the server.
                        load();
                    });
                })
                .show();
    }
}
