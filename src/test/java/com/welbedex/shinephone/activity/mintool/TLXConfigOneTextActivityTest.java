/*
 * Checks the one-value setting screen, which tool entries 0 and 1 both open. The first test reads,
 * writes and reads again through entry 1. The second aims the socket client at a closed port and
 * writes through entry 0. In both cases the progress dialog must close, both buttons must come
 * back, and register 32 must keep 0.
 */
package com.welbedex.shinephone.activity.mintool;

import com.welbedex.shinephone.util.max.SocketClientUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TLXConfigOneTextActivityTest extends ToolTest {
    @Test
    public void readShowsTheStoredValueAndWriteStoresOne() {
        TLXConfigOneTextActivity screen = openTool(1, TLXConfigOneTextActivity.class);
        click(screen.mTvRight);
        // After ToolTest's reset the read shows 0. The read also gives a Success toast, the first
        // of two counted below.
        waitFor(() -> "Read value:0".equals(screen.mTvContent1.getText().toString()));
        assertEquals("Success", latestToast());

        click(screen.mBtnSetting);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", latestToast());
        // Entry 1's write lands in register 33, and register 32 is left at 0.
        assertEquals(Integer.valueOf(1), device.register(33));
        assertEquals(Integer.valueOf(0), device.register(32));
        // The exchange is over only when the dialog is closed and both Setting and Read are
        // enabled again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.mBtnSetting.isEnabled() && screen.mTvRight.isEnabled());

        click(screen.mTvRight);
        waitFor(() -> "Read value:1".equals(screen.mTvContent1.getText().toString()));
    }

    @Test
    public void aDeviceThatIsNotThereFailsAndTheButtonsComeBack() throws Exception {
        // Binding on loopback to port 0 takes a free port, and closing it leaves no listener, so
        // the write's connection is refused.
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SocketClientUtil.port = gone.getLocalPort();
        }
        TLXConfigOneTextActivity screen = openTool(0, TLXConfigOneTextActivity.class);
        click(screen.mBtnSetting);
        waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failure path has to restore the buttons as well, or the screen would stay locked
        // after a refused connection.
        assertTrue(screen.mBtnSetting.isEnabled() && screen.mTvRight.isEnabled());
        assertEquals(Integer.valueOf(0), device.register(32));
    }
}
