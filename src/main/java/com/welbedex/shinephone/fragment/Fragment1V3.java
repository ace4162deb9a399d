/*
 * Shows the current plant's home tab and keeps it in step with Cons.plant. load sends the plant
 * id, the chosen device, the chart period and its date in one request. show fills the plant
 * summary and the two device lists from the answer. showDevice then picks the header sections for
 * the device's type through KINDS, fills them, and hands the chart to the matching ChartBlock. The
 * period, date, device and search filter live in fragment fields shared by every block, so a tap
 * in any block changes them and calls load again, and mRequest discards stale answers.
 */
package com.welbedex.shinephone.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.MessageImportActivity;
import com.welbedex.shinephone.activity.MixDetailActivity;
import com.welbedex.shinephone.activity.NewInverterdevicedataActivity;
import com.welbedex.shinephone.activity.Spa3000DetailActivity;
import com.welbedex.shinephone.activity.TLXHDetailActivity;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;
import com.welbedex.shinephone.activity.v2.PlantAdminV2Activity;
import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.tool.RoundProgressBar;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;
import com.welbedex.shinephone.view.AutofitTextViewThree;
import com.welbedex.shinephone.view.v2.BatteryView;
import com.welbedex.shinephone.view.v2.LooperMarqueeView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The plant home tab: the current plant's header (its summary, the notices, the power flow and the
 * energy chart of one of its devices) above the list of its devices. One request
 * (Urlsutil.postPlantHomeData) fetches all of it for the chosen device and chart period.
 */
public class Fragment1V3 extends BaseFragment {
    /** The chart series (members of the chart's points), their colours and their total's label. */
    private static final String[] SERIES = {"pv", "storage", "home", "grid"};
    /**
     * Index-matched to SERIES and OUT_LABELS: colour k draws series k and tints its total.
     * COLORS[1] is also reused for the battery charts.
     */
    public static final int[] COLORS = {Color.rgb(0xF5, 0xA6, 0x23), Color.rgb(0x2E, 0xB8, 0x5C), Color.rgb(0x1E, 0x6F, 0xD9), Color.GRAY};
    /**
     * Label k formats the total of SERIES[k]. All three arrays must keep the same length and
     * order, since ChartBlock.show indexes them with one k.
     */
    private static final int[] OUT_LABELS = {R.string.out_pv, R.string.out_storage, R.string.out_home, R.string.out_grid};
    /** The header's device sections; those of the shown device's kind are shown, the others hidden. */
    private static final int[] SECTIONS = {R.id.sysInv, R.id.sysInvYang, R.id.sysAmeter, R.id.sysStorage, R.id.sysMix,
            R.id.invChart, R.id.energyStorage, R.id.energyStorage5k, R.id.energyMix, R.id.energyAmeter,
            R.id.panelChart, R.id.enTlxOverview, R.id.storageOverview};
    /** Per device type: its power-flow section, chart section, extra section (or 0) and detail screen (or none). */
    private static final Map<String, Object[]> KINDS = new HashMap<>();

    static {
        // Each entry is {flow section, chart section, extra section or 0, detail Activity class or
        // null}; showDevice reads slots 0 to 2 as view ids and detailScreen reads slot 3. For
        // example, "tlx" shows sysInv, invChart and enTlxOverview and opens
        // NewInverterdevicedataActivity. Types that share sections, such as mix and tlxh, differ
        // only in their detail screen.
        KINDS.put("inverter", new Object[]{R.id.sysInv, R.id.invChart, R.id.panelChart, NewInverterdevicedataActivity.class});
        KINDS.put("tlx", new Object[]{R.id.sysInv, R.id.invChart, R.id.enTlxOverview, NewInverterdevicedataActivity.class});
        KINDS.put("pump", new Object[]{R.id.sysInvYang, R.id.invChart, 0, NewInverterdevicedataActivity.class});
        // meter and storage have no detail screen, so tapping their device rows or icons does
        // nothing.
        KINDS.put("meter", new Object[]{R.id.sysAmeter, R.id.energyAmeter, 0, null});
        KINDS.put("spa", new Object[]{R.id.sysStorage, R.id.energyStorage, R.id.storageOverview, Spa3000DetailActivity.class});
        KINDS.put("storage", new Object[]{R.id.sysStorage, R.id.energyStorage5k, R.id.storageOverview, null});
        KINDS.put("mix", new Object[]{R.id.sysMix, R.id.energyMix, 0, MixDetailActivity.class});
        KINDS.put("tlxh", new Object[]{R.id.sysMix, R.id.energyMix, 0, TLXHDetailActivity.class});
    }

