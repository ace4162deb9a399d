/*
 * Shows the details of one device event that arrives as a JSON string in the launching Intent, and
 * offers links to a map, customer service and plant editing. onCreate binds the views, reads the
 * JSON extra and sets the title bar, adjusts which views are visible, then parses the JSON with
 * Gson into mEventBean and fills the text fields. Click handling reads the parsed bean and the raw
 * JSON, so it relies on initData having succeeded. Other screens open this one through
 * jumpActivity, which stores the JSON under EVENT_JSON.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.GoogleMap2Activity;
import com.welbedex.shinephone.activity.PutinV2Activity;
import com.welbedex.shinephone.activity.overview.OnlineCustomerActivity;
import com.welbedex.shinephone.bean.overview.OVUserCenterDataBean;
import com.welbedex.shinephone.map.BaiduMap2Activity;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.mylhyl.circledialog.CircleDialog;

public class OssOverViewEventDeticalActivity extends DemoBase {

    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.tvAlias)
    TextView mTvAlias;
    @BindView(R.id.tvTitleError)
    TextView mTvTitleError;
    @BindView(R.id.tvDeviceType)
    TextView mTvDeviceType;
    @BindView(R.id.tvDeviceSn)
    TextView mTvDeviceSn;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvPlantName)
    TextView mTvPlantName;
    @BindView(R.id.tvAddress)
    TextView mTvAddress;
    @BindView(R.id.tvErrorContent)
    TextView mTvErrorContent;
    @BindView(R.id.tvDel)
    TextView mTvDel;
    @BindView(R.id.llCustomer)
    LinearLayout mLlCustomer;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.llOnlineQ)
    LinearLayout mLlOnlineQ;
    @BindView(R.id.ivAddress)
    ImageView mIvAddress;
    /**
     * Intent extra key shared by jumpActivity, which writes it, and initIntent, which reads it.
     */
    public static String EVENT_JSON = "event_json";
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.llWorkOrder)
    LinearLayout mllWorkOrder;
    /**
     * The raw JSON is kept after parsing because both map screens are given this string itself
     * rather than the parsed bean.
     */
    private String mEventJson;
    private String eventTitle = "";
    /**
     * Set only in initData; it stays null if parsing throws or the extra is missing.
     */
    private OVUserCenterDataBean.EventMessBeanListBean mEventBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_over_view_event_detical);
        // Binding must come first because initIntent already writes to mIvLeft and mTvTitle, and
        // initData must follow initIntent because it parses mEventJson.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }


    private void initView() {
        // The address icon is shown only when getLanguage() is 0 or MyUtils.isGoogleAvailability
        // is true; otherwise it keeps its layout visibility, and that matches the two map targets
        // chosen in onViewClicked.
        if (getLanguage() == 0 || MyUtils.isGoogleAvailability(this)) {
            MyUtils.showAllView(mIvAddress);
        }
        // INVISIBLE keeps the right title slot's space, while the work-order row and its divider
        // are removed from the layout with GONE.
        MyUtils.hideAllView(View.INVISIBLE, mTvRight);
        MyUtils.hideAllView(View.GONE,mllWorkOrder,mLine);

    }

    private void initData() {
        mTvRight.setText(R.string.userdata_title_common);
        try {
            // Any exception from here on, including a null bean from a missing extra, skips every
            // later setText, so those views keep their layout text.
            mEventBean = new Gson().fromJson(mEventJson, OVUserCenterDataBean.EventMessBeanListBean.class);
            mTvAlias.setText(mEventBean.getDeviceAlias());
            // For event code 101 and description D this gives "(label:101) D", where the label is
            // the localized string resource.
            mTvTitleError.setText(String.format("(%s:%s) %s", getString(R.string.错误), mEventBean.getEventCode(), mEventBean.getDescription()));
            mTvDeviceType.setText(mEventBean.getDeviceType());
            mTvDeviceSn.setText(mEventBean.getDeviceSerialNum());
            mTvTime.setText(mEventBean.getOccurTime());
            mTvPlantName.setText(mEventBean.getPlantName());
            // A non-empty event text is appended after " --- ", so code 101, description D and
            // event E give "(label:101) D --- E".
            if (TextUtils.isEmpty(mEventBean.getEvent())) {
                mTvErrorContent.setText(String.format("(%s:%s) %s", getString(R.string.错误), mEventBean.getEventCode(), mEventBean.getDescription()));
            } else {
                mTvErrorContent.setText(String.format("(%s:%s) %s --- %s", getString(R.string.错误), mEventBean.getEventCode(), mEventBean.getDescription(), mEventBean.getEvent()));
            }
            mTvDel.setText(mEventBean.getSolution());
            // The three parts are joined with no separator. The address view is left unchanged
            // only when all three getters return empty strings.
            String address = mEventBean.getCountry() + mEventBean.getCity() + mEventBean.getPlantAddress();
            if (!TextUtils.isEmpty(address)) {
                mTvAddress.setText(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initIntent() {
        eventTitle = getString(R.string.m309故障详情);
        Intent intent = getIntent();
        mEventJson = intent.getStringExtra(EVENT_JSON);
        mIvLeft.setImageResource(R.drawable.ov_back);
        mTvTitle.setText(eventTitle);
    }

    /**
     * Callers pass the JSON of one EventMessBeanListBean, which initData parses back.
     */
    public static void jumpActivity(Activity act, String eventJson) {
        Intent intent = new Intent(act, OssOverViewEventDeticalActivity.class);
        intent.putExtra(EVENT_JSON, eventJson);
        act.startActivity(intent);
    }

    @OnClick({R.id.ivAddress, R.id.llCustomer, R.id.llOnlineQ,  R.id.tvRight, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddress:
                // An empty latitude or longitude opens a dialog that leads to plant editing
                // instead of a map. The plant id passed is Cons.plant, not a value from the event.
                if (TextUtils.isEmpty(mEventBean.getPlant_lat()) || TextUtils.isEmpty(mEventBean.getPlant_lng())) {
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.温馨提示))
                            .setText(getString(R.string.m554您尚未填写位置信息))
                            .setNegative(getString(R.string.all_no), null)
                            .setPositive(getString(R.string.m522编辑电站), v -> {
                                editPlant(Cons.plant);
                            })
                            .show(getSupportFragmentManager());
                } else if (getLanguage() == 0) {
                    BaiduMap2Activity.jumpActivity(this, mEventJson);
                } else {
                    GoogleMap2Activity.jumpActivity(this, mEventJson);
                }
                break;
            case R.id.llCustomer:
                // While Cons.addQuestion is false, a click on this row does nothing.
                if (Cons.addQuestion) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_menu_info_details)
                            .setTitle(R.string.reminder)
                            .setMessage(R.string.userdata_dialog_title)
                            .setNegativeButton(R.string.all_no, null)
                            .setPositiveButton(R.string.all_ok, (d, which) -> jumpTo(PutinV2Activity.class, false))
                            .create();
                    dialog.show();
                }
                break;
            case R.id.llOnlineQ:
                jumpTo(OnlineCustomerActivity.class, false);
                break;
            case R.id.ivLeft:
                finish();
                break;
            // tvRight is wired to this method but matches no case, so its clicks do nothing here.
            default:
                break;
        }
    }

    private void editPlant(String pId) {
        // While Cons.isflag is true, only a toast is shown and no screen opens.
        if (Cons.isflag) {
            T.toast(R.string.all_experience);
        } else {
            Intent intent = new Intent(this, AddPlantV2Activity.class);
            intent.putExtra("pId", pId);
            // The value 2 is passed to AddPlantV2Activity under "addOrEdit". The credentials come
            // from Cons.userBean, which must already be set.
            intent.putExtra("addOrEdit", 2);
            intent.putExtra("accountName", Cons.userBean.getAccountName());
            intent.putExtra("password", Cons.userBean.getPassword());
            startActivity(intent);
        }
    }

}
