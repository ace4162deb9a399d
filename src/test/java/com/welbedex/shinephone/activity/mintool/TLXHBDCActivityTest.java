/*
 * Checks the BDC status screen, tool entry 4. It reads on opening, and the radio group picks which
 * unit's values it shows. The first unit is running, the second is in fault with error code 12.
 * The error view opens a dialog listing both codes, and switching back shows the first unit again.
 */
package com.welbedex.shinephone.activity.mintool;

import android.widget.TextView;

import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class TLXHBDCActivityTest extends ToolTest {
    @Test
    public void showsTheStatusOfTheChosenBdcAndItsCodes() {
        TLXHBDCActivity screen = openTool(4, TLXHBDCActivity.class);
        // The screen reads as soon as it opens, so the first unit's status is waited for.
        waitFor(() -> "Running".equals(screen.mTvStatus.getText().toString()));
        assertEquals("Bus voltage:385.0V", ((TextView) screen.mVBus).getText().toString());
        assertEquals("Current:12.5A", ((TextView) screen.mVCurrent).getText().toString());
        assertEquals("Temperature A:35.2℃", screen.mTvTemA.getText().toString());

        // The second radio button starts a new read for the second unit, so its status is waited
        // for before the fields are checked.
        screen.mRadioGroup.getChildAt(1).performClick();
        waitFor(() -> "Fault".equals(screen.mTvStatus.getText().toString()));
        assertEquals("Error code:12", screen.mTvErrCode.getText().toString());
        assertEquals("Temperature B:42.0℃", screen.mTvTemB.getText().toString());

        click(screen.findViewById(R.id.vErr));
        // The dialog puts error and warning codes on separate lines.
        assertNotNull(find(latestDialog().getWindow().getDecorView(), TextView.class, "Error code: 12\nWarning code: 3"));

        screen.mRadioGroup.getChildAt(0).performClick();
        waitFor(() -> "Running".equals(screen.mTvStatus.getText().toString()));
    }
}
