/*
 * Tests the one-key check on the device tool opened as 12. Start reads every check from the fake
 * device and fills each section's list and charts. The row helper formats rows for the other max
 * tests as well. It reads the adapter's data instead of drawn views, so rows count even when they
 * are not laid out.
 */
package com.welbedex.shinephone.activity.max;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbedex.shinephone.activity.mintool.ToolTest;
import com.welbedex.shinephone.adapter.max.MaxCheckRowAdapter;
import com.welbedex.shinephone.bean.max.MaxCheckRowBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MaxCheckOneKeyActivityTest extends ToolTest {
    /** "name value" of the list's row. */
    static String row(RecyclerView list, int position) {
        MaxCheckRowBean row = ((MaxCheckRowAdapter) list.getAdapter()).getData().get(position);
        return row.getName() + " " + row.getValue();
    }

    @Test
    public void startReadsAllChecksAndShowsEachSection() {
        MaxCheckOneKeyActivity screen = openTool(12, MaxCheckOneKeyActivity.class);
        // The I-V section stays hidden until a reading arrives.
        assertEquals(View.GONE, screen.mInIv.getVisibility());
        click(screen.mTvStart);
        // The ISO value is waited on as the sign that the reading has filled the screen, before
        // any section is checked.
        waitFor(() -> "ISO:1250kΩ".equals(screen.tvISO.getText().toString()));
        assertEquals(View.VISIBLE, screen.mInThdv.getVisibility());
        assertTrue(screen.mTvLastTime.getText().toString().startsWith("Time of reading:20"));

        assertEquals("PV3 Max:10.1A", row(screen.mRecyclerViewIV, 2));
        assertEquals("R Max:325.3V", row(screen.mRecyclerViewAC, 0));
        assertEquals("R THDV:2.2%", row(screen.mRecyclerViewTHDV, 0));
        assertEquals(3, screen.mBarChartTHDV.getData().getDataSetCount());
        // The phase rows give voltage and current together, separated by two spaces.
        assertEquals("T 231.1V  10.5A", row(screen.mRecyclerViewRST, 2));

        // Switching to P-V retitles the curve and changes the units. PV1's maximum becomes 520 V ×
        // 9.1 A = 4732.0 W.
        screen.mRBtn2.performClick();
        assertEquals("P-V curve", screen.tvTileIV.getText().toString());
        assertEquals("W", screen.tvYUnit.getText().toString());
        assertEquals("PV1 Max:4732.0W", row(screen.mRecyclerViewIV, 0));
    }
}
