/*
 * Covers the smart home screen and the screens it opens. This includes its room, scene and linkage
 * lists, naming a new scene or linkage, and choosing and setting a device. It also covers a
 * scene's repeat pattern, a linkage's on/off switch and the Wi-Fi check before adding a device.
 * name types into the latest dialog's first EditText and presses OK. settingForNewLinkage names a
 * linkage Away from the Custom row and picks a device. newLinkageConf then reads the linkage with
 * id 2, which must hold exactly one configuration entry.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.SceneLinkageDevSettingBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmartHomeActivityTest extends SmartHomeTest {

    /** Types the name asked for and confirms it. */
    private static void name(String name) {
        find(latestDialog().getWindow().getDecorView(), EditText.class, null).setText(name);
        clickInDialog("OK");
    }

    /** From the home screen: the custom linkage row named "Away", then the device at this position. */
    private DevSettingActivity settingForNewLinkage(SmartHomeActivity home, int devicePosition) {
        click(rows(home, R.id.rvLinkage, 2).getChildAt(1));
        name("Away");
        MyAllDeviceActivity devices = openNext(home, MyAllDeviceActivity.class);
        click(rows(devices, R.id.rvDevice, 4).getChildAt(devicePosition));
        return openNext(devices, DevSettingActivity.class);
    }

    private static JsonObject newLinkageConf() {
        // The linkage named here is expected under id 2; the assertions below fail if the name or
        // the number of entries differs.
        JsonObject linkage = stored("smartLinkages", "id", "2");
        assertEquals("Away", linkage.get("name").getAsString());
        JsonArray conf = linkage.getAsJsonArray("conf");
        assertEquals(1, conf.size());
        return conf.get(0).getAsJsonObject();
    }

    @Test
    public void homeListsTheRoomsScenesAndLinkagesAndARoomOpensItsDetail() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        assertEquals("Smart home", text(home, R.id.tvTitle));
        RecyclerView rooms = rows(home, R.id.rvRoom, 2);
        assertEquals("[Living room, Bedroom]", texts(rooms, R.id.tvName).toString());
        RecyclerView scenes = rows(home, R.id.rvScenes, 3);
        assertEquals("[Go home, Good night, Custom]", texts(scenes, R.id.tvName).toString());
        // Only the first scene shows its timing icon.
        assertEquals(View.VISIBLE, scenes.getChildAt(0).findViewById(R.id.ivTimging).getVisibility());
        assertEquals(View.GONE, scenes.getChildAt(1).findViewById(R.id.ivTimging).getVisibility());
        RecyclerView linkages = rows(home, R.id.rvLinkage, 2);
        assertEquals("[Leaving home, Custom]", texts(linkages, R.id.tvLinkName).toString());
        // The task count comes from the home data loaded when the screen opens.
        assertEquals("Tasks : 1", text(home, R.id.tvDevNum));

        click(rooms.getChildAt(1));
        Intent room = next(home, HomeRoomDetailActivity.class);
        // The room intent carries both the id and the name of the tapped second row.
        assertEquals(2, room.getIntExtra("roomId", 0));
        assertEquals("Bedroom", room.getStringExtra("roomName"));
    }

    @Test
    public void pickingADeviceListsTheAccountsDevicesAndOpensItsSettingWithItsDefaults() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(rows(home, R.id.rvLinkage, 2).getChildAt(1));
        name("Away");
        Intent intent = next(home, MyAllDeviceActivity.class);
        // The linkage row sends sceneceOrLinkage 2, and DevSettingActivity later receives the same
        // value.
        assertEquals(2, intent.getIntExtra("sceneceOrLinkage", 0));
        MyAllDeviceActivity devices = open(MyAllDeviceActivity.class, intent);
        assertEquals("Add device", text(devices, R.id.tvTitle));
        assertEquals("Choose the device to add", text(devices, R.id.tvDevice));
        RecyclerView list = rows(devices, R.id.rvDevice, 4);
        assertEquals("[Living room thermostat, Kitchen socket, Hall panel, Bedroom air conditioner]",
                texts(list, R.id.tvDeviceName).toString());

        // Each device's defaults are given as linkType, linkValue and road. The thermostat and the
        // air conditioner default to set 24.0. The socket defaults to open, and the panel to road
        // 222 with no link type.
        String[] expected = {"set 24.0 null", "open 0.0 null", "null 0.0 222", "set 24.0 null"};
        for (int i = 0; i < 4; i++) {
            click(list.getChildAt(i));
            Intent setting = next(devices, DevSettingActivity.class);
            SceneLinkageDevSettingBean bean = setting.getParcelableExtra("settingBean");
            assertEquals(expected[i], bean.getLinkType() + " " + bean.getLinkValue() + " " + bean.getRoad());
            assertEquals("Away", setting.getStringExtra("sceneName"));
            assertEquals(2, setting.getIntExtra("sceneceOrLinkage", 0));
        }
    }

    @Test
    public void panelSettingHandsTheChosenSwitchesAndMaxTimeBackToTheNewLinkage() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        DevSettingActivity setting = settingForNewLinkage(home, 2);
        assertEquals("Device settings", text(setting, R.id.tvTitle));
        // The device title joins the type name and Settings with no space between them.
        assertEquals("Switch panelSettings", text(setting, R.id.tvDeviceTitle));
        assertEquals("Away", text(setting, R.id.tvSceneName));
        RecyclerView panel = rows(setting, R.id.rvPanelSetting, 3);
        assertEquals("[Ceiling, Wall, Porch]", texts(panel, R.id.tvName).toString());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cl_time_min).getVisibility());
        // With no switch picked only the minimum-time field shows; picking a switch swaps it for
        // the maximum-time field.
        assertEquals(View.GONE, setting.findViewById(R.id.cl_time_max).getVisibility());

        click(panel.getChildAt(0));
        assertEquals(View.GONE, setting.findViewById(R.id.cl_time_min).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cl_time_max).getVisibility());
        setting.<EditText>findViewById(R.id.et_maxtime).setText("30");
        click(setting.findViewById(R.id.btnNext));
        // Next closes the setting at once; the linkage list is then checked on the home screen
        // beneath it.
        assertTrue(setting.isFinishing());

        RecyclerView linkages = rows(home, R.id.rvLinkage, 3);
        assertEquals("[Leaving home, Away, Custom]", texts(linkages, R.id.tvLinkName).toString());
        JsonObject conf = newLinkageConf();
        // The configuration keeps the panel's device id, its road and all three switch names. It
        // also keeps minTime 0 and the typed maxTime of 30.
        assertEquals("sw-001 100 switch_1,switch_2,switch_3 0 30", conf.get("devId").getAsString() + " "
                + conf.get("road").getAsString() + " " + conf.get("subSwitchName").getAsString() + " "
                + conf.get("minTime").getAsString() + " " + conf.get("maxTime").getAsString());
        // The maximum time reaches the device record later than the linkage does, hence the wait.
        waitFor(() -> "30".equals(stored("smartDevices", "devId", "sw-001").get("maxTime").getAsString()));
    }

    @Test
    public void thermostatSettingShowsItsTimeLimitAndHandsThePickedTemperatureBack() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        DevSettingActivity setting = settingForNewLinkage(home, 0);
        EditText maxTime = setting.findViewById(R.id.et_maxtime);
        // The thermostat's time limit of 120 is loaded after the screen opens, so it is waited
        // for.
        waitFor(() -> "120".equals(maxTime.getText().toString()));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cl_time_max).getVisibility());
        assertEquals("24.0°", text(setting, R.id.tvTempValue));

        click(setting.findViewById(R.id.clTemp));
        clickInDialog("25.5");
        clickInDialog("OK");
        assertEquals("25.5°", text(setting, R.id.tvTempValue));
        // Switching off hides the temperature row and shows the minimum-time row. Switching on
        // again restores set mode, so the saved linkType is set with 25.5.
        click(setting.findViewById(R.id.ivThemostatSwitch));
        assertEquals("Off", text(setting, R.id.tvThemostatOnoff));
        assertEquals(View.GONE, setting.findViewById(R.id.clTemp).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cl_time_min).getVisibility());
        click(setting.findViewById(R.id.ivThemostatSwitch));
        click(setting.findViewById(R.id.btnNext));

        rows(home, R.id.rvLinkage, 3);
        JsonObject conf = newLinkageConf();
        assertEquals("set 25.5 0 120", conf.get("linkType").getAsString() + " " + conf.get("linkValue").getAsDouble()
                + " " + conf.get("minTime").getAsString() + " " + conf.get("maxTime").getAsString());
    }

    @Test
    public void sceneTileOpensItsRepeatAndTheSavedPatternIsKept() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        RecyclerView scenes = rows(home, R.id.rvScenes, 3);
        // The second scene has no repeat, so its repeat screen opens unselected. Saving nothing
        // and handing that back must not give the scene a loopType, as the last assertion checks.
        click(scenes.getChildAt(1).findViewById(R.id.rlIcon));
        ShadowActivity.IntentForResult none = shadowOf(home).getNextStartedActivityForResult();
        assertFalse(none.intent.getBooleanExtra("isSelected", true));
        RePeatActivity nothing = open(RePeatActivity.class, none.intent);
        click(nothing.findViewById(R.id.tvRight));
        shadowOf(home).receiveResult(none.intent, shadowOf(nothing).getResultCode(), shadowOf(nothing).getResultIntent());
        click(scenes.getChildAt(0).findViewById(R.id.rlIcon));
        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        // The first scene's stored pattern arrives as the repeat screen's extras, with Friday on
        // and Saturday off.
        RePeatActivity repeat = open(RePeatActivity.class, forResult.intent);
        assertTrue(repeat.sigFri.isIschecked());
        assertFalse(repeat.sigSat.isIschecked());

        click(repeat.sigSat);
        click(repeat.findViewById(R.id.tvRight));
        // Adding Saturday gives 1111110, still a weekday pattern because Sunday stays off.
        assertEquals("1111110", shadowOf(repeat).getResultIntent().getStringExtra("loopValue"));
        shadowOf(home).receiveResult(forResult.intent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        // Handing the result back makes the home screen save the pattern on the server, which
        // happens later than the tap.
        waitFor(() -> "1111110".equals(stored("smartScenes", "id", "1").get("loopValue").getAsString()));
        assertFalse(stored("smartScenes", "id", "2").has("loopType"));
    }

    @Test
    public void aNewSceneIsNamedFirstAndAnEmptyNameIsRefused() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        View add = rows(home, R.id.rvScenes, 3).getChildAt(2).findViewById(R.id.rlIcon);
        click(add);
        // A name of only a space counts as empty: a toast shows and nothing is started.
        name(" ");
        assertEquals("Please fill in all fields", latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        click(add);
        name("Movie night");
        assertEquals("Movie night", next(home, MyAllDeviceActivity.class).getStringExtra("sceneName"));
    }

    /** The image of the first linkage's switch, once its status shows as the server has it. */
    private static void linkageShows(SmartHomeActivity home, int status, int image) {
        // First waits for the server record, then for the row's image, since both change after the
        // switch answers rather than at the tap.
        waitFor(() -> stored("smartLinkages", "id", "1").get("status").getAsInt() == status);
        waitFor(() -> image == shadowOf(((ImageView) rows(home, R.id.rvLinkage, 2).getChildAt(0)
                .findViewById(R.id.ivOnoff)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLinkagesSwitchTurnsItOffAndOnOnTheServer() {
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        click(rows(home, R.id.rvLinkage, 2).getChildAt(0).findViewById(R.id.ivOnoff));
        // The first tap stores status 1 and shows the off image; the second stores 0 and shows the
        // on image.
        linkageShows(home, 1, R.drawable.smarthome_off);
        click(rows(home, R.id.rvLinkage, 2).getChildAt(0).findViewById(R.id.ivOnoff));
        linkageShows(home, 0, R.drawable.smarthome_on);
    }

    @Test
    public void addingADeviceNeedsWifiThenOpensTheDeviceTypes() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        SmartHomeActivity home = open(SmartHomeActivity.class, null);
        // Wi-Fi is turned off after the screen opens, so the check happens at the tap, not at
        // start-up.
        wifi.setWifiEnabled(false);
        click(home.findViewById(R.id.tvRight));
        assertEquals("Please connect to Wi-Fi", latestToast());

        wifi.setWifiEnabled(true);
        click(home.findViewById(R.id.tvRight));
        next(home, AddhomeDeviceActivity.class);
    }
}
