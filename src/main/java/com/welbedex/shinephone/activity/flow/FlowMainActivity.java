/*
 * Renews dataloggers' SIM traffic. The screen holds two lists, this account's dataloggers loaded
 * from the server and other accounts' dataloggers received over EventBus. The adapter shows one
 * list at a time, and every data change in it recomputes the total. Pay sends the checked rows of
 * the shown list and the years to the order request. The reply's pay fields are handed to WeChat,
 * and the result comes back through the broadcast receiver or EventBus. Both subscriptions live
 * from onCreate to onDestroy.
 */
package com.welbedex.shinephone.activity.flow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.flow.FlowMainAdapter;
import com.welbedex.shinephone.bean.flow.FlowMainBean;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Constant;
import com.welbedex.shinephone.util.MyUtilsV2;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.flow.FlowUtil;
import com.welbedex.shinephone.util.pay.Constants;
import com.welbedex.shinephone.util.pay.wxpay.WXPayUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Renews the SIM data traffic of dataloggers: this account's dataloggers, or other accounts' ones
 * added on FlowOtherAccountActivity, the number of years, and the total (the "price" extra per
 * datalogger and year). Pay places the order and hands its pay values to WeChat; WeChat's answer
 * comes back as the "fbPayAction" broadcast, a failed or cancelled payment as WeChat's response on
 * EventBus.
 */
public class FlowMainActivity extends DemoBase {
    ImageView mIvAddDevice;
    SwipeMenuRecyclerView mRecyclerView;
    ImageView mIvRemoveYear;
    TextView mTvYear;
    ImageView mIvAddYear;
    TextView mTvPrice;
    Button mBtnPay;
    View headerView;
    View vThisAccount;
    View vOtherAccount;
    TextView tvMyAccount;
    TextView tvOtherAccount;

    /** Price of one datalogger for one year. */
    private double mPrice;
    /**
     * Never below 1: the minus button stops at 1, and the plus button has no upper bound.
     */
    private int mYears = 1;
    /**
     * Only rows with simRenewFee == 1, all checked when loaded.
     */
    private final List<FlowMainBean> mMyList = new ArrayList<>();
    /**
     * Accumulates across visits to FlowOtherAccountActivity, keyed by datalogSn; never cleared on
     * this screen.
     */
    private final List<FlowMainBean> mOtherList = new ArrayList<>();
    private FlowMainAdapter mAdapter;

