/*
 * Drives the login screen under Robolectric: each test builds LoginActivity, fills its fields
 * through the helpers below, taps views with the inherited click helper, and then checks which
 * screen was started, which toast appeared, and what the login left in Cons, SqliteUtil and
 * RealmUtils. Requests go to the inherited test server, so the tests wait with waitFor for results
 * that arrive later before they read them. Tests that set a QQ or WeChat sign-in on UMShareAPI
 * reset it to null at their end, so that later tests start without a social account.
 */
package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.activity.v2.QXBindActivity;
import com.welbedex.shinephone.adapter.v2.LoginHistoryAdapter;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.sqlite.SqliteUtil;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.SharedPreferencesUnit;
import com.welbedex.shinephone.util.Urlsutil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {
    /**
     * setup runs create, start and resume with no intent, so each call gives a new, visible
     * LoginActivity; one test calls it a second time to check what a new screen reads back from
     * saved preferences.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Setting the text fires the field's text watchers as typing would; the history tests rely on
     * this to refilter the drop-down list.
     */
    private static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    /** Waits for the next screen that the activity starts and returns its intent. */
    private static Intent nextStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // peekNextStartedActivity leaves the intent queued, so the wait does not use it up;
        // getNextStartedActivity then removes it, so a later call sees the screen started after
        // this one.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /**
     * Reads the usernames from the adapter, not from laid-out rows, so every filtered item counts
     * even when the RecyclerView has not been measured; an empty result means no rows remain.
     */
    private static List<String> shownAccounts(LoginActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewHis);
        LoginHistoryAdapter adapter = (LoginHistoryAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getUsername());
        }
        return names;
    }

    @Test
    public void launcherIntentOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity through the package manager instead of naming
        // LoginActivity, so the test fails if the manifest's launcher entry points at another
        // class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.<EditText>findViewById(R.id.etUserName));
        assertNotNull(activity.<EditText>findViewById(R.id.etPwd));
        Button login = activity.findViewById(R.id.btnLogin);
        assertTrue(login.isShown() && login.isEnabled());
        assertEquals("Demo >>", activity.<TextView>findViewById(R.id.tvDemo).getText().toString());
    }

    @Test
    public void ownerLoginKeepsTheSessionAndOpensTheMainScreen() {
        LoginActivity activity = open();
        // The spaces around the name check trimming: the session and the saved login below both
        // read plain "owner".
        type(activity, R.id.etUserName, " owner ");
        type(activity, R.id.etPwd, "owner123");
        click(activity.findViewById(R.id.btnLogin));

        // Waiting here for the started screen lets the login response arrive before the test reads
        // Cons and the stores.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("owner", Cons.userBean.getAccountName());
        assertEquals("101", Cons.plant);
        assertEquals("127.0.0.1", Cons.getAccount_url());
        assertEquals("owner", SqliteUtil.inquirylogin().get("name"));
        assertEquals("owner", RealmUtils.queryAllLoginHistoryBean().get(0).getUsername());
        // The button is enabled again after a successful login, not only after a refusal.
        assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void installerLoginOpensTheOssHome() {
        LoginActivity activity = open();
        type(activity, R.id.etUserName, "installer");
        type(activity, R.id.etPwd, "install123");
        // Pressing the keyboard's Next action on the password field submits the form just as the
        // button does.
        activity.<EditText>findViewById(R.id.etPwd).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);

        assertEquals(OssJKV2Activity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // An installer login fills the OSS beans in Cons; the first entry in the returned server
        // list points back at the test server's own URL.
        assertEquals(1, Cons.ossUserBean.getRole());
        assertEquals(server.url(), Cons.mOssLoginBean.getServerList().get(0).getUrl());
    }

    @Test
    public void wrongPasswordShowsTheRefusalAndEnablesTheButtonAgain() {
        LoginActivity activity = open();
        type(activity, R.id.etUserName, "owner");
        type(activity, R.id.etPwd, "wrong");
        Button login = activity.findViewById(R.id.btnLogin);
        // performClick returns true when a click listener ran; the button is disabled at once
        // while the request is pending, so the test waits for it to be enabled again before it
        // reads the toast.
        assertTrue(login.performClick());
        assertFalse(login.isEnabled());

        waitFor(login::isEnabled);
        assertEquals("Wrong user name or password", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Cons.userBean);
    }

    @Test
    public void emptyNameOrPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity activity = open();
        // A name of only spaces counts as empty; the toast can be read without waiting because no
        // request is sent.
        type(activity, R.id.etUserName, "  ");
        type(activity, R.id.etPwd, "owner123");
        click(activity.findViewById(R.id.btnLogin));
        assertEquals(activity.getString(R.string.login_no_user), latestToast());

        type(activity, R.id.etUserName, "owner");
        type(activity, R.id.etPwd, " ");
        click(activity.findViewById(R.id.btnLogin));
        assertEquals(activity.getString(R.string.login_no_pwd), latestToast());
        // Neither refusal leaves the button disabled.
        assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void savedAccountsPrefillAndDropDownAndAPickedRowFillsTheForm() {
        // Both logins are saved in call order, and the last one, owner, is prefilled into both
        // fields when the screen opens.
        SqliteUtil.login("anna", "pw-anna");
        SqliteUtil.login("owner", "owner123");
        LoginActivity activity = open();
        assertEquals("owner", activity.<EditText>findViewById(R.id.etUserName).getText().toString());
        assertEquals("owner123", activity.<EditText>findViewById(R.id.etPwd).getText().toString());

        // Clearing the name first makes the drop-down opened by flDown list every saved account,
        // two here.
        type(activity, R.id.etUserName, "");
        click(activity.findViewById(R.id.flDown));
        assertEquals(2, shownAccounts(activity).size());

        type(activity, R.id.etUserName, "an");
        assertEquals("[anna]", shownAccounts(activity).toString());
        RecyclerView list = activity.findViewById(R.id.recyclerViewHis);
        // The RecyclerView has no size until it is measured and laid out here, and
        // findViewHolderForAdapterPosition only returns rows that are bound and attached, so
        // without these steps the holder lookup would be null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("anna", activity.<EditText>findViewById(R.id.etUserName).getText().toString());
        assertEquals("pw-anna", activity.<EditText>findViewById(R.id.etPwd).getText().toString());
        // Picking a row fills in the name and its saved password and leaves the adapter empty.
        assertTrue(shownAccounts(activity).isEmpty());
    }

    @Test
    public void historyFilterMatchesSubstringsLettersInOrderAndPinyin() {
        // Three accounts cover the filter cases: a case-insensitive substring ("WN" in owner),
        // letters in order with gaps ("onr": o, n and r appear in that order in owner), a pinyin
        // prefix for the name in Chinese characters, and no match at all.
        SqliteUtil.login("owner", "1");
        SqliteUtil.login("张三", "2");
        SqliteUtil.login("bob", "3");
        LoginActivity activity = open();
        click(activity.findViewById(R.id.flDown));

        type(activity, R.id.etUserName, "WN");
        assertEquals("[owner]", shownAccounts(activity).toString());
        type(activity, R.id.etUserName, "onr");
        assertEquals("[owner]", shownAccounts(activity).toString());
        type(activity, R.id.etUserName, "zhangs");
        assertEquals("[张三]", shownAccounts(activity).toString());
        type(activity, R.id.etUserName, "xyz");
        assertTrue(shownAccounts(activity).isEmpty());
        // An empty filter shows all three accounts again.
        type(activity, R.id.etUserName, "");
        assertEquals(3, shownAccounts(activity).size());
    }

    @Test
    public void passwordVisibilityIsRememberedAndCancelClearsTheForm() {
        LoginActivity activity = open();
        EditText pwd = activity.findViewById(R.id.etPwd);
        // flHideEye switches the field to the visible password type; the choice is stored, as the
        // new screen opened next shows.
        click(activity.findViewById(R.id.flHideEye));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());

        // open() builds a separate activity, and its password field takes on the stored visibility
        // during its own setup.
        EditText pwdAgain = open().findViewById(R.id.etPwd);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwdAgain.getInputType());

        // flEye switches the first screen's field, captured as pwd, back to the masked type.
        click(activity.findViewById(R.id.flEye));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
        type(activity, R.id.etUserName, "a");
        type(activity, R.id.etPwd, "b");
        // flCancel empties both fields.
        click(activity.findViewById(R.id.flCancel));
        assertEquals("", pwd.getText().toString());
        assertEquals("", activity.<EditText>findViewById(R.id.etUserName).getText().toString());
    }

    @Test
    public void boundQqAccountLogsInUnboundOpensTheBindScreen() {
        // signIn sets the id that the QQ sign-in returns; the test expects QQ-1001 to lead to the
        // owner account.
        UMShareAPI.signIn(SHARE_MEDIA.QQ, "QQ-1001");
        LoginActivity activity = open();
        click(activity.findViewById(R.id.llQQLogin));
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("owner", Cons.userBean.getAccountName());

        // An id with no bound account opens QXBindActivity instead of logging in.
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, "WX-unknown");
        click(activity.findViewById(R.id.llWXLogin));
        assertEquals(QXBindActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Both sign-ins are reset so that later tests start without a social account.
        UMShareAPI.signIn(SHARE_MEDIA.QQ, null);
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void qqLoginRetriesOnTheCnHostAfterAnError() {
        // Port 1 on localhost refuses the connection, so the first QQ request fails; the test
        // expects the login to reach MainActivity anyway, through the retry on the cn host.
        Urlsutil.url_host = "http://127.0.0.1:1";
        UMShareAPI.signIn(SHARE_MEDIA.QQ, "QQ-1001");
        LoginActivity activity = open();
        click(activity.findViewById(R.id.llQQLogin));
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        UMShareAPI.signIn(SHARE_MEDIA.QQ, null);
    }

    /** Taps Demo and waits for the server dialog (after the loading dialog); its list. */
    private static ListView demoServers(LoginActivity activity) {
        click(activity.findViewById(R.id.llDemo));
        // Checking for a ListView inside the dialog, not just for any dialog, keeps the wait from
        // stopping at the earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null) != null);
        return find(latestDialog().getWindow().getDecorView(), ListView.class, null);
    }

    @Test
    public void demoLoginPicksTheServerAndLogsInAsDemouser() {
        LoginActivity activity = open();
        demoServers(activity);
        // Choosing demouser logs in without saving the account: Cons.isflag is set and the SQLite
        // login store stays empty.
        clickInDialog("demouser");

        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(Cons.isflag);
        assertEquals("demouser", Cons.userBean.getAccountName());
        assertTrue(SqliteUtil.inquirylogin().isEmpty());
    }

    @Test
    public void demoLoginOffersOneDemouserForSeveralServersAndNoneForAnEmptyList() {
        // A second server in the test server's reply still gives a single demouser row, so the row
        // count does not follow the server count.
        JsonObject second = new JsonObject();
        second.addProperty("cnName", "美国服务器");
        second.addProperty("enName", "America server");
        server.data().getAsJsonArray("servers").add(second);
        LoginActivity activity = open();
        ListView items = demoServers(activity);
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("demouser", items.getAdapter().getItem(0));
        // Cancel closes the dialog, so the next tap on llDemo starts a new request.
        clickInDialog("Cancel");

        // An empty servers array makes the demo login end with the m80获取服务器地址不成功 toast, and llDemo
        // is left enabled for another try.
        server.data().add("servers", new JsonArray());
        click(activity.findViewById(R.id.llDemo));
        waitFor(() -> activity.getString(R.string.m80获取服务器地址不成功).equals(latestToast()));
        assertTrue(activity.findViewById(R.id.llDemo).isEnabled());
    }

    @Test
    public void registerResetAndSocialLinksOpenTheirScreens() {
        LoginActivity activity = open();
        click(activity.findViewById(R.id.tvRegister));
        // These taps start their screens at once, so the intent is read without waiting.
        assertEquals(RegisterV2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tvResetPwd));
        assertEquals(RebackPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.ll_wififonfig));
        assertEquals(ShineWifiSetNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.ivLinked));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), web.getComponent().getClassName());
        // Building Html5Activity from the captured intent checks how the page uses the
        // HtmlJumpBean passed under "bean": its title goes into tvTitle and its address is loaded
        // into the WebView.
        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, web).setup().get();
        assertEquals("Linkedin", page.<TextView>findViewById(R.id.tvTitle).getText().toString());
        assertEquals("https://linkedin.example/company/solar-company/", shadowOf(page.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Linkedin", ((HtmlJumpBean) web.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void scannedDataloggerOpensMobileRegistrationAndEmptyScanIsRefused() {
        LoginActivity activity = open();
        click(activity.findViewById(R.id.ll_phoneregister2));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MipcaActivityCapture.class.getName(), scan.intent.getComponent().getClassName());
        // Request code 105 marks the scan for mobile registration; receiveResult below hands the
        // result back under the same intent.
        assertEquals(105, scan.requestCode);

        ActivityController<MipcaActivityCapture> scanner = Robolectric.buildActivity(MipcaActivityCapture.class, scan.intent).setup();
        type(scanner.get(), R.id.etCode, "DLG0001");
        // A code typed into etCode and confirmed with btnOk becomes the scanner's result, which is
        // then passed to LoginActivity as if the scanner had finished.
        click(scanner.get().findViewById(R.id.btnOk));
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobileRegisterActivity.class.getName(), register.getComponent().getClassName());
        // The scanned serial is forwarded under the extra "sn".
        assertEquals("DLG0001", register.getStringExtra("sn"));

        MipcaActivityCapture empty = Robolectric.buildActivity(MipcaActivityCapture.class, scan.intent).setup().get();
        click(empty.findViewById(R.id.btnOk));
        // The scan here is blank, but the result code is forced to RESULT_OK, so LoginActivity
        // itself must refuse it with a toast.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(empty).getResultIntent());
        assertEquals(activity.getString(R.string.dataloggers_add_no_number), latestToast());
    }

    @Test
    public void localToolAsksTheSavedPasswordThenOpensTheToolsOrOffersTheWifiSettings() {
        // Kept as a controller so that the test can pause and resume the screen near the end.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        // The local tool's password is read from SharedPreferences under max_password; the loop
        // below accepts only 8888.
        SharedPreferencesUnit.getInstance(activity).put("max_password", "8888");
        // Tries an empty entry, a wrong one and the saved one, in that order; the null check at
        // the start of each round confirms that the first two did not start the scanner.
        for (String pwd : new String[]{"", "1234", "8888"}) {
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            click(activity.findViewById(R.id.ll_debug));
            find(latestDialog().getWindow().getDecorView(), EditText.class, null).setText(pwd);
            clickInDialog(activity.getString(R.string.all_ok));
            if (!pwd.equals("8888")) {
                assertEquals(pwd.isEmpty() ? "Please enter the password" : "Wrong local tool password", latestToast());
            }
        }
        // Request code 106 is the scan started by the local tool.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(106, scan.requestCode);
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class, scan.intent).setup().get();
        // btnOk with no code sets no result intent, yet a RESULT_OK with a null intent still opens
        // ToolSelectActivity.
        click(scanner.findViewById(R.id.btnOk));
        assertNull(shadowOf(scanner).getResultIntent());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, null);
        assertEquals(ToolSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A ShineWifi-X result opens a confirm dialog, and OK sends the user to the system Wi-Fi
        // settings with request code 107.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "ShineWifi-X"));
        clickInDialog(activity.getString(R.string.all_ok));
        ShadowActivity.IntentForResult wifi = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.intent.getAction());
        assertEquals(107, wifi.requestCode);
        // Coming back from the Wi-Fi settings opens ToolSelectActivity even with RESULT_CANCELED.
        shadowOf(activity).receiveResult(wifi.intent, Activity.RESULT_CANCELED, null);
        assertEquals(ToolSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // llTool shows a chooser, and its m239配置WIFI采集器 entry opens ShineWifiSetNewActivity.
        click(activity.findViewById(R.id.llTool));
        clickInDialog(activity.getString(R.string.m239配置WIFI采集器));
        assertEquals(ShineWifiSetNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second tap goes straight to the scanner without asking, so a correct password is
        // remembered while the screen stays resumed; after pause and resume the dialog is shown
        // again.
        click(activity.findViewById(R.id.ll_debug));
        assertEquals(106, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        login.pause().resume();
        click(activity.findViewById(R.id.ll_debug));
        assertTrue(latestDialog().isShowing());
        // an installer's password of spaces only is saved as "" (OssSetMaxPwdActivity): the empty entry opens the tool
        SharedPreferencesUnit.getInstance(activity).put("max_password", "");
        clickInDialog(activity.getString(R.string.all_ok));
        assertEquals(106, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void backKeyFinishesEveryOpenScreen() {
        // Another screen is opened first to check that the back key on the login screen also
        // finishes other open screens and sets Cons.isExit.
        ActivityController<RegisterV2Activity> other = Robolectric.buildActivity(RegisterV2Activity.class).setup();
        LoginActivity activity = open();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Cons.isExit);
        assertTrue(activity.isFinishing());
        assertTrue(other.get().isFinishing());
    }
}
