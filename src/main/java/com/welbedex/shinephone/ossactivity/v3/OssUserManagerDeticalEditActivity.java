/*
 * Shows and edits one user account on a chosen server. The list-row bean passed in the intent
 * fills the form first, then a request to the edit-page endpoint overwrites the fields with the
 * server's copy, including time zone and language. mServerId, mUId, mUserName, mTimeZone, lang and
 * the two password flags are shared state: the load response and the pickers write them, and
 * saveUser reads them all to build the edit request. CircleDialog lists choose language and the
 * two yes/no options, and a popup list chooses the GMT offset. onCreate fixes the order: bind
 * views, build the string tables, read the intent, then fetch.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.SNAdapter;
import com.welbedex.shinephone.bean.ossv2.OssUserManagerBean;
import com.welbedex.shinephone.bean.ossv3.OssUserManagerDeticalEditBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OssUserManagerDeticalEditActivity extends DemoBase {
    /**
     * Intent key for the row bean; actionStart writes it and initIntent reads it back.
     */
    public static final String OSS_BEAN = "oss_bean";
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.etAlias)
    EditText mEtAlias;
    @BindView(R.id.etEmail)
    EditText mEtEmail;
    @BindView(R.id.tvTimeZ)
    TextView mTvTimeZ;
    @BindView(R.id.llTimeZ)
    LinearLayout mLlTimeZ;
    @BindView(R.id.etName)
    EditText mEtName;
    @BindView(R.id.etCompany)
    EditText mEtCompany;
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.tvResetPwd)
    TextView mTvResetPwd;
    @BindView(R.id.llResetPwd)
    LinearLayout mLlResetPwd;
    @BindView(R.id.tvSendPwd)
    TextView mTvSendPwd;
    @BindView(R.id.llSendPwd)
    LinearLayout mLlSendPwd;
    @BindView(R.id.tvUserName)
    TextView mTvUserName;
    /**
     * Stays -1 when the intent has no "serverId" extra, and is then sent as the string "-1".
     */
    private int mServerId = -1;
    /**
     * Labels for both yes/no pickers; the chosen index also decides the flag, with index 0
     * clearing it.
     */
    private String[] items;
    /**
     * Sent on save as "1" when true and "0" when false.
     */
    private boolean mIsResetPwd;
    private boolean mIsSendPweToEmail;
    /**
     * lankeys and lanValue are parallel arrays: the same index pairs a language code with its
     * display label.
     */
    private String[] lankeys;
    private String[] lanValue;
    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    /**
     * Language code sent on save; the load response sets it, and the language picker overrides it.
     */
    private String lang;
    private OssUserManagerBean.Pager.Data mBean;
    /**
     * Default offset until the server response or the time-zone picker replaces it; sent exactly
     * as stored.
     */
    private String mTimeZone = "8";
    private String mUId;
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_user_manager_detical_edit);
        // Binding must come before initIntent, which writes into the bound views.
        ButterKnife.bind(this);
        initHeaderView();
        initString();
        // initIntent must run before getUserInfo because the request carries mUId taken from the
        // bean; without a bean it is null.
        initIntent();
        getUserInfo();
    }

    private void getUserInfo() {
        PostUtil.post(OssUrls.postOssUserManageEditPage(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("serverId", String.valueOf(mServerId));
                params.put("userId", mUId);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int result = jsonObject.getInt("result");
                    if (result == 1) {
                        Gson gson = new Gson();
                        // Only the "obj" member is mapped onto the bean; "result" is checked first
                        // so error replies are not parsed.
                        OssUserManagerDeticalEditBean bean = gson.fromJson(String.valueOf(jsonObject.getJSONObject("obj")), OssUserManagerDeticalEditBean.class);
                        if (bean != null) {
                            mEtAlias.setText(bean.getAlias());
                            mEtEmail.setText(bean.getEmail());
                            // The raw offset gets a GMT prefix for display, e.g. "8" becomes
                            // "GMT8".
                            mTvTimeZ.setText(String.format("GMT%s", bean.getTimezone()));
                            mTimeZone = bean.getTimezone();
                            mEtName.setText(bean.getName());
                            mEtCompany.setText(bean.getCompany());
                            mEtPhone.setText(bean.getPhone());
                            mTvUserName.setText(bean.getUserName());
                            lang = bean.getLang();
                            // Index starts at 0, so an unknown or null lang shows lanValue[0]
                            // while lang keeps its unmatched value; e.g. "fr" matches at 2 and
                            // shows "Français".
                            int index = 0;
                            for (int i = 0; i < lankeys.length; i++) {
                                if (lankeys[i].equals(lang)) {
                                    index = i;
                                    break;
                                }
                            }
                            tvLanguage.setText(lanValue[index]);
                        }
                    } else {
                        // Any result other than 1 hands the server message and result code to the
                        // shared OSS toast/dialog helper.
                        OssUtils.showOssToastOrDialog(OssUserManagerDeticalEditActivity.this, jsonObject.getString("msg"), result, 1, true, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String mes) {

            }
        });
    }

    private void initString() {
        items = new String[]{getString(R.string.否), getString(R.string.是)};
        lanValue = new String[]{"中文", "English", "Français", "日本語", "In Italiano", "Nederland", "Türkçe", "Polish", "Greek"};
        lankeys = new String[]{"zh_cn", "en", "fr", "ja", "it", "ho", "tk", "pl", "gk"};
    }

    private void initHeaderView() {
        setHeaderImage(headerView, R.drawable.back, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.fragment1_edit));
        // The header's text button is the save action.
        setHeaderTvTitle(headerView, getString(R.string.all_ok), v -> saveUser());
    }

    public void saveUser() {
        // Email is the only required field: if it is blank after trimming, a toast is shown and no
        // request is sent.
        if (TextUtils.isEmpty(String.valueOf(mEtEmail.getText()).trim())) {
            toast(R.string.register_email_no_blank);
        } else {
            // A progress dialog is shown before the request starts.
            Mydialog.Show(this);
            PostUtil.post(OssUrls.postOssserManageEdit(), new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("serverId", String.valueOf(mServerId));
                    params.put("uid", mUId);
                    // userName is the account name from the intent bean, not anything the user
                    // edited.
                    params.put("userName", mUserName);
                    params.put("timezone", mTimeZone);
                    // Both password options travel as "1"/"0" strings built from the picker flags.
                    params.put("isResetPwd", mIsResetPwd ? "1": "0");
                    params.put("isSendPweToEmail", mIsSendPweToEmail ? "1": "0");
                    params.put("name", String.valueOf(mEtName.getText()).trim());
                    params.put("email", String.valueOf(mEtEmail.getText()).trim());
                    params.put("company", String.valueOf(mEtCompany.getText()).trim());
                    params.put("phone", String.valueOf(mEtPhone.getText()).trim());
                    params.put("alias", String.valueOf(mEtAlias.getText()).trim());
                    params.put("lang", lang);
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int result = jsonObject.getInt("result");
                        // The message and result code are always passed to the shared dialog
                        // helper, whether or not the save succeeded.
                        MyControl.circlerDialog(OssUserManagerDeticalEditActivity.this, jsonObject.getString("msg"), result, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginError(String mes) {

                }
            });
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mServerId = intent.getIntExtra("serverId", -1);
            // The bean's fields prefill the form at once, before the network reply arrives.
            mBean = intent.getParcelableExtra(OSS_BEAN);
            if (mBean != null) {
                mUserName = mBean.getAccountName();
                mUId = mBean.getuId();
                mEtAlias.setText(mBean.getAlias());
                mEtCompany.setText(mBean.getCompany());
                mEtEmail.setText(mBean.getEmail());
                mEtName.setText(mBean.getActiveName());
                mEtPhone.setText(mBean.getPhoneNum());
                mTvUserName.setText(mBean.getAccountName());
            }
        }
    }

    /**
     * Entry point for other screens: packs the server id and row bean under the keys initIntent
     * reads.
     */
    public static void actionStart(Activity act, int serverId, OssUserManagerBean.Pager.Data bean) {
        Intent intent = new Intent(act, OssUserManagerDeticalEditActivity.class);
        intent.putExtra("serverId", serverId);
        intent.putExtra(OSS_BEAN, bean);
        act.startActivity(intent);
    }

    @OnClick({R.id.llLanguage,R.id.llResetPwd, R.id.llSendPwd, R.id.llTimeZ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLanguage:
                showSeletedLan();
                break;
            case R.id.llResetPwd:
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m225请选择))
                        .setWidth(0.7f)
                        .setItems(items, (parent, itemView, position, id) -> {
                            mTvResetPwd.setText(items[position]);
                            // Position 0 clears the reset flag and any other position sets it; the
                            // label shown is the item at that same index.
                            if (position == 0) {
                                mIsResetPwd = false;
                            } else {
                                mIsResetPwd = true;
                            }
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.llSendPwd:
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.m225请选择))
                        .setWidth(0.7f)
                        .setItems(items, (parent, itemView, position, id) -> {
                            mTvSendPwd.setText(items[position]);
                            // Same mapping as the reset picker, but for the send-to-email flag.
                            if (position == 0) {
                                mIsSendPweToEmail = false;
                            } else {
                                mIsSendPweToEmail = true;
                            }
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show(getSupportFragmentManager());
                break;
            case R.id.llTimeZ:
                addTimezone(mLlTimeZ);
                break;
        }
    }

    /**
     * The tapped position indexes both arrays, so lang and the shown label stay in step, e.g.
     * position 1 gives "en" and "English".
     */
    private void showSeletedLan() {
        new CircleDialog.Builder()
                .setWidth(0.75f)
                .setTitle(getString(R.string.m427语言))
                .setGravity(Gravity.CENTER)
                .setItems(Arrays.asList(lanValue), (parent, view, position, id) -> {
                    lang = lankeys[position];
                    tvLanguage.setText(lanValue[position]);
                })
                .setNegative(getString(R.string.all_no), null)
                .show(getSupportFragmentManager());
    }

    /**
     * Kept as a field so both the background tap and the list tap can dismiss the current popup.
     */
    private PopupWindow popup;
    private SNAdapter spadapter;

    public void addTimezone(View v) {
        // GMT offsets from -12 to +12
        List<String> timezones = new ArrayList<>();
        // 25 entries from i - 12: position 0 gives "-12", 12 gives "0" and 20 gives "8".
        for (int i = 0; i < 25; i++) {
            timezones.add(String.valueOf(i - 12));
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_frg1v2_recyclerview, null);
        ListView lv = contentView.findViewById(R.id.listView1);
        View flCon = contentView.findViewById(R.id.frameLayout);
        // A tap on the surrounding frame closes the popup without changing the offset.
        flCon.setOnClickListener(v1 -> {
            if (popup != null) {
                popup.dismiss();
            }
        });
        // The picked offset string replaces mTimeZone and is shown with a GMT prefix, e.g.
        // "GMT-5".
        lv.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            mTimeZone = timezones.get(position);
            mTvTimeZ.setText(String.format("GMT%s", mTimeZone));
        });
        spadapter = new SNAdapter(this, timezones);
        lv.setAdapter(spadapter);
        // The last constructor argument makes the popup focusable.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setTouchable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Returning false lets every touch go on to normal handling.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;

            }
        });

        // Gives the popup a transparent background drawable.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setAnimationStyle(R.style.Popup_Anim);
        // The popup opens anchored below the time-zone row that was tapped.
        popup.showAsDropDown(v);
    }
}
