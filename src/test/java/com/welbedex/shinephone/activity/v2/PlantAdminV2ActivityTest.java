/*
 * Checks the plant detail screen, which opens from the plant home's detail icon. The screen starts
 * read-only. Edit unlocks it, and Save stores the change even when a capacity warning shows. The
 * saved values show when the screen is opened again. An empty field is refused, and Cancel
 * restores the stored value.
 */
package com.welbedex.shinephone.activity.v2;

import android.content.Intent;
import android.view.View;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PlantAdminV2ActivityTest extends AppTest {
    /** The plant home's plant detail: the screen of the owner's current plant, once it shows it. */
    private static PlantAdminV2Activity open(MainActivity main) {
        // The icon is tapped only once it is shown, because the plant home fills its header after
        // its loads arrive.
        waitFor(() -> main.findViewById(R.id.ivH1PlantDetail).isShown());
        click(main.findViewById(R.id.ivH1PlantDetail));
        // Robolectric only records the started intent. The test checks its target and then builds
        // the screen itself from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlantAdminV2Activity.class.getName(), intent.getComponent().getClassName());
        PlantAdminV2Activity admin = Robolectric.buildActivity(PlantAdminV2Activity.class, intent).setup().get();
        // The fields fill from a load, so the screen is returned only once the plant name has
        // arrived.
        waitFor(() -> admin.mEtPlantName.length() > 0);
        return admin;
    }

    @Test
    public void showsThePlantSavesAnEditThatShowsWhenOpenedAgainAndCancelDropsOne() {
        MainActivity main = MainActivityTest.openAsOwner();
        PlantAdminV2Activity admin = open(main);
        assertEquals("Home roof Germany 7.84", admin.mEtPlantName.getText() + " " + admin.mEtCountry.getText() + " " + admin.mEtLng.getText());
        // Before Edit the fields are locked and the save bar is hidden.
        assertFalse(admin.mEtPlantName.isEnabled());
        assertEquals(View.GONE, admin.mLlSave.getVisibility());

        click(admin.mTvEdit);
        admin.mEtPlantName.setText("Home roof west");
        admin.mEtPower.setText("6");
        admin.mEtCompany.setText("Sun Ltd");
        click(admin.mTvSave);
        // Saving with too low a capacity still leaves edit mode: the warning shows and the save
        // bar hides.
        waitFor(() -> admin.mLlPowerException.getVisibility() == View.VISIBLE);
        // 6 kWp is below the 8000 W of the plant's two devices
        assertEquals("The capacity is below the devices' nominal power of 8000.0 W", admin.mTvNominalPower.getText().toString());
        assertEquals(View.GONE, admin.mLlSave.getVisibility());

        // Opening the screen a second time from the same home shows that the edit was stored, not
        // just kept in the old screen.
        PlantAdminV2Activity again = open(main);
        assertEquals("Home roof west 6 Sun Ltd", again.mEtPlantName.getText() + " " + again.mEtPower.getText() + " " + again.mEtCompany.getText());
        click(again.mTvEdit);
        again.mEtPlantName.setText("");
        click(again.mTvSave);
        // An empty plant name blocks the save with a toast.
        assertEquals("Please fill in all fields", latestToast());
        click(again.mTvCancle);
        // Cancel drops the unsaved empty name and shows the stored one again.
        assertEquals("Home roof west", again.mEtPlantName.getText().toString());
    }
}
