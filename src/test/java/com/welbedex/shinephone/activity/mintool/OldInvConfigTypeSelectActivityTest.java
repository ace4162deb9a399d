/*
 * Checks the PV-mode screen, tool entry 6. Its note pairs 0 with Independent and 1 with Parallel.
 * Setting without a choice is refused, choosing Parallel writes 1 to register 20, and a read
 * returns 1.
 */
package com.welbedex.shinephone.activity.mintool;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OldInvConfigTypeSelectActivityTest extends ToolTest {
    @Test
    public void writesTheChosenPvModeAndReadsItBack() {
        OldInvConfigTypeSelectActivity screen = openTool(6, OldInvConfigTypeSelectActivity.class);
        assertEquals("0: Independent  1: Parallel", screen.mTvNote.getText().toString());
        click(screen.mBtnSetting);
        assertEquals("Please choose the value to set", latestToast());

        click(screen.mBtnSelect);
        clickInDialog("Parallel");
        click(screen.mBtnSetting);
        // Two toasts by now: the refusal and the write's result.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", latestToast());
        // Parallel is stored as its number, 1, the value the note pairs it with.
        assertEquals(Integer.valueOf(1), device.register(20));

        click(screen.mTvRight);
        waitFor(() -> "Read value:1".equals(screen.mTvContent1.getText().toString()));
    }
}
