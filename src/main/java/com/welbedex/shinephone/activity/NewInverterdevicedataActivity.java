/*
 * Shows a device's data. Views are bound with ButterKnife, and one RowAdapter is attached to each
 * list. The deviceSn is then posted to the device detail address, and the answer's obj.device goes
 * to show(). show() fills the header values and hides the communication row when commVersion is
 * empty. It turns the important and other arrays into rows, and shows the no-data text only when
 * both lists are empty. onClickListener opens or closes a list and flips its arrow.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device's data sheet (extra "deviceSn"): its SN, port, model, power, versions and mode, then
 * its important and its other data as name/value lists, each opened and closed by its title row.
 */
public class NewInverterdevicedataActivity extends DemoBase {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they can be used only after
     * that call.
     */
    View headerView;
    TextView mTvSn, mTvSnValue, mTvPort, mTvPortValue, mTvModel, mTvModelValue, mTvPower, mTvPwerValue, mTvVersion,
            mTvVersionValue, mTvMode, mTvModeValue, tvNodata, mTvVersionValueComm;
    RecyclerView rvImportant, rvOther;
    ImageView ivImportantData, ivOtherData;
    RelativeLayout rlOtherData, rlImportantMore;
    LinearLayout mLlComm;

    /**
     * Both adapters exist from construction, so onCreate can attach them and show() can refill
     * them.
     */
    private final RowAdapter mImportant = new RowAdapter();
    private final RowAdapter mOther = new RowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_inverterdevicedata);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.inverter_detail_title));
        // rvImportant gets mImportant and rvOther gets mOther. Both use a vertical linear layout.
        for (RecyclerView rv : new RecyclerView[]{rvImportant, rvOther}) {
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(rv == rvImportant ? mImportant : mOther);
        }
        Map<String, String> form = new HashMap<>();
        form.put("deviceSn", getIntent().getStringExtra("deviceSn"));
        // getJSONObject throws on an answer without obj or device, and in that case show() never
        // runs.
        OssUtils.ossPost(this, new Urlsutil().postDeviceDetailData, form, answer -> show(answer.getJSONObject("obj").getJSONObject("device")));
    }

    private void show(JSONObject d) {
        mTvSnValue.setText(d.optString("deviceSn"));
        mTvPortValue.setText(d.optString("port"));
        mTvModelValue.setText(d.optString("model"));
        // The raw nominalPower text goes into the watt_value string, for example "3000".
        mTvPwerValue.setText(getString(R.string.watt_value, d.optString("nominalPower")));
        mTvVersionValue.setText(d.optString("fwVersion"));
        mTvModeValue.setText(d.optString("mode"));
        mTvVersionValueComm.setText(d.optString("commVersion"));
        // optString gives "" for a missing commVersion, so the communication row is then hidden.
        mLlComm.setVisibility(TextUtils.isEmpty(d.optString("commVersion")) ? View.GONE : View.VISIBLE);
        mImportant.replaceData(rows(d.optJSONArray("important")));
        mOther.replaceData(rows(d.optJSONArray("other")));
        // This runs after both replaceData calls, so it reflects the new rows.
        tvNodata.setVisibility(mImportant.getData().isEmpty() && mOther.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null array (a missing key or a non-array value) gives an empty list, because the loop
     * checks for null on every turn.
     */
    private static List<JSONObject> rows(JSONArray array) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            rows.add(array.optJSONObject(i));
        }
        return rows;
    }

    /** Opens or closes the list under the tapped title; its mark shows whether it is open. */
    public void onClickListener(View view) {
        // Every id other than rl_important_data toggles the other list.
        boolean important = view.getId() == R.id.rl_important_data;
        RecyclerView rv = important ? rvImportant : rvOther;
        // A list that is GONE or INVISIBLE opens; a visible one closes. For example, the first tap
        // on a shown list hides it and shows the down arrow.
        boolean open = rv.getVisibility() != View.VISIBLE;
        rv.setVisibility(open ? View.VISIBLE : View.GONE);
        (important ? ivImportantData : ivOtherData).setImageResource(open ? R.drawable.order_arrow_up : R.drawable.order_arrow_down);
    }

    /** A data row: its name and its value. */
    static class RowAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        RowAdapter() {
            // Android's built-in two-line item: text1 holds the name and text2 the value.
            super(android.R.layout.simple_list_item_2, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            helper.setText(android.R.id.text1, item.optString("name")).setText(android.R.id.text2, item.optString("value"));
        }
    }
}
