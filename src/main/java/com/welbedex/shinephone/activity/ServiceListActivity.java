/*
 * Abstract base for the service lists. Each subclass passes a title resource and a function that
 * picks the address to request from a new Urlsutil. onCreate builds the adapter and the row click
 * handler, shows the busy dialog, and GETs that address with the language and kind. The answer's
 * obj array becomes the adapter data. The empty view is attached only after an answer parses, so
 * before that an empty list shows nothing.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.util.AppUtils;
import com.welbedex.shinephone.util.GetUtil;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A list of the service tab that the server answers for the app's language and kind: each row shows
 * an item's title and its answer (if any); a row with an address ("url") opens it through
 * Html5Activity. An empty answer shows the empty text.
 */
public abstract class ServiceListActivity extends DemoBase {
    /**
     * The header title; fixed by the subclass through the constructor.
     */
    private final int titleRes;
    /**
     * Picks the address to GET, such as a lambda that reads one Urlsutil address field. It is
     * applied once per onCreate to a new Urlsutil.
     */
    private final Function<Urlsutil, String> request;
    /**
     * Created in onCreate, before both the click handler and the request use it.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    /**
     * Android needs a no-argument constructor, so every concrete subclass must declare one that
     * calls this constructor with its own title and address.
     */
    public ServiceListActivity(int titleRes, Function<Urlsutil, String> request) {
        this.titleRes = titleRes;
        this.request = request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(titleRes));
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_service_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // optString gives "" for a missing answer, so such rows show only a title.
                helper.setText(R.id.tvItemTitle, item.optString("title")).setText(R.id.tvItemNote, item.optString("answer"));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data at the tapped position.
            JSONObject item = mAdapter.getItem(position);
            // optString gives "" for a missing url, so tapping such a row does nothing.
            if (!item.optString("url").isEmpty()) {
                Html5Activity.jumpAction(this, new HtmlJumpBean(item.optString("title"), item.optString("url")));
            }
        });
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        Mydialog.Show(this);
        GetUtil.getParams(request.apply(new Urlsutil()), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("language", String.valueOf(getLanguage()));
                params.put("kind", String.valueOf(AppUtils.getOdmKind()));
            }

            @Override
            public void success(String json) {
                try {
                    // result is not checked. When obj is missing or not an array, the catch runs,
                    // and neither the list nor the empty view changes.
                    JSONArray items = new JSONObject(json).getJSONArray("obj");
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        list.add(items.getJSONObject(i));
                    }
                    // Set before replaceData so an empty answer shows the empty layout. It is
                    // added to rvList's parent.
                    mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rvList.getParent());
                    mAdapter.replaceData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                // Transport errors appear as a toast, and the list stays empty.
                T.make(str, mContext);
            }
        });
    }
}
