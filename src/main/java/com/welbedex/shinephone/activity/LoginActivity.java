/*
 * Runs the login screen: the user types credentials or picks a saved account from a filtered
 * dropdown, then logs in by password, by QQ or WeChat authorization, or as the demo user. The full
 * account history sits in newListAll, and the dropdown shows a filtered copy in mList through
 * mAdapter; refreshUser loads that history, and the text watcher and focus listeners re-filter or
 * clear it. Password logins go through MyUtils.ossLogin. Social logins first fetch a server
 * address, then log in on that server or send the user to binding. Tool, scanner and registration
 * entries start other activities, and onActivityResult routes what they return.
 */
package com.welbedex.shinephone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.ShineApplication;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.activity.v2.QXBindActivity;
import com.welbedex.shinephone.adapter.v2.LoginHistoryAdapter;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.bean.v2.LoginHistoryBean;
import com.welbedex.shinephone.listener.OnViewEnableListener;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.sqlite.SqliteUtil;
import com.welbedex.shinephone.util.AppUtils;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Constant;
import com.welbedex.shinephone.util.GetUtil;
import com.welbedex.shinephone.util.MyUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PinYinUtil;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.SharedPreferencesUnit;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.util.max.MaxUtil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Also listens for keyboard editor actions on the password field, so the keyboard's next action
 * submits the login.
 */
public class LoginActivity extends DemoBase implements TextView.OnEditorActionListener {

