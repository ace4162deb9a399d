/*
 * Drives the plant list and its edit and add forms in Robolectric against a server whose JSON data
 * the tests read and change. plants() clicks a home counter and builds the list from the intent
 * the home started, returning the controller so a test can pause and resume the list to make it
 * reload. plant() finds a plant by id in that data, so saves are checked where they land rather
 * than on screen. shown() tells whether the latest dialog holds a text.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.ossactivity.OssTest;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;
import com.welbedex.shinephone.ossactivity.v3.OssPlantManagerDeticalEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

public class OssPlantManagerActivityTest extends OssTest {
    /** The plant list that the home's counter opens (its controller, to come back to it). */
    private ActivityController<OssPlantManagerActivity> plants(int counter) {
        OssJKV2Activity home = home();
        click(home.findViewById(counter));
        // The list is built from the very intent the home started, so whatever the counter put in
        // its extras reaches it.
        return Robolectric.buildActivity(OssPlantManagerActivity.class, nextIntent(home, OssPlantManagerActivity.class)).setup();
    }

    private static JsonObject plant(String id) {
        return StandInServer.find(server.data().getAsJsonArray("ossPlants"), "plantId", id);
    }

    /** Whether the latest dialog shows the text. */
    static boolean shown(String text) {
        // Searches the whole window of the latest dialog, from its decor view down, so title,
        // message and buttons all count.
        return find(latestDialog().getWindow().getDecorView(), TextView.class, text) != null;
    }

    @Test
    public void plantListFiltersSearchesShowsATableAndPages() {
        OssPlantManagerActivity list = plants(R.id.llPlantErrorNum).get();
        // Opened from the fault counter, the list starts filtered to Fault: one plant, with Fault
        // and 1 in the header.
        assertEquals(Arrays.asList("Farm barn\nfarmer · Hamburg · Fault"), rows(list.mRecyclerView));
        assertEquals("Fault", list.mTvStatusType.getText().toString());
        assertEquals("1", list.mTvStatusCount.getText().toString());

        click(list.findViewById(R.id.llStatus));
        clickInDialog("All");
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("3"));
        list.mEtSearch.setText("vienna");
        // Setting the text alone sends nothing; the search runs when llSearch is clicked, and
        // lower-case vienna still finds the Vienna plant.
        click(list.llSearch);
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("1"));
        click(list.mIvTable);
        assertEquals(View.GONE, list.mRecyclerView.getVisibility());
        // The table hides the list and gives one cell per column, so the single plant yields four
        // cells.
        assertEquals(Arrays.asList("Shop", "shop", "Vienna", "Offline"), rows(list.mRvMain));

        JsonArray all = server.data().getAsJsonArray("ossPlants");
        // Twelve copies of the first plant, ids 300 to 311, make 15 plants, more than the first
        // page of 10; deepCopy keeps the original unchanged when plantId is set.
        for (int i = 0; i < 12; i++) {
            JsonObject p = all.get(0).getAsJsonObject().deepCopy();
            p.addProperty("plantId", String.valueOf(300 + i));
            all.add(p);
        }
        list.mEtSearch.setText("");
        click(list.mIvList);
        // Clearing the text and searching again reloads without a filter: 3 + 12 = 15.
        click(list.llSearch);
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("15"));
        // the first page has 10; showing its last row loads the rest
        rows(list.mRecyclerView);
        waitFor(() -> list.mRecyclerView.getAdapter().getItemCount() == 15);
        click(row(list.mRvSort, 0));
        assertEquals("Farm barn", rows(list.mRecyclerView).get(0).split("\n")[0]);
    }

    @Test
    public void editPlantShowsItsFieldsSavesThemAndTheListShowsTheChange() {
        ActivityController<OssPlantManagerActivity> controller = plants(R.id.vPlantTitle);
        OssPlantManagerActivity list = controller.get();
        click(row(list.mRecyclerView, 0));
        OssPlantManagerDeticalEditActivity edit = next(list, OssPlantManagerDeticalEditActivity.class);
        // The form fills itself from a request, so the name stays empty until the reply arrives.
        waitFor(() -> text(edit, R.id.etPlantName).length() > 0);
        assertEquals("School roof", text(edit, R.id.etPlantName));
        assertEquals("Berlin", text(edit, R.id.etCity));
        assertEquals("52.52,13.40", text(edit, R.id.tvLocation));

        click(edit.findViewById(R.id.tvRight));
        assertEquals("Please fill in all fields", latestToast());
        type(edit, R.id.etPlantName, "School roof B");
        type(edit, R.id.etPower, "5.5");
        click(edit.findViewById(R.id.llPlantType));
        clickInDialog("Commercial");
        click(edit.findViewById(R.id.llTimeZ));
        clickInDialog("GMT1");
        click(edit.findViewById(R.id.llInstallTime));
        ((DatePickerDialog) latestDialog()).updateDate(2023, 4, 9);
        // updateDate takes a zero-based month, so 4 is May and the saved installDate is
        // 2023-05-09.
        click(((DatePickerDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(edit.findViewById(R.id.tvRight));
        waitFor(() -> shown("Plant saved"));
        clickInDialog("OK");
        waitFor(edit::isFinishing);
        JsonObject plant = plant("201");
        assertEquals("School roof B", plant.get("plantName").getAsString());
        // Commercial is stored as plantType 1 and GMT1 as timezone 1, while the latitude keeps
        // 52.52 from the loaded location 52.52,13.40.
        assertEquals("1", plant.get("plantType").getAsString());
        assertEquals("1", plant.get("timezone").getAsString());
        assertEquals("2023-05-09", plant.get("installDate").getAsString());
        assertEquals("52.52", plant.get("plant_lat").getAsString());

        // Pausing and resuming makes the list reload, so the new name shows in the first row.
        controller.pause().resume();
        waitFor(() -> rows(list.mRecyclerView).get(0).startsWith("School roof B\n"));
    }

    @Test
    public void addPlantNeedsANameAndAnOwnerThenCreatesIt() {
        ActivityController<OssPlantManagerActivity> controller = plants(R.id.vPlantTitle);
        OssPlantManagerActivity list = controller.get();
        click(list.findViewById(R.id.tvRight));
        OssAddPlantActivity add = next(list, OssAddPlantActivity.class);
        click(add.mBtnOk);
        // The checks run in order, the name before the owner, so each click shows only the first
        // failure.
        assertEquals("Please fill in all fields", latestToast());
        add.mEt1.setText("Garage");
        click(add.mBtnOk);
        assertEquals("Please choose the user", latestToast());
        click(add.mPowerR2);
        waitForDialog(add);
        clickInDialog("farmer");
        click(add.mPowerR3);
        clickInDialog("Ground-mounted");
        click(add.mBtnOk);
        waitFor(() -> shown("Plant added"));
        assertEquals("farmer", plant("204").get("userName").getAsString());
        // The new plant is stored as 204, and Ground-mounted as plantType 2.
        assertEquals("2", plant("204").get("plantType").getAsString());

        controller.pause().resume();
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("4"));
        // Rows read name, then owner · city · status; no city was given, so two spaces stand
        // between the dots, and the new plant comes last, Offline.
        assertEquals("Garage\nfarmer ·  · Offline", rows(list.mRecyclerView).get(3));
    }
}