    /** A payment that WeChat reports done. */
    private final BroadcastReceiver mPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            toast(R.string.flow_paid);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_main);
        ButterKnife.bind(this);
        mPrice = getIntent().getDoubleExtra("price", 0);
        setHeaderImage(headerView, R.drawable.ov_back, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.service_flow_title));
        setHeaderTvTitle(headerView, getString(R.string.flow_records), v -> jumpTo(FlowOrderRecordActivity.class, false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FlowMainAdapter(R.layout.item_flow_other_account, mMyList);
        mRecyclerView.setAdapter(mAdapter);
        // every change of the rows or of a check changes the total
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showTotal();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                showTotal();
            }
        });
        // registered until destroyed: the other accounts' dataloggers arrive while this is stopped
        EventBus.getDefault().register(this);
        // Unregistered in onDestroy together with EventBus; both must stay paired, or a second
        // onCreate would double-register.
        registerReceiver(mPayReceiver, new IntentFilter("fbPayAction"));
        showAccount(false);
        refreshMyDataloggers();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mPayReceiver);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddDevice:
                Intent intent = new Intent(this, FlowOtherAccountActivity.class);
                intent.putExtra("title", getString(R.string.flow_other_account));
                jumpTo(intent, false);
                break;
            case R.id.ivRemoveYear:
                // At 1 the count stays 1, but the total is still redrawn.
                if (mYears > 1) {
                    mYears--;
                }
                showTotal();
                break;
            case R.id.ivAddYear:
                mYears++;
                showTotal();
                break;
            case R.id.btnPay:
                pay();
                break;
            case R.id.v_this_account:
                showAccount(false);
                break;
            case R.id.v_other_account:
                showAccount(true);
                break;
        }
    }

    /**
     * The checked dataloggers that FlowOtherAccountActivity hands back; those not yet listed are
     * added to the other accounts' list, which is then shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDataloggers(List<FlowMainBean> list) {
        // mOtherList grows inside this loop, so a serial repeated within the incoming list is
        // added only once, and serials already listed are skipped. For example, receiving A, B, A
        // while A is listed adds only B.
        for (FlowMainBean bean : list) {
            boolean listed = false;
            for (FlowMainBean old : mOtherList) {
                listed |= old.getDatalogSn().equals(bean.getDatalogSn());
            }
            if (!listed) {
                mOtherList.add(bean);
            }
        }
        // Always switches to the other accounts' tab, so the returned dataloggers are visible and
        // counted in the total.
        showAccount(true);
    }

    /** WeChat's answer to a payment: a failure (-1) or a cancel (-2) is told to the payer. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResp(BaseResp resp) {
        // Any other code, such as success, gets no toast here; a finished payment is reported by
        // mPayReceiver.
        if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            toast(R.string.flow_pay_failed);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            toast(R.string.flow_pay_cancelled);
        }
    }

    /** Shows this account's dataloggers, or the other accounts' ones (which can be added to). */
    private void showAccount(boolean other) {
        tvMyAccount.setTextColor(ContextCompat.getColor(this, other ? R.color.title_3 : R.color.headerView));
        tvOtherAccount.setTextColor(ContextCompat.getColor(this, other ? R.color.headerView : R.color.title_3));
        mIvAddDevice.setVisibility(other ? View.VISIBLE : View.GONE);
        // Switching tabs swaps the list the adapter holds, so the total and pay() afterwards count
        // only the checked rows of that list.
        mAdapter.setNewData(other ? mOtherList : mMyList);
    }

    /** The total: price × years × checked dataloggers of the list shown. */
    private void showTotal() {
        mTvYear.setText(getString(R.string.flow_years, mYears));
        // For example, price 30, 2 years and 3 checked rows show 30 × 2 × 3 = 180. With no checked
        // rows, or no "price" extra, the total is 0.
        mTvPrice.setText(getString(R.string.flow_total, mPrice * mYears * FlowUtil.getAllSelect(mAdapter).size()));
    }

    /** The account's params of the renewal requests. */
    private static void putAccount(Map<String, ? super String> map) {
        map.put("username", Cons.userBean == null ? "" : Cons.userBean.getAccountName());
        map.put("serverId", "" + MyUtilsV2.getUrlIdByUrl(Cons.getAccount_url()));
        map.put("kind", String.valueOf(2));
    }

    /** This account's dataloggers that may be renewed, checked. */
    private void refreshMyDataloggers() {
        Mydialog.Show(this);
        PostUtil.post(OssUrls.postUserDatalogList(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                putAccount(params);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("result") == 1) {
                        JSONArray array = jsonObject.getJSONArray("obj");
                        // Cleared first, so a repeated load replaces rows instead of duplicating
                        // them; rows without simRenewFee == 1 are dropped.
                        mMyList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            FlowMainBean bean = new Gson().fromJson(array.get(i).toString(), FlowMainBean.class);
                            if (bean.getSimRenewFee() == 1) {
                                bean.setCheck(true);
                                mMyList.add(bean);
                            }
                        }
                        // This fires the observer's onChanged, so the total is redrawn with all
                        // loaded rows checked.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                toast(R.string.all_failed);
            }
        });
    }

    /** Places the order of the checked dataloggers and sends its pay request to WeChat. */
    private void pay() {
        // The checked rows are taken at click time, so checks changed while the request is running
        // do not alter the order. With none checked, the order is still sent with an empty serial
        // list.
        final List<FlowMainBean> checked = FlowUtil.getAllSelect(mAdapter);
        Mydialog.Show(this);
        PostUtil.postObj(OssUrls.postCreateRenewOrder(), new PostUtil.PostListenerObj() {
            @Override
            public void Params(Map<String, Object> params) {
                putAccount(params);
                String[] sns = new String[checked.size()];
                for (int i = 0; i < sns.length; i++) {
                    sns[i] = checked.get(i).getDatalogSn();
                }
                params.put("datalogSnList", sns);
                params.put("years", String.valueOf(mYears));
                params.put("courier", TextUtils.isEmpty(Constant.defaultCourier) ? "" : Constant.defaultCourier);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Any result other than 1 shows the server's msg and stops before WeChat is
                    // involved.
                    if (jsonObject.getInt("result") != 1) {
                        toast(jsonObject.optString("msg"));
                        return;
                    }
                    JSONObject obj = jsonObject.getJSONObject("obj");
                    // The reply's obj must carry appid, partnerid, prepayid, noncestr, "timestrap"
                    // and sign; a missing key throws and ends in the catch without a toast.
                    boolean sent = new WXPayUtils.WXPayBuilder().setAppId(obj.getString("appid"))
                            .setPartnerId(obj.getString("partnerid")).setPrepayId(obj.getString("prepayid"))
                            .setPackageValue("Sign=WXPay").setNonceStr(obj.getString("noncestr"))
                            .setTimeStamp(obj.getString("timestrap")).setSign(obj.getString("sign"))
                            .build().toWXPayNotSign(FlowMainActivity.this, Constants.APP_ID_WECHAT);
                    // A false return means the request was not handed to WeChat, and the payer is
                    // told so.
                    if (!sent) {
                        toast(R.string.flow_no_wechat);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                toast(R.string.all_failed);
            }
        });
    }
}
