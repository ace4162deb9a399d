/*
 * Opens choosers for the installer's forms and writes the choice into a TextView or hands it to a
 * callback; index, offset and latLng read those views back into request values. The plain list is
 * the base that timezone and the target overload build on. remote fetches a server list through
 * OssUtils.ossPost and shows Mydialog until PostUtil closes it, then lists the names and returns
 * the chosen JSON row.
 */
package com.welbedex.shinephone.util;

import android.app.DatePickerDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The pickers of the installer's (OSS) plant and user forms: a list, a time zone, a date, a
 * location, one of the installer's users or one of a user's plants.
 */
public class OssPickers {
    public interface OnPick {
        void onPick(int position);
    }

    public interface OnItem {
        void onItem(JSONObject item);
    }

    /** The server of the installer's users: the first of the login's servers. */
    public static int serverId() {
        // Throws when the login holds no server, so callers need a logged-in installer with at
        // least one server.
        return Cons.mOssLoginBean.getServerList().get(0).getId();
    }

    public static void list(FragmentActivity act, String[] items, OnPick pick) {
        // The position is the index into items, so callers can look up the same array; cancel only
        // closes the dialog, with no callback.
        new CircleDialog.Builder(act)
                .setTitle(act.getString(R.string.m225请选择))
                .setItems(items, (parent, view, position, id) -> pick.onPick(position))
                .setNegative(act.getString(R.string.all_no), null)
                .show();
    }

    /** Picks a list item into the view. */
    public static void list(FragmentActivity act, String[] items, TextView target) {
        list(act, items, position -> target.setText(items[position]));
    }

    /** The position of the view's text among the items, as text; "" when none. */
    public static String index(String[] items, TextView tv) {
        // Matches exact text: with items {"a","b"} and text "b" this yields "1"; text not among
        // the items gives -1, hence "".
        int i = Arrays.asList(items).indexOf(tv.getText().toString());
        return i < 0 ? "" : String.valueOf(i);
    }

    /** GMT-12 to GMT12 into the view. */
    public static void timezone(FragmentActivity act, TextView target) {
        String[] zones = new String[25];
        for (int i = 0; i < zones.length; i++) {
            // i runs 0 to 24, giving "GMT-12" at 0, "GMT0" at 12 and "GMT12" at 24.
            zones[i] = "GMT" + (i - 12);
        }
        list(act, zones, target);
    }

    /** The offset of a view's "GMT<n>"; "" when none. */
    public static String offset(TextView tv) {
        // Strips the prefix only: "GMT-5" gives "-5", an empty view gives "", and other text
        // passes through unchanged.
        return tv.getText().toString().replace("GMT", "");
    }

    /** A date (yyyy-MM-dd) into the view. */
    public static void date(FragmentActivity act, TextView target) {
        Calendar c = Calendar.getInstance();
        // The picker's month is zero-based, so the +1 makes a March pick (2) print as "03"; the
        // dialog opens on today.
        new DatePickerDialog(act, (view, y, m, d) -> target.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** A location "latitude,longitude" typed into the view. */
    public static void location(FragmentActivity act, TextView target) {
        text(act, R.string.oss_location, target);
    }

    /** A text typed into the view. */
    public static void text(FragmentActivity act, int titleRes, TextView target) {
        EditText et = new EditText(act);
        et.setText(target.getText());
        new AlertDialog.Builder(act)
                .setTitle(titleRes)
                .setView(et)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> target.setText(et.getText().toString().trim()))
                .setNegativeButton(R.string.all_no, null)
                .show();
    }

    /** Latitude and longitude of a view's "latitude,longitude" ("" when none). */
    public static String[] latLng(TextView tv) {
        // The appended comma and limit -1 keep trailing empties, so the array always has at least
        // two entries: "30.5,120.1" gives {"30.5","120.1",""}, and an empty view gives {"",""}.
        return (tv.getText() + ",").split(",", -1);
    }

    /** One of the installer's users (of the first server). */
    public static void user(FragmentActivity act, OnItem pick) {
        Map<String, String> form = new HashMap<>();
        form.put("serverId", String.valueOf(serverId()));
        remote(act, OssUrls.postOssUserManageList(), form, "accountName", pick);
    }

    /** One of the user's plants. */
    public static void plant(FragmentActivity act, String userName, OnItem pick) {
        Map<String, String> form = new HashMap<>();
        form.put("userName", userName);
        remote(act, OssUrls.postOssPlantManageList(), form, "plantName", pick);
    }

    /** The items of a list request (all in one page), named by the member. */
    private static void remote(FragmentActivity act, String url, Map<String, String> form, String member, OnItem pick) {
        // Asks for up to 1000 rows so that one page carries the whole list; rows past that are not
        // offered.
        form.put("pageSize", "1000");
        Mydialog.Show(act);
        OssUtils.ossPost(act, url, form, answer -> {
            // A missing obj, pager or data throws JSONException, which ossPost catches and prints,
            // so no list opens.
            JSONArray data = answer.getJSONObject("obj").getJSONObject("pager").getJSONArray("data");
            String[] items = new String[data.length()];
            for (int i = 0; i < items.length; i++) {
                // optString gives "" for a row without the member, so such a row shows as a blank
                // line.
                items[i] = data.getJSONObject(i).optString(member);
            }
            list(act, items, position -> pick.onItem(data.optJSONObject(position)));
        });
    }
}
