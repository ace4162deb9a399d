/*
 * Shows one device alarm, parsed from the JSON that jumpActivity passes, and routes taps on its
 * views through onViewClicked. The static helpers jumpActivity, editPlant and showPlace are
 * public, so other screens can open an alarm, the plant editor or the plant map in the same way.
 * onCreate parses the event once into mEventBean. Every action except back depends on that bean,
 * so bad JSON leaves the layout showing but no action works.
 */
package com.welbedex.shinephone.activity.overview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.GoogleMap2Activity;
import com.welbedex.shinephone.activity.PutinV2Activity;
import com.welbedex.shinephone.bean.overview.OVUserCenterDataBean;
import com.welbedex.shinephone.fragment.Fragment1V3;
import com.welbedex.shinephone.map.BaiduMap2Activity;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * An alarm of one of the owner's devices (opened with the event's JSON): the device, the error
 * and its solution, the plant and its place, and the ways to ask for help.
 */
public class OverViewEventDeticalActivity extends DemoBase {
    /**
     * Intent extra key: jumpActivity stores the event JSON under it and onCreate reads it back.
     */
    public static final String EVENT_JSON = "event_json";

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so they are null before that call.
     */
    LinearLayout mllWorkOrder;
    LinearLayout mLlCustomer;
    View mLine;
    LinearLayout mLlOnlineQ;
    AutoFitTextView mTvRight;
    TextView mTvAlias;
    ImageView mIvAddress;
    TextView mTvTitleError;
    TextView mTvDeviceType;
    TextView mTvDeviceSn;
    TextView mTvTime;
    TextView mTvPlantName;
    TextView mTvAddress;
    TextView mTvErrorContent;
    TextView mTvDel;
    AutoFitTextView mTvTitle;
    ImageView mIvLeft;
    ConstraintLayout clViewDevice;
    /**
     * Kept exactly as received so that showPlace can pass the same JSON on to the map screen.
     */
    private String mEventJson;
    /**
     * Null until onCreate parses the JSON, and it stays null if parsing throws. onViewClicked
     * checks for this.
     */
    private OVUserCenterDataBean.EventMessBeanListBean mEventBean;

    /** eventJson is the JSON of one EventMessBeanListBean. */
    public static void jumpActivity(Activity act, String eventJson) {
        Intent intent = new Intent(act, OverViewEventDeticalActivity.class);
        intent.putExtra(EVENT_JSON, eventJson);
        act.startActivity(intent);
    }

    /** Opens the plant in the plant editor (a demo login only gets a toast). */
    public static void editPlant(Activity act, String pId) {
        if (Cons.isflag) {
            T.toast(R.string.all_experience);
        } else {
            Intent intent = new Intent(act, AddPlantV2Activity.class);
            intent.putExtra("pId", pId);
            intent.putExtra("addOrEdit", 2);
            // Reads Cons.userBean directly, so this branch expects a user bean to be set.
            intent.putExtra("accountName", Cons.userBean.getAccountName());
            intent.putExtra("password", Cons.userBean.getPassword());
            act.startActivity(intent);
        }
    }

