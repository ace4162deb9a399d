/*
 * Checks the battery status screen, tool entry 5, which works like the BDC screen. It reads on
 * opening, and the radio group switches between two batteries: the first running with a negative
 * current, the second in standby. The error view shows the second battery's codes, and switching
 * back shows the first again.
 */
package com.welbedex.shinephone.activity.mintool;

import android.widget.TextView;

import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class TLXHBattryActivityTest extends ToolTest {
    @Test
    public void showsTheStatusOfTheChosenBatteryAndItsCodes() {
        TLXHBattryActivity screen = openTool(5, TLXHBattryActivity.class);
        waitFor(() -> "Running".equals(screen.mTvStatus.getText().toString()));
        // A negative current is shown with its sign, not as an absolute value.
        assertEquals("Current:-5.0A", screen.mTvCurrent.getText().toString());
        assertEquals("SOC:86%", screen.mTvSOC.getText().toString());
        assertEquals("Charge voltage:56.0V", screen.mTvCV.getText().toString());

        screen.mRadioGroup.getChildAt(1).performClick();
        waitFor(() -> "Standby".equals(screen.mTvStatus.getText().toString()));
        assertEquals("Voltage:49.8V", screen.mTvBus.getText().toString());
        assertEquals("SOC:40%", screen.mTvSOC.getText().toString());

        click(screen.findViewById(R.id.vErr));
        // The second battery has no error code, so the dialog writes None in its place while still
        // showing warning 5.
        assertNotNull(find(latestDialog().getWindow().getDecorView(), TextView.class, "Error code: None\nWarning code: 5"));

        screen.mRadioGroup.getChildAt(0).performClick();
        waitFor(() -> "Running".equals(screen.mTvStatus.getText().toString()));
    }
}
