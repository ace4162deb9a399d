/*
 * Checks the country screen, tool entry 11. Setting before choosing is refused. Choosing Australia
 * AS 4777 writes 3 to the device's register 90, and a read shows the name again.
 */
package com.welbedex.shinephone.activity.max;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MaxParamCountryActivityTest extends ToolTest {
    @Test
    public void writesTheChosenCountryAndReadsItBack() {
        MaxParamCountryActivity screen = openTool(11, MaxParamCountryActivity.class);
        click(screen.mBtnSetting);
        assertEquals("Please choose the value to set", latestToast());

        click(screen.mBtnSelect);
        clickInDialog("Australia AS 4777");
        click(screen.mBtnSetting);
        // Two toasts: the refusal, then the write's result.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", latestToast());
        assertEquals(Integer.valueOf(3), device.register(90));

        // The read goes back to the device, so the shown text is waited for rather than asserted
        // at once.
        click(screen.mTvRight);
        waitFor(() -> "Read value:Australia AS 4777".equals(screen.mTvContent1.getText().toString()));
    }
}