    @BindView(R.id.etUserName)
    EditText mEtUserName;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.tvGuest)
    AutoFitTextView mTvGuest;
    @BindView(R.id.tvRegister)
    AutoFitTextView mTvRegister;
    @BindView(R.id.tvResetPwd)
    AutoFitTextView mTvResetPwd;
    @BindView(R.id.tvDemo)
    AutoFitTextView mTvDemo;
    @BindView(R.id.flCancel)
    FrameLayout mFlCancel;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    @BindView(R.id.llWifiConfig)
    LinearLayout mLlWifiConfig;
    @BindView(R.id.llDebug)
    LinearLayout mLlDebug;
    @BindView(R.id.llPhoneRegister)
    LinearLayout mLlPhoneRegister;
    @BindView(R.id.ll_toolbox)
    LinearLayout llToolbox;
    @BindView(R.id.rl_toolbox)
    RelativeLayout rlToolbx;
    @BindView(R.id.tv_box)
    AutofitTextViewThree tvBox;
    @BindView(R.id.ll_wififonfig)
    LinearLayout llWififonfig;
    @BindView(R.id.tv_configure_wifi)
    AutofitTextViewThree tvConfigureWifi;
    @BindView(R.id.ll_debug)
    LinearLayout llDebug;
    @BindView(R.id.tv_local_wifi)
    AutofitTextViewThree tvLocalWifi;
    @BindView(R.id.ll_phoneregister2)
    LinearLayout llPhoneregister2;
    @BindView(R.id.llTool)
    LinearLayout mLlTool;
    @BindView(R.id.llDemo)
    LinearLayout mLlDemo;
    @BindView(R.id.llLogin)
    LinearLayout mLlLogin;
    @BindView(R.id.llLoginEn)
    LinearLayout mLlLoginEn;
    @BindView(R.id.flEye)
    FrameLayout mFlEye;
    @BindView(R.id.flHideEye)
    FrameLayout mFlHideEye;
    @BindView(R.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R.id.ivUserName)
    ImageView mIvUserName;
    @BindView(R.id.ivPwd)
    ImageView mIvPwd;
    @BindView(R.id.flDown)
    FrameLayout mFlDown;
    @BindView(R.id.clAll)
    ConstraintLayout mRlAll;
    @BindView(R.id.lineUserGray)
    View mLineUserGray;
    @BindView(R.id.lineUser)
    View mLineUser;
    @BindView(R.id.linePwdGray)
    View mLinePwdGray;
    @BindView(R.id.linePwd)
    View mLinePwd;
    @BindView(R.id.recyclerViewHis)
    RecyclerView mRecyclerViewHis;
    @BindView(R.id.rlLogin)
    RelativeLayout mRlLogin;
    @BindView(R.id.llQQLogin)
    LinearLayout mLlQQLogin;
    @BindView(R.id.llWXLogin)
    LinearLayout mLlWXLogin;
    @BindView(R.id.rlToolCN)
    RelativeLayout mRlToolCN;
    @BindView(R.id.rlToolEN)
    RelativeLayout mRlToolEN;
    @BindView(R.id.ivDown)
    ImageView mIvDown;
    /**
     * Items of the local-tool dialog; their order must match the position switch in the llTool
     * click handler (0 is WiFi setup, 1 is the debug tool).
     */
    private String[] moreStrs;
    /**
     * Adapter behind the history dropdown; its item clicks fill both input fields.
     */
    private LoginHistoryAdapter mAdapter;
    /**
     * Rows the dropdown currently shows; an empty list means the dropdown looks closed.
     */
    private List<LoginHistoryBean> mList;
    /**
     * Full login history and the source every filter pass reads; refreshUser refills it from
     * SQLite or Realm.
     */
    private List<LoginHistoryBean> newListAll = new ArrayList<>();

    /**
     * Setup order matters: initRecyclerView must run before initListener, which sets the click
     * listener on mAdapter. The text watcher is attached last, so the text that saveHisUser puts
     * in the fields does not start a filter pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v3);
        ButterKnife.bind(this);
        initView();
        saveHisUser();
        initRecyclerView();
        JPushInterface.init(this);
        // Loads the history without showing it; the dropdown only opens on a down-arrow tap, a
        // focus change or typing.
        refreshUser(false);
        initListener();
    }

    private void initRecyclerView() {
        mRecyclerViewHis.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new LoginHistoryAdapter(mList);
        mRecyclerViewHis.setAdapter(mAdapter);
    }

    private void initListener() {
        mEtPwd.setOnEditorActionListener(this);
        // Picking a saved account fills in its name and password. Focus then moves to the password
        // field with the cursor at the end, and the dropdown closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LoginHistoryBean item = mAdapter.getItem(position);
            if (item != null) {
                mEtUserName.setText(item.getUsername());
                mEtPwd.setText(item.getPwd());
                mEtPwd.setFocusable(true);
                mEtPwd.setFocusableInTouchMode(true);
                mEtPwd.requestFocus();
                Editable etable = mEtPwd.getText();
                Selection.setSelection(etable, etable.length());
            }
            clearAdapterData();
        });
        // Every edit to the username re-filters the history, so the dropdown follows the typed
        // text.
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshRecyclerView(s.toString());
            }
        });
        // Focus swaps the highlighted and gray underline; gaining focus also opens the filtered
        // list, and losing it closes the list.
        mEtUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                MyUtils.showAllView(mLineUser);
                MyUtils.hideAllView(View.INVISIBLE, mLineUserGray);
                refreshRecyclerView(String.valueOf(mEtUserName.getText()));
            } else {
                MyUtils.showAllView(mLineUserGray);
                MyUtils.hideAllView(View.INVISIBLE, mLineUser);
                clearAdapterData();
            }
        });
        mEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                MyUtils.showAllView(mLinePwd);
                MyUtils.hideAllView(View.INVISIBLE, mLinePwdGray);
            } else {
                MyUtils.showAllView(mLinePwdGray);
                MyUtils.hideAllView(View.INVISIBLE, mLinePwd);
            }
        });
        // Any touch on the root layout closes the dropdown; returning false lets the touch still
        // reach the views underneath.
        mRlAll.setOnTouchListener((v, event) -> {
            clearAdapterData();
            return false;
        });
    }

    /**
     * Empties the dropdown. It runs after an item pick, when the username loses focus and on every
     * root-layout touch.
     */
    public void clearAdapterData() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新历史登录记录
     *
     * @param searchMsg
     */
    private void refreshRecyclerView(String searchMsg) {
        // Builds a new list on each call and hands it to replaceData, so newListAll itself is
        // never filtered in place.
        List<LoginHistoryBean> filterList = new ArrayList<>();
        String msg = searchMsg.trim();
        // Empty or blank input shows the whole history.
        if (TextUtils.isEmpty(msg)) {
            //不过滤
            filterList.addAll(newListAll);
        } else {
            //过滤
            msg = msg.toLowerCase();
            int size = newListAll.size();
            for (int i = 0; i < size; i++) {
                LoginHistoryBean bean = newListAll.get(i);
                String username = bean.getUsername();
                if (!TextUtils.isEmpty(username)) {
                    username = username.toLowerCase();
                    // Matching ignores case. A plain substring hit is tried first; otherwise
                    // singleContainer tries an in-order character match and a pinyin form.
                    if (username.contains(msg)) {
                        filterList.add(bean);
                    }  else {
                        //获取拼音
                        singleContainer(filterList, msg, bean, username);
                    }
                }
            }
        }
        mAdapter.replaceData(filterList);
    }

    /**
     * 判断匹配单个的
     *
     * @param filterList
     * @param msg
     * @param bean
     * @param username
     */
    private void singleContainer(List<LoginHistoryBean> filterList, String msg, LoginHistoryBean bean, String username) {
        boolean isFlag = true;
        String subUserName = username;
        int sizeMsg = msg.length();
        for (int j = 0; j < sizeMsg; j++) {
            String singleMsg = msg.substring(j, j + 1);
            if (subUserName.contains(singleMsg)) {
                int index = subUserName.indexOf(singleMsg) + 1;
                // When the matched character is the last one, index equals the length, and the
                // remainder becomes empty so later characters fail.
                if (index < subUserName.length()) {
                    subUserName = subUserName.substring(index);
                } else {
                    subUserName = "";
                }
            } else {
                isFlag = false;
                break;
            }
        }
        if (isFlag) {
            filterList.add(bean);
        } else {
            // On a miss, the unmatched remainder is passed to PinYinUtil.isPinYin. Unless it
            // returns "-1", the whole msg is matched again, from the start, against the returned
            // string.
            String pinYin = PinYinUtil.isPinYin(subUserName);
            if (!"-1".equals(pinYin)) {
                singleContainer(filterList, msg, bean, pinYin);
            }
        }
    }

    /**
     * 刷新历史用户登录记录
     * @param isShow  isShow 下拉数据时才显示recycleView
     */
    public void refreshUser(boolean isShow) {
        // The "login_his_reaml" flag is 0 until the first migration; after that the history is
        // always read from Realm.
        int loginHis = SharedPreferencesUnit.getInstance(this).getInt("login_his_reaml");
        if (loginHis == 0) {
            //normal
            getLoginHisOld(isShow);
        } else {
            //Realm
            getLoginHisNew(isShow);
        }

    }

    /**
     * 旧的登录用户名
     *
     * @param isShow
     */
    private void getLoginHisOld(boolean isShow) {
        //第一步：取出之前历史记录的值，并转为list存入到realmList里面
        SharedPreferencesUnit.getInstance(this).putInt("login_his_reaml", 1);
        Map<String, String> map = SqliteUtil.inquiryloginAll();
        // With no SQLite entries, newListAll keeps whatever it already held and nothing is shown.
        if(map != null && map.size() > 0) {
            //重新匹配数据
            if(newListAll == null) {
                newListAll = new ArrayList<>();
            } else {
                newListAll.clear();
            }
            Set<Map.Entry<String, String>> set = map.entrySet();
            // Each username and password pair becomes a bean, which goes both into the in-memory
            // list and into Realm.
            for (Map.Entry<String, String> me : set) {
                String key = me.getKey();
                String value = me.getValue();
                LoginHistoryBean bean = new LoginHistoryBean();
                bean.setUsername(key);
                bean.setPwd(value);
                newListAll.add(bean);
                RealmUtils.addLoginHistoryBean(bean);
            }
            if(isShow) {
                mAdapter.replaceData(newListAll);
            }
        }
    }

    /**
     * 新的登录用户名
     *
     * @param isShow
     */
    private void getLoginHisNew(boolean isShow) {
        // Rebuilds newListAll from Realm on every call; a null query result leaves it empty.
        List<LoginHistoryBean> loginHistoryBeans = RealmUtils.queryAllLoginHistoryBean();
        if(newListAll == null) {
            newListAll = new ArrayList<>();
        } else {
            newListAll.clear();
        }
        if(loginHistoryBeans != null){
            newListAll.addAll(loginHistoryBeans);
        }
        if(isShow) {
            mAdapter.replaceData(newListAll);
        }

    }

    /**
     * Returning to this screen resets session state: auto-login flags go to 0, the selected plant
     * is cleared and the local-server flag is reset. The history is reloaded so any account saved
     * meanwhile appears.
     */
    @Override
    protected void onResume() {
        SharedPreferencesUnit.getInstance(mContext).put("max_need_pwd", "max_need_pwd_true");
        SharedPreferencesUnit.getInstance(this).putInt(Constant.AUTO_LOGIN,0);
        SharedPreferencesUnit.getInstance(this).putInt(Constant.AUTO_LOGIN_TYPE,0);
        SqliteUtil.plant("");
        Cons.plant = null;
        refreshUser(false);
        Constant.isOss2Server = false;
        super.onResume();
        hideSoftInputClickOut();
    }

    /**
     * 填补历史登录用户信息
     */
    private void saveHisUser() {
        // Fills in the most recent login. The cursor is placed at the end of both fields, and the
        // map is expected to hold "name" and "pwd" whenever it is not empty.
        Map<String, Object> map = SqliteUtil.inquirylogin();
        if (map.size() != 0) {
            mEtUserName.setText(map.get("name").toString());
            mEtPwd.setText(map.get("pwd").toString());
            mEtUserName.setSelection(map.get("name").toString().length());
            mEtPwd.setSelection(map.get("pwd").toString().length());
        }
    }

    /**
     * 初始化试图加资源文件
     */
    private void initView() {
        mTvDemo.setText(String.format("%s >>", getString(R.string.m526体验馆)));
        MyUtils.hideAllView(View.INVISIBLE, mRlToolCN, mRlToolEN);
        MyUtils.showAllView(rlToolbx);
        // The preference under key "1" stores the password-visibility choice ("1" means visible).
        // Calling the click handler directly applies the matching input type and icon at startup.
        String showPwd = SharedPreferencesUnit.getInstance(this).get("1");
        if ("1".equals(showPwd)) {
            onViewClicked(mFlHideEye);
        } else {
            onViewClicked(mFlEye);
        }
        // The two entries line up with positions 0 and 1 in the llTool dialog.
        moreStrs = new String[]{getString(R.string.m239配置WIFI采集器), getString(R.string.m240本地调试工具)};
    }

    @OnClick({R.id.btnLogin, R.id.tvRegister, R.id.tvResetPwd,
            R.id.llDemo, R.id.llTool, R.id.llWifiConfig, R.id.llDebug, R.id.llPhoneRegister,
            R.id.flCancel, R.id.flEye, R.id.flHideEye,
            R.id.llQQLogin, R.id.llWXLogin, R.id.ll_wififonfig, R.id.ll_debug, R.id.ll_phoneregister2,
            R.id.flDown, R.id.ivFacebook, R.id.ivTwitter, R.id.ivLinked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each social icon opens a fixed external page inside Html5Activity, with a title.
            case R.id.ivFacebook: {
                String urlF = "https://facebook.example/solar-company/";
                Html5Activity.jumpAction(this, new HtmlJumpBean("Facebook", urlF));
                break;
            }
            case R.id.ivLinked: {
                String urlL = "https://linkedin.example/company/solar-company/";
                Html5Activity.jumpAction(this, new HtmlJumpBean("Linkedin", urlL));
                break;
            }
            case R.id.ivTwitter: {
                String urlT = "https://twitter.example/search?q=solar_company";
                Html5Activity.jumpAction(this, new HtmlJumpBean("Twitter", urlT));
                break;
            }
            case R.id.ll_debug:
                // Request code 106 matters here: onActivityResult reads it back to show the WiFi
                // prompt or open ToolSelectActivity.
                MaxUtil.jumpMaxAct(this, 106);
                break;
            case R.id.ll_wififonfig:
                jumpTo(ShineWifiSetNewActivity.class, false);
                break;
            case R.id.flDown:
                // The down arrow reloads the history and opens the dropdown with the full,
                // unfiltered list.
                refreshUser(true);
                break;
            // Opens the code scanner, the same as llPhoneRegister; the scanned result comes back
            // under request code 105.
            case R.id.ll_phoneregister2:
                Intent intent=new Intent();
                intent.setClass(this, MipcaActivityCapture.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("activity", "LoginActivity");
                startActivityForResult(intent, 105);
                break;
            // Hides the password, records "0" and moves the cursor back to the end after the input
            // type changes.
            case R.id.flEye:
                MyUtils.hideAllView(View.INVISIBLE, mFlEye);
                MyUtils.showAllView(mFlHideEye);
                SharedPreferencesUnit.getInstance(this).put("1", "0");
                mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable etable = mEtPwd.getText();
                Selection.setSelection(etable, etable.length());
                break;
            // Shows the password as plain text, records "1" and keeps the cursor at the end.
            case R.id.flHideEye:
                MyUtils.hideAllView(View.INVISIBLE, mFlHideEye);
                MyUtils.showAllView(mFlEye);
                SharedPreferencesUnit.getInstance(this).put("1", "1");
                mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Editable etable2 = mEtPwd.getText();
                Selection.setSelection(etable2, etable2.length());
                break;
            // Clears both fields; the text watcher then re-filters, so the dropdown again reflects
            // all the history.
            case R.id.flCancel:
                mEtUserName.setText("");
                mEtPwd.setText("");
                break;
            case R.id.llPhoneRegister:
                //扫描二维码/条形码
                Intent intent2 = new Intent();
                intent2.setClass(this, MipcaActivityCapture.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("activity", "LoginActivity");
                startActivityForResult(intent2, 105);
                break;
            case R.id.llTool:
                //本地调试
                new CircleDialog.Builder(this)
                        .setTitle(getString(R.string.m71))
                        .setItems(moreStrs, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        jumpTo(ShineWifiSetNewActivity.class, false);
                                        break;
                                    case 1:
                                        MaxUtil.jumpMaxAct(LoginActivity.this, 106);
                                        break;
                                }
                            }
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.llQQLogin:
                // Both social buttons share umAuthListener; the platform passed here later decides
                // the "type" sent to the server.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.llWXLogin:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.btnLogin:
                btnLogin();
                break;
            case R.id.tvRegister:
                jumpTo(RegisterV2Activity.class, false);
                break;
            case R.id.tvResetPwd:
                jumpTo(RebackPwdActivity.class, false);
                break;

            case R.id.llDebug:
                //设备调试
                MaxUtil.jumpMaxAct(this, 106);
                break;

            case R.id.llDemo:
                loginDemo(view);
                break;

            case R.id.llWifiConfig:
                jumpTo(ShineWifiSetNewActivity.class, false);
                break;
        }
    }

    /**
     * Handles QQ and WeChat authorization. A completed authorization starts with finding the
     * account's server, then logs in on that server.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each social login first points the stored and active base URL at url_host, so the
            // lookup always starts from the same server.
            SqliteUtil.url(Urlsutil.url_host);
            Urlsutil.setUrl_Full(Urlsutil.url_host);
            getUidUrl(platform, data, 6000, true);
        }

        // Asks the current server which server address belongs to this uid. The first try uses
        // url_host with a 6000 ms timeout; if that fails, one retry uses url_cn_host with 10000
        // ms. A second failure only shows a toast.
        private void getUidUrl(SHARE_MEDIA platform, Map<String, String> data, int time, boolean isAgain) {
            Mydialog.Show(mContext);
            PostUtil.postTimeOut(new Urlsutil().postUrlByuidAndType, time, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("uid", data.get("uid"));
                    // Type is 1 for QQ and 2 for WeChat; any other platform sends 0.
                    int type = 0;
                    if (platform == SHARE_MEDIA.QQ) {
                        type = 1;
                    } else if (platform == SHARE_MEDIA.WEIXIN) {
                        type = 2;
                    }
                    params.put("type", String.valueOf(type));
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Result 1 means the account is known: "obj" becomes the new base URL
                        // before the real login. Any other result sends the user to QXBindActivity
                        // to link the social account.
                        if (jsonObject.getInt("result") == 1) {
                            String obj = jsonObject.getString("obj");
                            SqliteUtil.url(obj);
                            Urlsutil.setUrl_Full(obj);
                            loginReal(platform, data);
                        } else {
                            QXBindActivity.actionStart(LoginActivity.this, platform, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginError(String error) {
                    if (isAgain) {
                        SqliteUtil.url(Urlsutil.url_cn_host);
                        Urlsutil.setUrl_Full(Urlsutil.url_cn_host);
                        getUidUrl(platform, data, 10000, false);
                    } else {
                        toast(R.string.m80获取服务器地址不成功);
                    }
                }
            });
        }

        // Logs in with the social uid on the server chosen in getUidUrl. The session itself is set
        // up by MyUtils.serverLoginParse, using the returned account name.
        private void loginReal(SHARE_MEDIA platform, Map<String, String> data) {
            Mydialog.Show(LoginActivity.this);
            PostUtil.post(new Urlsutil().postQXLogin, new PostUtil.postListener() {
                @Override
                public void Params(Map<String, String> params) {
                    params.put("uid", data.get("uid"));
                    int type = 0;
                    if (platform == SHARE_MEDIA.QQ) {
                        type = 1;
                    } else if (platform == SHARE_MEDIA.WEIXIN) {
                        type = 2;
                    }
                    params.put("type", String.valueOf(type));
                }

                @Override
                public void success(String json) {
                    try {
                        JSONObject dataJson = new JSONObject(json).getJSONObject("back");
                        boolean isSuccess = dataJson.optBoolean("success");
                        // The platform is recorded before branching, so it is set whether the
                        // login succeeds or goes to binding.
                        Constant.platform = platform;
                        if (isSuccess) {
                            JSONObject jsonObject2 = dataJson.getJSONObject("user");
                            String username = jsonObject2.opt("accountName").toString();
                            String password = jsonObject2.opt("password").toString();
                            MyUtils.serverLoginParse(json, username, "", LoginActivity.this, new OnViewEnableListener() {
                                @Override
                                public void onViewEnable() {
                                    super.onViewEnable();

                                }
                            }, 0);
                        } else {
                            String msg = dataJson.getString("msg");
                            // A "502" message is handled like an unknown account and opens the
                            // binding screen; every other failure shows a generic server toast.
                            if ("502".equals(msg)) {
                                QXBindActivity.actionStart(LoginActivity.this, platform, data);
                            } else {
                                toast(R.string.datalogcheck_check_no_server);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void LoginError(String error) {
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            toast(R.string.all_failed);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            toast(R.string.all_no);
        }
    };

    /**
     * 登录按钮
     */
    public void btnLogin() {
        // Both inputs are trimmed, so input made only of spaces counts as empty and stops the
        // login with a toast.
        String userName = String.valueOf(mEtUserName.getText()).trim();
        if (TextUtils.isEmpty(userName)) {
            toast(R.string.login_no_user);
            return;
        }
        String pwd = String.valueOf(mEtPwd.getText()).trim();
        if (TextUtils.isEmpty(pwd)) {
            toast(R.string.login_no_pwd);
            return;
        }
        // The button stays disabled while the request runs, which blocks repeated submits.
        // MyUtils.ossLogin enables it again through the listener.
        mBtnLogin.setEnabled(false);
        MyUtils.ossLogin(mContext, userName, pwd, new OnViewEnableListener() {
            @Override
            public void onViewEnable() {
                if (!mBtnLogin.isEnabled()) {
                    mBtnLogin.setEnabled(true);
                }
            }
        });
    }

    /**
     * 体验登录
     * @param view
     */
    private void loginDemo(View view) {
        // The demo entry stays disabled until the server list request ends, either way.
        view.setEnabled(false);
        Mydialog.Show(this);
        SqliteUtil.time(System.currentTimeMillis() + 500000 + "");
        // Asks for the server list in the current language. The reply is read as a map from keys
        // to server URLs.
        GetUtil.get(new Urlsutil().getServerUrlList + "&language=" + getLanguage(), new GetUtil.GetListener() {

            @Override
            public void success(String json) {
                view.setEnabled(true);
                Mydialog.Dismiss();
                Map<String, Object> map = AppUtils.toHashMap(json);
                if (map.isEmpty()) {
                    toast(R.string.m80获取服务器地址不成功);
                    return;
                }
                // The dialog offers one item, so the chosen position is always 0. That selects
                // listValue.get(0), the first value in the map's key iteration order.
                String[] strs = {"demouser"};
                List<String> listKey = new ArrayList<String>();
                List<String> listValue = new ArrayList<String>();
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    listKey.add(key);
                    listValue.add(map.get(key).toString());
                }
                new CircleDialog.Builder()
                        .setItems(strs, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Cons.isflag = true;
                                String url = listValue.get(position);
                                SqliteUtil.time(System.currentTimeMillis() + 500000 + "");
                                // This view is the clicked dialog row, which shadows the outer
                                // demo view; this row is what gets disabled and enabled again.
                                view.setEnabled(false);
                                MyUtils.serverLogin(LoginActivity.this, url, "demouser", "DEMO_PASSWORD", new OnViewEnableListener() {
                                    @Override
                                    public void onViewEnable() {
                                        if (!view.isEnabled()) {
                                            view.setEnabled(true);
                                        }
                                        // Auto-login is turned off after the demo login, so a demo
                                        // session is not restored automatically.
                                        SharedPreferencesUnit.getInstance(LoginActivity.this).putInt(Constant.AUTO_LOGIN,0);
                                    }
                                });
                            }
                        })
                        .configItems(new ConfigItems() {
                            @Override
                            public void onConfig(ItemsParams params) {
                                params.textColor = ContextCompat.getColor(LoginActivity.this, R.color.headerView);
                            }
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(LoginActivity.this, R.color.headerView);
                            }
                        })
                        .show(getSupportFragmentManager());

            }

            // On failure the progress dialog is dismissed and the demo entry can be tapped again.
            @Override
            public void error(String json) {
                Mydialog.Dismiss();
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Forwarded first so the social SDK gets its own results; its authorization callbacks
        // reach umAuthListener through this call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The scanned code is passed to MobileRegisterActivity as "sn"; an empty scan
                // shows a toast and goes no further.
                case 105://扫码
                    if (data != null) {
                        String sn = data.getExtras().getString("result");
                        if (TextUtils.isEmpty(sn)) {
                            toast(R.string.dataloggers_add_no_number);
                            return;
                        }
                        Intent intent = new Intent(this, MobileRegisterActivity.class);
                        intent.putExtra("sn", sn);
                        jumpTo(intent, false);
                    }
                    break;
                case 106://max调试工具
                    // A successful return with no data from the debug tool opens
                    // ToolSelectActivity. Otherwise the returned "result" is shown as a WiFi name
                    // with a prompt to go and connect.
                    if (data == null) {
                        jumpTo(ToolSelectActivity.class, false);
                        break;
                    }
                    String sn2 = data.getExtras().getString("result");
                    MaxUtil.showJumpWifiSet(this,
                            getString(R.string.m269WiFi名称为) + ":" + sn2 + "\n" + getString(R.string.m270是否跳转连接WiFi));
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                // A canceled result for request 107 also leads to ToolSelectActivity.
                case 107:
                    jumpTo(ToolSelectActivity.class, false);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT submits the login. Returning true for every action means the field
        // never passes an editor action on.
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT :
                btnLogin();
                break;

            default :

                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the login screen exits the whole application, not just this activity:
        // Cons.isExit is set before ShineApplication closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Cons.isExit = true;
            ShineApplication.getInstance().exit();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
