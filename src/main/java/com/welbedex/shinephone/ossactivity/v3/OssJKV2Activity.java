/*
 * Home dashboard built from one overview request. The answer fills the counts for warnings, plants
 * (with energy, money, power and status), devices, users and work orders, plus the newest event
 * and the latest order rows. loadData runs on every onResume and on every pull to refresh, and
 * showData rewrites all fields each time, replacing mNewEventJson and mOrders. onViewClicked sends
 * taps to lists with a status filter: "online", "error" or "offline" for plants, and "online" or
 * "err" for devices. It also opens the settings, search and user screens.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.ossactivity.v2.OssPlantManagerActivity;
import com.welbedex.shinephone.ossactivity.v2.OssSetMaxPwdActivity;
import com.welbedex.shinephone.ossactivity.v2.OssUserManagerActivity;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;
import com.welbedex.shinephone.view.AutofitTextViewThree;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The installer's (OSS) home: the counts of events, plants, devices, users and work orders, the
 * newest event and the newest work orders. Pull to reload; the sections open their lists.
 */
public class OssJKV2Activity extends DemoBase {
    AutoFitTextView mTvTitle;
    ImageView mIvLeft;
    ImageView mIvLeftSize;
    ImageView mIvRight;
    RelativeLayout mRelativeLayout1;
    LinearLayout mHeaderView;
    View mVWarn;
    ImageView mIvWarn;
    TextView mTvWarnNum;
    TextView mTvWarn;
    View mVPlantTitle;
    TextView mTvPlantTitleNote;
    ImageView mIvPlantTitleMore;
    AutoFitTextViewTwo mTvPlantNum;
    LottieAnimationView mAnimationView;
    AutoFitTextView mTvTodayEle;
    AutofitTextViewThree mTvTotalEle;
    AutoFitTextViewTwo mTvMonthMoney;
    AutofitTextViewThree mTvTotleMoney;
    TextView mTvAllPower;
    LinearLayout mLlEnergy;
    AutoFitTextViewTwo mTvPlantOnNum;
    LinearLayout mLlPlantOnNum;
    AutoFitTextViewTwo mTvPlantErrorNum;
    LinearLayout mLlPlantErrorNum;
    AutoFitTextViewTwo mTvPlantOffNum;
    LinearLayout mLlPlantOffNum;
    LinearLayout mLlPlantStatus;
    View mVDeviceTitle;
    TextView mTvDeviceTitleNote;
    ImageView mIvDeviceTitleMore;
    AutoFitTextViewTwo mTvDeviceNum;
    View mVDeviceOnline;
    View mVDeviceError;
    ImageView mIvDeviceOnline;
    AutoFitTextViewTwo mTvDeviceOnlineTitle;
    AutoFitTextViewTwo mTvDeviceOnlineNum;
    ImageView mIvDeviceError;
    AutoFitTextViewTwo mTvDeviceErrorTitle;
    AutoFitTextViewTwo mTvDeviceErrorNum;
    View mVUserTitle;
    TextView mTvUserTitleNote;
    ImageView mIvUserTitleMore;
    AutoFitTextViewTwo mTvUserNum;
    View mVOrderTitle;
    TextView mTvOrderTitleNote;
    ImageView mIvOrderTitleMore;
    AutoFitTextViewTwo mTvOrderNum;
    ImageView mIvSearch;
    Group mGroupWarn;
    Group mGroupPlant;
    Group mGroupDevice;
    Group mGroupUser;
    Group mGroupOrder;
    SwipeRefreshLayout mSwipeRefresh;
    LinearLayout llNewMsg;
    TextView tvNewContent;
    TextView tvNewNote;
    ImageView ivNewsPoint;
    LinearLayout llNoteContainer;
    RecyclerView recycleViewGD;

