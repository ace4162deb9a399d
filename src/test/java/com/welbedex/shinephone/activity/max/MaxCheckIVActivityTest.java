/*
 * Opens tool 13 as MaxCheckIVActivity and reads the I-V curves from the fake device. It then
 * switches to P-V and checks that each point's current becomes power.
 */
package com.welbedex.shinephone.activity.max;

import com.github.mikephil.charting.data.Entry;
import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MaxCheckIVActivityTest extends ToolTest {
    @Test
    public void drawsTheStringsIvAndPvCurves() {
        MaxCheckIVActivity screen = openTool(13, MaxCheckIVActivity.class);
        click(screen.mTvStart);
        waitFor(() -> screen.mLineChart.getData() != null);
        // Three data sets are drawn, one per curve.
        assertEquals(3, screen.mLineChart.getData().getDataSetCount());
        Entry voc = screen.mLineChart.getData().getDataSetByIndex(1).getEntryForIndex(15);
        // At point 15 of the second set, 580 V meets zero current, the curve's open-circuit end.
        assertEquals(580f, voc.getX(), 0.01f);
        assertEquals(0f, voc.getY(), 0.01f);
        assertEquals("PV2 Max:9.5A", MaxCheckOneKeyActivityTest.row(screen.mRecyclerView, 1));
        assertTrue(screen.mTvLastTime.getText().toString().startsWith("Time of reading:"));

        // The second radio button switches to P-V. Each y value becomes voltage times current, so
        // 520 V × 9.1 A = 4732 W, which is also PV1's maximum in the list.
        screen.mRBtn2.performClick();
        assertEquals("W", screen.tvYUnit.getText().toString());
        assertEquals(520f * 9.1f, screen.mLineChart.getData().getDataSetByIndex(0).getEntryForIndex(13).getY(), 0.1f);
        assertEquals("PV1 Max:4732.0W", MaxCheckOneKeyActivityTest.row(screen.mRecyclerView, 0));
    }
}
