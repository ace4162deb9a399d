/*
 * Sets a charger reservation, saves it, opens it again and deletes it, all against the device
 * record with sn CH0001. pick taps a time row, sets the hour and minute columns of the dialog that
 * opens, and confirms with OK. The saved reservation is read back from that record as start, end
 * and everyday.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class EditDurationActivityTest extends SmartHomeTest {

    private EditDurationActivity reservation() {
        return open(EditDurationActivity.class, new Intent().putExtra("sn", "CH0001"));
    }

    private static void pick(EditDurationActivity activity, int rowId, int hour, int minute) {
        click(activity.findViewById(rowId));
        // The first NumberPicker found is taken as the hour column. Its parent holds the hour at
        // child 0 and the minute at child 1.
        ViewGroup columns = (ViewGroup) find(latestDialog().getWindow().getDecorView(), NumberPicker.class, null).getParent();
        ((NumberPicker) columns.getChildAt(0)).setValue(hour);
        ((NumberPicker) columns.getChildAt(1)).setValue(minute);
        clickInDialog("OK");
    }

    @Test
    public void aReservationPastMidnightIsSavedShownAgainAndDeleted() {
        EditDurationActivity activity = reservation();
        // The duration label is empty until loading finishes, so waiting for text means the screen
        // has loaded.
        waitFor(() -> !text(activity, R.id.tv_duration_time).isEmpty());
        assertEquals("00:00 00:00 0h 00min", text(activity, R.id.tv_open) + " " + text(activity, R.id.tv_close) + " "
                + text(activity, R.id.tv_duration_time));
        pick(activity, R.id.rl_start, 22, 30);
        pick(activity, R.id.rl_close, 6, 15);
        // A close time earlier than the start counts into the next day. From 22:30 to 06:15 is 1h
        // 30min before midnight plus 6h 15min after it, giving 7h 45min.
        assertEquals("22:30 06:15 7h 45min", text(activity, R.id.tv_open) + " " + text(activity, R.id.tv_close) + " "
                + text(activity, R.id.tv_duration_time));
        activity.<CheckBox>findViewById(R.id.cb_everyday).setChecked(true);
        click(activity.findViewById(R.id.tvRight));
        waitFor(activity::isFinishing);
        JsonObject saved = stored("smartDevices", "sn", "CH0001").getAsJsonObject("reservation");
        // A ticked every-day box is stored as the number 1.
        assertEquals("22:30 06:15 1", saved.get("start").getAsString() + " " + saved.get("end").getAsString() + " "
                + saved.get("everyday").getAsInt());

        EditDurationActivity again = reservation();
        // Opening the screen again loads the saved times, the duration and the ticked box back
        // into it.
        waitFor(() -> "22:30".equals(text(again, R.id.tv_open)));
        assertEquals("06:15 7h 45min true", text(again, R.id.tv_close) + " " + text(again, R.id.tv_duration_time) + " "
                + again.<CheckBox>findViewById(R.id.cb_everyday).isChecked());
        click(again.findViewById(R.id.rl_delete_reserva));
        waitFor(again::isFinishing);
        // Deleting removes the reservation key from the record altogether rather than clearing its
        // fields.
        assertFalse(stored("smartDevices", "sn", "CH0001").has("reservation"));
    }
}
