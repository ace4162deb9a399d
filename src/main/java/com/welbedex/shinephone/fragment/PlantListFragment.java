/*
 * Fetches the account's plants once per load and keeps them in mPlants, from which showPlants
 * recomputes all that is shown: the sums over every plant, the name of the plant whose id is
 * Cons.plant, and the filtered, sorted list fed to both the card and the table adapter. A sort
 * choice, a keyword, a chosen plant or a new answer only change state and call showPlants again,
 * so none of them sends a request. showMode swaps which list is visible. openPlant stores the
 * chosen id and switches to the plant tab.
 */
package com.welbedex.shinephone.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.sqlite.SqliteUtil;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.T;
import com.welbedex.shinephone.util.Urlsutil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The plant list tab: the account's plants with their figures and their sums, as cards or as a
 * table, sorted and searched by name; a tap on a plant makes it the plant home's.
 */
public class PlantListFragment extends BaseFragment {
    /** The sort keys: name, then the figures largest first. */
    private static final String[] SORT_KEYS = {"plantName", "eToday", "eTotal", "pac"};

    View headerView;
    AppBarLayout mAppBarLayout;
    LinearLayout mDataContainer;
    ImageView ivDetail;
    ImageView ivTable;
    LinearLayout llSearch;
    RecyclerView mRvSort;
    LinearLayout llTableGroup;
    RecyclerView mRvTitle;
    RecyclerView rvTable;
    RecyclerView rvDetail;
    TextView mTvPlantName;
    TextView mTvEtotal;
    TextView nTvCurrentNum;
    TextView mTvEtoday;
    TextView mTvEtodayMoney;
    TextView mTvEtotalMoney;
    TextView mTvCurrentPac;
    TextView mTvNominalPower;
    TextView mTvMoneyUnit;
    TextView tv_profit_day;
    SwipeRefreshLayout srlPull;
    View llEmptyView;
    ImageView ivDelete;
    TextView tvSearch;
    private Unbinder unbinder;
    /**
     * Belongs to the fragment and outlives onDestroyView, so a recreated view shows the last list
     * at once, before the new answer.
     */
    private final List<JSONObject> mPlants = new ArrayList<>();
    private final PlantAdapter mDetailAdapter = new PlantAdapter(R.layout.item_plant_detail);
    /**
     * One adapter per mode, both given the same list, so switching mode needs no rebuild.
     */
    private final PlantAdapter mTableAdapter = new PlantAdapter(R.layout.item_plant_table);
    /**
     * Empty matches every plant, since every name contains the empty string.
     */
    private String mKeyword = "";
    /**
     * Index into SORT_KEYS, set from the tapped position in the sort row, so the plant_sorts array
     * must list the sorts in the SORT_KEYS order.
     */
    private int mSort;

    /** Receives the keyword typed in the search dialog. */
    interface KeywordListener {
        void onKeyword(String keyword);
    }

