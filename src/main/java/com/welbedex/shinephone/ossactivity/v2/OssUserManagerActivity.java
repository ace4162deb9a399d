/*
 * Pages the user list through OssPagedList in the same way as the plant screen. Each request
 * carries the serverId from OssPickers, and the same id goes to the edit screen. There is no count
 * label, so the after-load callback does nothing. Every resume reloads page 1 with the current
 * search text.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.ossv2.OssUserManagerBean;
import com.welbedex.shinephone.ossactivity.v3.OssUserManagerDeticalEditActivity;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;

import java.util.HashMap;
import java.util.Map;

/**
 * The installer's users (of the first server), searched by account, name or email, as a list or a
 * table; a user opens its edit form, Add a new user. Coming back reloads them.
 */
public class OssUserManagerActivity extends DemoBase {
    ImageView mIvList;
    ImageView mIvTable;
    RecyclerView mRvMain;
    RecyclerView mRecyclerView;
    EditText mEtSearch;
    View headerView;
    LinearLayout llSearch;
    View ll_Main;
    RecyclerView mRvSort;
    RecyclerView mRvMainHeader;

    private OssPagedList mUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_user_manager);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_users));
        setHeaderTvTitle(headerView, getString(R.string.DataloggersAct_add), v -> jumpTo(OssAddUserActivity.class, false));
        // A user's cells are account, active name, email and phone; the account becomes the list
        // title and the other three are joined below it.
        mUsers = new OssPagedList(this, OssUrls.postOssUserManageList(), getResources().getStringArray(R.array.oss_user_columns),
                user -> new String[]{user.optString("accountName"), user.optString("activeName"), user.optString("email"), user.optString("phoneNum")},
                user -> OssUserManagerDeticalEditActivity.actionStart(this, OssPickers.serverId(),
                        new Gson().fromJson(user.toString(), OssUserManagerBean.Pager.Data.class)),
                () -> { },
                mRecyclerView, mRvSort, mRvMainHeader, mRvMain, ll_Main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a user added or edited elsewhere shows on return.
        load();
    }

    private void load() {
        Map<String, String> form = new HashMap<>();
        // The server id is read again on each load and sent as text.
        form.put("serverId", String.valueOf(OssPickers.serverId()));
        form.put("searchValue", mEtSearch.getText().toString().trim());
        mUsers.load(form);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                load();
                break;
            case R.id.ivList:
            case R.id.ivTable:
                // Both icons share one case; only the table icon passes true.
                mUsers.showTable(view.getId() == R.id.ivTable);
                break;
            default:
                break;
        }
    }
}
