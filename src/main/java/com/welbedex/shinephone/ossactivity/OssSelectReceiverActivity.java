/*
 * Parses the engineer data that arrives as Gson JSON text in the intent and keeps the candidates
 * that pass the type and name filter. It shows their names in a RecyclerView and returns the
 * tapped bean to the caller. jumpActForResult packs the extras that onCreate reads back. Each kept
 * candidate is added to mCandidates and to a names list in the same step, so an adapter position
 * indexes both.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.ossv3.OssTextAdapter;
import com.welbedex.shinephone.bean.ossv3.OssEngineerBean;
import com.welbedex.shinephone.bean.ossv3.OssEngineerListBean;
import com.welbedex.shinephone.util.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one receiver of a work order: the companies (engineerType 2) or the engineers of the given
 * engineerType, those whose name holds the title typed; the pick goes back as "ENGINEER_BEAN".
 */
public class OssSelectReceiverActivity extends DemoBase {
    /**
     * Holds the kept beans in the same order as the displayed names; the click handler relies on
     * that index match.
     */
    private final List<OssEngineerBean> mCandidates = new ArrayList<>();

    public static void jumpActForResult(Activity act, int engineerType, OssEngineerListBean.Engineers data, String title, int requestCode) {
        Intent intent = new Intent(act, OssSelectReceiverActivity.class);
        intent.putExtra("engineerType", engineerType);
        // The data travels as JSON text and onCreate parses it back with the same class.
        intent.putExtra("data", new Gson().toJson(data));
        intent.putExtra("title", title);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_list);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.请选择接收人));
        // A missing extra gives 0, which takes the engineers branch and keeps only engineers whose
        // own type is 0.
        int engineerType = getIntent().getIntExtra("engineerType", 0);
        String title = getIntent().getStringExtra("title");
        OssEngineerListBean.Engineers data = new Gson().fromJson(getIntent().getStringExtra("data"), OssEngineerListBean.Engineers.class);
        List<String> names = new ArrayList<>();
        // Type 2 walks the companies and matches company names, with no type test. Any other type
        // walks the engineers and keeps those whose engineerType equals the requested one. For
        // example, with type 1 and title "Li", an engineer "Li Wei" of type 1 is kept, while one
        // of type 3 is dropped. contains is a case-sensitive substring test.
        for (OssEngineerBean bean : engineerType == 2 ? data.getCompanys() : data.getEngineers()) {
            String name = engineerType == 2 ? bean.getCompanyName() : bean.getName();
            if ((engineerType == 2 || bean.getEngineerType() == engineerType) && name.contains(title)) {
                mCandidates.add(bean);
                names.add(name);
            }
        }
        OssTextAdapter adapter = new OssTextAdapter(names);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position maps straight into mCandidates because beans were added only alongside
            // their names. The bean itself goes into the result extra.
            setResult(RESULT_OK, new Intent().putExtra("ENGINEER_BEAN", mCandidates.get(position)));
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