    /** Asks for a search keyword. */
    static void askKeyword(Context context, String current, KeywordListener listener) {
        EditText et = new EditText(context);
        et.setText(current);
        // Pre-filled with the current keyword; OK passes the trimmed text, possibly empty, which
        // clears the filter, and cancel calls nothing.
        new AlertDialog.Builder(context)
                .setTitle(R.string.search_hint)
                .setView(et)
                .setNegativeButton(R.string.all_no, null)
                .setPositiveButton(R.string.all_ok, (d, which) -> listener.onKeyword(et.getText().toString().trim()))
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plant_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        srlPull.setOnRefreshListener(this::load);
        String[] sorts = getResources().getStringArray(R.array.plant_sorts);
        TextAdapter sortAdapter = new TextAdapter(Arrays.asList(sorts));
        mRvSort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvSort.setAdapter(sortAdapter);
        // A sort change only reorders the kept plants; nothing is fetched again.
        sortAdapter.setOnItemClickListener((adapter, v, position) -> {
            mSort = position;
            showPlants();
        });
        // One header cell per sort key.
        mRvTitle.setLayoutManager(new GridLayoutManager(getContext(), SORT_KEYS.length));
        mRvTitle.setAdapter(new TextAdapter(Arrays.asList(getResources().getStringArray(R.array.plant_columns))));
        for (RecyclerView rv : new RecyclerView[]{rvDetail, rvTable}) {
            PlantAdapter adapter = rv == rvDetail ? mDetailAdapter : mTableAdapter;
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter);
            // Each listener reads from its own adapter, so the position maps into the list of the
            // mode it was tapped in.
            adapter.setOnItemClickListener((a, v, position) -> openPlant(adapter.getItem(position)));
        }
        // Cards are the default; showPlants before load draws the kept list, or the empty view,
        // while the request runs.
        showMode(true);
        showPlants();
        load();
        return view;
    }

    /** A tab shown again reloads, so that plants added or edited meanwhile show. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void load() {
        srlPull.setRefreshing(true);
        PostUtil.post(new Urlsutil().postPlantListData, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
            }

            @Override
            public void success(String json) {
                // The answer can arrive after ButterKnife has cleared the views.
                if (srlPull == null) {
                    return;
                }
                srlPull.setRefreshing(false);
                try {
                    JSONObject answer = new JSONObject(json);
                    if (answer.optInt("result") != 1) {
                        T.make(answer.optString("msg"), getActivity());
                        return;
                    }
                    // A missing obj throws and is caught, leaving mPlants as it was; otherwise the
                    // whole list is replaced, not merged.
                    JSONArray list = answer.getJSONArray("obj");
                    mPlants.clear();
                    for (int i = 0; i < list.length(); i++) {
                        mPlants.add(list.getJSONObject(i));
                    }
                    showPlants();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                if (srlPull != null) {
                    srlPull.setRefreshing(false);
                }
            }
        });
    }

    /** Shows the sums of all plants and the plants that match the keyword, in the chosen order. */
    private void showPlants() {
        double eToday = 0;
        double eTotal = 0;
        double todayMoney = 0;
        double totalMoney = 0;
        double pac = 0;
        double nominal = 0;
        String unit = "";
        String current = "";
        List<JSONObject> shown = new ArrayList<>();
        // The sums cover every plant, also those the keyword hides.
        for (JSONObject p : mPlants) {
            eToday += p.optDouble("eToday", 0);
            eTotal += p.optDouble("eTotal", 0);
            todayMoney += p.optDouble("todayMoney", 0);
            totalMoney += p.optDouble("totalMoney", 0);
            pac += p.optDouble("pac", 0);
            nominal += p.optDouble("nominalPower", 0);
            // Set on each plant in turn, so the last plant's unit labels the sums; the figures of
            // plants with other units are added as they are.
            unit = p.optString("moneyUnit");
            // No match, as when Cons.plant holds no listed id, leaves the name empty.
            if (p.optString("plantId").equals(Cons.plant)) {
                current = p.optString("plantName");
            }
            // A case-blind substring match; Locale.US keeps the case mapping independent of the
            // device language. Example: keyword "OO" matches "Roof".
            if (p.optString("plantName").toLowerCase(Locale.US).contains(mKeyword.toLowerCase(Locale.US))) {
                shown.add(p);
            }
        }
        String key = SORT_KEYS[mSort];
        // Names sort A to Z ignoring case; figures sort largest first with missing ones as 0.
        // Example: pac values 5 and 12 order as 12, then 5.
        Collections.sort(shown, (a, b) -> mSort == 0 ? a.optString(key).compareToIgnoreCase(b.optString(key))
                : Double.compare(b.optDouble(key, 0), a.optDouble(key, 0)));
        mTvPlantName.setText(current);
        nTvCurrentNum.setText(getString(R.string.plant_num, mPlants.size()));
        mTvEtoday.setText(getString(R.string.label_today, Fragment1V3.fmt(eToday)));
        mTvEtotal.setText(getString(R.string.label_total, Fragment1V3.fmt(eTotal)));
        mTvEtodayMoney.setText(Fragment1V3.fmt(todayMoney));
        mTvEtotalMoney.setText(getString(R.string.label_total_money, Fragment1V3.fmt(totalMoney), unit));
        mTvMoneyUnit.setText(unit);
        mTvCurrentPac.setText(getString(R.string.label_now_power, Fragment1V3.fmt(pac)));
        mTvNominalPower.setText(getString(R.string.label_nominal, Fragment1V3.fmt(nominal)));
        mDetailAdapter.replaceData(shown);
        mTableAdapter.replaceData(shown);
        // The empty view follows the filtered list, so a keyword with no match shows it even when
        // plants exist.
        llEmptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        tvSearch.setText(mKeyword.isEmpty() ? getString(R.string.search_hint) : mKeyword);
        ivDelete.setVisibility(mKeyword.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Cards (detail) or the table. */
    private void showMode(boolean detail) {
        rvDetail.setVisibility(detail ? View.VISIBLE : View.GONE);
        llTableGroup.setVisibility(detail ? View.GONE : View.VISIBLE);
        ivDetail.setSelected(detail);
        ivTable.setSelected(!detail);
    }

    /** Makes the plant the plant home's and opens that tab. */
    private void openPlant(JSONObject plant) {
        // Stored globally and passed to SqliteUtil.plant; showPlants then refreshes the current
        // plant's name in the header.
        Cons.plant = plant.optString("plantId");
        SqliteUtil.plant(Cons.plant);
        showPlants();
        ((RadioGroup) getActivity().findViewById(R.id.rgMainTab)).check(R.id.rbPlant);
    }

    void DetailAndTable(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                askKeyword(getActivity(), mKeyword, keyword -> {
                    mKeyword = keyword;
                    showPlants();
                });
                break;
            case R.id.ivDelete:
                mKeyword = "";
                showPlants();
                break;
            case R.id.fragment:
                showMode(true);
                break;
            case R.id.view_click:
                showMode(false);
                break;
            default:
                break;
        }
    }

    /** A plant as a card or a table row. */
    static class PlantAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        PlantAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // mContext comes from BaseQuickAdapter; missing figures show as 0.
            helper.setText(R.id.tvItemName, item.optString("plantName"))
                    .setText(R.id.tvItemToday, mContext.getString(R.string.kwh_value, Fragment1V3.fmt(item.optDouble("eToday", 0))))
                    .setText(R.id.tvItemTotal, mContext.getString(R.string.kwh_value, Fragment1V3.fmt(item.optDouble("eTotal", 0))))
                    .setText(R.id.tvItemPower, mContext.getString(R.string.watt_value, Fragment1V3.fmt(item.optDouble("pac", 0))));
        }
    }

    /** A list of one-line texts. */
    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter(List<String> data) {
            // The adapter keeps its own ArrayList copy, so a fixed-size list such as the one from
            // Arrays.asList can be passed.
            super(R.layout.item_text, new ArrayList<>(data));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvItemText, item);
        }
    }
}
