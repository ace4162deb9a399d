/*
 * Checks the tool screen that writes one number across two device registers. Reading shows the
 * device's current value. An empty field is refused with a toast. A typed number is then split
 * into a high word and a low word.
 */
package com.welbedex.shinephone.activity.v2;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OldInvConfigTypeHLActivityTest extends ToolTest {
    @Test
    public void splitsTheTypedValueIntoHighAndLowWords() {
        OldInvConfigTypeHLActivity screen = openTool(8, OldInvConfigTypeHLActivity.class);
        click(screen.mTvRight);
        // The title button starts a read whose answer arrives later, so the test waits for the
        // label rather than checking it at once.
        waitFor(() -> "Read value:70000".equals(screen.mTvContent1.getText().toString()));
        click(screen.mBtnSetting);
        assertEquals("Please fill in all fields", latestToast());

        screen.mEtContent1.setText("200000");
        // The count is taken before the tap so that the wait ends only on this write's toast, not
        // on the earlier refusal.
        int toasts = ShadowToast.shownToastCount();
        click(screen.mBtnSetting);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Success", latestToast());
        // 200000 = 3 × 65536 + 3392, so the high word 3 goes to register 58 and the low word 3392
        // goes to register 59.
        assertEquals(Integer.valueOf(3), device.register(58));
        assertEquals(Integer.valueOf(3392), device.register(59));
    }
}
