/*
 * Follows a thermostat's timed tasks through their whole life. The thermostat's ll_delete tile
 * starts TuyaDevTimingActivity, and tasks reads that screen's list back. A new task is built from
 * the time picker, an On/Off choice and RePeatActivity's result. The first task is then deleted,
 * and opening the same intent again shows that the deletion was kept.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TuyaDevTimingActivityTest extends SmartHomeTest {

    /**
     * Gives titles and notes as two bracketed lists, for example "[07:00  On] [Monday, …]". rows
     * is called once for each list, so the count is awaited and the list laid out again before the
     * notes are read.
     */
    private static String tasks(TuyaDevTimingActivity activity, int count) {
        return texts(rows(activity, R.id.rvList, count), R.id.tvItemTitle) + " "
                + texts(rows(activity, R.id.rvList, count), R.id.tvItemNote);
    }

    @Test
    public void theThermostatsTasksAreListedAddedWithTheirRepeatAndDeletedAndKept() {
        TuyaTherMostatActivity thermostat = open(TuyaTherMostatActivity.class, new Intent().putExtra("deviceId", "th-001"));
        waitFor(() -> !text(thermostat, R.id.tvSetting).isEmpty());
        click(thermostat.findViewById(R.id.ll_delete));
        Intent intent = next(thermostat, TuyaDevTimingActivity.class);
        TuyaDevTimingActivity timing = open(TuyaDevTimingActivity.class, intent);
        // The list starts with the one weekday task held in the reset data.
        assertEquals("[07:00  On] [Monday, Tuesday, Wednesday, Thursday, Friday]", tasks(timing, 1));

        click(timing.findViewById(R.id.tvRight));
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(22, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        clickInDialog("Off");
        ShadowActivity.IntentForResult forResult = shadowOf(timing).getNextStartedActivityForResult();
        RePeatActivity repeat = open(RePeatActivity.class, forResult.intent);
        click(repeat.sigEveryday);
        click(repeat.findViewById(R.id.tvRight));
        // Screens built separately are not wired together, so the repeat screen's result code and
        // intent are handed to timing by hand.
        shadowOf(timing).receiveResult(forResult.intent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        assertEquals("[07:00  On, 22:30  Off] [Monday, Tuesday, Wednesday, Thursday, Friday, Every day]", tasks(timing, 2));

        // Tapping a row asks for confirmation; "OK" deletes the 07:00 task and leaves only the new
        // one.
        click(rows(timing, R.id.rvList, 2).getChildAt(0));
        clickInDialog("OK");
        assertEquals("[22:30  Off] [Every day]", tasks(timing, 1));
        // A new screen reads the tasks again from the data, so this checks that the deletion was
        // kept and not only shown.
        assertEquals("[22:30  Off] [Every day]", tasks(open(TuyaDevTimingActivity.class, intent), 1));
    }
}
