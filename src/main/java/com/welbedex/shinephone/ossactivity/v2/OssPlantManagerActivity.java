/*
 * Shows plants through an OssPagedList built with the plant list URL, the plant columns and a cell
 * function. The status filter is kept as the server's name in mStatus. mStates holds the shown
 * labels at the same index. Every resume reloads page 1 with the current search text and status.
 * After each page the count label shows the total reported for all pages.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.ossactivity.v3.OssPlantManagerDeticalEditActivity;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The installer's plants of one status, searched by name, owner or city, as a list or a table; a
 * plant opens its edit form, Add a new plant. Coming back reloads them.
 */
public class OssPlantManagerActivity extends DemoBase {
    /** The statuses as the server names them ("" all), in the order of oss_plant_states. */
    private static final String[] STATUS_ALL = {"", "online", "error", "offline"};

    RecyclerView mRecyclerView;
    EditText mEtSearch;
    View headerView;
    View llSearch;
    ImageView mIvList;
    ImageView mIvTable;
    RecyclerView mRvMain;
    View ll_Main;
    AutoFitTextView mTvStatusType;
    AutoFitTextView mTvStatusCount;
    RecyclerView mRvSort;
    RecyclerView mRvMainHeader;

    private OssPagedList mPlants;
    /**
     * The server's status name, never null because a missing extra becomes "", the all entry.
     */
    private String mStatus;
    /**
     * Status labels; index i names STATUS_ALL[i].
     */
    private String[] mStates;

    /**
     * @param status online, error, offline or "" for all
     */
    public static void jumpAct(Activity act, String status) {
        act.startActivity(new Intent(act, OssPlantManagerActivity.class).putExtra("status", status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_plant_manager);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_plants));
        setHeaderTvTitle(headerView, getString(R.string.DataloggersAct_add), v -> jumpTo(OssAddPlantActivity.class, false));
        mStatus = getIntent().getStringExtra("status") == null ? "" : getIntent().getStringExtra("status");
        mStates = getResources().getStringArray(R.array.oss_plant_states);
        // A plant's cells are name, owner, city and status label. The label is found by the
        // status's position in STATUS_ALL; for example, "error" is index 2 and takes the third
        // label. The count callback reads total, so it counts all pages, not just the loaded ones.
        mPlants = new OssPagedList(this, OssUrls.postOssPlantManageList(), getResources().getStringArray(R.array.oss_plant_columns),
                plant -> new String[]{plant.optString("plantName"), plant.optString("userName"), plant.optString("city"),
                        mStates[Arrays.asList(STATUS_ALL).indexOf(plant.optString("status"))]},
                plant -> OssPlantManagerDeticalEditActivity.jumpAct(this, plant.optString("plantId")),
                () -> mTvStatusCount.setText(String.valueOf(mPlants.total)),
                mRecyclerView, mRvSort, mRvMainHeader, mRvMain, ll_Main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also covers the first showing after onCreate and the return from
        // the edit or add screen.
        load();
    }

    private void load() {
        // The status label is refreshed on each load.
        mTvStatusType.setText(mStates[Arrays.asList(STATUS_ALL).indexOf(mStatus)]);
        Map<String, String> form = new HashMap<>();
        // The search text is read at load time, so a resume also applies text typed without
        // tapping search.
        form.put("searchValue", mEtSearch.getText().toString().trim());
        form.put("status", mStatus);
        mPlants.load(form);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                load();
                break;
            case R.id.ivList:
            case R.id.ivTable:
                // Both icons share one case; only the table icon passes true.
                mPlants.showTable(view.getId() == R.id.ivTable);
                break;
            case R.id.llStatus:
                // The picker's position indexes STATUS_ALL directly, which relies on
                // oss_plant_states listing the same statuses in the same order.
                OssPickers.list(this, mStates, position -> {
                    mStatus = STATUS_ALL[position];
                    load();
                });
                break;
            default:
                break;
        }
    }
}