    /**
     * Shows the plant (json with plant_lat and plant_lng) on the map of the app's language; without
     * its place, offers to edit the plant.
     */
    public static void showPlace(FragmentActivity act, String lat, String lng, String json) {
        // Null or empty in either coordinate means no known place. The dialog's positive button
        // edits the plant whose id is in Cons.plant, not a plant read from json.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            new CircleDialog.Builder()
                    .setTitle(act.getString(R.string.温馨提示))
                    .setText(act.getString(R.string.m554您尚未填写位置信息))
                    .setNegative(act.getString(R.string.all_no), null)
                    .setPositive(act.getString(R.string.m522编辑电站), v -> editPlant(act, Cons.plant))
                    .show(act.getSupportFragmentManager());
        } else if (MyUtils.getLanguage(act) == 0) {
            // Language 0 opens the Baidu map screen and any other language opens the Google one.
            // Both get the whole json.
            BaiduMap2Activity.jumpActivity(act, json);
        } else {
            GoogleMap2Activity.jumpActivity(act, json);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_view_event_detical);
        ButterKnife.bind(this);
        mEventJson = getIntent().getStringExtra(EVENT_JSON);
        mIvLeft.setImageResource(R.drawable.ov_back);
        mTvTitle.setText(R.string.m309故障详情);
        // The map icon stays hidden unless the language is 0 or Google services are available,
        // which matches the two map screens that showPlace chooses between.
        if (getLanguage() == 0 || MyUtils.isGoogleAvailability(this)) {
            MyUtils.showAllView(mIvAddress);
        }
        // The right-hand header text keeps its space while hidden (INVISIBLE). The work-order
        // entry and its divider take no space (GONE).
        MyUtils.hideAllView(View.INVISIBLE, mTvRight);
        MyUtils.hideAllView(View.GONE, mllWorkOrder, mLine);
        mTvRight.setText(R.string.userdata_title_common);
        try {
            mEventBean = new Gson().fromJson(mEventJson, OVUserCenterDataBean.EventMessBeanListBean.class);
            // For event code 101 with description "X", error reads "(<error label>:101) X". This
            // line heads the screen and also begins the error content.
            String error = String.format("(%s:%s) %s", getString(R.string.错误), mEventBean.getEventCode(), mEventBean.getDescription());
            mTvAlias.setText(mEventBean.getDeviceAlias());
            mTvTitleError.setText(error);
            mTvDeviceType.setText(mEventBean.getDeviceType());
            mTvDeviceSn.setText(mEventBean.getDeviceSerialNum());
            mTvTime.setText(mEventBean.getOccurTime());
            mTvPlantName.setText(mEventBean.getPlantName());
            // The event text is appended after " --- " only when it is not empty, so an empty
            // event shows the bare error line.
            mTvErrorContent.setText(TextUtils.isEmpty(mEventBean.getEvent()) ? error : error + " --- " + mEventBean.getEvent());
            mTvDel.setText(mEventBean.getSolution());
            // Country, city and address are joined with no separator. If the result is empty, the
            // address view keeps its layout text.
            String address = mEventBean.getCountry() + mEventBean.getCity() + mEventBean.getPlantAddress();
            if (!TextUtils.isEmpty(address)) {
                mTvAddress.setText(address);
            }
        } catch (Exception e) {
            // Any failure is only logged. mEventBean may then be null, and the views may be only
            // partly filled.
            e.printStackTrace();
        }
    }

    void onViewClicked(View view) {
        // Back always works. Every other view needs the parsed bean, so without it the tap is
        // ignored.
        if (mEventBean == null && view.getId() != R.id.ivLeft) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivAddress:
                showPlace(this, mEventBean.getPlant_lat(), mEventBean.getPlant_lng(), mEventJson);
                break;
            case R.id.llCustomer:
                // When Cons.addQuestion is false, this tap does nothing.
                if (Cons.addQuestion) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.reminder)
                            .setMessage(R.string.userdata_dialog_title)
                            .setNegativeButton(R.string.all_no, null)
                            .setPositiveButton(R.string.all_ok, (d, which) -> jumpTo(PutinV2Activity.class, false))
                            .show();
                }
                break;
            case R.id.llOnlineQ:
                jumpTo(OnlineCustomerActivity.class, false);
                break;
            case R.id.clViewDevice:
                // detailScreen returns the activity class to open for this device type. When it
                // returns null, no screen opens and the tap does nothing.
                Class<?> detail = Fragment1V3.detailScreen(mEventBean.getDeviceType());
                if (detail != null) {
                    startActivity(new Intent(this, detail).putExtra("deviceSn", mEventBean.getDeviceSerialNum()));
                }
                break;
            default:
                break;
        }
    }
}
