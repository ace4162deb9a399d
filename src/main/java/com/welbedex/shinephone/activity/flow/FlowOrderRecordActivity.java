/*
 * Shows the user's transaction records in a list and opens a detail screen when a record is
 * tapped. onCreate binds views, then sets up the header, then the adapter over an empty list, then
 * the item listener. That order matters because initListener needs the adapter that
 * initRecyclerView creates. Each onResume posts a request for records and replaces the adapter's
 * data with the parsed result. A tapped record reaches the detail screen through a sticky EventBus
 * post, which the next screen can still receive after it starts.
 */
package com.welbedex.shinephone.activity.flow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.flow.FlowOrderRecordAdapter;
import com.welbedex.shinephone.bean.flow.FlowOrderRecordBean;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtilsV2;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class FlowOrderRecordActivity extends DemoBase {

    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Starting list for the adapter; after a successful refresh the adapter holds the list passed
     * to setNewData, so current rows must be read through mAdapter.getData().
     */
    private List<FlowOrderRecordBean> mList;
    private FlowOrderRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_order_record);
        ButterKnife.bind(this);
        initHeaderView();
        initRecyclerView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, not only on first creation.
        refresh();
    }

    private void initHeaderView() {
        setHeaderImage(headerView, R.drawable.ov_back, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle(headerView, "交易记录");
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data rather than mList, because refresh swaps in a new
                // list.
                FlowOrderRecordBean bean = mAdapter.getData().get(position);
                // A sticky post stays in EventBus after posting, so the detail activity started on
                // the next line can receive the bean once it registers.
                EventBus.getDefault().postSticky(bean);
                jumpTo(FlowOrderDeticalActivity.class, false);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new FlowOrderRecordAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void refresh() {
        Mydialog.Show(this);
        PostUtil.post(OssUrls.postPayOederRecord(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> map) {
                // A missing user bean sends an empty username instead of throwing.
                map.put("username", Cons.userBean == null ? "" : Cons.userBean.getAccountName());
                map.put("serverId", "" + MyUtilsV2.getUrlIdByUrl(Cons.getAccount_url()));
                map.put("kind", String.valueOf(2));
            }

            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only result 1 is handled; any other value leaves the current rows unchanged.
                    if (jsonObject.getInt("result") == 1) {
                        JSONArray array = jsonObject.getJSONArray("obj");
                        if (array != null) {
                            Gson gson = new Gson();
                            List<FlowOrderRecordBean> newList = new ArrayList<>();
                            // Each element is turned back into a string and parsed with Gson; null
                            // results are skipped, so the list can be shorter than the array.
                            for (int i = 0, len = array.length(); i < len; i++) {
                                FlowOrderRecordBean bean = gson.fromJson(array.get(i).toString(), FlowOrderRecordBean.class);
                                if (bean != null) {
                                    newList.add(bean);
                                }
                            }
                            // Replaces instead of appending, so repeated onResume calls do not
                            // duplicate rows, and an empty array clears the list.
                            mAdapter.setNewData(newList);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a missing key ends up here, and the list keeps its
                    // previous rows.
                    e.printStackTrace();
                    Mydialog.Dismiss();
                }
            }

            @Override
            public void LoginError(String s) {

            }
        });
    }
}
