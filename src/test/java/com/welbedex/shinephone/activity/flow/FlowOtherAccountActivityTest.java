/*
 * Tests adding other accounts' dataloggers by serial for renewal. openOtherAccounts switches the
 * flow screen to the other-account view, taps its add button and builds the screen from the queued
 * intent. addSn types a serial and taps add. Accepted serials become checked rows, and a row can
 * be removed through its swipe menu. Confirming finishes the screen and hands the rows to the flow
 * screen, whose list and total then show them. Blank, repeated, ineligible and unknown serials are
 * each refused in a different way.
 */
package com.welbedex.shinephone.activity.flow;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.welbedex.shinephone.activity.flow.FlowMainActivityTest.rows;
import static com.welbedex.shinephone.activity.flow.FlowMainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "+zh-rCN")
public class FlowOtherAccountActivityTest extends AppTest {
    /** Opens the other accounts' dataloggers from the renewal screen, as a user does. */
    private static FlowOtherAccountActivity openOtherAccounts(FlowMainActivity flow) {
        // The add button only shows in the other-account view, so that view is chosen first.
        click(flow.findViewById(R.id.v_other_account));
        click(flow.findViewById(R.id.ivAddDevice));
        Intent intent = shadowOf(flow).getNextStartedActivity();
        FlowOtherAccountActivity other = Robolectric.buildActivity(FlowOtherAccountActivity.class, intent).setup().get();
        // The title confirms the queued intent opened this screen.
        assertEquals(flow.getString(R.string.flow_other_account), text(other, R.id.tvTitle));
        return other;
    }

    private static void addSn(FlowOtherAccountActivity other, String sn) {
        other.<EditText>findViewById(R.id.etSN).setText(sn);
        click(other.findViewById(R.id.btnAddSN));
    }

    @Test
    public void eligibleSerialsAreAddedCheckedAndTheConfirmedOnesShowOnTheRenewalScreen() {
        FlowMainActivity flow = FlowMainActivityTest.openFlowScreen();
        FlowOtherAccountActivity other = openOtherAccounts(flow);
        addSn(other, "DL00000010");
        // Each serial is checked with the server, so the test waits for the row count to grow.
        waitFor(() -> rows(other) == 1);
        addSn(other, "DL00000012");
        waitFor(() -> rows(other) == 2);

        SwipeMenuRecyclerView list = other.findViewById(R.id.recyclerView);
        // Opening the first row's right-hand menu posts scroll work. Idling the main looper runs
        // it.
        list.smoothOpenRightMenu(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the row scrolls its menu open when drawn, which does not happen here
        list.getChildAt(0).computeScroll();
        // the menu item is the delete text's parent
        click((View) find(list.getChildAt(0), TextView.class, other.getString(R.string.MessagesActivity_delete)).getParent());
        // Deleting the first row, DL00000010, leaves only DL00000012.
        assertEquals(1, rows(other));

        click(other.findViewById(R.id.tvRight));
        assertTrue(other.isFinishing());
        // The flow screen's list now holds just the confirmed serial, because the other-account
        // view started empty.
        assertEquals(1, rows(flow));
        assertNotNull(find(flow.findViewById(R.id.recyclerView), TextView.class, "DL00000012"));
        // One datalogger for one year gives 36.50.
        assertEquals("Total: 36.50", text(flow, R.id.tvPrice));
    }

    @Test
    public void serialChecksRefuseBlankRepeatedIneligibleAndUnknownSerials() {
        FlowOtherAccountActivity other = openOtherAccounts(FlowMainActivityTest.openFlowScreen());
        // A blank serial is refused locally with all_blank and needs no server call.
        addSn(other, "");
        assertEquals(other.getString(R.string.all_blank), latestToast());
        addSn(other, "DL00000010");
        waitFor(() -> rows(other) == 1);
        // Adding a serial already in the list is refused locally with the dataloggers_add_no_exist
        // toast.
        addSn(other, "DL00000010");
        assertEquals(other.getString(R.string.dataloggers_add_no_exist), latestToast());

        addSn(other, "DL00000011");
        // An ineligible serial is answered with a dialog showing the screen's noteStr text rather
        // than a toast.
        waitFor(() -> find(latestDialog().getWindow().getDecorView(), TextView.class, other.noteStr) != null);
        addSn(other, "DL99");
        // An unknown serial comes back from the server as a toast naming it.
        waitFor(() -> "Datalogger DL99 does not exist".equals(latestToast()));
        // Only the first accepted serial was added. None of the refusals created a row.
        assertEquals(1, rows(other));
    }
}
