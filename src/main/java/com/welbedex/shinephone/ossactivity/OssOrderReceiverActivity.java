/*
 * Lets the user choose order receivers, either several engineers or a single company, shown in a
 * two-column grid. In engineer mode an "add" placeholder item of type 1 stays last; in company
 * mode it fills the only slot until a company is chosen. An engineer list is fetched once at
 * startup. Tapping the placeholder passes that list to OssSelectReceiverActivity, and the bean it
 * returns is merged in onActivityResult. The OK button returns the chosen beans under the
 * "ENGINEER_BEAN" extra with RESULT_OK. The radio group switching between the two modes is made
 * visible only for roles 1, 2 and 3.
 */
package com.welbedex.shinephone.ossactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.ossv3.OssOrderReceiverAdapter;
import com.welbedex.shinephone.bean.ossv3.OssEngineerBean;
import com.welbedex.shinephone.bean.ossv3.OssEngineerListBean;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.PostUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own RadioGroup listener, so onCheckedChanged switches the mode, and that mode
 * decides which list addDate edits.
 */
public class OssOrderReceiverActivity extends DemoBase implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.etTitle)
    EditText mEtTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.radioGroup0_rb1)
    RadioButton mRadioGroup0Rb1;
    @BindView(R.id.radioGroup0_rb2)
    RadioButton mRadioGroup0Rb2;
    @BindView(R.id.radioGroup0)
    RadioGroup mRadioGroup0;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnOK)
    Button mBtnOK;

    /**
     * Read from Cons.ossUserBean in initView. A value of 31 makes the engineer placeholder carry
     * engineerType 1 instead of 0.
     */
    private int mRole;
    /**
     * Starts at 0, so the engineer list is the one shown before any radio button is checked.
     */
    private int mType; //0:engineer,1:companys
    /**
     * Stays null until obtainEngineers succeeds, and jumpSelectReceiver refuses to open the
     * selection screen while it is null.
     */
    private OssEngineerListBean.Engineers mData;
    private OssOrderReceiverAdapter mAdapter;
    /**
     * Given to the adapter only at construction; later content comes from mEngineers or mCompanys.
     */
    private List<OssEngineerBean> mList;
    /**
     * Matched in onActivityResult to recognise replies from OssSelectReceiverActivity.
     */
    private final int REQUEST_CODE = 1001;

    private String note_select_engineer = "";

    /**
     * mEngineers holds the chosen engineers with the placeholder as its last entry. mCompanys
     * holds one entry, either the placeholder or the chosen company. Both lists survive mode
     * switches.
     */
    private List<OssEngineerBean> mEngineers = new ArrayList<>();
    private List<OssEngineerBean> mCompanys = new ArrayList<>();

    /**
     * The order matters. initView must set mRole before initRecyclerView's addDate reads it, and
     * initRecyclerView must create mAdapter before initListener registers listeners on it. The
     * fetch starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_order_receiver);
        ButterKnife.bind(this);

        initView();
        initRecyclerView();
        initListener();

        obtainEngineers();
    }

    /**
     * Posts to the engineer-list URL. On result 1 it parses the whole reply with Gson and keeps
     * its obj in mData; any other result shows the server's msg through OssUtils.
     */
    private void obtainEngineers() {
        Mydialog.Show(this);
        PostUtil.post(OssUrls.postOssEngineerList(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> map) {
                // The request always sends role 30, whatever mRole is.
                map.put("role", "30");
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int result = jsonObject.getInt("result");
                    if (result == 1) {
                        Gson gson = new Gson();
                        OssEngineerListBean engineerListBean = gson.fromJson(json, OssEngineerListBean.class);
                        mData = engineerListBean.getObj();
                    } else {
                        OssUtils.showOssToast(mContext, jsonObject.getString("msg"), result);
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String mag) {
            }
        });
    }

    /**
     * Seeds the grid with the placeholder by calling addDate(null) once the adapter exists.
     */
    private void initRecyclerView() {
        mList = new ArrayList<>();
        mAdapter = new OssOrderReceiverAdapter(mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        addDate(null);
    }

    /**
     * Builds a fresh placeholder on every call but keeps it only when the current mode's list is
     * empty. In engineer mode a non-null bean is inserted before the last item, so [A, +] plus B
     * gives [A, B, +]. In company mode the bean overwrites slot 0, replacing either the
     * placeholder or a previous company. With a null bean and a non-empty list, the call only
     * re-shows that list.
     */
    private void addDate(OssEngineerBean bean) {
        // type 1 marks the "add" placeholder item
        OssEngineerBean engineer = new OssEngineerBean();
        engineer.setType(1);
        if (mType == 0) {
            engineer.setName(getString(R.string.DataloggersAct_add));
            if (mEngineers.size() == 0) {
                // engineerType is handed to the selection screen: 0 or 1 for engineers depending
                // on role, and 2 for companies.
                if (mRole == 31) {
                    engineer.setEngineerType(1);
                } else {
                    engineer.setEngineerType(0);
                }
                mEngineers.add(engineer);
            }else {
                if (bean != null) {
                    // Inserting at size - 1 keeps the placeholder last, which btnOK relies on when
                    // it drops the final item.
                    mEngineers.add(mEngineers.size() - 1, bean);
                }
            }
            mAdapter.replaceData(mEngineers);
        }else if (mType == 1) {
            engineer.setCompanyName(getString(R.string.DataloggersAct_add));
            if (mCompanys.size() == 0) {
                engineer.setEngineerType(2);
                mCompanys.add(engineer);
            } else {
                if (bean != null) {
                    mCompanys.set(0, bean);
                }
            }
            mAdapter.replaceData(mCompanys);
        }
    }

    private void initListener() {
        mRadioGroup0.setOnCheckedChangeListener(this);
        // Only the flCancel child is handled. In company mode, addDate(null) runs after the
        // removal and finds mCompanys empty, so the placeholder returns to the single slot.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.flCancel:
                    if (mType == 0) {
                        mEngineers.remove(position);
                        mAdapter.remove(position);
                    }else {
                        mCompanys.remove(position);
                        mAdapter.remove(position);
                        addDate(null);
                    }
                    break;
            }
        });
        // Item taps use loadType 0, so no search text is forwarded.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpSelectReceiver(0, position);
        });
    }

    /**
     * Ignores positions outside the adapter and any item that is not a placeholder, so tapping a
     * chosen receiver does nothing. loadType 1 forwards the title field's text; the placeholder's
     * engineerType tells the selection screen what kind of receiver to list.
     */
    private void jumpSelectReceiver(int loadType, int position) {
        if (position < 0 || position > mAdapter.getItemCount() - 1) {
            return;
        }

        OssEngineerBean engineerBean = mAdapter.getItem(position);
        if (engineerBean.getType() == 1) {
            if (mData == null) {
                OssUtils.showOssDialog(this, getString(R.string.获取接收人失败), -1, true, null);
            } else {
                String title = "";
                if (loadType == 1) {
                    title = String.valueOf(mEtTitle.getText());
                }
                OssSelectReceiverActivity.jumpActForResult(this, engineerBean.getEngineerType(), mData, title, REQUEST_CODE);
            }
        }
    }

    private void initView() {
        note_select_engineer = getString(R.string.请选择接收人);
        mIvLeft.setImageResource(R.drawable.ov_back);
        mIvRight.setImageResource(R.drawable.oss_search_gray);
        mRole = Cons.ossUserBean.getRole();
        // Roles other than 1, 2 or 3 never see the mode switch and stay in engineer mode.
        if (mRole == 1 || mRole == 2 || mRole == 3) {
            MyUtils.showAllView(mRadioGroup0);
        }
        mEtTitle.setHint(R.string.all_import);
    }

    @OnClick({R.id.ivLeft, R.id.ivRight, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                // The last position is the placeholder in engineer mode and the only item in
                // company mode. Either way the search icon opens the selection screen with the
                // typed text, as long as that item is still a placeholder.
                jumpSelectReceiver(1, mAdapter.getItemCount() - 1);
                break;
            case R.id.btnOK:
                // In engineer mode a count of 1 or less means only the placeholder is present.
                // Otherwise it is dropped before returning, so [A, B, +] with size 3 returns [A,
                // B]. In company mode the single item is returned unless it is still the
                // placeholder.
                int size = mAdapter.getItemCount();
                if (mType == 0) {
                    if (size <= 1) {
                        toast(note_select_engineer);
                        return;
                    }
                    List<OssEngineerBean> engineerBeans = new ArrayList<>();
                    engineerBeans.addAll(mAdapter.getData());
                    engineerBeans.remove(size - 1);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("ENGINEER_BEAN", (ArrayList<OssEngineerBean>) engineerBeans);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    List<OssEngineerBean> engineerBeans = new ArrayList<>();
                    engineerBeans.addAll(mAdapter.getData());
                    if (engineerBeans != null && engineerBeans.size() > 0){
                        OssEngineerBean engineerBean = mAdapter.getItem(0);
                        int isAdd = engineerBean.getType();
                        if (isAdd == 1) {
                            toast(note_select_engineer);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("ENGINEER_BEAN", (ArrayList<OssEngineerBean>) engineerBeans);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Returning to engineers just re-shows mEngineers. Switching to companies calls
        // addDate(null), which creates the placeholder only on the first switch.
        switch (checkedId) {
            case R.id.radioGroup0_rb1:
                mType = 0;
                mAdapter.replaceData(mEngineers);
                break;
            case R.id.radioGroup0_rb2:
                mType = 1;
                addDate(null);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with another request code or a non-OK result are ignored, as is an OK reply
        // without data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) return;
            OssEngineerBean bean = data.getParcelableExtra("ENGINEER_BEAN");
            // In engineer mode a bean whose id matches any item already in the adapter is skipped,
            // so an engineer is listed at most once. In company mode the bean always replaces the
            // current slot.
            if (mType == 0) {
                boolean isRepeat = false;
                List<OssEngineerBean> beans = mAdapter.getData();
                for(OssEngineerBean engineer : beans) {
                    if (bean.getId() == engineer.getId()) {
                        isRepeat = true;
                        break;
                    }
                }
                if (!isRepeat) {
                    addDate(bean);
                }
            }else {
                addDate(bean);
            }
        }
    }
}