    private HeaderViewHolder mHeader;
    private SwipeRefreshLayout mSrl;
    private TextView mTvTitle;
    private RecyclerView mRvDevice;
    /**
     * Two adapters over separate lists: mAdapter shows the filtered device list, and
     * mStorageAdapter shows only the spa and storage devices in the storage overview section.
     */
    private final DeviceAdapter mAdapter = new DeviceAdapter(new ArrayList<>());
    private final DeviceAdapter mStorageAdapter = new DeviceAdapter(new ArrayList<>());
    /**
     * Every device of the last answer, unfiltered. chooseDevice indexes it by dialog position, and
     * filterDevices builds the shown list from it.
     */
    private final List<JSONObject> mDevices = new ArrayList<>();
    /**
     * The plant object of the last answer. It is null until the first answer arrives, which is why
     * header taps are ignored before then.
     */
    private JSONObject mPlant;
    /**
     * The device from the answer's list whose serial matches the answer's deviceSn, or null when
     * none matches. The detail and warning taps act on it.
     */
    private JSONObject mDevice;
    /** The plant the shown data is of, and the chosen device ("" the plant's first). */
    private String mPlantId;
    /**
     * Empty asks the server to choose. show then overwrites it with the serial the answer reports,
     * so later reloads keep the same device.
     */
    private String mDeviceSn = "";
    /** The chart period: 0 day, 1 month, 2 year, 3 total; and its date. */
    private int mType;
    /**
     * Shared by every chart block, stepped by shift and set by the date picker; it starts at the
     * current time.
     */
    private final Calendar mDate = Calendar.getInstance();
    /** The number of the latest request: an earlier one's late answer is dropped. */
    private int mRequest;
    /**
     * Search text for the device list; empty shows every device.
     */
    private String mFilter = "";
    /**
     * Once the user closes the marquee, it stays hidden across reloads until the fragment is
     * recreated.
     */
    private boolean mMarqueeClosed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_1v3, container, false);
        mTvTitle = view.findViewById(R.id.tvPlantTitle);
        mSrl = view.findViewById(R.id.srlPlant);
        // Pull to refresh reloads with the current device, period and date.
        mSrl.setOnRefreshListener(this::load);
        mRvDevice = view.findViewById(R.id.rvDevice);
        mRvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list moves with the surrounding page instead of
        // scrolling on its own.
        mRvDevice.setNestedScrollingEnabled(false);
        mRvDevice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> openDetail(mAdapter.getItem(position)));
        // The header holder binds its views and builds the chart blocks. It must exist before the
        // first load, which onResume triggers afterwards.
        mHeader = new HeaderViewHolder(view.findViewById(R.id.f1Header));
        return view;
    }

    /** Shown (again, after a screen it opened: the plant admin, the plant edit, a device rename), it reloads. */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the request; onHiddenChanged loads again when the tab is shown with
        // another plant.
        if (!isHidden()) {
            load();
        }
    }

    /** Coming back to the tab after another plant was chosen shows that plant. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same plant: what is shown stays. Another plant: the device is cleared, so the server
        // picks one of the new plant's devices.
        if (!hidden && !TextUtils.equals(mPlantId, Cons.plant)) {
            mDeviceSn = "";
            load();
        }
    }

    /** The request's date of the period: yyyy-MM-dd, yyyy-MM, yyyy, or "" for the total. */
    public static String dateParam(int type, Calendar date) {
        // Indexed by type; type 3 (total) falls past the array and yields "". Locale.US keeps the
        // digits Western whatever the device locale, so type 1 always gives the yyyy-MM form.
        String[] formats = {"yyyy-MM-dd", "yyyy-MM", "yyyy"};
        return type >= formats.length ? "" : new SimpleDateFormat(formats[type], Locale.US).format(date.getTime());
    }

    /** Moves the date by steps of the period (the total has no steps). */
    public static void shift(int type, Calendar date, int step) {
        // Field by period: day steps DAY_OF_MONTH, month steps MONTH and year steps YEAR.
        // Calendar.add carries into the larger fields, so stepping back a day from the first of a
        // month lands on the last day of the previous month. Type 3 leaves the date untouched.
        int[] fields = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
        if (type < fields.length) {
            date.add(fields[type], step);
        }
    }

    /**
     * One decimal with a dot, whatever the locale: 1234.56 becomes "1234.6".
     */
    public static String fmt(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    private static int percent(double part, double whole) {
        // The rounded share in whole percent; a zero or negative whole gives 0 instead of dividing
        // by it. For 6 of 10: 6*100/10 = 60.
        return whole > 0 ? (int) Math.round(part * 100 / whole) : 0;
    }

    /** One member of the chart's points as line entries, x the point's index. */
    public static LineDataSet lineSet(JSONArray points, String member, int color) {
        List<Entry> list = new ArrayList<>();
        // A missing points array gives an empty set, and a point lacking the member charts 0. x is
        // the point's index, so the axis counts points, not hours or days.
        for (int i = 0; points != null && i < points.length(); i++) {
            list.add(new Entry(i, (float) points.optJSONObject(i).optDouble(member, 0)));
        }
        LineDataSet set = new LineDataSet(list, member);
        set.setColor(color);
        return set;
    }

    /** One member of the chart's points as bars, x the point's index. */
    static BarDataSet barSet(JSONArray points, String member, int color) {
        // The same walk as lineSet, producing bar entries.
        List<BarEntry> list = new ArrayList<>();
        for (int i = 0; points != null && i < points.length(); i++) {
            list.add(new BarEntry(i, (float) points.optJSONObject(i).optDouble(member, 0)));
        }
        BarDataSet set = new BarDataSet(list, member);
        set.setColor(color);
        return set;
    }

    /** Asks for the current plant with the chosen device and period. */
    private void load() {
        // The plant id is read at call time, so a plant chosen elsewhere is picked up; with no
        // plant, load only stops the spinner.
        mPlantId = Cons.plant;
        if (TextUtils.isEmpty(mPlantId)) {
            mSrl.setRefreshing(false);
            return;
        }
        mSrl.setRefreshing(true);
        // Each call takes a new number, and the answer is compared with mRequest, so when loads
        // overlap only the newest answer is shown. For example, tapping next twice sends requests
        // 5 and 6, and a late answer to 5 is dropped.
        final int request = ++mRequest;
        PostUtil.post(new Urlsutil().postPlantHomeData, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                // The params are taken from the current fields when the request is built; the date
                // is "" for the total period.
                params.put("plantId", mPlantId);
                params.put("deviceSn", mDeviceSn);
                params.put("type", String.valueOf(mType));
                params.put("date", dateParam(mType, mDate));
            }

            @Override
            public void success(String json) {
                // Stops when the fragment has left its activity, or when a newer request has been
                // sent; the newer request clears the spinner itself.
                if (getActivity() == null || request != mRequest) {
                    return;
                }
                mSrl.setRefreshing(false);
                try {
                    JSONObject answer = new JSONObject(json);
                    // Any result other than 1 shows the server's msg and keeps the old content.
                    if (answer.optInt("result") != 1) {
                        T.make(answer.optString("msg"), getActivity());
                        return;
                    }
                    show(answer.getJSONObject("obj"));
                } catch (Exception e) {
                    // A malformed answer or a missing obj is only logged; the screen keeps its old
                    // content.
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                // On a login error only the spinner is stopped; the content stays.
                if (getActivity() != null) {
                    mSrl.setRefreshing(false);
                }
            }
        });
    }

    private void show(JSONObject obj) {
        HeaderViewHolder h = mHeader;
        // The plant header comes first: title, address, power, creation date, weather and energy
        // totals. The address is the three parts joined with no separator, and its row swaps with
        // the no-address row when all three are empty.
        mPlant = obj.optJSONObject("plant");
        mTvTitle.setText(mPlant.optString("plantName"));
        String address = mPlant.optString("country") + mPlant.optString("city") + mPlant.optString("plantAddress");
        h.mTvH1Address.setText(address);
        h.mLlH1Address.setVisibility(address.isEmpty() ? View.GONE : View.VISIBLE);
        h.mLlH1NoAddress.setVisibility(address.isEmpty() ? View.VISIBLE : View.GONE);
        h.mTvH1TotalPower.setText(getString(R.string.watt_value, fmt(mPlant.optDouble("nominalPower"))));
        h.mTvH1CreateTime.setText(mPlant.optString("createDate"));
        // Without weather, the icon and temperature keep their earlier values.
        JSONObject weather = mPlant.optJSONObject("weather");
        if (weather != null) {
            h.mIvH1Weather.setImageResource(weatherIcon(weather.optString("cond")));
            h.mTvH1Temp.setText(getString(R.string.temp_value, weather.optString("temp")));
        }
        h.mTvH1TodayEnergy.setText(fmt(mPlant.optDouble("eToday")));
        h.mTvH1MonthEnergy.setText(fmt(mPlant.optDouble("eMonth")));
        h.mTvH1TotalEnergy.setText(fmt(mPlant.optDouble("eTotal")));
        List<String> tips = new ArrayList<>();
        // The marquee lines are the titles of locally stored notices of type 4, not taken from the
        // answer; they are read again on every show.
        for (NoticeExtraBean notice : RealmUtils.queryNoticesByType(4)) {
            tips.add(notice.getTitle());
        }
        h.mLooperMarquee.setTipList(tips);
        // Hidden when there is nothing to scroll or the user has closed it.
        h.mRlMarquee.setVisibility(tips.isEmpty() || mMarqueeClosed ? View.GONE : View.VISIBLE);

        // Rebuilds the device lists from scratch. Every device goes to mDevices, spa and storage
        // devices also go to the storage overview, and the device whose serial matches the
        // answer's deviceSn becomes mDevice.
        mDevices.clear();
        List<JSONObject> storages = new ArrayList<>();
        JSONArray devices = obj.optJSONArray("devices");
        // Reset, so that a serial matching no device leaves no stale device from the previous
        // answer.
        mDevice = null;
        for (int i = 0; devices != null && i < devices.length(); i++) {
            JSONObject d = devices.optJSONObject(i);
            mDevices.add(d);
            if (d.optString("deviceSn").equals(obj.optString("deviceSn"))) {
                mDevice = d;
            }
            if (d.optString("deviceType").equals("spa") || d.optString("deviceType").equals("storage")) {
                storages.add(d);
            }
        }
        // Adopts the server's choice, which fills in a device when the requested serial was empty.
        mDeviceSn = obj.optString("deviceSn");
        mStorageAdapter.replaceData(storages);
        // The count covers all devices, before any filter.
        h.mTvDeviceListTitle.setText(getString(R.string.device_list_count, mDevices.size()));
        // Reapplies the current search text to the new list.
        filterDevices();
        showDevice(mDevice, obj.optJSONObject("chart"));
    }

    static int weatherIcon(String cond) {
        // Only "sunny" and "rain" have their own icons; any other or empty cond shows the cloudy
        // one.
        return "sunny".equals(cond) ? R.drawable.weather_sunny : "rain".equals(cond) ? R.drawable.weather_rain : R.drawable.weather_cloudy;
    }

    private void filterDevices() {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject d : mDevices) {
            // Matches case-insensitively against the alias and serial joined by a space, so an
            // empty filter matches every device. For example, filter "ab12" finds a device with
            // serial "AB12345".
            String text = (d.optString("alias") + " " + d.optString("deviceSn")).toLowerCase(Locale.US);
            if (text.contains(mFilter.toLowerCase(Locale.US))) {
                shown.add(d);
            }
        }
        mAdapter.replaceData(shown);
        // The "all" label shows the filter text while a filter is applied.
        mHeader.mTvDeviceListTitleAll.setText(mFilter.isEmpty() ? getString(R.string.device_list_all) : mFilter);
    }

    private static Object[] kind(JSONObject device) {
        // A missing device or an unknown type gets all zeros, so no section id matches and
        // showDevice hides every section.
        Object[] kind = device == null ? null : KINDS.get(device.optString("deviceType"));
        return kind == null ? new Object[]{0, 0, 0, null} : kind;
    }

    /** Shows the blocks of the device's kind, hides the others, and fills them from the device. */
    private void showDevice(JSONObject d, JSONObject chart) {
        HeaderViewHolder h = mHeader;
        Object[] kind = kind(d);
        // Every section is set on each call, so switching from a mix device to an inverter hides
        // the mix sections. A kind's 0 slot never matches, since resource ids are non-zero.
        for (int id : SECTIONS) {
            boolean shown = id == (int) kind[0] || id == (int) kind[1] || id == (int) kind[2];
            h.itemView.findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        // Without a device, the sections stay hidden, the summary group goes, and nothing else is
        // filled.
        h.groupSys.setVisibility(d == null ? View.GONE : View.VISIBLE);
        if (d == null) {
            return;
        }
        String[] status = getResources().getStringArray(R.array.device_status);
        // A status outside the string array, or a missing one (-1), reads as offline.
        int s = d.optInt("status", -1);
        h.mTvSysTitle1Status.setText(s >= 0 && s < status.length ? status[s] : getString(R.string.device_offline));
        h.mTvSysTitle1Sn.setText(d.optString("deviceSn"));
        // Every kind's views are filled from these same values whether shown or not, so whichever
        // section is visible is current.
        double pv = d.optDouble("pv", 0);
        double storage = d.optDouble("storage", 0);
        double home = d.optDouble("home", 0);
        double grid = d.optDouble("grid", 0);
        double pac = d.optDouble("pac", 0);
        int soc = d.optInt("soc");
        JSONObject event = d.optJSONObject("event");
        // An event fills warn as "(code) description". With no event, warn is empty and every
        // warning view is hidden.
        String warn = event == null ? "" : String.format("(%s) %s", event.optString("eventCode"), event.optString("description"));
        for (TextView tv : new TextView[]{h.mTvSysInvWarn, h.mTvSysMixWarn, h.mTvSysAmterWarn, h.mTvSysStorageWarn, h.mTvInv1YWarn}) {
            tv.setText(warn);
            tv.setVisibility(warn.isEmpty() ? View.GONE : View.VISIBLE);
        }
        for (View iv : new View[]{h.mIvSysMixWarn, h.mIvSysAmterWarn, h.mIvSysStorageWarn, h.mIvInv1YWarn}) {
            iv.setVisibility(warn.isEmpty() ? View.GONE : View.VISIBLE);
        }
        h.mTvInv1NowPower.setText(fmt(pac));
        // flow picks arrows by sign: positive pv shows the moving arrows and zero shows the idle
        // points. These inverter links have no reverse arrows, so negative power also shows the
        // points.
        flow(pv, h.mGroupInvPoint2, h.mGroupInvRight2, null);
        flow(grid, h.mGroupInvPoint4, h.mGroupInvRight4, null);
        h.mTvPanelNumPanelChart.setText(d.optString("panelNum"));
        h.mTvPanelPowerPanelChart.setText(getString(R.string.watt_value, fmt(d.optDouble("panelPower", 0))));
        h.mTvToGridEnTlxOvervew.setText(getString(R.string.watt_value, fmt(grid)));
        // The dry contact shows the second on/off text only when dry is 1; any other value, or
        // none, shows the first.
        h.mTvDryStatusEnTlxOvervew.setText(getString(R.string.dry_status, getResources().getStringArray(R.array.tlx_on_off)[d.optInt("dry") == 1 ? 1 : 0]));
        h.mTvToday1ValueEnTlxOvervew.setText(getString(R.string.kwh_value, fmt(d.optDouble("eToday", 0))));
        h.mTvToday2ValueEnTlxOvervew.setText(getString(R.string.kwh_value, fmt(d.optDouble("eToGridToday", 0))));
        h.mTvToday3ValueEnTlxOvervew.setText(getString(R.string.kwh_value, fmt(d.optDouble("eSelfToday", 0))));
        h.mTvCircleInv1Y.setText(getString(R.string.watt_value, fmt(pac)));
        h.mTvInv1YGridSolar.setText(getString(R.string.watt_value, fmt(pv)));
        h.mTvLine4Inv1Y.setText(getString(R.string.watt_value, fmt(d.optDouble("pump", 0))));
        h.mTvLine1Inv1Y.setText(getString(R.string.watt_value, fmt(grid)));
        h.mTvSysAmterPV.setText(getString(R.string.watt_value, fmt(pv)));
        h.mTvSysAmterHome.setText(getString(R.string.watt_value, fmt(home)));
        h.mTvSysAmterGrid.setText(getString(R.string.watt_value, fmt(grid)));
        h.mTvSysAmterFlux.setText(getString(R.string.watt_value, fmt(pac)));
        flow(pv, h.mGroupAmterPoint1, h.mGroupAmterDown1, null);
        flow(home, h.mGroupAmterPoint2, h.mGroupAmterRight2, null);
        // Grid is the only meter link with both directions: positive shows the right arrows,
        // negative the left ones.
        flow(grid, h.mGroupAmterPoint4, h.mGroupAmterRight4, h.mGroupAmterLeft4);
        h.mTvPv1.setText(fmt(d.optDouble("pv1", 0)));
        h.mTvPv2.setText(fmt(d.optDouble("pv2", 0)));
        h.mTvPacToGrid.setText(fmt(grid));
        h.mTvPCharge.setText(fmt(storage));
        h.mTvPacCharge.setText(fmt(pac));
        h.mTvBat.setText(getString(R.string.percent_value, soc));
        h.mTvCapacity.setText(getString(R.string.kwh_value, fmt(d.optDouble("capacity", 0))));
        h.mTvUserLoad.setText(fmt(home));
        h.mTvSysMixPV.setText(getString(R.string.watt_value, fmt(pv)));
        h.mTvSysMixHome.setText(getString(R.string.watt_value, fmt(home)));
        h.mTvSysMixGrid.setText(getString(R.string.watt_value, fmt(grid)));
        h.mTvSysMixBat.setText(getString(R.string.percent_value, soc));
        h.mTvSysMixBatPower.setText(getString(R.string.watt_value, fmt(storage)));
        // The ring fill is pac as a percent of the device's nominal power, and stays 0 when there
        // is no nominal power. For 1500 of 3000 it shows 50.
        h.mRpBarSysMixCircle.setProgress(percent(pac, d.optDouble("nominalPower", 0)));
        h.mBvSysMixBat.setPower(soc);
        h.mBvSysMixBat2.setPower(soc);
        flow(pv, h.mGroupPoint1, h.mGroupDown1, null);
        flow(home, h.mGroupPoint2, h.mGroupRight2, null);
        // Storage and grid links have both directions: storage 200 shows the up arrows, -200 the
        // down arrows, and 0 the points.
        flow(storage, h.mGroupPoint3, h.mGroupUp3, h.mGroupDown3);
        flow(grid, h.mGroupPoint4, h.mGroupRight4, h.mGroupLeft4);
        for (TextView tv : new TextView[]{h.mTvRealTimePowerEnMix, h.mTvRealTimePowerEnAmeter}) {
            tv.setText(getString(R.string.real_time_power, fmt(pac)));
        }
        for (TextView tv : new TextView[]{h.mTvFluxPowerEnMix, h.mTvFluxPowerEnAmeter}) {
            tv.setText(getString(R.string.flux_power, fmt(grid)));
        }
        // The chart goes to the block of the kind's chart section. A kind with no block, or an
        // answer without a chart, leaves the chart as it was.
        ChartBlock block = h.blocks.get((int) kind[1]);
        if (block != null && chart != null) {
            block.show(chart);
        }
    }

    /**
     * Shows the arrows of a link by the sign of its power: those of positive power, or those of
     * negative power (none: the points), or the points when nothing flows.
     */
    public static void flow(double power, Group point, Group plus, Group minus) {
        // For example, power 0 shows point; -5 with minus null also shows point; -5 with a minus
        // group shows minus.
        Group shown = power > 0 ? plus : power < 0 && minus != null ? minus : point;
        // Every group that is not chosen is hidden, so arrows left on from the previous device
        // disappear; null groups are skipped.
        for (Group g : new Group[]{point, plus, minus}) {
            if (g != null) {
                g.setVisibility(g == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** The detail screen of a device type; null when the app has none. */
    public static Class<?> detailScreen(String deviceType) {
        // Reads the same KINDS table, so an unknown type and a type mapped to null both give null.
        Object[] kind = KINDS.get(deviceType);
        return kind == null ? null : (Class<?>) kind[3];
    }

    private void openDetail(JSONObject device) {
        Class<?> detail = device == null ? null : detailScreen(device.optString("deviceType"));
        // With no detail screen the tap does nothing; otherwise the screen gets the serial as the
        // deviceSn extra.
        if (detail != null) {
            startActivity(new Intent(getActivity(), detail).putExtra("deviceSn", device.optString("deviceSn")));
        }
    }

    private void pickDate() {
        // The picker's month is zero-based like Calendar's, so it is stored as given; a pick
        // reloads with the current period.
        new DatePickerDialog(getActivity(), (v, year, month, day) -> {
            mDate.set(year, month, day);
            load();
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The device list: one row a device with its name, serial number, status and power. */
    static class DeviceAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        DeviceAdapter(List<JSONObject> data) {
            super(R.layout.item_device, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // The same status rule as the header: an out-of-range or missing status shows offline.
            // The power is pac with one decimal, through the watt_value text.
            String[] status = mContext.getResources().getStringArray(R.array.device_status);
            int s = item.optInt("status", -1);
            helper.setText(R.id.tvDeviceAlias, item.optString("alias"))
                    .setText(R.id.tvDeviceSn, item.optString("deviceSn"))
                    .setText(R.id.tvDeviceStatus, s >= 0 && s < status.length ? status[s] : mContext.getString(R.string.device_offline))
                    .setText(R.id.tvDevicePower, mContext.getString(R.string.watt_value, fmt(item.optDouble("pac", 0))));
        }
    }

    /** Offers the plant's devices; the chosen one is shown. */
    private void chooseDevice() {
        // The dialog items follow mDevices order, so the tapped position indexes mDevices
        // directly; the list must not change while the dialog is open.
        List<String> items = new ArrayList<>();
        for (JSONObject d : mDevices) {
            items.add(d.optString("alias") + " (" + d.optString("deviceSn") + ")");
        }
        new CircleDialog.Builder()
                .setTitle(getString(R.string.choose_device))
                .setItems(items, (parent, v, position, id) -> {
                    // Only the serial is stored; the reload brings that device's data and chart.
                    mDeviceSn = mDevices.get(position).optString("deviceSn");
                    load();
                })
                .show(getChildFragmentManager());
    }

    /** One energy chart block of the header; all blocks show the fragment's period. */
    final class ChartBlock {
        private final RadioGroup rg;
        private final TextView tvTime;
        private final View pre;
        private final View next;
        private final LineChart line;
        private final BarChart bar;
        /** The totals of the series; a tap hides or shows that series. */
        private TextView[] outs;
        /**
         * PV use: total, self-used %, self-used, to grid %, to grid, to battery; self use: total,
         * from PV %, from PV, from grid %, from grid, from battery (a missing one is null).
         */
        private TextView[] ratios;
        /** Self-used part of PV, PV to battery, self use from PV, from battery (a missing one is null). */
        private ProgressBar[] bars;
        private LineChart soc;
        private BarChart bat;
        private LineChart socCharge;
        /** The views of the energy tab and of the battery tab. */
        private View[][] tabs;
        /**
         * The selected tab: 0 energy, 1 battery. Blocks without a battery tab stay at 0.
         */
        private int tab;
        /**
         * One flag per SERIES entry, kept across reloads, so a series hidden by a tap stays hidden
         * after the period changes.
         */
        private final boolean[] hidden = new boolean[SERIES.length];
        /**
         * The last chart shown, kept so a tab switch or a series tap can redraw without a request;
         * null until the first answer arrives.
         */
        private JSONObject chart;

        /**
         * The constructor wires only the period group; outs, ratios and battery are optional and
         * are chained after it.
         */
        ChartBlock(RadioGroup rg, TextView tvTime, View pre, View next, LineChart line, BarChart bar) {
            this.rg = rg;
            this.tvTime = tvTime;
            this.pre = pre;
            this.next = next;
            this.line = line;
            this.bar = bar;
            // The period is the checked button's position in the group, so the buttons must stay
            // in day, month, year, total order. The type != mType guard stops the setChecked in
            // show from starting another load.
            rg.setOnCheckedChangeListener((group, id) -> {
                int type = group.indexOfChild(group.findViewById(id));
                if (type >= 0 && type != mType) {
                    mType = type;
                    load();
                }
            });
        }

        /**
         * Setting outs also turns on all four series; without outs the block charts pv alone.
         */
        ChartBlock outs(TextView... outs) {
            this.outs = outs;
            return this;
        }

        /**
         * Bars and ratios are read by position, so their order must follow the field comments;
         * null entries are skipped.
         */
        ChartBlock ratios(ProgressBar[] bars, TextView... ratios) {
            this.bars = bars;
            this.ratios = ratios;
            return this;
        }

        /**
         * Adds both tabs, so battery must be called only once per block. It ends with showTab(0),
         * which needs tabs assigned first.
         */
        ChartBlock battery(TabLayout tabLayout, LineChart soc, BarChart bat, LineChart socCharge, View[] energyViews, View[] batteryViews) {
            this.soc = soc;
            this.bat = bat;
            this.socCharge = socCharge;
            this.tabs = new View[][]{energyViews, batteryViews};
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_energy));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_battery));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab t) {
                    showTab(t.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab t) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab t) {
                }
            });
            showTab(0);
            return this;
        }

        private void showTab(int position) {
            // Shows the chosen tab's views, hides the other tab's views, then redraws so that
            // chart visibility follows the tab.
            tab = position;
            for (int i = 0; i < tabs.length; i++) {
                for (View v : tabs[i]) {
                    v.setVisibility(i == position ? View.VISIBLE : View.GONE);
                }
            }
            if (chart != null) {
                show(chart);
            }
        }

        /** Handles a tap on the block's period, time or series views; false for other views. */
        boolean onClick(View v) {
            if (v == pre || v == next) {
                // pre steps back one period and next steps forward one; for the total period shift
                // does nothing, though load is still called.
                shift(mType, mDate, v == pre ? -1 : 1);
                load();
                return true;
            }
            if (v == tvTime) {
                pickDate();
                return true;
            }
            // A tap on a total toggles its series and redraws from the stored chart, with no
            // request. It returns true even before any chart has arrived, so the tap is consumed
            // either way.
            int k = outs == null ? -1 : Arrays.asList(outs).indexOf(v);
            if (k >= 0 && chart != null) {
                hidden[k] = !hidden[k];
                show(chart);
            }
            return k >= 0;
        }

        /** Shows the block's shown charts alone, full screen, with their data; a tap closes them. */
        void full() {
            // Only visible charts are copied, each given an equal share of the height; the copies
            // share the original data objects.
            Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            LinearLayout charts = new LinearLayout(getActivity());
            charts.setOrientation(LinearLayout.VERTICAL);
            charts.setBackgroundColor(Color.WHITE);
            charts.setOnClickListener(v -> dialog.dismiss());
            for (Chart c : new Chart[]{line, bar, soc, bat, socCharge}) {
                if (c != null && c.getVisibility() == View.VISIBLE) {
                    // A new chart of the same kind with default settings, given only the
                    // original's data.
                    Chart copy = c instanceof BarChart ? new BarChart(getActivity(), null) : new LineChart(getActivity(), null);
                    copy.setData(c.getData());
                    charts.addView(copy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                }
            }
            dialog.setContentView(charts);
            dialog.show();
        }

        /** Shows the chart: the day as curves, other periods as bars (where the block has them). */
        void show(JSONObject chart) {
            this.chart = chart;
            ((RadioButton) rg.getChildAt(mType)).setChecked(true);
            tvTime.setText(dateParam(mType, mDate));
            for (View v : new View[]{tvTime, pre, next}) {
                // The total period has no date to show or step, so the date and arrows become
                // invisible but keep their space.
                v.setVisibility(mType == 3 ? View.INVISIBLE : View.VISIBLE);
            }
            JSONArray points = chart.optJSONArray("points");
            List<LineDataSet> lines = new ArrayList<>();
            List<BarDataSet> barSets = new ArrayList<>();
            // Blocks without outs chart only the first series, pv; with outs, every series not
            // hidden by a tap is charted. Both line and bar sets are built, and the period decides
            // which one shows.
            for (int k = 0; k < (outs == null ? 1 : SERIES.length); k++) {
                if (!hidden[k]) {
                    lines.add(lineSet(points, SERIES[k], COLORS[k]));
                    barSets.add(barSet(points, SERIES[k], COLORS[k]));
                }
            }
            // The day charts as curves; month, year and total chart as bars when the block has a
            // bar chart. A block without one (energyStorage5k) draws every period as curves.
            boolean asBars = bar != null && mType > 0;
            line.setData(new LineData(lines.toArray(new LineDataSet[0])));
            // The energy charts show only on the energy tab.
            line.setVisibility(tab == 0 && !asBars ? View.VISIBLE : View.GONE);
            line.invalidate();
            if (bar != null) {
                bar.setData(new BarData(barSets.toArray(new BarDataSet[0])));
                bar.setVisibility(tab == 0 && asBars ? View.VISIBLE : View.GONE);
                bar.invalidate();
            }
            JSONObject total = chart.optJSONObject("total");
            // A chart without totals counts as all zeros.
            total = total == null ? new JSONObject() : total;
            double pv = total.optDouble("pv", 0);
            double export = total.optDouble("export", 0);
            double imp = total.optDouble("import", 0);
            double charge = total.optDouble("charge", 0);
            double discharge = total.optDouble("discharge", 0);
            double home = total.optDouble("home", 0);
            if (outs != null) {
                // Net values: storage is discharge minus charge, and grid is export minus import,
                // so a battery that charged 5 and discharged 3 shows -2.
                double[] values = {pv, discharge - charge, home, export - imp};
                for (int k = 0; k < outs.length; k++) {
                    outs[k].setText(getString(OUT_LABELS[k], fmt(values[k])));
                    // A hidden series' total is dimmed, not removed, so it can be tapped again.
                    outs[k].setAlpha(hidden[k] ? 0.4f : 1f);
                }
            }
            if (ratios != null) {
                // PV side: pv - export is self-used, with its share of pv and export's share.
                // Self-use side: home - import came from PV, with import's share of home. With pv
                // 10 and export 4, 6 is self-used at 60 % and 4 goes to the grid at 40 %.
                double[] values = {pv, percent(pv - export, pv), pv - export, percent(export, pv), export, charge,
                        home, percent(home - imp, home), home - imp, percent(imp, home), imp, discharge};
                for (int i = 0; i < values.length; i++) {
                    if (ratios[i] != null) {
                        // Positions 1 and 3 of each group of six are percentages, the rest
                        // energies; the percentages are whole numbers already, so the int cast
                        // loses nothing.
                        ratios[i].setText(i % 6 == 1 || i % 6 == 3 ? getString(R.string.percent_value, (int) values[i])
                                : getString(R.string.kwh_value, fmt(values[i])));
                    }
                }
                // With pv 10 and charge 2, the second bar shows 20.
                int[] progress = {percent(pv - export, pv), percent(charge, pv), percent(home - imp, home), percent(discharge, home)};
                for (int i = 0; i < bars.length; i++) {
                    if (bars[i] != null) {
                        bars[i].setProgress(progress[i]);
                    }
                }
            }
            if (soc != null) {
                // The battery tab charts soc as a curve and storage power as bars, both from the
                // same points.
                soc.setData(new LineData(lineSet(points, "soc", COLORS[1])));
                // the charge is charted through the day only: the other periods carry none
                soc.setVisibility(tab == 1 && mType == 0 ? View.VISIBLE : View.GONE);
                soc.invalidate();
                bat.setData(new BarData(barSet(points, "storage", COLORS[1])));
                bat.invalidate();
            }
            if (socCharge != null) {
                // Only the mix block has this second curve, of storage power.
                socCharge.setData(new LineData(lineSet(points, "storage", COLORS[1])));
                socCharge.invalidate();
            }
        }
    }

    /** The header's views (bound by Fragment1V3$HeaderViewHolder_ViewBinding) and their taps. */
    class HeaderViewHolder {
        LottieAnimationView mLottSysMix, mLottInv1, mLottSysAmter, mLottInv1Y;
        View mVSysTitle1Sn, mVSysMixWarn, mVSysAmterWarn, mVDeviceListTitleAll, mVInv1YWarn,
                groupSys, totalHeader, sysTitle, sysInv, sysInvYang, sysAmeter, invChart, sysStorage,
                energyStorage, storageOverview, sysMix, energyMix, energyAmeter, energyStorage5k, panelChart,
                enTlxOverview, deviceListTitle, mVInv1ChartTime, mVInv1ChartNote2, mLine0, mLine1, mLine2,
                mLine5, mLine3, mLine4, mLine6, mLine7, mLine8, mLine9, mLine10, mVEnStorageTime,
                mVEnMixTime, mVContainerPanelChart, mVEnSotrage5kTime, mVContainerEnMixFlux, mVEnAmeterTime,
                mVContainerEnAmeterFlux, mLine1Inv1Y, mLine2Inv1Y, mLine3Inv1Y, mLine4Inv1Y, mLine5Inv1Y,
                mVInv1YBG;
        Guideline mGuideCenterV, mGuide1EnTlx, mGuide2EnTlx;
        LinearLayout mLlH1NoAddress, mLlH1Address, mLlLineCNoteEnStorage, mLlLineCNoteEnMix,
                mLlLineCNoteEnSotrage5k, mLlSysStorageWarn, mLlLineCNoteEnAmeter;
        TextView mTvH1Address, mTvH1TotalPowerNote, mTvH1CreateTimeNote, mTvH1TotalPower, mTvH1CreateTime,
                mTvH1Temp, mTvH1TodayEnergy, mTvH1TodayEnergyNote1, mTvH1TodayEnergyNote2, mTvH1MonthEnergy,
                mTvH1TotalEnergy, mTvH1MonthEnergyNote, mTvH1TotalEnergyNote, mTvSysTitle1Status,
                mTvSysTitle1Sn, mTvInv1NowPowerNote1, mTvInv1NowPowerNote2, mTvInv1NowPower,
                mTvInv1ChartTitle, mTvInv1ChartTime, mTvInv1ChartNote1, mTvEnStorageTime,
                mTvEpvNoteEnStorage, mTvEpvEnStorage, mTvEpv1PerEnStorage, mTvEpv1NoteEnStorage,
                mTvEpv1EnStorage, mTvEpv2PerEnStorage, mTvEpv2NoteEnStorage, mTvEpv2EnStorage,
                mTvSelfNoteEnStorage, mTvSelfEnStorage, mTvSelf1PerEnStorage, mTvSelf1NoteEnStorage,
                mTvSelf1EnStorage, mTvSelf2PerEnStorage, mTvSelf2NoteEnStorage, mTvSelf2EnStorage,
                mTvBarCBatNoteEnStorage, mTvSysMixWarn, mTvEnMixTime, mTvEpvNoteEnMix, mTvEpvEnMix,
                mTvEpv1PerEnMix, mTvEpv1NoteEnMix, mTvEpv1EnMix, mTvEpv2PerEnMix, mTvEpv2NoteEnMix,
                mTvEpv2EnMix, mTvSelfNoteEnMix, mTvSelfEnMix, mTvSelf1PerEnMix, mTvSelf1NoteEnMix,
                mTvSelf1EnMix, mTvSelf2PerEnMix, mTvSelf2NoteEnMix, mTvSelf2EnMix, mTvSelf3EnMix,
                mTvBarCBatNoteEnMix, mTvPanelNumNotePanelChart, mTvPanelNumPanelChart,
                mTvPanelPowerNotePanelChart, mTvPanelPowerPanelChart, mTvToGridNoteEnTlxOvervew,
                mTvToGridEnTlxOvervew, mTvDryStatusEnTlxOvervew, mTvToday1EnTlxOvervew,
                mTvToday1ValueEnTlxOvervew, mTvToday2EnTlxOvervew, mTvToday2ValueEnTlxOvervew,
                mTvToday3EnTlxOvervew, mTvToday3ValueEnTlxOvervew, mTvDeviceListTitle, mTvEpv3NoteEnStorage,
                mTvEpv3EnStorage, mTvSelf3NoteEnStorage, mTvSelf3EnStorage, mTvEnSotrage5kTime,
                mTvEpvNoteEnSotrage5k, mTvEpvEnSotrage5k, mTvEpv1PerEnSotrage5k, mTvEpv1NoteEnSotrage5k,
                mTvEpv1EnSotrage5k, mTvEpv2PerEnSotrage5k, mTvEpv2NoteEnSotrage5k, mTvEpv2EnSotrage5k,
                mTvSelfNoteEnSotrage5k, mTvSelfEnSotrage5k, mTvSelf1PerEnSotrage5k, mTvSelf1NoteEnSotrage5k,
                mTvSelf1EnSotrage5k, mTvSelf2PerEnSotrage5k, mTvSelf2NoteEnSotrage5k, mTvSelf2EnSotrage5k,
                mTvBarCBatNoteEnSotrage5k, mTvRealTimePowerEnMix, mTvFluxPowerEnMix, mTvSysAmterWarn,
                mTvSysInvWarn, mTvSysStorageWarn, mTvAmeterChartTitle, mTvEnAmeterTime,
                mTvRealTimePowerEnAmeter, mTvFluxPowerEnAmeter, mTvEpvNoteEnAmeter, mTvEpvEnAmeter,
                mTvEpv1PerEnAmeter, mTvEpv1NoteEnAmeter, mTvEpv1EnAmeter, mTvEpv2PerEnAmeter,
                mTvEpv2NoteEnAmeter, mTvEpv2EnAmeter, mTvSelfNoteEnAmeter, mTvSelfEnAmeter,
                mTvSelf1PerEnAmeter, mTvSelf1NoteEnAmeter, mTvSelf1EnAmeter, mTvSelf2PerEnAmeter,
                mTvSelf2NoteEnAmeter, mTvSelf2EnAmeter, mTvDeviceListTitleAll;
        LooperMarqueeView mLooperMarquee;
        FrameLayout mFlCancleLooper, mFrameNote, mFlTitleEnMix, mFlTitleEnAmeter;
        RelativeLayout mRlMarquee, mActivityStoragy;
        ImageView mIvH1TotalPowerNote, mIvH1CreateTimeNote, mVH1Container, mIvH1Weather, mIvH1PlantDetail,
                mIvH1TodayEnergy, mIvH1MonthEnergyNote, mIvH1TotalEnergyNote, mIvSysTitle1Sn,
                mIvInv1IconCircle, mIvInv1Icon, mIvInv1IconSolar, mIvInv1IconGrid, mIvInv1ChartFull,
                mIvInv1ChartPre, mIvInv1ChartNext, mIv1, mIv2, mIv3, mIv4, mIv5, mIv6, mIvId1, mIvId2,
                mIvId3, mIvId4, mIvEnStorageFull, mIvEnStoragePre, mIvEnStorageNext, mIvSysMixDetail,
                mIvSysMixWarn, mIvSysMixIconCircle, mIvSysMixIcon, mIvSysMixHome, mIvSysMixPV, mIvSysMixGrid,
                mIvEnMixFull, mIvEnMixPre, mIvEnMixNext, mIvSunBgPanelChart, mIvToGridEnTlxOvervew,
                mIvToday1EnTlxOvervew, mIvToday2EnTlxOvervew, mIvToday3EnTlxOvervew, mIvEnSotrage5kFull,
                mIvEnSotrage5kPre, mIvEnSotrage5kNext, mIvMixPoint11, mIvMixPoint12, mIvMixPoint13,
                mIvMixDown11, mIvMixDown12, mIvMixDown13, mIvMixPoint21, mIvMixPoint22, mIvMixPoint23,
                mIvMixRight21, mIvMixRight22, mIvMixRight23, mIvMixPoint31, mIvMixPoint32, mIvMixPoint33,
                mIvMixDown31, mIvMixDown32, mIvMixDown33, mIvMixUp31, mIvMixUp32, mIvMixUp33, mIvMixPoint41,
                mIvMixPoint42, mIvMixPoint43, mIvMixLeft41, mIvMixLeft42, mIvMixLeft43, mIvMixRight41,
                mIvMixRight42, mIvMixRight43, mIvInv1Point41, mIvInv1Point42, mIvInv1Point43, mIvInv1Right41,
                mIvInv1Right42, mIvInv1Right43, mIvInv1Point21, mIvInv1Point22, mIvInv1Point23,
                mIvInv1Right21, mIvInv1Right22, mIvInv1Right23, mIvSysAmterIconCircle, mIvSysAmterIcon,
                mIvSysAmterPV, mIvSysAmterHome, mIvSysAmterGrid, mIvSysAmterWarn, mIvAmeterPoint11,
                mIvAmeterPoint12, mIvAmeterPoint13, mIvAmeterDown11, mIvAmeterDown12, mIvAmeterDown13,
                mIvAmeterPoint21, mIvAmeterPoint22, mIvAmeterPoint23, mIvAmeterRight21, mIvAmeterRight22,
                mIvAmeterRight23, mIvAmeterPoint41, mIvAmeterPoint42, mIvAmeterPoint43, mIvAmeterLeft41,
                mIvAmeterLeft42, mIvAmeterLeft43, mIvAmeterRight41, mIvAmeterRight42, mIvAmeterRight43,
                mIvSysStorageWarn, mIvEnAmeterFull, mIvEnAmeterPre, mIvEnAmeterNext, mIvDeviceListTitleAll,
                mIvH1NoAddressNav, mIvH1AddressNav, mIvInv1YIconCircle, mIvInv1YIcon, mIvInv1YWaterPump,
                mIvInv1YWaterTank, mIvInv1YSolar, mIvInv1YGrid, mIvInv1YWarn, mIvInv1YId1, mIvInv1YId2,
                mIvInv1YId3, mIvInv1YId4;
        RadioButton mRbInv1ChartDay, mRbInv1ChartMonth, mRbInv1ChartYear, mRbInv1ChartTotal, mRbEnStorageDay,
                mRbEnStorageMonth, mRbEnStorageYear, mRbEnStorageTotal, mRbEnMixDay, mRbEnMixMonth,
                mRbEnMixYear, mRbEnMixTotal, mRbEnSotrage5kDay, mRbEnSotrage5kMonth, mRbEnSotrage5kYear,
                mRbEnSotrage5kTotal, mRbEnAmeterDay, mRbEnAmeterMonth, mRbEnAmeterYear, mRbEnAmeterTotal;
        RadioGroup mRgInv1ChartTime, mRgEnStorageTime, mRgEnMixTime, mRgEnSotrage5kTime, mRgEnAmeterTime;
        LineChart mLineCInv1Chart, mLineCEnStorage, mLineCSocEnStorage, mLineCEnMix, mLineCSocEnMix,
                mLineCEnSotrage5k, mLineCSocEnSotrage5k, mLineCSocChargeEnMix, mLineCEnAmeter;
        BarChart mBarCInv1Chart, mBarCEnStorage, mBarCBatEnStorage, mBarCEnMix, mBarCBatEnMix,
                mBarCBatEnSotrage5k, mBarCEnAmeter;
        AutoFitTextView mAutoFitTextView5, mTvPv1, mTvPv2, mTvPacToGrid, mTvPCharge, mTvBat, mTvCapacity,
                mTvPacCharge, mTvUserLoad, mTvUnit, mTvEnStoragePvOut, mTvEnStorageStorageOut,
                mTvEnStorageHomeOut, mTvEnStorageGridOut, mTvEnMixPvOut, mTvEnMixStorageOut, mTvEnMixHomeOut,
                mTvEnMixGridOut, mTvEnSotrage5kPvOut, mTvEnSotrage5kStorageOut, mTvEnSotrage5kHomeOut,
                mTvEnSotrage5kGridOut, mTvEnAmeterPvOut, mTvEnAmeterStorageOut, mTvEnAmeterHomeOut,
                mTvEnAmeterGridOut;
        TabLayout mTabHeaderEnStorage, mTabHeaderEnMix, mTabHeaderEnSotrage5k;
        ConstraintLayout mClEnStorageChart1, mClEnStorageChart2, mClEnMixChart1, mClEnMixChart2,
                mClEnSotrage5kChart1, mClEnSotrage5kChart2, mClEnAmeterChart1, mClEnAmeterChart2;
        ProgressBar mPBarEpvEnStorage, mPBarEpvEnStorageTop, mPBarSelfEnStorage, mPBarSelfEnStorageTop,
                mPBarEpvEnMix, mPBarSelfEnMix, mPBarEpvEnSotrage5k, mPBarSelfEnSotrage5k, mPBarEpvEnAmeter,
                mPBarSelfEnAmeter;
        RoundProgressBar mRpBarSysMixCircle;
        AutofitTextViewThree mTvSysMixBat, mTvSysMixBatPower, mTvSysMixHome;
        AutoFitTextViewTwo mTvSysMixPV, mTvSysMixGrid, mTvSysAmterPV, mTvSysAmterHome, mTvSysAmterGrid,
                mTvSysAmterFlux, mTvInv1YTitleNote, mTvInv1YWaterPumpNote, mTvInv1YWaterTankNote,
                mTvInv1YGridNote, mTvInv1YGridSolar, mTvLine1Inv1Y, mTvLine4Inv1Y, mTvLine5Inv1Y,
                mTvCircleInv1Y, mTvInv1YWarn;
        BatteryView mBvSysMixBat, mBvSysMixBat2;
        Group mGroup1EnSotrage5k, mGroupPoint1, mGroupPoint2, mGroupPoint3, mGroupPoint4, mGroupDown1,
                mGroupRight2, mGroupUp3, mGroupDown3, mGroupLeft4, mGroupRight4, mGroupInvRight4,
                mGroupInvRight2, mGroupInvPoint4, mGroupInvPoint2, mGroupAmterPoint1, mGroupAmterPoint2,
                mGroupAmterPoint4, mGroupAmterDown1, mGroupAmterRight2, mGroupAmterLeft4, mGroupAmterRight4;
        RecyclerView mRvStorageOverview;
        /**
         * The header root; showDevice looks up the section views from it by id.
         */
        final View itemView;
        /** The chart blocks by the id of their section. */
        final Map<Integer, ChartBlock> blocks = new HashMap<>();

        HeaderViewHolder(View view) {
            itemView = view;
            // ButterKnife fills the fields from the view; everything below uses them, so binding
            // must come first.
            ButterKnife.bind(this, view);
            // Closing the marquee sets the fragment flag, so show keeps it hidden on later
            // reloads.
            mFlCancleLooper.setOnClickListener(v -> {
                mMarqueeClosed = true;
                mRlMarquee.setVisibility(View.GONE);
            });
            mRvStorageOverview.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mRvStorageOverview.setNestedScrollingEnabled(false);
            // The storage overview list uses the fragment's second adapter; its rows open the same
            // detail screens as the device list.
            mRvStorageOverview.setAdapter(mStorageAdapter);
            mStorageAdapter.setOnItemClickListener((adapter, v, position) -> openDetail(mStorageAdapter.getItem(position)));
            // The inverter block has only the period controls and the line and bar charts, so it
            // charts pv alone, with no totals, ratios or battery tab.
            blocks.put(R.id.invChart, new ChartBlock(mRgInv1ChartTime, mTvInv1ChartTime, mIvInv1ChartPre, mIvInv1ChartNext,
                    mLineCInv1Chart, mBarCInv1Chart));
            blocks.put(R.id.energyStorage, new ChartBlock(mRgEnStorageTime, mTvEnStorageTime, mIvEnStoragePre, mIvEnStorageNext,
                    mLineCEnStorage, mBarCEnStorage)
                    .outs(mTvEnStoragePvOut, mTvEnStorageStorageOut, mTvEnStorageHomeOut, mTvEnStorageGridOut)
                    .ratios(new ProgressBar[]{mPBarEpvEnStorage, mPBarEpvEnStorageTop, mPBarSelfEnStorage, mPBarSelfEnStorageTop},
                            mTvEpvEnStorage, mTvEpv1PerEnStorage, mTvEpv1EnStorage, mTvEpv2PerEnStorage, mTvEpv2EnStorage, mTvEpv3EnStorage,
                            mTvSelfEnStorage, mTvSelf1PerEnStorage, mTvSelf1EnStorage, mTvSelf2PerEnStorage, mTvSelf2EnStorage, mTvSelf3EnStorage)
                    .battery(mTabHeaderEnStorage, mLineCSocEnStorage, mBarCBatEnStorage, null,
                            new View[]{mLlLineCNoteEnStorage, mClEnStorageChart1, mClEnStorageChart2},
                            new View[]{mLineCSocEnStorage, mBarCBatEnStorage, mTvBarCBatNoteEnStorage}));
            // There is no bar chart and only the first ratio bar of each side; nulls in ratios and
            // bars are skipped when the block is shown.
            blocks.put(R.id.energyStorage5k, new ChartBlock(mRgEnSotrage5kTime, mTvEnSotrage5kTime, mIvEnSotrage5kPre, mIvEnSotrage5kNext,
                    mLineCEnSotrage5k, null)
                    .outs(mTvEnSotrage5kPvOut, mTvEnSotrage5kStorageOut, mTvEnSotrage5kHomeOut, mTvEnSotrage5kGridOut)
                    .ratios(new ProgressBar[]{mPBarEpvEnSotrage5k, null, mPBarSelfEnSotrage5k, null},
                            mTvEpvEnSotrage5k, mTvEpv1PerEnSotrage5k, mTvEpv1EnSotrage5k, mTvEpv2PerEnSotrage5k, mTvEpv2EnSotrage5k, null,
                            mTvSelfEnSotrage5k, mTvSelf1PerEnSotrage5k, mTvSelf1EnSotrage5k, mTvSelf2PerEnSotrage5k, mTvSelf2EnSotrage5k, null)
                    .battery(mTabHeaderEnSotrage5k, mLineCSocEnSotrage5k, mBarCBatEnSotrage5k, null, new View[]{mGroup1EnSotrage5k},
                            new View[]{mLineCSocEnSotrage5k, mBarCBatEnSotrage5k, mTvBarCBatNoteEnSotrage5k}));
            // The mix block's battery tab adds the socCharge curve.
            blocks.put(R.id.energyMix, new ChartBlock(mRgEnMixTime, mTvEnMixTime, mIvEnMixPre, mIvEnMixNext, mLineCEnMix, mBarCEnMix)
                    .outs(mTvEnMixPvOut, mTvEnMixStorageOut, mTvEnMixHomeOut, mTvEnMixGridOut)
                    .ratios(new ProgressBar[]{mPBarEpvEnMix, null, mPBarSelfEnMix, null},
                            mTvEpvEnMix, mTvEpv1PerEnMix, mTvEpv1EnMix, mTvEpv2PerEnMix, mTvEpv2EnMix, null,
                            mTvSelfEnMix, mTvSelf1PerEnMix, mTvSelf1EnMix, mTvSelf2PerEnMix, mTvSelf2EnMix, mTvSelf3EnMix)
                    .battery(mTabHeaderEnMix, mLineCSocEnMix, mBarCBatEnMix, mLineCSocChargeEnMix,
                            new View[]{mLlLineCNoteEnMix, mClEnMixChart1, mClEnMixChart2, mVContainerEnMixFlux},
                            new View[]{mLineCSocEnMix, mLineCSocChargeEnMix, mBarCBatEnMix, mTvBarCBatNoteEnMix}));
            // The meter block has no battery call, so tabs stays null and tab stays 0, and its
            // energy charts always show by period.
            blocks.put(R.id.energyAmeter, new ChartBlock(mRgEnAmeterTime, mTvEnAmeterTime, mIvEnAmeterPre, mIvEnAmeterNext,
                    mLineCEnAmeter, mBarCEnAmeter)
                    .outs(mTvEnAmeterPvOut, mTvEnAmeterStorageOut, mTvEnAmeterHomeOut, mTvEnAmeterGridOut)
                    .ratios(new ProgressBar[]{mPBarEpvEnAmeter, null, mPBarSelfEnAmeter, null},
                            mTvEpvEnAmeter, mTvEpv1PerEnAmeter, mTvEpv1EnAmeter, mTvEpv2PerEnAmeter, mTvEpv2EnAmeter, null,
                            mTvSelfEnAmeter, mTvSelf1PerEnAmeter, mTvSelf1EnAmeter, mTvSelf2PerEnAmeter, mTvSelf2EnAmeter, null));
        }

        void onViewClicked(View view) {
            // All header taps wait for the first answer, since the handlers read the plant and its
            // devices.
            if (mPlant == null) {
                return;
            }
            // The chart blocks get the first look, so period, date and total taps stop here.
            for (ChartBlock block : blocks.values()) {
                if (block.onClick(view)) {
                    return;
                }
            }
            switch (view.getId()) {
                // With no address, the tap opens the plant edit; with one, it shows the place from
                // the plant's lat and lng, passing the whole plant as JSON.
                case R.id.llH1NoAddress:
                case R.id.ivH1NoAddressNav:
                    OverViewEventDeticalActivity.editPlant(getActivity(), mPlantId);
                    break;
                case R.id.ivH1PlantDetail:
                    startActivity(new Intent(getActivity(), PlantAdminV2Activity.class));
                    break;
                case R.id.llH1Address:
                case R.id.ivH1AddressNav:
                    OverViewEventDeticalActivity.showPlace(getActivity(), mPlant.optString("plant_lat"), mPlant.optString("plant_lng"),
                            mPlant.toString());
                    break;
                case R.id.rlMarquee:
                    startActivity(new Intent(getActivity(), MessageImportActivity.class));
                    break;
                case R.id.vSysTitle1Sn:
                    // Tapping the serial offers the plant's other devices.
                    chooseDevice();
                    break;
                case R.id.ivInv1IconCircle:
                case R.id.ivSysMixIconCircle:
                case R.id.ivSysAmterIconCircle:
                case R.id.ivInv1YIconCircle:
                case R.id.ivSysMixDetail:
                    openDetail(mDevice);
                    break;
                case R.id.vSysInvWarn:
                case R.id.vSysMixWarn:
                case R.id.vSysAmterWarn:
                case R.id.llSysStorageWarn:
                case R.id.vInv1YWarn:
                    // A warning tap opens the event's details only when the shown device has an
                    // event.
                    if (mDevice != null && mDevice.optJSONObject("event") != null) {
                        OverViewEventDeticalActivity.jumpActivity(getActivity(), mDevice.optJSONObject("event").toString());
                    }
                    break;
                case R.id.frameNote:
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.温馨提示))
                            .setText(getString(R.string.storage_note))
                            .setPositive(getString(R.string.all_ok), null)
                            .show(getChildFragmentManager());
                    break;
                case R.id.tvDeviceListTitle:
                    // Collapses or expands the device list.
                    mRvDevice.setVisibility(mRvDevice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
                case R.id.vDeviceListTitleAll:
                    // Tapping "all" clears the search and shows every device.
                    mFilter = "";
                    filterDevices();
                    break;
                case R.id.ivDeviceListSearch:
                    // The keyword dialog starts from the current filter; the chosen text replaces
                    // it and refilters without a request.
                    PlantListFragment.askKeyword(getActivity(), mFilter, keyword -> {
                        mFilter = keyword;
                        filterDevices();
                    });
                    break;
                case R.id.ivInv1ChartFull:
                case R.id.ivInv1ChartFull2:
                case R.id.ivEnStorageFull:
                case R.id.ivEnMixFull:
                case R.id.ivEnSotrage5kFull:
                case R.id.ivEnAmeterFull:
                    // Finds the block by walking up from the tapped icon to the first ancestor
                    // whose id is a block's section id, then shows that block full screen.
                    View section = view;
                    while (!blocks.containsKey(section.getId())) {
                        section = (View) section.getParent();
                    }
                    blocks.get(section.getId()).full();
                    break;
                default:
                    break;
            }
        }
    }
}
