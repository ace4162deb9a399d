/*
 * Lets the user choose search filters and shows how many devices of the chosen type are in each
 * status. Device type, access type, agent and search key are chosen in picker dialogs, while city
 * and the search text are typed in. The agent list is fetched on the first tap of its picker and
 * then kept in mAgents. A search posts all filters to the status-count endpoint and shows only the
 * block for the searched device type. Its request is saved in mSearch, and tapping a count row
 * passes that request and the row's status to OssJKDeviceList3Activity.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Device search: by device type, access type, agent, city and one other key; shows the status
 * counts of the chosen device type, and a count opens the devices of that status.
 */
public class OssJKDeviceSearchActivity extends DemoBase {
    AutoFitTextView mTvDeviceType;
    LinearLayout mLlDeviceType;
    AutoFitTextView mTvAccessType;
    LinearLayout mLlAccessType;
    AutoFitTextView mTvAZCode;
    LinearLayout mLlAZCode;
    EditText mEtCity;
    AutoFitTextView mTvOther;
    LinearLayout mLlOther;
    EditText mEtOther;
    TextView mTvAccessTypeTxt;
    TextView mTvTotalNum;
    LinearLayout mLlTotal;
    AutoFitTextView mTvOnlineNumInv;
    LinearLayout mLlOnlineInv;
    AutoFitTextView mTvWaitNumInv;
    LinearLayout mLlWaitInv;
    AutoFitTextView mTvErrNumInv;
    LinearLayout mLlErrInv;
    AutoFitTextView mTvOfflineNumInv;
    LinearLayout mLlOfflineInv;
    AutoFitTextView mTvOnlineNumStorage;
    LinearLayout mLlOnlineStorage;
    AutoFitTextView mTvErrNumStorage;
    LinearLayout mLlErrStorage;
    AutoFitTextView mTvOfflineNumStorage;
    LinearLayout mLlOfflineStorage;
    AutoFitTextView mTvChargeNumStorage;
    LinearLayout mLlChargeStorage;
    AutoFitTextView mTvDischargeNumStorage;
    LinearLayout mLlDisChargeStorage;
    View invLayout;
    View storageLayout;
    View mixLayout;
    View headerView;
    Button mBtnSearch;
    AutoFitTextView mTvOnlineNumMix;
    LinearLayout mLlOnlineMix;
    AutoFitTextView mTvErrNumMix;
    LinearLayout mLlErrMix;
    AutoFitTextView mTvOfflineNumMix;
    LinearLayout mLlOfflineMix;
    AutoFitTextView mTvChargeNumMix;
    LinearLayout mLlChargeMix;
    AutoFitTextView mTvDischargeNumMix;
    LinearLayout mLlDisChargeMix;

