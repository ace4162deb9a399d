/*
 * Checks the plant home of the main screen for the owner's plant. The header shows the plant and
 * the power flow of the chosen device. A chooser switches between devices, and each kind of device
 * shows its own blocks and charts. Period buttons and previous/next arrows change the charted
 * period. Helpers here are static and shared with the other fragment tests: opening the home,
 * reading a view's text or visibility, taking the next started screen, picking a date, and pausing
 * and resuming a screen. Most checks wait on visible text, because the screen fills from loads
 * that arrive after each action.
 */
package com.welbedex.shinephone.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.GoogleMap2Activity;
import com.welbedex.shinephone.activity.MessageImportActivity;
import com.welbedex.shinephone.activity.MixDetailActivity;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;
import com.welbedex.shinephone.activity.v2.PlantAdminV2Activity;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.util.Cons;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Fragment1V3Test extends AppTest {
    /** Logs in as the owner; the plant home opens on the plant's first device. */
    static MainActivity openPlantHome() {
        MainActivity main = MainActivityTest.openAsOwner();
        // The header fills only after the plant and device loads arrive. Waiting for the first
        // device's serial lets callers read the header at once.
        waitFor(() -> text(main, R.id.tvSysTitle1Sn).length() > 0);
        return main;
    }

    static String text(MainActivity main, int id) {
        // The type argument makes findViewById return a TextView, so any view with text can be
        // read by its id.
        return main.<TextView>findViewById(id).getText().toString();
    }

    static boolean shown(MainActivity main, int id) {
        // Only the view's own visibility is checked, not its parents'. isShown would be false for
        // a visible view inside a hidden block.
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Intent nextStarted(MainActivity main) {
        ShadowActivity shadow = shadowOf(main);
        // Peeking waits without taking the intent. Getting it then removes it from the queue, so
        // each call returns the next screen started and a second call waits for a new one.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** Waits for the answer that changes the view's text to the text. */
    static void waitForText(MainActivity main, int id, String text) {
        waitFor(() -> text.equals(text(main, id)));
    }

    @Test
    public void headerShowsThePlantAndThePowerFlowOfItsFirstDevice() {
        MainActivity main = openPlantHome();
        assertEquals("Home roof", text(main, R.id.tvPlantTitle));
        // The address label joins country, city and street with no separators.
        assertEquals("GermanyFreiburg12 Solar Street", text(main, R.id.tvH1Address));
        assertTrue(shown(main, R.id.llH1Address) && !shown(main, R.id.llH1NoAddress));
        assertEquals("16.6", text(main, R.id.tvH1TodayEnergy));
        assertEquals("11530.5", text(main, R.id.tvH1TotalEnergy));
        assertEquals("MIX0001", text(main, R.id.tvSysTitle1Sn));
        // A first device of the mixed kind shows the mix power-flow and energy blocks.
        for (int id : new int[]{R.id.sysMix, R.id.energyMix}) {
            assertTrue(shown(main, id));
        }
        // The blocks of every other kind stay gone.
        for (int id : new int[]{R.id.sysInv, R.id.invChart, R.id.sysStorage, R.id.sysAmeter, R.id.sysInvYang, R.id.panelChart}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals("76%", text(main, R.id.tvSysMixBat));
        // PV in, home out, the battery charging, the rest to the grid
        for (int id : new int[]{R.id.groupDown1, R.id.groupRight2, R.id.groupDown3, R.id.groupRight4}) {
            assertTrue(shown(main, id));
        }
        // The opposite arrows stay hidden, so each flow is drawn in one direction only.
        for (int id : new int[]{R.id.groupPoint1, R.id.groupUp3, R.id.groupPoint3, R.id.groupLeft4}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(2, main.<RecyclerView>findViewById(R.id.rvDevice).getAdapter().getItemCount());
        // The list title carries the same count as the adapter: two devices.
        assertEquals("My devices (2)", text(main, R.id.tvDeviceListTitle));
        // previous, next, search, plant detail, navigation, note and full screen each have their own art
        Set<Object> arts = new HashSet<>();
        for (int id : new int[]{R.id.ivEnMixPre, R.id.ivEnMixNext, R.id.ivDeviceListSearch, R.id.ivH1PlantDetail, R.id.ivH1AddressNav,
                R.id.ivH1TotalPowerNote, R.id.ivEnMixFull, R.id.ivSysMixIcon}) {
            arts.add(main.<ImageView>findViewById(id).getDrawable().getConstantState());
        }
        // Eight distinct constant states mean no two icons share a drawable. A repeated image
        // would collapse two entries of the set.
        assertEquals(8, arts.size());
    }

    @Test
    public void choosingAnotherDeviceShowsItsBlocksAndItsAlarmOpensTheAlarm() {
        MainActivity main = openPlantHome();
        // Tapping the serial opens a chooser whose entries read "name (serial)".
        click(main.findViewById(R.id.vSysTitle1Sn));
        clickInDialog("Roof inverter (INV0001234)");
        waitForText(main, R.id.tvSysTitle1Sn, "INV0001234");
        // An inverter shows the inverter, inverter chart and panel chart blocks, and the mix block
        // goes away.
        for (int id : new int[]{R.id.sysInv, R.id.invChart, R.id.panelChart}) {
            assertTrue(shown(main, id));
        }
        assertEquals(View.GONE, main.findViewById(R.id.sysMix).getVisibility());
        assertEquals("Fault", text(main, R.id.tvSysTitle1Status));
        assertEquals("(117) Grid voltage high", text(main, R.id.tvSysInvWarn));
        // Tapping the inverter's alarm opens the event screen with the event passed as JSON under
        // EVENT_JSON.
        click(main.findViewById(R.id.vSysInvWarn));
        Intent intent = nextStarted(main);
        assertEquals(OverViewEventDeticalActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra(OverViewEventDeticalActivity.EVENT_JSON).contains("\"eventCode\":\"117\""));
    }

    @Test
    public void headerAndDeviceListOpenTheirScreens() {
        RealmUtils.queryNoticesByType(4); // opening the app's store makes its tables
        // The notice is written straight into the app's database file. The handle is closed again
        // before the screen opens and reads it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("shine_phone.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // The row uses the same type 4 as the query above, which is the type the marquee shows.
        db.execSQL("INSERT INTO notice (type, title, details, imgs) VALUES (4, 'Maintenance on Sunday', 'x', '')");
        db.close();
        MainActivity main = openPlantHome();
        assertEquals("Maintenance on Sunday", text(main, R.id.looperMarquee));
        click(main.findViewById(R.id.rlMarquee));
        assertEquals(MessageImportActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Each tap below queues one started screen, and nextStarted takes them off the queue one
        // by one in order.
        click(main.findViewById(R.id.ivH1PlantDetail));
        assertEquals(PlantAdminV2Activity.class.getName(), nextStarted(main).getComponent().getClassName());

        click(main.findViewById(R.id.llH1Address));
        Intent map = nextStarted(main);
        assertEquals(GoogleMap2Activity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the plant as JSON, including its latitude.
        assertTrue(map.getStringExtra("event_json").contains("\"plant_lat\":\"47.99\""));

        click(main.findViewById(R.id.ivSysMixIconCircle));
        Intent detail = nextStarted(main);
        assertEquals(MixDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The mix icon opens the mix detail screen for the serial that the header shows.
        assertEquals("MIX0001", detail.getStringExtra("deviceSn"));

        click(main.findViewById(R.id.flCancleLooper));
        // The close button on the marquee hides the whole bar.
        assertEquals(View.GONE, main.findViewById(R.id.rlMarquee).getVisibility());
    }

    @Test
    public void deviceSearchFiltersTheListAndAllShowsEveryDevice() {
        MainActivity main = openPlantHome();
        RecyclerView list = main.findViewById(R.id.rvDevice);
        click(main.findViewById(R.id.ivDeviceListSearch));
        android.app.AlertDialog dialog = (android.app.AlertDialog) latestDialog();
        // "roof" matches "Roof inverter" but not the other device, so the filter ignores case and
        // keeps 1 of 2.
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class, null).setText("roof");
        click(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, list.getAdapter().getItemCount());
        // While the filter is on, the title shows the search term. Tapping it resets the list to
        // every device.
        assertEquals("roof", text(main, R.id.tvDeviceListTitleAll));
        click(main.findViewById(R.id.vDeviceListTitleAll));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Checks a period button (a radio button: its tap has no click listener). */
    static void check(MainActivity main, int id) {
        MainActivityTest.openTab(main, id);
    }

    /** Picks the date in the time label's date picker. */
    static void pickDate(MainActivity main, int timeId, int year, int month, int day) {
        click(main.findViewById(timeId));
        DatePickerDialog dialog = (DatePickerDialog) latestDialog();
        // The month argument is one-based, so one is subtracted for the picker, whose months start
        // at zero (5 becomes 4, May).
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    @Test
    public void periodButtonsAndPreviousNextChangeTheChartedPeriod() {
        MainActivity main = openPlantHome();
        pickDate(main, R.id.tvEnMixTime, 2024, 5, 1);
        // The day view charts with a line chart. The PV total label changing is the sign that this
        // day's load has arrived.
        waitForText(main, R.id.tvEnMixPvOut, "PV 21.0 kWh");
        assertEquals("2024-05-01", text(main, R.id.tvEnMixTime));
        LineChart line = main.findViewById(R.id.lineCEnMix);
        assertTrue(line.isShown());
        assertEquals(3, line.getData().getDataSetByIndex(0).getEntryCount());
        // The battery total is negative for this day, and the label keeps the sign.
        assertEquals("Battery -1.0 kWh", text(main, R.id.tvEnMixStorageOut));
        assertEquals("62%", text(main, R.id.tvEpv1PerEnMix));

        // The month view swaps the line chart for the bar chart, and the label drops the day.
        check(main, R.id.rbEnMixMonth);
        waitForText(main, R.id.tvEnMixPvOut, "PV 36.0 kWh");
        assertEquals("2024-05", text(main, R.id.tvEnMixTime));
        BarChart bar = main.findViewById(R.id.barCEnMix);
        assertTrue(bar.isShown() && !line.isShown());
        assertEquals(2, bar.getData().getDataSetByIndex(0).getEntryCount());

        // Previous steps one month back, from May to April.
        click(main.findViewById(R.id.ivEnMixPre));
        waitForText(main, R.id.tvEnMixPvOut, "PV 18.0 kWh");
        assertEquals("2024-04", text(main, R.id.tvEnMixTime));

        // The year view shows 54.0. Previous steps back to 2023 (3.5), and Next returns to 2024.
        check(main, R.id.rbEnMixYear);
        waitForText(main, R.id.tvEnMixPvOut, "PV 54.0 kWh");
        click(main.findViewById(R.id.ivEnMixPre));
        waitForText(main, R.id.tvEnMixPvOut, "PV 3.5 kWh");
        assertEquals("2023", text(main, R.id.tvEnMixTime));
        click(main.findViewById(R.id.ivEnMixNext));
        waitForText(main, R.id.tvEnMixPvOut, "PV 54.0 kWh");

        check(main, R.id.rbEnMixTotal);
        // The total is 54.0 + 3.5 = 57.5, and it has one bar for each of the two years.
        waitForText(main, R.id.tvEnMixPvOut, "PV 57.5 kWh");
        assertEquals(2, bar.getData().getDataSetByIndex(0).getEntryCount());
        // No period comes before the total, so the previous arrow is made invisible but keeps its
        // space.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ivEnMixPre).getVisibility());
    }

    @Test
    public void aMonthBeforeJanuaryIsDecemberOfTheYearBefore() {
        MainActivity main = openPlantHome();
        pickDate(main, R.id.tvEnMixTime, 2024, 1, 15);
        waitForText(main, R.id.tvEnMixTime, "2024-01-15");
        check(main, R.id.rbEnMixMonth);
        waitForText(main, R.id.tvEnMixTime, "2024-01");
        // From 2024-01, previous has to roll both the month and the year, giving 2023-12 rather
        // than 2024-00.
        click(main.findViewById(R.id.ivEnMixPre));
        waitForText(main, R.id.tvEnMixPvOut, "PV 3.5 kWh");
        assertEquals("2023-12", text(main, R.id.tvEnMixTime));
    }

    @Test
    public void aSeriesTapHidesItsCurveAndASecondTapShowsIt() {
        MainActivity main = openPlantHome();
        LineChart line = main.findViewById(R.id.lineCEnMix);
        assertEquals(4, line.getData().getDataSetCount());
        // Tapping a series label removes that curve from the chart data, not just from view. The
        // remaining curves keep their order.
        click(main.findViewById(R.id.tvEnMixHomeOut));
        assertEquals(3, line.getData().getDataSetCount());
        assertEquals("pv storage grid", line.getData().getDataSetByIndex(0).getLabel() + " "
                + line.getData().getDataSetByIndex(1).getLabel() + " " + line.getData().getDataSetByIndex(2).getLabel());
        // A second tap on the same label puts the curve back, again with four sets.
        click(main.findViewById(R.id.tvEnMixHomeOut));
        assertEquals(4, line.getData().getDataSetCount());
    }

    /** Pauses and resumes the screen, as opening a screen from it and coming back does. */
    public static void showAgain(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming through the instrumentation runs the screen's own lifecycle
        // callbacks.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        // Idling the main looper then runs the work that the resume posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shownAgainAfterAScreenItOpenedItReloads() {
        MainActivity main = openPlantHome();
        // The plant's name is changed only in the server's data, so the new name can show only if
        // the home loads again.
        StandInServer.find(server.data().getAsJsonArray("plants"), "plantId", "101").addProperty("plantName", "Home roof east");
        showAgain(main);
        waitForText(main, R.id.tvPlantTitle, "Home roof east");
    }

    @Test
    public void theBatteryTabChartsTheChargeForTheDayOnly() {
        MainActivity main = openPlantHome();
        // Tab 1 of the energy header is the battery tab. For the day it shows both the charge line
        // and the battery bars.
        main.<TabLayout>findViewById(R.id.tabHeaderEnMix).getTabAt(1).select();
        assertTrue(shown(main, R.id.lineCSocEnMix) && shown(main, R.id.barCBatEnMix));
        // For a month the charge line goes away and only the bars stay.
        check(main, R.id.rbEnMixMonth);
        waitFor(() -> !shown(main, R.id.lineCSocEnMix));
        assertTrue(shown(main, R.id.barCBatEnMix));
    }

    @Test
    public void everyKindOfDeviceShowsItsBlocksFromItsRecordsAndItsChartFullScreen() {
        MainActivity main = openPlantHome();
        // Cons.plant selects the current plant. The pause and resume then reload the home for
        // plant 103, whose first device is SPA0003.
        Cons.plant = "103";
        showAgain(main);
        waitForText(main, R.id.tvSysTitle1Sn, "SPA0003");
        pickDate(main, R.id.tvEnStorageTime, 2024, 6, 10);
        // Each row holds the chooser label, the block that must show, its line chart and that
        // chart's full-screen button.
        Object[][] kinds = {{"Barn storage (SPA0003)", R.id.energyStorage, R.id.lineCEnStorage, R.id.ivEnStorageFull},
            {"Barn pump (PUMP0001)", R.id.sysInvYang, R.id.lineCInv1Chart, R.id.ivInv1ChartFull2},
            {"Barn meter (METER0001)", R.id.sysAmeter, R.id.lineCEnAmeter, R.id.ivEnAmeterFull},
            {"Barn battery (STOR0001)", R.id.energyStorage5k, R.id.lineCEnSotrage5k, R.id.ivEnSotrage5kFull}};
        for (Object[] kind : kinds) {
            click(main.findViewById(R.id.vSysTitle1Sn));
            clickInDialog((String) kind[0]);
            LineChart chart = main.findViewById((int) kind[2]);
            // The wait also requires the refresh to have ended, so the chart is read only after
            // the reload has finished, and it must then hold its two points.
            waitFor(() -> !main.<SwipeRefreshLayout>findViewById(R.id.srlPlant).isRefreshing() && shown(main, (int) kind[1])
                    && chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
            click(main.findViewById((int) kind[3]));
            // The full-screen dialog's chart holds the very same data object as the block's chart,
            // not a copy.
            assertSame(chart.getData(), find(latestDialog().getWindow().getDecorView(), LineChart.class, null).getData());
        }
    }
}
