/*
 * Shows a form for creating a user on a chosen server and posts it with PostUtil. onViewClicked
 * handles four pickers. The server list comes from Cons.mOssLoginBean, the timezone from a popup
 * list, and agent codes from a request cached in newAgentList and agents. The country comes back
 * from CountryActivity through onActivityResult. The picks are held in mServerId, mTimezone,
 * mAzCode and tvCountry until the header's OK title calls addUser. addUser checks the form in a
 * fixed order, stops at the first failure with a toast, then sends every field and shows the
 * server's reply in a dialog.
 */
package com.welbedex.shinephone.ossactivity.v2;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.adapter.SNAdapter;
import com.welbedex.shinephone.bean.v2.OssServerListBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.PostUtil;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OssAddUserActivity extends DemoBase {


    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvUrl)
    TextView mTvUrl;
    @BindView(R.id.llServer)
    LinearLayout mLlServer;
    @BindView(R.id.etUserName)
    EditText mEtUserName;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.etRePwd)
    EditText mEtRePwd;
    @BindView(R.id.tvTimeZ)
    TextView mTvTimeZ;
    @BindView(R.id.llTimeZ)
    LinearLayout mLlTimeZ;
    @BindView(R.id.etCompany)
    EditText mEtCompany;
    @BindView(R.id.etEmail)
    EditText mEtEmail;
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.tvAZCode)
    TextView mTvAZCode;
    @BindView(R.id.llAZCode)
    LinearLayout mLlAZCode;
    @BindView(R.id.tvCountry)
    TextView tvCountry;

    /**
     * Id of the server picked from the list. -1 means none was picked yet, and addUser refuses to
     * send while it stays -1.
     */
    private int mServerId = -1;
    /**
     * Timezone offset that is sent. It starts at 8 and changes only when an entry is picked in
     * addTimezone's popup.
     */
    private int mTimezone = 8;
    /**
     * Agent code taken from newAgentList. It stays null until an agent is picked, and addUser does
     * not check it.
     */
    private String mAzCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_add_user);
        ButterKnife.bind(this);

        initHeaderView();
    }


    /**
     * Sets up the header: the left image closes the screen, and the tappable title text submits
     * the form through addUser.
     */
    private void initHeaderView() {
        setHeaderImage(headerView, R.drawable.back, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTvTitle(headerView, getString(R.string.all_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUser();
            }
        });
        setHeaderTitle(headerView, getString(R.string.添加用户));

    }

    /**
     * Checks run in this order, and each failure toasts and returns: server picked, user name,
     * both passwords present, passwords equal, timezone text, phone, country. For example, an
     * empty name with mismatched passwords reports only the name. Email and company are not
     * required.
     */
    private void addUser() {
        if (mServerId == -1) {
            toast(R.string.m80获取服务器地址不成功);
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(mEtUserName.getText()))) {
            toast(R.string.Login_username_hint);
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(mEtPwd.getText())) || TextUtils.isEmpty(String.valueOf(mEtRePwd.getText()))) {
            toast(R.string.Login_password_hint);
            return;

        }

        if (!String.valueOf(mEtPwd.getText()).equals(String.valueOf(mEtRePwd.getText()))) {
            toast(R.string.register_password_no_same);
            return;
        }

        // This tests only the label's text. The value actually sent is mTimezone, which has a
        // default of 8 even before the label is filled.
        if (TextUtils.isEmpty(String.valueOf(mTvTimeZ.getText()))) {
            toast(R.string.all_blank);
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(mEtPhone.getText()))) {
            toast(R.string.m18);
            return;
        }


        // Read once here, so the request body uses the country shown at submit time. It is final
        // so the anonymous listener below can capture it.
        final String country = tvCountry.getText().toString();
        if (TextUtils.isEmpty(country)) {
            toast(R.string.countryandcity_must_country);
            return;

        }

        // The progress dialog opens before the request, and its closing is left to the code that
        // handles the request.
        Mydialog.Show(this);
        PostUtil.post(OssUrls.postOssUserManageCreatUser(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> hashMap) {
                // Fills the request body from the current field values. The server id and timezone
                // are ints, turned into strings.
                hashMap.put("serverId", String.valueOf(mServerId));
                hashMap.put("userName", String.valueOf(mEtUserName.getText()));
                hashMap.put("password", String.valueOf(mEtPwd.getText()));
                hashMap.put("passwordtwo", String.valueOf(mEtRePwd.getText()));
                hashMap.put("timezone", String.valueOf(mTimezone));
                hashMap.put("email", String.valueOf(mEtEmail.getText()));
                hashMap.put("company", String.valueOf(mEtCompany.getText()));
                hashMap.put("phone", String.valueOf(mEtPhone.getText()));
                hashMap.put("iCode", mAzCode);
                hashMap.put("country", country);
            }

            @Override
            public void success(String s) {
                // Expects JSON with an int "result" and a string "msg". Both go to
                // MyControl.circlerDialog. A missing key or malformed body is caught and only
                // printed, so no dialog appears.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int result = jsonObject.getInt("result");
                    String msg = jsonObject.getString("msg");
                    MyControl.circlerDialog(OssAddUserActivity.this, msg, result, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String s) {

            }
        });


    }

    /**
     * Shared click handler for the four picker rows; the bindings call it with the clicked view.
     */
    @OnClick({R.id.llServer, R.id.llTimeZ, R.id.llAZCode, R.id.llCountry})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.llServer:
                // The server list is only offered when a login bean exists. Otherwise the tap does
                // nothing and mServerId keeps its value.
                if (Cons.mOssLoginBean != null) {
                    final List<OssServerListBean> serverList = Cons.mOssLoginBean.getServerList();
                    final List<String> items = new ArrayList<>();
                    for (OssServerListBean bean : serverList) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // A language code of 0 picks each server's CN name and any other code
                        // picks the EN name, followed by its URL in brackets. An example label is
                        // "Name(url)".
                        if (getLanguage() == 0) {
                            stringBuilder.append(bean.getCnName());
                        } else {
                            stringBuilder.append(bean.getEnName());
                        }
                        stringBuilder.append("(").append(bean.getUrl()).append(")");
                        items.add(stringBuilder.toString());
                    }
                    new CircleDialog.Builder(this)
                            .setWidth(0.7f)
                            .setGravity(Gravity.CENTER)
                            .setTitle(getString(R.string.m选择服务器地址))
                            .setItems(items, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // items was built from serverList in the same order, so one
                                    // position indexes both lists.
                                    mServerId = serverList.get(position).getId();
                                    mTvUrl.setText(items.get(position));
                                }
                            })
                            .show();
                }
                break;
            case R.id.llTimeZ:
                addTimezone(mTvTimeZ);
                break;

            case R.id.llAZCode:
                // The first tap fetches the agent list and opens the dialog when it arrives. Later
                // taps reuse the cached lists. If the fetch fails, newAgentList stays null and the
                // next tap tries again.
                if (newAgentList == null) {
                    initAgentList();
                } else {
                    dialogAgent();
                }
                break;

            case R.id.llCountry:
                intent = new Intent(this, CountryActivity.class);
                // Request code 102 is matched in onActivityResult to pick up the chosen country.
                startActivityForResult(intent, 102);
                break;
        }
    }


    /**
     * Labels shown in the agent dialog, formatted "company(code)". This list runs parallel by
     * index to newAgentList.
     */
    List<String> agents;
    /**
     * One map per agent, with "company" and "code" keys. Its null state means not yet loaded.
     */
    List<Map<String, String>> newAgentList;

    /**
     * Posts with no parameters. Both lists are replaced only when "result" is 1, and then the
     * picker opens at once.
     */
    private void initAgentList() {
        PostUtil.post(OssUrls.postOssJKAgentList(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> hashMap) {
            }

            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int result = jsonObject.getInt("result");
                    // For any other result the lists keep their old values, so a first failed load
                    // leaves them null.
                    if (result == 1) {
                        JSONArray array = jsonObject.getJSONArray("obj");
                        newAgentList = new ArrayList<>();
                        agents = new ArrayList<>();
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject object = array.getJSONObject(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("company", object.getString("company"));
                            map.put("code", object.getString("code"));
                            newAgentList.add(map);
                            agents.add(String.format("%s(%s)", object.getString("company"), object.getString("code")));
                        }
                        dialogAgent();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void LoginError(String s) {

            }
        });
    }


    /**
     * Needs agents and newAgentList to be loaded. The only callers run after the lists are set.
     */
    private void dialogAgent() {
        new CircleDialog.Builder(this)
                .setWidth(0.7f)
                .setGravity(Gravity.CENTER)
                .setTitle(getString(R.string.m225请选择))
                .setItems(agents, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The display label and the stored code come from the same position in the
                        // two parallel lists.
                        mTvAZCode.setText(agents.get(position));
                        mAzCode = newAgentList.get(position).get("code");
                    }
                })

                .show();
    }

    private SNAdapter spadapter;
    private PopupWindow popup;

    /**
     * Builds a fresh popup under v on every call, listing whole-hour offsets, and replaces the
     * previous popup and adapter fields.
     */
    public void addTimezone(View v) {

        final List<String> list = new ArrayList<>();
        // Offsets from i - 12 over 25 steps run from "-12" to "12". For example, i = 20 gives "8".
        for (int i = 0; i < 25; i++) {
            list.add(String.valueOf(i - 12));
        }

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_frg1v2_recyclerview, null);

        ListView lv = contentView.findViewById(R.id.listView1);

        // A tap on the frame around the list closes the popup.
        View flCon = contentView.findViewById(R.id.frameLayout);
        flCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // popup refers to the window created below in this call, because the list can only
                // be tapped once that window is shown.
                popup.dismiss();
                // The entry is parsed back to an int for the request, and the label gets a prefix:
                // picking "-5" stores -5 and shows "GMT-5".
                mTimezone = Integer.parseInt(list.get(position));
                mTvTimeZ.setText(String.format("GMT%s", list.get(position)));
            }
        });
        spadapter = new SNAdapter(this, list);
        lv.setAdapter(spadapter);
        // The true argument makes the popup focusable, so it takes input while it is open.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setTouchable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Returning false consumes no touches, so they go on to the popup's views as usual.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setAnimationStyle(R.style.Popup_Anim);
        popup.showAsDropDown(v);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the country picker's request code with result code 1. Any other result
        // falls through to the superclass unchanged.
        if ((requestCode == 102) && (resultCode == 1)) {
            String country = data.getStringExtra("country");
            // If the chosen name equals this app's localized string for China, it is replaced with
            // "China" before it is stored and shown.
            if (getString(R.string.Country_china).equals(country)) {
                country = "China";
            }
            if (!TextUtils.isEmpty(country)) {
                // An empty name changes neither the shared registration map nor the label.
                Cons.regMap.setRegCountry(country);
                tvCountry.setText(country);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
