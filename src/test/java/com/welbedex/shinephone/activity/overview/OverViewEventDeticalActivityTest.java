/*
 * Checks the fault detail screen under the zh-rCN qualifier. open fills an event JSON template
 * with a given latitude and builds the screen from it. The first test checks the shown fields and
 * that each link starts its screen, the device link with its serial number. The second leaves the
 * latitude empty: tapping the address then offers to edit the plant, and the edit screen gets the
 * current plant's id.
 */
package com.welbedex.shinephone.activity.overview;

import android.content.Intent;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.NewInverterdevicedataActivity;
import com.welbedex.shinephone.activity.PutinV2Activity;
import com.welbedex.shinephone.bean.UserBean;
import com.welbedex.shinephone.map.BaiduMap2Activity;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applies to both tests, so the screens follow the zh-rCN resources, including its map choice.
 */
@Config(qualifiers = "zh-rCN")
public class OverViewEventDeticalActivityTest extends AppTest {
    /**
     * The latitude is the %s, so each test chooses whether the plant has a place. plantAddress is
     * empty on purpose.
     */
    private static final String EVENT = "{\"deviceAlias\":\"Roof inverter\",\"deviceType\":\"inverter\",\"deviceSerialNum\":\"INV0001234\","
            + "\"eventCode\":\"102\",\"description\":\"Fan failure\",\"event\":\"Fan speed low\",\"solution\":\"Clean the fan\","
            + "\"occurTime\":\"2024-03-01 12:01:00\",\"plantName\":\"Home roof\",\"country\":\"Germany\",\"city\":\"Freiburg\","
            + "\"plantAddress\":\"\",\"plant_lat\":\"%s\",\"plant_lng\":\"7.84\"}";

    private static OverViewEventDeticalActivity open(String lat) {
        Intent intent = new Intent().putExtra(OverViewEventDeticalActivity.EVENT_JSON, String.format(EVENT, lat));
        return Robolectric.buildActivity(OverViewEventDeticalActivity.class, intent).setup().get();
    }

    private static String text(OverViewEventDeticalActivity act, int id) {
        return act.<TextView>findViewById(id).getText().toString();
    }

    private static String next(OverViewEventDeticalActivity act) {
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheEventsFieldsAndItsLinksOpenTheirScreens() {
        OverViewEventDeticalActivity act = open("47.99");
        assertEquals("Roof inverter", text(act, R.id.tvAlias));
        assertEquals("(Error:102) Fan failure", text(act, R.id.tvTitleError));
        assertEquals("(Error:102) Fan failure --- Fan speed low", text(act, R.id.tvErrorContent));
        // With plantAddress empty, the address is country and city joined with no separator.
        assertEquals("GermanyFreiburg", text(act, R.id.tvAddress));
        assertEquals("Clean the fan", text(act, R.id.tvDel));
        click(act.findViewById(R.id.ivAddress));
        assertEquals(BaiduMap2Activity.class.getName(), next(act));
        click(act.findViewById(R.id.clViewDevice));
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(NewInverterdevicedataActivity.class.getName(), detail.getComponent().getClassName());
        // The device screen gets the event's serial number as its deviceSn extra.
        assertEquals("INV0001234", detail.getStringExtra("deviceSn"));
        click(act.findViewById(R.id.llOnlineQ));
        assertEquals(OnlineCustomerActivity.class.getName(), next(act));
        click(act.findViewById(R.id.llCustomer));
        // Ask asks for confirmation first; the positive button then starts the question form.
        click(((android.app.AlertDialog) latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals(PutinV2Activity.class.getName(), next(act));
        click(act.findViewById(R.id.ivLeft));
        assertTrue(act.isFinishing());
    }

    @Test
    public void aPlantWithoutItsPlaceOffersToEditThePlant() {
        // The edit intent's pId comes from Cons.plant and not from the event, so both globals are
        // set before the screen opens.
        Cons.plant = "101";
        Cons.userBean = new com.google.gson.Gson().fromJson("{\"accountName\":\"owner\",\"password\":\"owner123\"}", UserBean.class);
        // An empty latitude means the plant has no place, so the address tap cannot open a map.
        OverViewEventDeticalActivity act = open("");
        click(act.findViewById(R.id.ivAddress));
        // Instead, the tap shows a dialog whose edit-plant item opens the plant form.
        clickInDialog(act.getString(R.string.m522编辑电站));
        Intent edit = shadowOf(act).getNextStartedActivity();
        assertEquals(AddPlantV2Activity.class.getName(), edit.getComponent().getClassName());
        // The form is given the current plant, 101.
        assertEquals("101", edit.getStringExtra("pId"));
    }
}
