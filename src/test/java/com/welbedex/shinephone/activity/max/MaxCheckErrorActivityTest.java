/*
 * Opens tool 15 through ToolTest as MaxCheckErrorActivity, picks the third fault record in a
 * dialog and reads it from the fake device. The test checks the error code, the time of the
 * record, one waveform point and the first summary row.
 */
package com.welbedex.shinephone.activity.max;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MaxCheckErrorActivityTest extends ToolTest {
    @Test
    public void readsTheChosenFaultRecord() {
        MaxCheckErrorActivity screen = openTool(15, MaxCheckErrorActivity.class);
        assertEquals("1", screen.mTvErrNum.getText().toString());
        click(screen.mLlErrNum);
        clickInDialog("3");
        // The record number starts at 1, and the dialog choice replaces it with 3.
        assertEquals("3", screen.mTvErrNum.getText().toString());
        click(screen.mTvStart);
        waitFor(() -> "Error code:302".equals(screen.mTvErrCode.getText().toString()));
        assertEquals("2024-05-20 16:40:12", screen.mTvTime.getText().toString());
        // Point 12 of the first data set must come out at -260.2, to within 0.001.
        assertEquals(-260.2f, screen.mLineChart.getData().getDataSetByIndex(0).getEntryForIndex(12).getY(), 0.001f);
        assertEquals("R Max:325.3V", MaxCheckOneKeyActivityTest.row(screen.mRecyclerView, 0));
    }
}