    /** 1 inverter, 2 storage, 3 mix. */
    private int mDeviceType = 1;
    /** 0 all, else the index in oss_access_types. */
    private int mAccessType;
    /**
     * An empty string means all agents. showAgents sets it to the chosen agent's code, because the
     * picker's entry 0 stands for "all".
     */
    private String mICode = "";
    /** The key of etOther: its index in oss_search_keys. */
    private int mOtherKey;
    /**
     * Stays null until the first agent request succeeds, and that is how onViewClicked decides
     * whether to fetch or just show. Each entry is {company, code}.
     */
    private List<String[]> mAgents;
    /** The request of the counts shown, handed to the device list. */
    private HashMap<String, String> mSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_jk_device_search);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_device_search));
        // Each label starts on entry 0 of its array, which matches the field defaults: mDeviceType
        // 1 is index 0 + 1, and mAccessType and mOtherKey are both 0.
        mTvDeviceType.setText(getResources().getStringArray(R.array.oss_device_types)[0]);
        mTvAccessType.setText(getResources().getStringArray(R.array.oss_access_types)[0]);
        mTvOther.setText(getResources().getStringArray(R.array.oss_search_keys)[0]);
        // Every count block stays hidden until a search answers, so no empty counts show before
        // the first result.
        MyUtils.hideAllView(View.GONE, invLayout, storageLayout, mixLayout);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llDeviceType:
                // Picker positions start at 0 and device type codes start at 1. For example,
                // picking the second entry (position 1) sets mDeviceType to 2, which is storage.
                pick(R.array.oss_device_types, mTvDeviceType, position -> mDeviceType = position + 1);
                break;
            case R.id.llAccessType:
                pick(R.array.oss_access_types, mTvAccessType, position -> mAccessType = position);
                break;
            case R.id.llOther:
                pick(R.array.oss_search_keys, mTvOther, position -> mOtherKey = position);
                break;
            case R.id.llAZCode:
                if (mAgents == null) {
                    getAgents();
                } else {
                    showAgents();
                }
                break;
            case R.id.btnSearch:
                search();
                break;
            default:
                // a count row: its tag is the status it counts
                openList("total".equals(view.getTag()) ? "" : (String) view.getTag());
                break;
        }
    }

    private interface OnPick {
        void onPick(int position);
    }

    /** A choice of the array: shown in the text view, told to onPick. */
    private void pick(int arrayRes, TextView tv, OnPick onPick) {
        String[] items = getResources().getStringArray(arrayRes);
        // Cancelling leaves both the label and the field unchanged, because only the item callback
        // writes them.
        new CircleDialog.Builder(this)
                .setTitle(getString(R.string.m225请选择))
                .setItems(items, (parent, view, position, id) -> {
                    tv.setText(items[position]);
                    onPick.onPick(position);
                })
                .setNegative(getString(R.string.all_no), null)
                .show();
    }

    private void getAgents() {
        Mydialog.Show(this);
        OssUtils.ossPost(this, OssUrls.postOssJKAgentList(), new HashMap<>(), answer -> {
            // The answer must hold an "obj" array of objects that each have company and code.
            // getString throws JSONException when a key is missing, which leaves mAgents without a
            // complete list.
            JSONArray obj = answer.getJSONArray("obj");
            mAgents = new ArrayList<>();
            for (int i = 0; i < obj.length(); i++) {
                mAgents.add(new String[]{obj.getJSONObject(i).getString("company"), obj.getJSONObject(i).getString("code")});
            }
            showAgents();
        });
    }

    private void showAgents() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.oss_all));
        for (String[] agent : mAgents) {
            // The agents sit one place lower because "all" takes position 0. For example, the
            // agent at mAgents index 2 appears at position 3.
            items.add(agent[0] + "(" + agent[1] + ")");
        }
        new CircleDialog.Builder(this)
                .setTitle(getString(R.string.m225请选择))
                .setItems(items, (parent, view, position, id) -> {
                    // Position 0 clears the agent filter; any other position is shifted back by 1
                    // to index mAgents and take its code.
                    mICode = position == 0 ? "" : mAgents.get(position - 1)[1];
                    mTvAZCode.setText(items.get(position));
                })
                .setNegative(getString(R.string.all_no), null)
                .show();
    }

    private void search() {
        HashMap<String, String> search = new HashMap<>();
        search.put("deviceType", String.valueOf(mDeviceType));
        search.put("accessType", String.valueOf(mAccessType));
        search.put("iCode", mICode);
        search.put("city", mEtCity.getText().toString().trim());
        // The search key is sent as its index in oss_search_keys, and searchValue holds its text.
        // Both are sent even when the text is empty.
        search.put("searchType", String.valueOf(mOtherKey));
        search.put("searchValue", mEtOther.getText().toString().trim());
        Mydialog.Show(this);
        OssUtils.ossPost(this, OssUrls.postOssJKDeviceStatusCount(), search, answer -> {
            // mSearch is set only in the success callback, so it always matches the counts on
            // screen, and a failed search keeps the previous request.
            mSearch = search;
            showCounts(answer.getJSONObject("obj"), mDeviceType);
        });
    }

    /** Fills the counts and shows only the block of the device type searched. */
    private void showCounts(JSONObject obj, int deviceType) {
        // The total row sits outside the three blocks and is filled on every search.
        setCount(mLlTotal, obj);
        MyUtils.hideAllView(View.GONE, invLayout, storageLayout, mixLayout);
        // Any device type other than 1 or 2 selects the mix block.
        ViewGroup block = (ViewGroup) (deviceType == 1 ? invLayout : deviceType == 2 ? storageLayout : mixLayout);
        MyUtils.showAllView(block);
        // Every direct child of the block must be a ViewGroup row tagged with its status key, with
        // a TextView as its first child. Otherwise a cast fails.
        for (int i = 0; i < block.getChildCount(); i++) {
            setCount((ViewGroup) block.getChildAt(i), obj);
        }
    }

    /** "label: count" in the row of a status (its tag; "total" is all). */
    private void setCount(ViewGroup row, JSONObject obj) {
        // The tag is also the JSON key, so obj.optString(status) reads that status's count. A
        // missing key gives "", and the row then shows the label and ": " with no number.
        String status = (String) row.getTag();
        ((TextView) row.getChildAt(0)).setText(OssJKDeviceList3Activity.label(this, "total".equals(status) ? "" : status) + ": " + obj.optString(status));
    }

    private void openList(String status) {
        // mSearch is null until a search has succeeded, so a count tapped before that opens
        // nothing.
        if (mSearch != null) {
            OssJKDeviceList3Activity.jumpAct(this, mSearch, status);
        }
    }
}
