/*
 * Lists the owner's work orders in a RecyclerView. onCreate sets up the header, an adapter that
 * shows each order's title and status text, and a click that passes the tapped order as JSON to
 * ServerOrderDeticalActivity. The list starts empty and only refresh fills it. onResume calls
 * refresh, so every return to the screen sends the page request again and replaces the whole list
 * with the parsed results.
 */
package com.welbedex.shinephone.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.OssGDQuestionListBean;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.T;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * The plant owner's work orders, newest first (the first page); a tap opens the order.
 */
public class ServerOrderMainActivity extends DemoBase {
    /**
     * Created in onCreate with an empty list. refresh swaps its data wholesale through
     * replaceData, and the click listener reads items back from it by position.
     */
    private BaseQuickAdapter<OssGDQuestionListBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.service_my_repair));
        // Read once here so that convert does not look up resources for every row. The array's
        // order must follow the status numbers, because status n shows entry n-1.
        final String[] statusTexts = getResources().getStringArray(R.array.order_status);
        mAdapter = new BaseQuickAdapter<OssGDQuestionListBean, BaseViewHolder>(R.layout.item_service_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, OssGDQuestionListBean item) {
                int status = item.getStatus();
                // Status 1 to 5 picks statusTexts[status - 1], so status 3 shows the third entry.
                // Any other value, 0 included, leaves the note empty instead of indexing outside
                // the array.
                helper.setText(R.id.tvItemTitle, item.getTitle())
                        .setText(R.id.tvItemNote, status >= 1 && status <= 5 ? statusTexts[status - 1] : "");
            }
        };
        // The tapped item goes to the detail screen as a Gson JSON string, not as an object.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ServerOrderDeticalActivity.jumpActivity(this, new Gson().toJson(mAdapter.getItem(position))));
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    /** Shown again after an order, the list has the order's changes (e.g. its appraisal). */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /** Asks for the first page of the orders, of any status, type and title. */
    private void refresh() {
        PostUtil.post(OssUrls.postServerWorkOrderPage(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                String url = Cons.account_url;
                // Only an account URL exactly equal to one of the two listed host names gives
                // serverid "1". Any other value, null included, gives "2".
                boolean server1 = "server.welbedex.com".equals(url) || "server-api.welbedex.com".equals(url);
                // When there is no user bean, the name is sent as an empty string.
                params.put("serverName", Cons.userBean != null ? Cons.userBean.getAccountName() : "");
                params.put("serverid", server1 ? "1" : "2");
                params.put("status", "-1");
                params.put("workOrderStatus", "-1");
                params.put("page", "1");
                params.put("workOrderType", "-1");
                params.put("title", "");
            }

            @Override
            public void success(String json) {
                try {
                    // Walks obj.pager.datas. A missing level or bad JSON throws before
                    // replaceData, so the current list stays as it was.
                    JSONArray datas = new JSONObject(json).getJSONObject("obj").getJSONObject("pager").getJSONArray("datas");
                    ArrayList<OssGDQuestionListBean> orders = new ArrayList<>();
                    for (int i = 0; i < datas.length(); i++) {
                        orders.add(new Gson().fromJson(datas.getJSONObject(i).toString(), OssGDQuestionListBean.class));
                    }
                    mAdapter.replaceData(orders);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                // The message passed to LoginError is shown as a toast, and the list is left
                // unchanged.
                T.make(str, mContext);
            }
        });
    }
}
