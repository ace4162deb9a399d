/*
 * Checks the on/off screen, tool entry 2. Setting asks for a choice first. Choosing Off puts the
 * label on the select button and writes 0 to register 0, and a read then shows 0.
 */
package com.welbedex.shinephone.activity.mintool;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class TLXConfigTypeSelectActivityTest extends ToolTest {
    @Test
    public void settingWritesTheChosenValueAndAsksForAChoiceFirst() {
        TLXConfigTypeSelectActivity screen = openTool(2, TLXConfigTypeSelectActivity.class);
        assertEquals("0: Off  1: On", screen.mTvNote.getText().toString());
        click(screen.mBtnSetting);
        assertEquals("Please choose the value to set", latestToast());

        click(screen.mBtnSelect);
        clickInDialog("Off");
        // The chosen label replaces the select button's text, which shows that a choice was taken.
        assertEquals("Off", screen.mBtnSelect.getText().toString());
        click(screen.mBtnSetting);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", latestToast());
        // Off is written as 0, the number the note pairs with it.
        assertEquals(Integer.valueOf(0), device.register(0));

        click(screen.mTvRight);
        waitFor(() -> "Read value:0".equals(screen.mTvContent1.getText().toString()));
    }
}
