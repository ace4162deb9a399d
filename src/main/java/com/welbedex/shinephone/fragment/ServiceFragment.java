/*
 * Builds the service tab: it binds the layout, loads an advertising carousel once per view
 * creation, and on every resume fetches the newest work order and the newest customer question to
 * fill two summary rows. initResouce must run before initViews, because it creates the view lists
 * that initViews fills, and it sets the user name and server id that refreshGD sends from
 * onResume. The language code from getLanguage decides whether the flow, question, customer,
 * value-added and work order groups are shown at all. Taps on the entry rows are routed in
 * onViewClicked to activities or to two server lookups that open a screen once their request
 * succeeds.
 */
package com.welbedex.shinephone.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welbedex.shinephone.ManualActivity;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CommonQuestionActivity;
import com.welbedex.shinephone.activity.MaintenanceActivity;
import com.welbedex.shinephone.activity.MyQuestionActivity;
import com.welbedex.shinephone.activity.flow.FlowMainActivity;
import com.welbedex.shinephone.activity.order.ServerOrderMainActivity;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.bean.CustomQuestionListBean;
import com.welbedex.shinephone.bean.OssGDQuestionListBean;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.AppUtils;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Constant;
import com.welbedex.shinephone.util.GetUtil;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.video.VideoCenterActivity;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose views are injected by ButterKnife, so every bound field is usable only after
 * onCreateView has called ButterKnife.bind.
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvTitle)
    AutoFitTextView tvTitle;
    @BindView(R.id.v_flow_divider)
    View vFlowDivider;
    @BindView(R.id.v_vertical_divider)
    View vVerticalDivider;
    @BindView(R.id.v_repair_advisory_divider)
    View vRepairDivider;
    @BindView(R.id.v_customer_divider)
    View vCustomerDivider;
    @BindView(R.id.tv_flow_tittle)
    AutofitTextViewThree tvFlowTittle;
    @BindView(R.id.tv_flow_content)
    AutofitTextViewThree tvFlowContent;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.iv_flow_pic)
    ImageView ivFlowPic;
    @BindView(R.id.tv_question_tittle)
    AutofitTextViewThree tvQuestionTittle;
    @BindView(R.id.tv_question_content)
    AutofitTextViewThree tvQuestionContent;
    @BindView(R.id.tv_repair_status)
    TextView tvRepairStatus;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.iv_question_pic)
    ImageView ivQuestionPic;
    @BindView(R.id.tv_repair_item)
    TextView tvRepairItem;
    @BindView(R.id.tv_customer_tittle)
    AutofitTextViewThree tvCustomerTittle;
    @BindView(R.id.tv_customer_content)
    AutofitTextViewThree tvCustomerContent;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.iv_customer_pic)
    ImageView ivCustomerPic;
    @BindView(R.id.iv_repair)
    ImageView ivRepair;
    @BindView(R.id.tv_my_repair)
    AutofitTextViewThree tvMyRepair;
    @BindView(R.id.iv_advisory)
    ImageView ivAdvisory;
    @BindView(R.id.v_divider_quetion)
    View vDividerQuetion;
    @BindView(R.id.tv_advisory_item)
    TextView tvAdvisoryItem;
    @BindView(R.id.tv_my_advisory)
    AutofitTextViewThree tvMyAdvisory;
    @BindView(R.id.v_flow)
    View vFlow;
    @BindView(R.id.v_repair)
    View vRepair;
    @BindView(R.id.v_advisory)
    View vAdvisory;
    @BindView(R.id.v_question)
    View vQuestion;
    @BindView(R.id.v_customer)
    View vCustomer;
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @BindView(R.id.v_divider_repair)
    View vDividerRepair;
    @BindView(R.id.tv_repair_empty)
    TextView tvRepairEmpty;
    @BindView(R.id.tv_advisory_empty)
    TextView tvAdvisoryEmpty;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;

    /**
     * Binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Image URLs for the carousel; created empty in initResouce and appended to by the initBanner
     * success callback.
     */
    private List<String> bannerList;
    /**
     * Account name of the cached user; stays null when Cons.userBean was null at view creation,
     * and is then sent as serverName by refreshGD.
     */
    private String mUserName;
    //服务器代码:9
    private int mServerId = 9;

    /**
     * Views hidden together when getLanguage() is not 0; the three lists are filled in initViews.
     */
    private List<View> flowViews;
    private List<View> repairViews;
    private List<View> advisoryViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sevice, container, false);
        // Binding must come before initResouce and initViews, which read the injected fields.
        unbinder = ButterKnife.bind(this, view);
        // Runs first so the lists exist before initViews adds to them and mServerId is set before
        // any request.
        initResouce();
        initViews();
        // The banner request is sent once per view creation, not on every resume.
        initBanner();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The latest work order (any status, any title) and the latest question.
        refreshGD("", -1, 1);
        // Refreshes the question summary row each time the tab becomes visible.
        getuserdata();
    }

    public void initBanner() {
        // The locale is appended directly to the base advertising string, followed by the ODM kind
        // as a kind query parameter.
        String url = new Urlsutil().getAdvertisingList + AppUtils.getLocale() + "&kind=" + AppUtils.getOdmKind();
        GetUtil.get(url, new GetUtil.GetListener() {
            @Override
            public void success(String json) {
                // Responses of 10 characters or fewer are ignored, so an empty array such as "[]"
                // (length 2) never starts the carousel.
                if (json.length() > 10) {
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each entry's name is taken as a path under the server root, so a
                            // name "x" becomes GetUrl() + "/x".
                            String imageName = jsonObject.get("name").toString();
                            bannerList.add(new Urlsutil().GetUrl() + "/" + imageName);
                        }

                        // The background is made fully transparent only once images are available,
                        // so the laid-out background shows until then.
                        banner.setBackgroundColor(Color.parseColor("#00000000"));
                        //设置图片集合
                        banner.setImages(bannerList);
                        //设置banner动画效果
                        banner.setBannerAnimation(Transformer.DepthPage);
                        //设置轮播间隔时间
                        banner.setDelayTime(5000);
                        //设置图片加载器
                        banner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // FIT_XY stretches each image to the banner; the loading drawable
                                // shows while fetching and pic_service replaces any image that
                                // fails to load.
                                Glide.with(getActivity()).load(path).placeholder(R.drawable.loading).error(R.drawable.pic_service).into(imageView);
                            }
                        });
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    } catch (JSONException e) {
                        // A parse failure skips banner.start, so no carousel runs, though
                        // bannerList may keep the entries parsed before the failure.
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * 初始化资源
     */
    private void initResouce() {
        bannerList = new ArrayList<>();
        flowViews = new ArrayList<>();
        repairViews = new ArrayList<>();
        advisoryViews = new ArrayList<>();
        // Without a cached user, mUserName stays null for the work order query.
        if (Cons.userBean != null) {
            mUserName = Cons.userBean.getAccountName();
        }

        // mServerId becomes 1 when the account URL equals either of the two host strings and 2
        // otherwise, so its initial 9 is always replaced before refreshGD first runs.
        String url = Cons.account_url;
        if ("server.welbedex.com".equals(url) ||
                "server-api.welbedex.com".equals(url)) {
            mServerId = 1;
        } else {
            mServerId = 2;
        }
    }

    private void initViews() {
        tvTitle.setText(R.string.main_service);

        // flowViews covers the flow, common question and customer entries with their titles,
        // texts, pictures and dividers.
        flowViews.add(vFlowDivider);
        flowViews.add(vFlow);
        flowViews.add(tvFlowTittle);
        flowViews.add(tvFlowContent);
        flowViews.add(ivFlowPic);
        flowViews.add(vVerticalDivider);
        flowViews.add(vQuestion);
        flowViews.add(tvQuestionTittle);
        flowViews.add(tvQuestionContent);
        flowViews.add(llQuestion);
        flowViews.add(ivQuestionPic);
        flowViews.add(vCustomer);
        flowViews.add(vCustomerDivider);
        flowViews.add(tvCustomerTittle);
        flowViews.add(tvCustomerContent);
        flowViews.add(llCustomer);
        flowViews.add(ivCustomerPic);

        // repairViews covers the work order entry, including its status, title and empty text.
        repairViews.add(vRepair);
        repairViews.add(vDividerRepair);
        repairViews.add(ivRepair);
        repairViews.add(tvMyRepair);
        repairViews.add(tvRepairStatus);
        repairViews.add(tvRepairItem);
        repairViews.add(vRepairDivider);
        repairViews.add(tvRepairEmpty);

        // advisoryViews is filled but never hidden by language in initViews.
        advisoryViews.add(vAdvisory);
        advisoryViews.add(ivAdvisory);
        advisoryViews.add(tvMyAdvisory);
        advisoryViews.add(vDividerQuetion);
        advisoryViews.add(tvAdvisoryEmpty);
        advisoryViews.add(tvAdvisoryItem);

        // The flow, question and customer entries, the value-added service entry and my work
        // orders stay visible only when getLanguage() returns 0.
        if (getLanguage() != 0) {
            for (View view : flowViews) {
                view.setVisibility(View.GONE);
            }

            llAddService.setVisibility(View.GONE);
            for (View view : repairViews) {
                view.setVisibility(View.GONE);
            }
        }

        // For language 0 this shows tvRepairEmpty until refreshGD finds an order; for other
        // languages nothing changes and it stays hidden.
        isRepairShow(false);
        // Unlike the repair row, this runs for every language, so the advisory empty text shows
        // until getuserdata finds a question.
        isQuestionShow(false);
    }

    /**
     * Acts only for language 0; for other languages the whole repair group is already hidden, and
     * toggling here would make tvRepairEmpty or the status texts visible again.
     */
    private void isRepairShow(boolean isShow) {
        if (getLanguage() == 0){
            tvRepairStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
            tvRepairItem.setVisibility(isShow ? View.VISIBLE : View.GONE);
            tvRepairEmpty.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * No language check, because the advisory group stays visible for all languages; shows either
     * the title or the empty text, never both.
     */
    private void isQuestionShow(boolean isShow) {
        tvAdvisoryItem.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvAdvisoryEmpty.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Ids not listed in the switch fall through without action.
     */
    @OnClick({R.id.ll_video, R.id.ll_book, R.id.v_question, R.id.v_repair, R.id.v_customer, R.id.v_flow, R.id.ll_product, R.id.v_advisory, R.id.ll_add_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_flow://流量充值
                jumToFlowfee();
                break;
            case R.id.v_customer://我的订单
                // The customer entry only shows a short message instead of opening a screen.
                T.make(getString(R.string.m暂未开放), getContext());
                break;
            case R.id.v_advisory://我的提问
                jumToClass(MyQuestionActivity.class);
                break;
            case R.id.v_repair://我的工单
                jumToClass(ServerOrderMainActivity.class);
                break;
            case R.id.v_question://常见问题
                jumToClass(CommonQuestionActivity.class);
                break;
            case R.id.ll_video://视频下载
                jumToClass(VideoCenterActivity.class);
                break;
            case R.id.ll_book://书籍下载
                jumToClass(ManualActivity.class);
                break;
            case R.id.ll_add_service://增值服务
                jumToClass(MaintenanceActivity.class);
                break;
            case R.id.ll_product:
                getMoreProducts();
                break;
        }
    }

    /**
     * 跳转
     *
     * @param activity
     */
    private void jumToClass(Class activity) {
        // SINGLE_TOP reuses an instance of the target activity that is already on top of the stack
        // instead of stacking a duplicate.
        Intent intent = new Intent(getContext(), activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /***
     * 流量价格的接口
     */
    private void jumToFlowfee() {
        // A progress dialog is shown before the price request.
        Mydialog.Show(getContext());
        PostUtil.post(OssUrls.postRenewConfig(),
                new PostUtil.postListener() {
                    @Override
                    public void Params(Map<String, String> params) {
                        // The renew config request is always sent with kind 2.
                        params.put("kind", String.valueOf(2));
                    }

                    @Override
                    public void success(String responseResult) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseResult);
                            int result = jsonObject.getInt("result");

                            // Only result 1 opens FlowMainActivity; optDouble gives NaN when
                            // flowPrice is absent, and that value is then passed as the price
                            // extra.
                            if (result == 1) {
                                JSONObject obj = jsonObject.getJSONObject("obj");
                                double price = obj.optDouble("flowPrice");
                                String defaultCourier = obj.optString("defaultCourier");
                                // Kept in the static Constant.defaultCourier; optString yields an
                                // empty string when the key is absent.
                                Constant.defaultCourier = defaultCourier;

                                Intent intent = new Intent(getContext(), FlowMainActivity.class);
                                intent.putExtra("price", price);
                                startActivity(intent);
                            } else {
                                // Any other result code is passed to circlerDialog with the
                                // failure message, while a login error passes -1.
                                MyControl.circlerDialog(getActivity(), "获取流量价格失败,请重试!", result, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void LoginError(String msg) {
                        MyControl.circlerDialog(getActivity(), "获取流量价格失败,请重试!", -1, false);
                    }
                });
    }

    /**
     * Queries one page of work orders; status is sent under both "status" and "workOrderStatus",
     * and workOrderType is fixed at -1. Called from onResume as ("", -1, 1), so page "1", status
     * "-1" and an empty title.
     */
    private void refreshGD(final String title, final int status, final int page) {
        PostUtil.post(OssUrls.postServerWorkOrderPage(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("serverName", mUserName);
                params.put("serverid", String.valueOf(mServerId));
                params.put("status", String.valueOf(status));
                params.put("workOrderStatus", String.valueOf(status));
                params.put("page", String.valueOf(page));
                params.put("workOrderType", "-1");
                params.put("title", title);
            }

            public void success(String responseResult) {
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    int result = jsonObject.getInt("result");

                    // For results other than 1 nothing changes, so the row keeps whatever the
                    // previous refresh showed.
                    if (result == 1) {
                        JSONObject obj = jsonObject.getJSONObject("obj");
                        JSONObject pager = obj.getJSONObject("pager");
                        // Work orders sit under obj.pager.datas; getJSONObject and getJSONArray
                        // throw if any level is missing, which ends in the catch below.
                        JSONArray datas = pager.getJSONArray("datas");

                        List<OssGDQuestionListBean> newList = new ArrayList<OssGDQuestionListBean>();
                        for (int i = 0, len = datas.length(); i < len; i++) {
                            JSONObject object = datas.getJSONObject(i);
                            OssGDQuestionListBean ossWorkOrder = new Gson().fromJson(object.toString(),
                                    OssGDQuestionListBean.class);
                            newList.add(ossWorkOrder);
                        }
                        // Only the first entry of the returned page is shown; an empty page
                        // switches the row back to the empty text, which applies only for language
                        // 0.
                        if (newList.size() > 0) {
                            setRepairView(newList.get(0));
                            isRepairShow(true);
                        }else {
                            isRepairShow(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Login errors are ignored and leave the row unchanged.
            public void LoginError(String msg) {
            }
        });
    }

    /**
     * Maps the numeric status to a label, so status 3 gives the third label; values outside 1 to 5
     * leave the status text empty.
     */
    public void setRepairView(OssGDQuestionListBean bean) {
        //状态
        //工单状态value：1,   "待分配"， 2,"待接收" 3,服务中 4，待回访  5 完成
        int status = bean.getStatus();
        String statusText = "";
        switch (status) {
            case 1:
                statusText = "待分配";
                break;
            case 2:
                statusText = "待接收";
                break;
            case 3:
                statusText = "服务中";
                break;
            case 4:
                statusText = "待回访";
                break;

            case 5:
                statusText = "已完成";
                break;

        }
        //标题
        String title = bean.getTitle() == null || bean.getTitle().isEmpty() ? "" : bean.getTitle();
        tvRepairStatus.setText(statusText);
        tvRepairItem.setText(title);
    }

    /**
     * Only the title of the question is shown, with the same null or empty rule as setRepairView.
     */
    public void setQuestionView(CustomQuestionListBean bean) {
        //标题
        String title = bean.getTitle() == null || bean.getTitle().isEmpty() ? "" : bean.getTitle();
        tvAdvisoryItem.setText(title);
    }

    /**
     * Fetches the address of the product page with the current language as a parameter and opens
     * it in Html5Activity.
     */
    private void getMoreProducts(){
        Mydialog.Show(getActivity());
        String url = new Urlsutil().getMoreProductList + AppUtils.getLocale() + "&kind=" + AppUtils.getOdmKind();
        GetUtil.getParams(url, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("language", String.valueOf(getLanguage()));
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int result = jsonObject.optInt("result");
                    // On result 1 the obj field is taken as the page URL; otherwise the server's
                    // msg text is shown in the dialog.
                    if (result == 1){
                        String url = jsonObject.optString("obj");
                        HtmlJumpBean bean = new HtmlJumpBean();
                        bean.setTitle(getString(R.string.fragment3_product));
                        bean.setUrl(url);
                        Html5Activity.jumpAction(getActivity(), bean);
                    }else {
                        Mydialog.Show(getActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String errorMsg) { }
        });
    }

    /**
     * Loads the user's custom questions and shows the first one in the advisory row.
     */
    public void getuserdata() {
        PostUtil.post(OssUrls.questionListCus()
                , new PostUtil.postListener() {

                    public void Params(Map<String, String> params) {
                        params.put("userId", Cons.userId);
                        // Falls back to an empty user name when no user is cached, while refreshGD
                        // sends the mUserName captured at view creation.
                        params.put("userName", Cons.userBean != null ? Cons.userBean.getAccountName() : "");
                    }

                    public void success(String responseResult) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseResult);
                            int result = jsonObject.getInt("result");
                            if (result == 1) {
                                JSONObject obj = jsonObject.getJSONObject("obj");
                                // Questions sit directly under obj.datas, one level shallower than
                                // the work order pager.
                                JSONArray datas = obj.getJSONArray("datas");
                                List<CustomQuestionListBean> newlist = new ArrayList<CustomQuestionListBean>();
                                for (int i = 0, len = datas.length(); i < len; i++) {
                                    JSONObject object = datas.getJSONObject(i);
                                    CustomQuestionListBean contentBean = new Gson().fromJson(object.toString(),
                                            CustomQuestionListBean.class);
                                    newlist.add(contentBean);
                                }
                                // The first entry decides the advisory row; an empty list switches
                                // back to the empty text.
                                if (newlist.size() > 0) {
                                    setQuestionView(newlist.get(0));
                                    isQuestionShow(true);
                                } else {
                                    isQuestionShow(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void LoginError(String msg) {}
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the carousel's automatic page switching when the fragment's view is destroyed.
        banner.stopAutoPlay();
    }
}
