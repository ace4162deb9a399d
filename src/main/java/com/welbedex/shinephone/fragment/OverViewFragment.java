/*
 * Loads the account-wide figures in one request and shows them: the energy and money sums, the
 * plant and alarm counts, the benefit lines, the weather and a bar chart of energy for the chosen
 * period. load is started by onResume, by showing the tab again, by pull-to-refresh, by a period
 * change and by a picked date. It posts mType and mDate and hands the answer's obj to show, and
 * each call bumps mRequest so only the newest answer is drawn. show refills mEvents, which
 * showAlarms lists in the same order, so a dialog position indexes it directly.
 */
package com.welbedex.shinephone.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The overview tab: the sums over all the account's plants, their energy by month, year or in
 * total as bars, what the energy saved, the first plant's weather, and the alarms (a tap on their
 * count lists them; an alarm opens its detail).
 */
public class OverViewFragment extends BaseFragment {
    ImageView mIvRight;
    ImageView mIvTitleWeather;
    TextView mTvTitleWeather;
    AutoFitTextView mTvTodayEle;
    TextView mTvMonthEle;
    TextView mTvTotleEle;
    TextView mTvNowPower;
    TextView mTvPlantNum;
    LinearLayout mLlPlantNum;
    TextView mTvTotalPower;
    LinearLayout mLlTotalPower;
    TextView mTvWarmNum;
    LinearLayout mLlWarmNum;
    RadioButton mRadioButton11;
    RadioButton mRadioButton22;
    RadioButton mRadioButton33;
    RadioGroup mRadioGroup;
    TextView mTvEleTime;
    BarChart mBarChart;
    RecyclerView mRvCO2;
    View vLineCo2;
    ImageView mIvWeath;
    TextView mTvWeathCity;
    AutoFitTextView mTvWeathTemp;
    TextView mTvWeathWindDirect;
    TextView mTvWeathWindSpeed;
    TextView mTvWeathSunriseTime;
    TextView mTvWeathSunsetTime;
    TextView mTvWeathSunTotalTime;
    RecyclerView mRvWeather;
    SwipeRefreshLayout mSwipeRefresh;
    NestedScrollView mScrollView;
    TextView mTvTitle;
    TextView mTvMonthMoney;
    TextView mTvTotleMoney;
    LinearLayout mLlTitleWeather;
    LinearLayout mLlWeather;
    private Unbinder unbinder;
    /**
     * Both adapters live as long as the fragment, so a recreated view reuses their last lines
     * until the next answer replaces them.
     */
    private final PlantListFragment.TextAdapter mCo2Adapter = new PlantListFragment.TextAdapter(new ArrayList<>());
    private final PlantListFragment.TextAdapter mWeatherAdapter = new PlantListFragment.TextAdapter(new ArrayList<>());
    /**
     * The alarms of the last answer, cleared and refilled by show; their order is the order of the
     * dialog rows in showAlarms.
     */
    private final List<JSONObject> mEvents = new ArrayList<>();
    /** The chart period as in the plant home: 1 month, 2 year, 3 total; and its date. */
    private int mType = 1;
    private final Calendar mDate = Calendar.getInstance();
    /** The number of the latest request: an earlier one's late answer is dropped. */
    private int mRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        mTvTitle.setText(R.string.main_overview);
        mSwipeRefresh.setOnRefreshListener(this::load);
        // Checked before the listener is set, so this default month choice starts no request; the
        // first load comes from onResume.
        mRadioGroup.check(R.id.radio_button11);
        mRadioGroup.setOnCheckedChangeListener((group, id) -> {
            // Maps the checked button to the period number sent as "type"; any id other than the
            // first two counts as total.
            mType = id == R.id.radio_button11 ? 1 : id == R.id.radio_button22 ? 2 : 3;
            load();
        });
        // Both lists sit inside the scroll view; with nested scrolling off they move with the page
        // instead of scrolling on their own.
        for (RecyclerView rv : new RecyclerView[]{mRvCO2, mRvWeather}) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setNestedScrollingEnabled(false);
        }
        mRvCO2.setAdapter(mCo2Adapter);
        mRvWeather.setAdapter(mWeatherAdapter);
        return view;
    }

    /** Shown (again, after a screen it opened such as the add plant), it reloads. */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still resumes with its activity; loading only when shown keeps off-screen
        // tabs from requesting, and onHiddenChanged covers the later showing.
        if (!isHidden()) {
            load();
        }
    }

    /** A tab shown again reloads, so that plants added or edited meanwhile show. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound views here; the null checks in the answer callbacks rely on
        // that for answers arriving after the view is gone.
        unbinder.unbind();
    }

    private void load() {
        mSwipeRefresh.setRefreshing(true);
        // Example: two quick period taps send requests 4 and 5; if 4 answers after 5, it no longer
        // equals mRequest and is dropped, so the chart never falls back to the older period.
        final int request = ++mRequest;
        PostUtil.post(new Urlsutil().postUserCenterData, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("type", String.valueOf(mType));
                // The date text is built from the period and mDate, the same way show builds the
                // label under the chart.
                params.put("date", Fragment1V3.dateParam(mType, mDate));
            }

            @Override
            public void success(String json) {
                // Neither a destroyed view nor an outdated answer may touch the views; an outdated
                // one also leaves the spinner to the newer request.
                if (mSwipeRefresh == null || request != mRequest) {
                    return;
                }
                mSwipeRefresh.setRefreshing(false);
                try {
                    JSONObject answer = new JSONObject(json);
                    // Any result other than 1 shows the answer's message and leaves the views with
                    // their old values.
                    if (answer.optInt("result") != 1) {
                        T.make(answer.optString("msg"), getActivity());
                        return;
                    }
                    // A missing obj makes getJSONObject throw; the catch prints it and the views
                    // stay as they were.
                    show(answer.getJSONObject("obj"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void show(JSONObject obj) {
        // One unit labels both money lines.
        String unit = obj.optString("moneyUnit");
        // optDouble with a default of 0 makes a missing figure show as 0 rather than NaN.
        mTvTodayEle.setText(getString(R.string.label_today, Fragment1V3.fmt(obj.optDouble("eToday", 0))));
        mTvMonthEle.setText(getString(R.string.label_month, Fragment1V3.fmt(obj.optDouble("eMonth", 0))));
        mTvTotleEle.setText(getString(R.string.label_total, Fragment1V3.fmt(obj.optDouble("eTotal", 0))));
        mTvMonthMoney.setText(getString(R.string.label_month_money, Fragment1V3.fmt(obj.optDouble("monthMoney", 0)), unit));
        mTvTotleMoney.setText(getString(R.string.label_total_money, Fragment1V3.fmt(obj.optDouble("totalMoney", 0)), unit));
        mTvNowPower.setText(getString(R.string.label_now_power, Fragment1V3.fmt(obj.optDouble("pac", 0))));
        mTvPlantNum.setText(getString(R.string.plant_num, obj.optInt("plantNum")));
        mTvTotalPower.setText(getString(R.string.label_nominal, Fragment1V3.fmt(obj.optDouble("nominalPower", 0))));
        mTvWarmNum.setText(getString(R.string.warn_num, obj.optInt("warnNum")));
        // A missing or empty alarm list leaves mEvents empty, so a tap on the count then gives the
        // no-alarm message.
        mEvents.clear();
        JSONArray events = obj.optJSONArray("eventMessBeanList");
        for (int i = 0; events != null && i < events.length(); i++) {
            mEvents.add(events.optJSONObject(i));
        }
        List<String> benefits = new ArrayList<>();
        JSONArray list = obj.optJSONArray("benefits");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject b = list.optJSONObject(i);
            // Example: {"name":"CO2","value":1.5,"unit":"t"} becomes "CO2: " + fmt(1.5) + " t".
            benefits.add(b.optString("name") + ": " + Fragment1V3.fmt(b.optDouble("value", 0)) + " " + b.optString("unit"));
        }
        mCo2Adapter.replaceData(benefits);
        JSONObject weather = obj.optJSONObject("weather");
        // Without weather both the title weather and the panel hide; the forecast adapter then
        // keeps its older lines, unseen.
        mLlWeather.setVisibility(weather == null ? View.GONE : View.VISIBLE);
        mLlTitleWeather.setVisibility(weather == null ? View.GONE : View.VISIBLE);
        if (weather != null) {
            String temp = getString(R.string.temp_value, weather.optString("temp"));
            mIvTitleWeather.setImageResource(Fragment1V3.weatherIcon(weather.optString("cond")));
            mIvWeath.setImageResource(Fragment1V3.weatherIcon(weather.optString("cond")));
            mTvTitleWeather.setText(temp);
            mTvWeathTemp.setText(temp);
            mTvWeathCity.setText(weather.optString("city"));
            mTvWeathWindDirect.setText(getString(R.string.wind_direct, weather.optString("windDirect")));
            mTvWeathWindSpeed.setText(weather.optString("windSpeed"));
            mTvWeathSunriseTime.setText(getString(R.string.sunrise, weather.optString("sunrise")));
            mTvWeathSunsetTime.setText(getString(R.string.sunset, weather.optString("sunset")));
            mTvWeathSunTotalTime.setText(getString(R.string.sun_total, weather.optString("sunTotalTime")));
            List<String> days = new ArrayList<>();
            JSONArray forecast = weather.optJSONArray("forecast");
            for (int i = 0; forecast != null && i < forecast.length(); i++) {
                JSONObject f = forecast.optJSONObject(i);
                days.add(getString(R.string.forecast, f.optString("date"), f.optString("cond"), f.optString("low"), f.optString("high")));
            }
            mWeatherAdapter.replaceData(days);
        }
        JSONObject chart = obj.optJSONObject("chart");
        // Total has no date, so its label is a fixed text; month and year show the same date text
        // that was sent.
        mTvEleTime.setText(mType == 3 ? getString(R.string.period_total) : Fragment1V3.dateParam(mType, mDate));
        // A missing chart passes null points on to Fragment1V3.barSet.
        mBarChart.setData(new BarData(Fragment1V3.barSet(chart == null ? null : chart.optJSONArray("points"), "pv", Fragment1V3.COLORS[0])));
        // The chart does not redraw on new data by itself.
        mBarChart.invalidate();
    }

    /** The alarms as a list; the chosen one opens its detail. */
    private void showAlarms() {
        if (mEvents.isEmpty()) {
            T.make(R.string.no_alarm, getActivity());
            return;
        }
        List<String> items = new ArrayList<>();
        for (JSONObject e : mEvents) {
            items.add(String.format("(%s) %s - %s", e.optString("eventCode"), e.optString("description"), e.optString("deviceAlias")));
        }
        new CircleDialog.Builder()
                .setTitle(getString(R.string.m309故障详情))
                .setItems(items, (parent, v, position, id) ->
                        OverViewEventDeticalActivity.jumpActivity(getActivity(), mEvents.get(position).toString()))
                .show(getChildFragmentManager());
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // On return from the add plant screen onResume reloads, so a new plant enters the
                // sums.
                startActivity(new Intent(getActivity(), AddPlantV2Activity.class).putExtra("addOrEdit", 1));
                break;
            case R.id.llPlantNum:
            // Switches to the plant list by checking its button in the activity's main tab group.
            case R.id.llTotalPower:
                ((RadioGroup) getActivity().findViewById(R.id.rgMainTab)).check(R.id.rbPlantList);
                break;
            case R.id.llWarmNum:
                showAlarms();
                break;
            case R.id.tvEleTime:
                // Total has no date, so the picker opens only for month and year. Calendar and
                // DatePickerDialog both count months from 0, so the picked month goes into mDate
                // unchanged.
                if (mType < 3) {
                    new DatePickerDialog(getActivity(), (v, year, month, day) -> {
                        mDate.set(year, month, day);
                        load();
                    }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
            default:
                break;
        }
    }
}