    /**
     * Holds the text of the order rows. The adapter shares this same list instance, so clearing
     * and refilling it and then calling notifyDataSetChanged updates the view.
     */
    private final List<String> mOrders = new ArrayList<>();
    /** The newest event's JSON; null when there is none. */
    private String mNewEventJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_jk_v2);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.oss_home_title);
        recycleViewGD.setLayoutManager(new LinearLayoutManager(this));
        recycleViewGD.setAdapter(new OssTextAdapter(mOrders));
        // A pull to refresh runs the same loader as onResume.
        mSwipeRefresh.setOnRefreshListener(this::loadData);
    }

    /** Shown (again, after a screen it opened such as a device delete), it reloads. */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /** Loads the home's data under the loading dialog (in place of the pull's circle). */
    private void loadData() {
        // The pull's spinner is stopped at once, and Mydialog shows the progress instead.
        mSwipeRefresh.setRefreshing(false);
        Mydialog.Show(this);
        // getJSONObject throws when "obj" is missing. showData declares Exception because its own
        // get calls can throw too.
        OssUtils.ossPost(this, OssUrls.postOssJKOverview(), new HashMap<>(), answer -> showData(answer.getJSONObject("obj")));
    }

    private void showData(JSONObject obj) throws Exception {
        // optInt gives 0 when "warnNum" is missing, and 0 hides the new-message dot further down.
        int warnNum = obj.optInt("warnNum");
        mTvWarnNum.setText(String.valueOf(warnNum));
        // "plant" must be an object, because getJSONObject throws otherwise. The values inside it
        // are read with opt calls and show as "" when missing.
        JSONObject plant = obj.getJSONObject("plant");
        mTvPlantNum.setText(plant.optString("total"));
        // The unit is appended to the raw text. For example, "12.5" becomes the oss_today text
        // followed by ": 12.5kWh".
        mTvTodayEle.setText(label(R.string.oss_today, plant.optString("todayEnergy") + "kWh"));
        mTvTotalEle.setText(label(R.string.oss_total_energy, plant.optString("totalEnergy") + "kWh"));
        mTvMonthMoney.setText(label(R.string.oss_month_money, plant.optString("monthMoney")));
        mTvTotleMoney.setText(label(R.string.oss_total_money, plant.optString("totalMoney")));
        mTvAllPower.setText(label(R.string.oss_power, plant.optString("power") + "W"));
        mTvPlantOnNum.setText(label(R.string.oss_online, plant.optString("online")));
        mTvPlantErrorNum.setText(label(R.string.oss_fault, plant.optString("error")));
        mTvPlantOffNum.setText(label(R.string.oss_offline, plant.optString("offline")));
        // "device" is required in the same way as "plant".
        JSONObject device = obj.getJSONObject("device");
        mTvDeviceNum.setText(device.optString("total"));
        mTvDeviceOnlineNum.setText(device.optString("online"));
        mTvDeviceErrorNum.setText(device.optString("error"));
        mTvUserNum.setText(obj.optString("userNum"));
        mTvOrderNum.setText(obj.optString("orderNum"));
        JSONObject newEvent = obj.optJSONObject("newEvent");
        // optJSONObject returns null both when "newEvent" is missing and when it is not an object,
        // and both cases hide the note.
        if (newEvent == null) {
            // It is cleared so that tapping the note after the event is gone opens nothing.
            mNewEventJson = null;
            MyUtils.hideAllView(View.GONE, llNoteContainer);
        } else {
            mNewEventJson = newEvent.toString();
            MyUtils.showAllView(llNoteContainer);
            tvNewContent.setText(newEvent.optString("deviceAlias") + " " + newEvent.optString("description"));
            tvNewNote.setText(newEvent.optString("occurTime"));
        }
        // the dot tells of events waiting
        ivNewsPoint.setVisibility(warnNum > 0 ? View.VISIBLE : View.INVISIBLE);
        mOrders.clear();
        // "orders" is required, and each order's row text comes from the same orderText as the
        // order list screen.
        JSONArray orders = obj.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            mOrders.add(OssJKListActivity.orderText(this, orders.getJSONObject(i)));
        }
        recycleViewGD.getAdapter().notifyDataSetChanged();
    }

    /**
     * For example, label(R.string.oss_online, "3") gives the oss_online text followed by ": 3".
     */
    private String label(int labelRes, String value) {
        return getString(labelRes) + ": " + value;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                jumpTo(OssSetMaxPwdActivity.class, false);
                break;
            case R.id.vWarn:
                OssJKListActivity.jumpAct(this, OssJKListActivity.TYPE_EVENT);
                break;
            case R.id.llNewMsg:
                // This guards a tap made while no newest event is loaded.
                if (mNewEventJson != null) {
                    OssJKListActivity.openEvent(this, mNewEventJson);
                }
                break;
            case R.id.vPlantTitle:
                OssPlantManagerActivity.jumpAct(this, "");
                break;
            case R.id.llPlantOnNum:
                OssPlantManagerActivity.jumpAct(this, "online");
                break;
            case R.id.llPlantErrorNum:
                OssPlantManagerActivity.jumpAct(this, "error");
                break;
            case R.id.llPlantOffNum:
                OssPlantManagerActivity.jumpAct(this, "offline");
                break;
            case R.id.vDeviceTitle:
                // Passes no search request, only a status; the search screen calls the same method
                // with its own request.
                OssJKDeviceList3Activity.jumpAct(this, null, "");
                break;
            case R.id.vDeviceOnline:
                OssJKDeviceList3Activity.jumpAct(this, null, "online");
                break;
            case R.id.vDeviceError:
                // The device fault status key is "err", while the plant list uses "error".
                OssJKDeviceList3Activity.jumpAct(this, null, "err");
                break;
            case R.id.vUserTitle:
                jumpTo(OssUserManagerActivity.class, false);
                break;
            case R.id.vOrderTitle:
                OssJKListActivity.jumpAct(this, OssJKListActivity.TYPE_ORDER);
                break;
            case R.id.ivSearch:
                jumpTo(OssJKDeviceSearchActivity.class, false);
                break;
            default:
                break;
        }
    }
}
