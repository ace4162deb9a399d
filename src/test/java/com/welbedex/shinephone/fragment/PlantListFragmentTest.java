/*
 * Checks the plant list tab. The list shows the owner's plants and their summed energy. Search
 * filters the list, and its delete button clears the filter. Two views, list and table, switch
 * back and forth. An account without plants shows the empty view. Tapping a plant switches the
 * plant home to that plant.
 */
package com.welbedex.shinephone.fragment;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;

import org.junit.Test;

import static com.welbedex.shinephone.fragment.Fragment1V3Test.shown;
import static com.welbedex.shinephone.fragment.Fragment1V3Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlantListFragmentTest extends AppTest {
    private static MainActivity openPlantList() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbPlantList);
        return main;
    }

    private static int count(MainActivity main, int id) {
        // The count comes from the adapter, so it is right even before the list is laid out.
        return main.<RecyclerView>findViewById(id).getAdapter().getItemCount();
    }

    @Test
    public void listShowsThePlantsAndTheirSumsSearchFiltersAndTheModesSwitch() {
        MainActivity main = openPlantList();
        waitFor(() -> count(main, R.id.rvDetail) == 2);
        assertEquals("Plants: 2", text(main, R.id.tv_currentNum));
        assertEquals("Today: 22.7 kWh", text(main, R.id.tv_ele_today));
        assertEquals("Home roof", text(main, R.id.tvPlantName));
        // With plants present, only the detail list shows: the table and the empty view are
        // hidden.
        assertTrue(shown(main, R.id.rvDetail) && !shown(main, R.id.ll_table_group) && !shown(main, R.id.ll_empty_view));

        click(main.findViewById(R.id.llSearch));
        AlertDialog dialog = (AlertDialog) latestDialog();
        // "BARN" still finds "Barn", so the search ignores case.
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("BARN");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, count(main, R.id.rvDetail));
        assertEquals("BARN", text(main, R.id.tvSearch));
        // Clearing the search brings back both plants and hides the clear button.
        click(main.findViewById(R.id.ivDelete));
        assertEquals(2, count(main, R.id.rvDetail));
        assertEquals(View.GONE, main.findViewById(R.id.ivDelete).getVisibility());

        // This switches to the table, which lists the same two plants.
        click(main.findViewById(R.id.view_click));
        assertTrue(shown(main, R.id.ll_table_group) && !shown(main, R.id.rvDetail));
        assertEquals(2, count(main, R.id.rvTable));
        // This switches back to the detail list.
        click(main.findViewById(R.id.fragment));
        assertTrue(shown(main, R.id.rvDetail));
    }

    @Test
    public void anAccountWithoutPlantsShowsTheEmptyView() {
        // The higher index is removed first so that the first removal doesn't shift the element at
        // index 0.
        server.data().getAsJsonArray("plants").remove(2);
        server.data().getAsJsonArray("plants").remove(0);
        MainActivity main = openPlantList();
        waitFor(() -> shown(main, R.id.ll_empty_view) && text(main, R.id.tv_currentNum).equals("Plants: 0"));
    }

    @Test
    public void aTappedPlantOpensInThePlantHome() {
        MainActivity main = openPlantList();
        waitFor(() -> count(main, R.id.rvDetail) == 2);
        RecyclerView list = main.findViewById(R.id.rvDetail);
        // Without a measure and layout the list creates no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 is Barn. Its plant home shows storage blocks, not the mix block.
        waitFor(() -> "Barn".equals(text(main, R.id.tvPlantTitle)));
        assertTrue(shown(main, R.id.sysStorage) && shown(main, R.id.energyStorage) && !shown(main, R.id.sysMix));
    }
}
