/*
 * Drives the user list, the user edit form and the add-user form in Robolectric, checking changes
 * in the server's ossUsers data. users() opens the list from the home's user title and returns its
 * controller so a test can resume it to reload; addUser() opens the form from the list's tvRight
 * button. Time zones are picked from a PopupWindow drop-down rather than a dialog, which
 * pickInPopup() handles apart from clickInDialog.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.bean.ossv2.OssUserManagerBean;
import com.welbedex.shinephone.ossactivity.OssTest;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.ossactivity.v3.OssUserManagerDeticalEditActivity;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.StandInServer;

import static com.welbedex.shinephone.ossactivity.v2.OssPlantManagerActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class OssUserManagerActivityTest extends OssTest {
    private ActivityController<OssUserManagerActivity> users() {
        OssJKV2Activity home = home();
        click(home.findViewById(R.id.vUserTitle));
        return Robolectric.buildActivity(OssUserManagerActivity.class, nextIntent(home, OssUserManagerActivity.class)).setup();
    }

    private static JsonObject user(String name) {
        return StandInServer.find(server.data().getAsJsonArray("ossUsers"), "accountName", name);
    }

    /** Picks the text in the latest drop-down list. */
    private static void pickInPopup(String text) {
        // Takes the most recent PopupWindow the application shadow recorded, so it must follow the
        // click that opens the drop-down.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView1);
        @SuppressWarnings("unchecked")
        int i = ((ArrayAdapter<String>) list.getAdapter()).getPosition(text);
        // The click passes no view, only the text's position as both position and id.
        list.performItemClick(null, i, i);
    }

    /** The add-user form that the user list's Add opens. */
    private OssAddUserActivity addUser(OssUserManagerActivity list) {
        click(list.findViewById(R.id.tvRight));
        return next(list, OssAddUserActivity.class);
    }

    @Test
    public void userListSearchesAndARowOpensItsEditForm() {
        OssUserManagerActivity list = users().get();
        assertEquals(3, rows(list.mRecyclerView).size());
        list.mEtSearch.setText("ben@");
        click(list.llSearch);
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("farmer\nBen Bauer · ben@example.com · 040555"), rows(list.mRecyclerView));
        click(list.mIvTable);
        // In the table each field is its own cell: user name, real name, email, phone.
        assertEquals(Arrays.asList("farmer", "Ben Bauer", "ben@example.com", "040555"), rows(list.mRvMain));

        // Clicking a cell, here the email, opens the edit form for that row's user, passing
        // serverId 1 and the bean with uId 302.
        click(row(list.mRvMain, 2));
        Intent intent = nextIntent(list, OssUserManagerDeticalEditActivity.class);
        assertEquals(1, intent.getIntExtra("serverId", -1));
        OssUserManagerBean.Pager.Data bean = intent.getParcelableExtra(OssUserManagerDeticalEditActivity.OSS_BEAN);
        assertEquals("302", bean.getuId());
    }

    @Test
    public void editUserLoadsSavesAndResetsThePassword() {
        OssUserManagerActivity list = users().get();
        click(row(list.mRecyclerView, 1));
        OssUserManagerDeticalEditActivity edit = next(list, OssUserManagerDeticalEditActivity.class);
        // English appears only after the form's request returns, so the wait comes before any
        // field is read.
        waitFor(() -> text(edit, R.id.tvLanguage).equals("English"));
        assertEquals("GMT1", text(edit, R.id.tvTimeZ));
        assertEquals("farmer", text(edit, R.id.tvUserName));

        // An email of a single space counts as empty.
        type(edit, R.id.etEmail, " ");
        click(edit.findViewById(R.id.tvRight));
        assertEquals("Please enter the email", latestToast());
        type(edit, R.id.etEmail, "ben@farm.example");
        click(edit.findViewById(R.id.llTimeZ));
        pickInPopup("3");
        click(edit.findViewById(R.id.llLanguage));
        clickInDialog("Français");
        click(edit.findViewById(R.id.llResetPwd));
        // Yes confirms a password reset that takes effect with the save below; the server then
        // holds a new password, shown in a dialog, that differs from farm1234.
        clickInDialog("Yes");
        click(edit.findViewById(R.id.tvRight));
        JsonObject farmer = user("farmer");
        waitFor(() -> farmer.get("email").getAsString().equals("ben@farm.example"));
        waitFor(() -> shown("The new password is " + farmer.get("password").getAsString()));
        assertNotEquals("farm1234", farmer.get("password").getAsString());
        assertEquals("3", farmer.get("timezone").getAsString());
        // Français is stored as the code fr.
        assertEquals("fr", farmer.get("lang").getAsString());
    }

    @Test
    public void addUserCreatesOneWithAgentAndCountryThatTheListShows() {
        ActivityController<OssUserManagerActivity> controller = users();
        OssAddUserActivity add = addUser(controller.get());
        click(add.mLlServer);
        // The server entry's label carries the first server URL from the login data in Cons, so
        // the test builds it the same way.
        clickInDialog("Europe server(" + Cons.mOssLoginBean.getServerList().get(0).getUrl() + ")");
        add.mEtUserName.setText("roofer");
        add.mEtPwd.setText("secret1");
        add.mEtRePwd.setText("secret1");
        click(add.mLlTimeZ);
        pickInPopup("-3");
        add.mEtPhone.setText("0301");
        click(add.mLlAZCode);
        waitForDialog(add);
        // The agent list is loaded first, hence waitForDialog; Roof Partners(A002) saves iCode
        // A002.
        clickInDialog("Roof Partners(A002)");
        click(add.findViewById(R.id.llCountry));
        Intent pick = nextIntent(add, CountryActivity.class);
        // CountryActivity is not run by the click, so the test builds it from the started intent,
        // picks row 5 (Germany) and hands its result back to the form with receiveResult under
        // result code 1.
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        ListView countries = country.findViewById(R.id.listView1);
        countries.performItemClick(null, 5, 5);
        assertEquals(1, shadowOf(country).getResultCode());
        shadowOf(add).receiveResult(pick, 1, shadowOf(country).getResultIntent());
        assertEquals("Germany", add.tvCountry.getText().toString());

        click(add.findViewById(R.id.tvRight));
        waitFor(() -> shown("User added"));
        JsonObject roofer = user("roofer");
        assertEquals("A002", roofer.get("iCode").getAsString());
        assertEquals("-3", roofer.get("timezone").getAsString());
        assertEquals("Germany", roofer.get("country").getAsString());
        clickInDialog("OK");
        waitFor(add::isFinishing);

        // Resuming reloads the list, which now ends with the new user as its fourth row.
        controller.pause().resume();
        waitFor(() -> controller.get().mRecyclerView.getAdapter().getItemCount() == 4);
        assertEquals("roofer", rows(controller.get().mRecyclerView).get(3).split("\n")[0]);
    }

    @Test
    public void addUserRefusesEachMissingFieldAndDifferentPasswordsInTurn() {
        // Each click shows only the first check that fails, in this order: server, user name,
        // password, matching passwords, time zone, phone, country.
        OssAddUserActivity add = addUser(users().get());
        View ok = add.findViewById(R.id.tvRight);
        click(ok);
        assertEquals("Failed to get the server address", latestToast());
        click(add.mLlServer);
        clickInDialog("Europe server(" + Cons.mOssLoginBean.getServerList().get(0).getUrl() + ")");
        click(ok);
        assertEquals("User name", latestToast());
        add.mEtUserName.setText("roofer");
        add.mEtPwd.setText("secret1");
        click(ok);
        assertEquals("Password", latestToast());
        add.mEtRePwd.setText("secret2");
        click(ok);
        assertEquals("The passwords differ", latestToast());
        add.mEtRePwd.setText("secret1");
        click(ok);
        assertEquals("Please fill in all fields", latestToast());
        click(add.mLlTimeZ);
        pickInPopup("8");
        click(ok);
        assertEquals("Please enter the phone number", latestToast());
        add.mEtPhone.setText("0301");
        click(ok);
        assertEquals("Please choose the country", latestToast());
        // None of the refused attempts reached the server; it still holds three users.
        assertEquals(3, server.data().getAsJsonArray("ossUsers").size());
    }
}
