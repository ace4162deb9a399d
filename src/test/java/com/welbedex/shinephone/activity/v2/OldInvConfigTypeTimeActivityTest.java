/*
 * Checks the tool screen that writes a date and time to the device. The screen reads the stored
 * time, refuses a write before anything is picked, and then chains a date picker into a time
 * picker. The picked moment shows on the select button and is written as six separate registers.
 */
package com.welbedex.shinephone.activity.v2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.welbedex.shinephone.activity.mintool.ToolTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OldInvConfigTypeTimeActivityTest extends ToolTest {
    @Test
    public void writesThePickedTimeAndReadsItBack() {
        OldInvConfigTypeTimeActivity screen = openTool(7, OldInvConfigTypeTimeActivity.class);
        click(screen.mTvRight);
        waitFor(() -> "Read value:2023-06-01 08:00:00".equals(screen.mTvContent1.getText().toString()));
        click(screen.mBtnSetting);
        // Nothing has been picked yet, so the write is refused before any request is sent.
        assertEquals("Please choose the value to set", latestToast());

        click(screen.mBtnSelect);
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // Picker months count from zero, so 1 is February. 2024 is a leap year, so the 29th exists
        // and is not rolled over.
        date.updateDate(2024, 1, 29);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date is what opens the time picker, which is why the latest dialog is now
        // a TimePickerDialog.
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(13, 45);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // The time picker has no seconds, so the label always ends in :00.
        assertEquals("2024-02-29 13:45:00", screen.mBtnSelect.getText().toString());

        int toasts = ShadowToast.shownToastCount();
        click(screen.mBtnSetting);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Success", latestToast());
        // The six registers from 45 up hold year, month, day, hour, minute and second. The month
        // is one-based again here (2), not the picker's 1.
        int[] expected = {2024, 2, 29, 13, 45, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(Integer.valueOf(expected[i]), device.register(45 + i));
        }
    }
}
