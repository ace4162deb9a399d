/*
 * Lists the user's questions. An adapter with an empty list is attached first. A POST then sends
 * the user id and account name. Each element of the answer's obj.datas array is mapped with Gson
 * to a CustomQuestionListBean, and the mapped list replaces the adapter data. A row shows the
 * title and the last time. Server errors show as toasts, and a failed parse leaves the list as it
 * was.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.CustomQuestionListBean;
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
 * The questions that the plant owner put to the service, newest first.
 */
public class MyQuestionActivity extends DemoBase {
    /**
     * Created in onCreate before the request starts, so success() always has an adapter to fill.
     */
    private BaseQuickAdapter<CustomQuestionListBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.service_my_advisory));
        // The list starts empty, and replaceData later swaps in the whole answer.
        mAdapter = new BaseQuickAdapter<CustomQuestionListBean, BaseViewHolder>(R.layout.item_service_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CustomQuestionListBean item) {
                helper.setText(R.id.tvItemTitle, item.getTitle()).setText(R.id.tvItemNote, item.getLastTime());
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        PostUtil.post(OssUrls.questionListCus(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("userId", Cons.userId);
                // userName falls back to "" when no user bean is held, so the request is still
                // sent.
                params.put("userName", Cons.userBean != null ? Cons.userBean.getAccountName() : "");
            }

            @Override
            public void success(String json) {
                try {
                    // result is not checked. An answer without obj or datas throws and goes to the
                    // catch, which leaves the list unchanged.
                    JSONArray datas = new JSONObject(json).getJSONObject("obj").getJSONArray("datas");
                    ArrayList<CustomQuestionListBean> questions = new ArrayList<>();
                    for (int i = 0; i < datas.length(); i++) {
                        // Each element is turned back into JSON text and mapped by Gson, which
                        // fills bean fields from matching keys.
                        questions.add(new Gson().fromJson(datas.getJSONObject(i).toString(), CustomQuestionListBean.class));
                    }
                    // The whole list is replaced and refreshed at once, so rows are never appended
                    // twice.
                    mAdapter.replaceData(questions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                T.make(str, mContext);
            }
        });
    }
}
