/*
 * Lets the user build a list of data loggers by serial number, check each one with the server, and
 * pass the selection back to the previous screen. Adding a serial first rejects a blank entry or
 * one already listed. It then posts the serial together with the account's server URL. A returned
 * logger is added pre-checked only when its renewal flag is 1; otherwise a dialog shows noteStr.
 * Rows can be deleted through a swipe menu. Tapping the header's confirm text posts
 * FlowUtil.getAllSelect(mAdapter) on EventBus and finishes the activity.
 */
package com.welbedex.shinephone.activity.flow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.flow.FlowMainAdapter;
import com.welbedex.shinephone.bean.flow.FlowMainBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.flow.FlowUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class FlowOtherAccountActivity extends DemoBase implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.etSN)
    EditText mEtSN;
    @BindView(R.id.btnAddSN)
    Button mBtnAddSN;

    private String mTitle;
    private FlowMainAdapter mAdapter;
    private List<FlowMainBean> mList;

    /**
     * Notice shown in a dialog when the server's record for a serial does not have a renewal flag
     * of 1.
     */
    String noteStr = "该采集器暂未获得续费权限,详情请咨询公司客服。";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_other_account);
        ButterKnife.bind(this);

        // initIntent must run before initHeaderView, which reads mTitle, and initRecyclerView must
        // run before initListener, which needs mAdapter.
        initIntent();
        initHeaderView();
        initRecyclerView();
        initListener();
    }

    private void addDatalogSn(final String sn) {
        Mydialog.Show(this);
        // postObj is used because the parameters include an array, not only strings.
        PostUtil.postObj(OssUrls.postDatalogSnExist(), new PostUtil.PostListenerObj() {
            @Override
            public void Params(Map<String, Object> map) {
                // Sends a one-element array, which is why only the first entry of the response is
                // read below.
                map.put("datalogOldList", new String[]{sn});
                map.put("serverUrl", Cons.getAccount_url());
            }

            @Override
            public void success(String json) {
                try {
                    // An empty response is ignored without any message.
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject jsonObject = new JSONObject(json);
                        int result = jsonObject.getInt("result");
                        if (result == 1) {
                            JSONArray array = jsonObject.getJSONArray("obj");
                            // An empty obj array adds nothing and shows no message.
                            if (array != null && array.length() > 0) {
                                Gson gson = new Gson();
                                FlowMainBean bean = gson.fromJson(array.get(0).toString(), FlowMainBean.class);
                                // A null bean or any flag other than 1 shows the notice instead of
                                // adding the row; beans that are added are marked checked.
                                if (bean != null && bean.getSimRenewFee() == 1) {
                                    bean.setCheck(true);
                                    mAdapter.addData(bean);
                                } else {
                                    MyControl.circlerDialog(FlowOtherAccountActivity.this,noteStr,-1,false);
                                }
                            }
                        } else {
                            // For any result other than 1, the server's msg text is shown as a
                            // toast.
                            toast(jsonObject.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Mydialog.Dismiss();
                }
            }

            @Override
            public void LoginError(String s) {

            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new FlowMainAdapter(R.layout.item_flow_other_account, mList);
        // mSwipeMenuCreator and mMenuItemClickListener are field initializers, so they already
        // exist by the time onCreate reaches this call.
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(this);
    }

    private void initIntent() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // A missing extra leaves mTitle null, and the header is then given that null title.
            mTitle = mIntent.getStringExtra("title");
        }
    }

    private void initHeaderView() {
        setHeaderImage(headerView, R.drawable.ov_back, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle(headerView, mTitle);
        // Only this confirm text sends the selection; leaving through the back image finishes
        // without posting anything.
        setHeaderTvTitle(headerView, getString(R.string.about_cache_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(FlowUtil.getAllSelect(mAdapter));
                finish();
            }
        });
    }

    /**
     * Required by the interface; tapping a row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick(R.id.btnAddSN)
    public void onViewClicked() {
        String sn = mEtSN.getText().toString();
        // The text is not trimmed, so a serial containing only spaces is not treated as blank and
        // is sent as typed.
        if (!TextUtils.isEmpty(sn)) {
            if (isExistSn(sn)) {
                toast(R.string.dataloggers_add_no_exist);
            } else {
                addDatalogSn(sn);
            }
        } else {
            toast(R.string.all_blank);
        }
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
            // The text size is a pixel dimension converted by px2dip, while the width stays in
            // pixels.
            float textsize = MyUtils.px2dip(mContext, getResources().getDimension(R.dimen.x12));
            int width = getResources().getDimensionPixelSize(R.dimen.x60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(Color.RED)
                    .setText(getString(R.string.MessagesActivity_delete))
                    .setTextSize((int) textsize)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            // The right menu holds only the delete item at position 0, so a tap on it removes the
            // row at the adapter position.
            if (menuPosition == 0){
                mAdapter.remove(adapterPosition);
            }
        }
    };

    /**
     * Linear scan over the adapter's current rows using exact, case-sensitive matching; for
     * example "ab12" and "AB12" count as different serials.
     */
    private boolean isExistSn(String newSn) {
        boolean isExist = false;
        List<FlowMainBean> list = mAdapter.getData();
        if (list != null) {
            for (FlowMainBean bean : list) {
                if (newSn.equals(bean.getDatalogSn())) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }
}
