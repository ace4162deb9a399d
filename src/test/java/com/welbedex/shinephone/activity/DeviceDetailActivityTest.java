/*
 * Opens device detail screens from the owner's plant home and checks the values, the visible
 * power-flow arrows and the chart against the server's data. The helpers plantHome, open, started
 * and text are package-level, so the plant tests use them too. open lays out the device list, taps
 * the row whose serial matches and builds the screen from the intent that tap started. shown turns
 * visibility into resource entry names, so a flow state reads as one string.
 */
package com.welbedex.shinephone.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonParser;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.mintool.ToolSelectActivity;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeviceDetailActivityTest extends AppTest {
    /** The owner's plant home, with its device list shown. */
    static MainActivity plantHome() {
        MainActivity main = MainActivityTest.openAsOwner();
        // The device list fills only after the plant home's request answers, so the wait ends once
        // the list has at least one row.
        waitFor(() -> main.<RecyclerView>findViewById(R.id.rvDevice).getAdapter().getItemCount() > 0);
        return main;
    }

    /** Taps the device's row in the plant home's device list; the screen that it opens. */
    static <A extends Activity> A open(MainActivity main, String sn, Class<A> type) {
        RecyclerView list = main.findViewById(R.id.rvDevice);
        list.measure(0, 0);
        // A fixed layout box makes the RecyclerView bind its rows, so holders exist for the rows
        // that fit in it.
        list.layout(0, 0, 1000, 2000);
        // Every row is checked, and each one whose serial matches is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (sn.equals(text(row, R.id.tvDeviceSn))) {
                click(row);
            }
        }
        return started(main, type);
    }

    static <A extends Activity> A started(Activity from, Class<A> type) {
        // getNextStartedActivity consumes the intent, so successive calls walk through the screens
        // that were launched in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early when the tap opened a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // Texts are joined with single spaces: views showing SX-3000 and Normal give "SX-3000
            // Normal".
            sb.append(sb.length() > 0 ? " " : "").append(root.<TextView>findViewById(id).getText());
        }
        return sb.toString();
    }

    static String text(Activity activity, int... ids) {
        return text(activity.getWindow().getDecorView(), ids);
    }

    /** The ids of the views that are shown, of the given ones. */
    private static String shown(Activity activity, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // Only VISIBLE counts; INVISIBLE and GONE both count as not shown.
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                sb.append(activity.getResources().getResourceEntryName(id)).append(' ');
            }
        }
        // trim drops the trailing space, so when no view is shown the result is empty, as the
        // assertions with "" expect.
        return sb.toString().trim();
    }

    /**
     * The flow groups are listed in a fixed order, so shown always reports visible groups in this
     * order.
     */
    private static final int[] FLOWS = {R.id.group_point_1, R.id.group_down_1, R.id.group_point_2, R.id.group_right_2, R.id.groupBatLeft,
        R.id.group_point_3, R.id.groupInvTop4, R.id.group_down_4};

    private static void moveToHomeRoof(String sn) {
        // Changes plantId in the server's live data, so the device appears under plant 101 on the
        // next load.
        StandInServer.find(server.data().getAsJsonArray("devices"), "deviceSn", sn).addProperty("plantId", "101");
    }

    @Test
    public void mixDetailShowsTheDeviceAndItsFlowAndItsRowsOpenTheirScreens() {
        // The event is added to the server data before the screen loads, so the log dialog lists
        // it.
        server.data().getAsJsonArray("events").add(new JsonParser().parse("{deviceSn: 'MIX0001', eventCode: '301', description: 'Battery hot',"
                + " event: '', solution: 'Cool it', occurTime: '2024-05-01'}"));
        MixDetailActivity mix = open(plantHome(), "MIX0001", MixDetailActivity.class);
        waitFor(() -> text(mix, R.id.tv_sn_value).equals("MIX0001"));
        assertEquals("Garage hybrid HX-5000 Normal 12.4 kWh 3120.5 kWh", text(mix, R.id.tvTitle, R.id.tv_model_value, R.id.tv_device_status,
                R.id.tv_ele_today, R.id.tv_ele_total));
        assertEquals("3100.0 W 76% Charging 800.0 W", text(mix, R.id.tv_power, R.id.power_units, R.id.tv_battary_percent,
                R.id.tv_charging_status, R.id.tv_charge_power));
        assertEquals("400.0 W To grid 1900.0 W Consuming 2300.0 W 5000.0 W", text(mix, R.id.tv_take_power, R.id.tv_take_status,
                R.id.tv_electric_power, R.id.tv_electric_status, R.id.tv_current_power, R.id.tv_rate_power));
        // PV in, the battery charging, power to the grid
        assertEquals("group_down_1 groupBatLeft groupInvTop4", shown(mix, FLOWS));

        click(mix.findViewById(R.id.ll_all_params));
        // The all-parameters row passes the serial on as the "deviceSn" extra.
        assertEquals("MIX0001", started(mix, NewInverterdevicedataActivity.class).getIntent().getStringExtra("deviceSn"));
        click(mix.findViewById(R.id.ll_control));
        started(mix, ToolSelectActivity.class);
        click(mix.findViewById(R.id.ll_log));
        // The log dialog's item joins the event code in brackets, the description and the time.
        // Choosing it starts the event screen with the event as JSON.
        clickInDialog("(301) Battery hot 2024-05-01");
        assertTrue(shadowOf(mix).getNextStartedActivity().getStringExtra(OverViewEventDeticalActivity.EVENT_JSON).contains("\"solution\":\"Cool it\""));
        click(mix.findViewById(R.id.ll_edit));
        AlertDialog dialog = (AlertDialog) latestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("Carport");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The rename goes to the server, and the title changes only after the answer, hence the
        // wait.
        waitFor(() -> text(mix, R.id.tvTitle).equals("Carport"));
        click(mix.findViewById(R.id.ivLeft));
        // The back icon finishes the screen instead of starting another one.
        assertTrue(mix.isFinishing());
    }

    @Test
    public void spaAndTlxhDetailsShowTheirBatteriesAndFlows() {
        // Both devices are moved before the plant home opens, so the list it loads already holds
        // them.
        moveToHomeRoof("SPA0003");
        moveToHomeRoof("TLXH0001");
        MainActivity main = plantHome();
        Spa3000DetailActivity spa = open(main, "SPA0003", Spa3000DetailActivity.class);
        waitFor(() -> text(spa, R.id.tv_sn_value).equals("SPA0003"));
        assertEquals("SX-3000 54% Discharging 500.0 W", text(spa, R.id.tv_model_value, R.id.tv_battary_percent, R.id.tv_charging_status,
                R.id.tv_charge_power));
        assertEquals("group_down_1 group_right_2 groupInvTop4", shown(spa, FLOWS));
        // The SPA screen hides its second battery, so neither id is reported as shown.
        assertEquals("", shown(spa, R.id.battary_view_2, R.id.tv_battary_percent_2));

        TLXHDetailActivity tlxh = open(main, "TLXH0001", TLXHDetailActivity.class);
        waitFor(() -> text(tlxh, R.id.tv_sn_value).equals("TLXH0001"));
        assertEquals("Demo TLX-H TX-6000H 80% 65% 100.0 W From grid", text(tlxh, R.id.tvTitle, R.id.tv_model_value,
                R.id.tv_battary_percent, R.id.tv_battary_percent_2, R.id.tv_take_power, R.id.tv_take_status));
        assertEquals("group_down_1 group_right_2 group_down_4", shown(tlxh, FLOWS));
        // On the TLX-H screen the charging status and charge power views are hidden instead.
        assertEquals("", shown(tlxh, R.id.tv_charging_status, R.id.tv_charge_power));
    }

    @Test
    public void chartFollowsThePickedDateThePeriodStepsTheTabAndTheSeries() {
        MixDetailActivity mix = open(plantHome(), "MIX0001", MixDetailActivity.class);
        // The LineChart is found inside the chart container by type.
        LineChart chart = find(mix.findViewById(R.id.chartsview), LineChart.class, null);
        waitFor(() -> chart.getData() != null);
        click(mix.findViewById(R.id.txData));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePicker months are zero-based, so 4 is the fifth month.
        picker.updateDate(2024, 4, 1);
        // Clicking the positive button runs the dialog's date listener, which reloads the chart;
        // the new data set is awaited below.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        assertEquals("2024-05-01", text(mix, R.id.txData));
        // Index 1 of the first data set is the second point of the plotted series.
        assertEquals(3600f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01);
        click(mix.findViewById(R.id.ll_power));
        // Choosing "Battery" in the series dialog swaps the plotted series; its second point is
        // -1200.
        clickInDialog("Battery");
        assertEquals(-1200f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01);
        // Selecting the second tab plots another series, whose second point is 70.
        mix.tlTab.getTabAt(1).select();
        assertEquals(70f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01);

        // btnadvance moves the date one step of the current period forward. The next day has no
        // data, so the set becomes empty.
        click(mix.findViewById(R.id.btnadvance));
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 0);
        assertEquals("2024-05-02", text(mix, R.id.txData));
        mix.tlTab.getTabAt(0).select();
        ((android.widget.RadioButton) mix.rgDate.getChildAt(1)).setChecked(true);
        // the month's days: the battery's discharge less its charge
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        // Checking the second period button switches to a month, and the date text drops the day.
        assertEquals("2024-05", text(mix, R.id.txData));
        assertEquals(-1f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01);
        click(mix.findViewById(R.id.btnback));
        // btnback steps one month back.
        waitFor(() -> text(mix, R.id.txData).equals("2024-04"));
        ((android.widget.RadioButton) mix.rgDate.getChildAt(3)).setChecked(true);
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        // With the fourth period button checked, the back button is INVISIBLE, which keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, mix.btnback.getVisibility());
    }
}
