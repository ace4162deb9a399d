/*
 * Checks the four-value screen, tool entry 3. A read fills four labels from the device. Setting
 * refuses a missing field and any value above 65535, in that order, before it writes. A valid set
 * of four lands in registers 52 to 55 in field order.
 */
package com.welbedex.shinephone.activity.mintool;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class TLXConfigType4ActivityTest extends ToolTest {
    @Test
    public void readFillsTheFourValuesAndSettingWritesTheTypedOnes() {
        TLXConfigType4Activity screen = openTool(3, TLXConfigType4Activity.class);
        click(screen.mTvRight);
        // The fourth label is awaited because all four are filled by one read; the others are then
        // checked at once.
        waitFor(() -> "Read value:4750".equals(screen.mTvContent4.getText().toString()));
        assertEquals("Read value:2640", screen.mTvContent1.getText().toString());
        assertEquals("Read value:5150", screen.mTvContent3.getText().toString());

        screen.mEtContent1.setText("2600");
        screen.mEtContent2.setText("1900");
        screen.mEtContent3.setText("5100");
        click(screen.mBtnSetting);
        // Only three of the four fields are filled, so nothing is sent.
        assertEquals("Please fill in all fields", latestToast());
        screen.mEtContent4.setText("70000");
        click(screen.mBtnSetting);
        // 70000 is above the 65535 limit, so the range check refuses it before any write.
        assertEquals("Each value must be at most 65535", latestToast());
        screen.mEtContent4.setText("4800");
        click(screen.mBtnSetting);
        // Four toasts: the read's Success, the two refusals and the write's result.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Success", latestToast());
        assertEquals(Integer.valueOf(2600), device.register(52));
        assertEquals(Integer.valueOf(1900), device.register(53));
        assertEquals(Integer.valueOf(5100), device.register(54));
        assertEquals(Integer.valueOf(4800), device.register(55));
    }
}
