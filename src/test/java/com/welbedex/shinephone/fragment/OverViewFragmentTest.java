/*
 * Checks the overview tab: plant count, energy and income totals, alarm count, weather and the CO2
 * list. Each is filled from loads after the tab opens. The alarm count opens a chooser that leads
 * to the event screen. The range and date pick the bars. A pull to refresh, a return to the tab
 * and a return from another screen each load the totals again.
 */
package com.welbedex.shinephone.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.overview.OverViewEventDeticalActivity;

import org.junit.Test;

import java.lang.reflect.Field;

import static com.welbedex.shinephone.fragment.Fragment1V3Test.nextStarted;
import static com.welbedex.shinephone.fragment.Fragment1V3Test.pickDate;
import static com.welbedex.shinephone.fragment.Fragment1V3Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OverViewFragmentTest extends AppTest {
    private static MainActivity openOverview() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbOverview);
        // The tab fills from loads, so it counts as open only once the plant count has text.
        waitFor(() -> text(main, R.id.tvPlantNum).length() > 0);
        return main;
    }

    @Test
    public void totalsOfThePlantsAndTheAlarmCountOpeningAnAlarm() {
        MainActivity main = openOverview();
        assertEquals("Plants: 2", text(main, R.id.tvPlantNum));
        assertEquals("Total: 13060.7 kWh", text(main, R.id.tvTotleEle));
        assertEquals("Total income: 3918.2 EUR", text(main, R.id.tvTotleMoney));
        assertEquals("Alarms: 2", text(main, R.id.tvWarmNum));
        assertEquals("Freiburg", text(main, R.id.tvWeathCity));
        assertEquals("Daylight 15h 42min", text(main, R.id.tvWeathSunTotalTime));
        assertEquals(3, main.<RecyclerView>findViewById(R.id.rvCO2).getAdapter().getItemCount());
        // The alarm count opens a chooser whose entries read "(code) name - device".
        click(main.findViewById(R.id.llWarmNum));
        clickInDialog("(102) Fan failure - Roof inverter");
        Intent intent = nextStarted(main);
        assertEquals(OverViewEventDeticalActivity.class.getName(), intent.getComponent().getClassName());
        // The event screen gets the chosen alarm as JSON, including its advice.
        assertTrue(intent.getStringExtra(OverViewEventDeticalActivity.EVENT_JSON).contains("Clean or replace the fan"));
    }

    @Test
    public void theRangeAndTheDateChooseTheBarsAndAPullReloads() throws Exception {
        MainActivity main = openOverview();
        // Once this range is chosen, the date label shows only the year of the picked day.
        MainActivityTest.openTab(main, R.id.radio_button22);
        pickDate(main, R.id.tvEleTime, 2024, 6, 1);
        waitFor(() -> "2024".equals(text(main, R.id.tvEleTime)));
        BarChart bar = main.findViewById(R.id.barChart);
        waitFor(() -> bar.getData().getDataSetByIndex(0).getEntryCount() == 3);
        // The bar at index 1 of the three has the value 50.
        assertEquals(50f, bar.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01);

        // One event is removed on the server, so a reload must lower the alarm count from 2 to 1.
        server.data().getAsJsonArray("events").remove(0);
        // A pull gesture can't be made here, so the private refresh listener is read by reflection
        // and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_refresh))).onRefresh();
        waitFor(() -> "Alarms: 1".equals(text(main, R.id.tvWarmNum)));
    }

    @Test
    public void shownAgainAsATabOrAfterAScreenItOpenedItReloads() {
        MainActivity main = openOverview();
        // Each removal lowers the server's plant count by one. The count on screen follows only
        // after a reload.
        server.data().getAsJsonArray("plants").remove(2);
        MainActivityTest.openTab(main, R.id.rbPlant);
        // Coming back to the overview tab reloads it.
        MainActivityTest.openTab(main, R.id.rbOverview);
        waitFor(() -> "Plants: 1".equals(text(main, R.id.tvPlantNum)));
        server.data().getAsJsonArray("plants").remove(0);
        // Returning from another screen reloads it as well.
        Fragment1V3Test.showAgain(main);
        waitFor(() -> "Plants: 0".equals(text(main, R.id.tvPlantNum)));
    }
}
