/*
 * Exercises the plant add and edit screen end to end against the server's data. The add path
 * starts from the overview tab, the edit path from a plant's home, and the installer path directly
 * from an intent that carries an account. Each test fills the fields, taps Next and waits for the
 * activity to finish. It then checks both the plant list on screen and the JSON the server stored.
 * Helpers from MainActivityTest and DeviceDetailActivityTest open the screens and read the texts.
 */
package com.welbedex.shinephone.activity;

import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.StandInServer;

import static com.welbedex.shinephone.activity.DeviceDetailActivityTest.started;
import static com.welbedex.shinephone.activity.DeviceDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddPlantV2ActivityTest extends AppTest {
    /**
     * Opens the row's input dialog, fills its first EditText and confirms with the positive
     * button, as a user enters a value.
     */
    private static void type(View row, String text) {
        click(row);
        AlertDialog dialog = (AlertDialog) latestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The plant list tab with the plant names it shows, once it shows the count. */
    private static String plantList(MainActivity main, int count) {
        MainActivityTest.openTab(main, R.id.rbPlantList);
        RecyclerView list = main.findViewById(R.id.rvDetail);
        // The list loads asynchronously, so the test waits for the expected count before laying it
        // out.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // Measuring and laying out within a fixed 1000x2000 box makes the RecyclerView bind its
        // rows, so findViewHolderForAdapterPosition returns holders for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each name ends with ';', so a check such as contains("Carport;") cannot match a
            // longer name that only starts with it.
            names.append(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tvItemName)).append(';');
        }
        return names.toString();
    }

    private static JsonObject plant(String member, String value) {
        // Looks the plant up in the server's live "plants" array, so the assertions see what the
        // app's request saved.
        return StandInServer.find(server.data().getAsJsonArray("plants"), member, value);
    }

    @Test
    public void addModeRefusesAnEmptyNameThenCreatesThePlantThatThePlantListShows() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbOverview);
        click(main.findViewById(R.id.ivRight));
        AddPlantV2Activity add = started(main, AddPlantV2Activity.class);
        assertEquals("Add plant", text(add, R.id.tvTitle));
        click(add.btnNext);
        // With an empty name, Next stops before any request and shows the label of the missing
        // field.
        assertEquals("Please fill in: Plant name", text(add, R.id.tv_exception));

        add.editText1.setText("Carport");
        click(add.findViewById(R.id.ll_select_country));
        // The country picker's answer is delivered as an activity result with request code 1 and a
        // "country" extra.
        shadowOf(add).receiveResult(new Intent(add, CountryActivity.class), 1, new Intent().putExtra("country", "Austria"));
        add.etComponentPower.setText("9.5");
        click(add.llBusinessSelect);
        click(add.llInputSelect);
        type(add.llSelectLatitude, "47.1");
        click(add.btnNext);
        waitFor(add::isFinishing);
        // The owner's two existing plants plus the new one make 3 rows.
        assertTrue(plantList(main, 3).contains("Carport;"));
        JsonObject saved = plant("plantName", "Carport");
        // The stored fields are joined with spaces, so one assertion checks country, design power,
        // plant type and latitude.
        assertEquals("Austria 9.5 1 47.1", saved.get("country").getAsString() + " " + saved.get("designPower").getAsString() + " "
                + saved.get("plantType").getAsString() + " " + saved.get("plant_lat").getAsString());
    }

    @Test
    public void editModeShowsThePlantsFieldsAndSavesTheChangesOnceTheCapacityIsGiven() {
        MainActivity main = DeviceDetailActivityTest.plantHome();
        MainActivityTest.openTab(main, R.id.rbPlantList);
        RecyclerView plants = main.findViewById(R.id.rvDetail);
        // The owner starts with two plants. Tapping position 0 opens that plant's home, and the
        // test waits for its title.
        waitFor(() -> plants.getAdapter().getItemCount() == 2);
        plants.measure(0, 0);
        plants.layout(0, 0, 1000, 1000);
        click(plants.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> "Barn".equals(text(main, R.id.tvPlantTitle)));
        click(main.findViewById(R.id.llH1NoAddress));
        AddPlantV2Activity edit = started(main, AddPlantV2Activity.class);
        waitFor(() -> text(edit, R.id.editText1).equals("Barn"));
        // Edit mode fills the form from the server, country and city included, before anything is
        // changed.
        assertEquals("Germany Emmendingen", text(edit, R.id.tv_select_country, R.id.tv_select_city));
        edit.editText1.setText("Barn east");
        click(edit.btnNext);
        // Capacity is still required in edit mode, although the other fields came filled in.
        assertEquals("Please fill in: Capacity (kWp)", text(edit, R.id.tv_exception));
        edit.etComponentPower.setText("6");
        click(edit.btnNext);
        waitFor(edit::isFinishing);
        // plantList is called on every poll and reopens the tab each time, so the renamed plant is
        // seen once the list reloads.
        waitFor(() -> "Barn east;Home roof;".equals(plantList(main, 2)));
        assertEquals("6", plant("plantId", "103").get("designPower").getAsString());
    }

    @Test
    public void theInstallersEditLogsInWithThePassedAccountAndAWrongOneShowsTheRefusal() {
        // The base intent carries the plant id, mode 2 and the account. Each copy adds its own
        // password, so the same extras serve both the correct and the wrong login.
        Intent intent = new Intent().putExtra("pId", "202").putExtra("addOrEdit", 2).putExtra("accountName", "installer");
        AddPlantV2Activity edit = Robolectric.buildActivity(AddPlantV2Activity.class, new Intent(intent).putExtra("password", "install123"))
                .setup().get();
        waitFor(() -> text(edit, R.id.editText1).equals("Farm barn"));
        edit.editText1.setText("Farm barn 2");
        edit.etComponentPower.setText("3");
        click(edit.btnNext);
        waitFor(edit::isFinishing);
        // The change is read from "ossPlants", an array separate from the owner's "plants".
        assertEquals("Farm barn 2", StandInServer.find(server.data().getAsJsonArray("ossPlants"), "plantId", "202").get("plantName").getAsString());

        AddPlantV2Activity wrong = Robolectric.buildActivity(AddPlantV2Activity.class, new Intent(intent).putExtra("password", "x")).setup().get();
        // With the wrong password, the refusal appears in the exception text instead of the
        // plant's fields.
        waitFor(() -> wrong.tvException.getVisibility() == View.VISIBLE);
        assertEquals("Wrong user name or password", text(wrong, R.id.tv_exception));
    }
}
