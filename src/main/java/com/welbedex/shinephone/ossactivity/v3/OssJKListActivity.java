/*
 * Shows either events or work orders, as chosen by the "type" extra, and fetches the list again in
 * every onResume so changes made in screens opened from here appear on return. Each answer clears
 * and refills two lists kept at the same indices. mRows holds the display text given to
 * OssTextAdapter, and mJsons holds each item's raw JSON, so a tapped row can find its JSON by
 * position. openEvent and orderText are static so the home screen reuses them.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.ossactivity.OssAddOrderActivity;
import com.welbedex.shinephone.ossactivity.OssOverViewEventDeticalActivity;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The installer's events (a row opens its detail) or work orders (the header's right text adds
 * one), reloaded each time the screen shows.
 */
public class OssJKListActivity extends DemoBase {
    /**
     * These are the values of the "type" extra; when the extra is missing, onCreate falls back to
     * TYPE_EVENT.
     */
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_ORDER = 1;

    private int mType;
    private final List<String> mRows = new ArrayList<>();
    private final List<String> mJsons = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public static void jumpAct(Activity act, int type) {
        act.startActivity(new Intent(act, OssJKListActivity.class).putExtra("type", type));
    }

    /**
     * Opens an event's detail; the event's plant becomes the current plant, the one that the
     * detail's plant editing opens.
     */
    public static void openEvent(Activity act, String eventJson) {
        try {
            // optString gives "" when the event has no plantId. JSON that cannot be parsed is only
            // logged, and the detail still opens.
            Cons.plant = new JSONObject(eventJson).optString("plantId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OssOverViewEventDeticalActivity.jumpActivity(act, eventJson);
    }

    /** A work order's row: its title, then its state, receivers and times. */
    static String orderText(Context context, JSONObject order) {
        String[] states = context.getResources().getStringArray(R.array.oss_order_states);
        // The status number indexes oss_order_states directly, so it must lie within the array.
        // For example, status 2 shows the third state, and a missing status reads as 0 through
        // optInt.
        return order.optString("title") + "\n" + states[order.optInt("status")] + " · " + order.optString("receiverNames")
                + " · " + order.optString("createTime") + " ~ " + order.optString("finishTime");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_list);
        mType = getIntent().getIntExtra("type", TYPE_EVENT);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(mType == TYPE_EVENT ? R.string.oss_events : R.string.oss_orders));
        if (mType == TYPE_ORDER) {
            // Only the order list gets the header action that adds an order.
            setHeaderTvTitle(header, getString(R.string.oss_add_order), v -> jumpTo(OssAddOrderActivity.class, false));
        }
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        OssTextAdapter adapter = new OssTextAdapter(mRows);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only event rows react to a tap; order rows have no action.
            if (mType == TYPE_EVENT) {
                openEvent(this, mJsons.get(position));
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OssUtils.ossPost(this, mType == TYPE_EVENT ? OssUrls.postOssEventList() : OssUrls.postOssWorkOrderList(), new HashMap<>(), answer -> {
            JSONArray list = answer.getJSONArray("obj");
            // Both lists are cleared inside the callback, so the old rows stay on screen until the
            // new answer arrives.
            mRows.clear();
            mJsons.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                // The JSON is stored as a string, which openEvent parses again to read plantId.
                mJsons.add(o.toString());
                mRows.add(mType == TYPE_EVENT
                        ? o.optString("deviceAlias") + " (" + o.optString("eventCode") + ") " + o.optString("description") + "\n" + o.optString("occurTime")
                        : orderText(this, o));
            }
            mRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }
}
