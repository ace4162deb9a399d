/*
 * Drives the real-wave screen, entry 14 of the tool list, against the StandInDevice. One test
 * starts a reading and checks the drawn chart and a summary row. The other points the socket
 * client at a port nobody listens on, so the reading fails and the screen has to recover. Both
 * rely on ToolTest resetting the device, host and port before each test.
 */
package com.welbedex.shinephone.activity.max;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.welbedex.shinephone.activity.mintool.ToolTest;
import com.welbedex.shinephone.util.max.SocketClientUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MaxCheckRealWaveActivityTest extends ToolTest {
    @Test
    public void drawsOneCycleOfTheThreePhases() {
        MaxCheckRealWaveActivity screen = openTool(14, MaxCheckRealWaveActivity.class);
        assertEquals("Time (ms)", screen.tvValueX.getText().toString());
        click(screen.mTvStart);
        // The chart stays empty until the reading returns, so the test waits for data instead of
        // asserting right away.
        waitFor(() -> screen.mLineChart.getData() != null);
        Entry trough = screen.mLineChart.getData().getDataSetByIndex(0).getEntryForIndex(12);
        assertEquals(15f, trough.getX(), 0.001f);
        assertEquals(-325.3f, trough.getY(), 0.001f);
        assertEquals("S Max:322.5V", MaxCheckOneKeyActivityTest.row(screen.mRecyclerView, 1));
    }

    @Test
    public void aDeviceOutOfReachEndsTheReading() throws IOException {
        MaxCheckRealWaveActivity screen = openTool(14, MaxCheckRealWaveActivity.class);
        // Binding port 0 takes a free port, and closing it at once leaves that port with no
        // listener, so the start connection is refused.
        try (ServerSocket gone = new ServerSocket(0)) {
            SocketClientUtil.port = gone.getLocalPort();
        }
        click(screen.mTvStart);
        waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reading must hide the progress view, re-enable Start and leave the chart
        // without data.
        assertEquals(View.GONE, screen.mReadView.getVisibility());
        assertTrue(screen.mTvStart.isEnabled());
        assertNull(screen.mLineChart.getData());
    }
}
