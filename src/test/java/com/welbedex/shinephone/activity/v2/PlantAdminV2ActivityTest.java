package com.welbedex.shinephone.activity.v2;

import android.content.Intent;
import android.view.View;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PlantAdminV2ActivityTest extends AppTest {
    /** The screen of the owner's current plant, once it shows the plant. */
    private static PlantAdminV2Activity open(MainActivity main) {
        PlantAdminV2Activity admin = Robolectric.buildActivity(PlantAdminV2Activity.class,
                new Intent(main, PlantAdminV2Activity.class)).setup().get();
        waitFor(() -> admin.mEtPlantName.length() > 0);
        return admin;
    }

    @Test
    public void showsThePlantSavesAnEditThatShowsWhenOpenedAgainAndCancelDropsOne() {
        MainActivity main = MainActivityTest.openAsOwner();
        PlantAdminV2Activity admin = open(main);
        assertEquals("Home roof Germany 7.84", admin.mEtPlantName.getText() + " " + admin.mEtCountry.getText() + " " + admin.mEtLng.getText());
        assertFalse(admin.mEtPlantName.isEnabled());
        assertEquals(View.GONE, admin.mLlSave.getVisibility());

        click(admin.mTvEdit);
        admin.mEtPlantName.setText("Home roof west");
        admin.mEtPower.setText("6");
        admin.mEtCompany.setText("Sun Ltd");
        click(admin.mTvSave);
        waitFor(() -> admin.mLlPowerException.getVisibility() == View.VISIBLE);
        // 6 kWp is below the 8000 W of the plant's two devices
        assertEquals("The capacity is below the devices' nominal power of 8000.0 W", admin.mTvNominalPower.getText().toString());
        assertEquals(View.GONE, admin.mLlSave.getVisibility());

        PlantAdminV2Activity again = open(main);
        assertEquals("Home roof west 6 Sun Ltd", again.mEtPlantName.getText() + " " + again.mEtPower.getText() + " " + again.mEtCompany.getText());
        click(again.mTvEdit);
        again.mEtPlantName.setText("");
        click(again.mTvSave);
        assertEquals("Please fill in all fields", latestToast());
        click(again.mTvCancle);
        assertEquals("Home roof west", again.mEtPlantName.getText().toString());
    }
}
