/*
 * Robolectric tests of the OSS event and work-order screens, each opened from a section of the
 * home. list() clicks a section and builds OssJKListActivity through a controller, so a test can
 * later pause and resume it. The first test checks an event's detail fields and its help rows. It
 * also checks the two paths of the address icon: a map for a plant that has a place, and an
 * edit-plant offer for one without. The second test fills in a new work order, picks its receivers
 * through two nested screens whose results are fed back by hand, and checks that the new order
 * shows in the list after a resume.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.GoogleMap2Activity;
import com.welbedex.shinephone.activity.PutinV2Activity;
import com.welbedex.shinephone.activity.overview.OnlineCustomerActivity;
import com.welbedex.shinephone.bean.ossv3.OssEngineerBean;
import com.welbedex.shinephone.ossactivity.v3.OssJKListActivity;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OssOverViewEventDeticalActivityTest extends OssTest {
    /**
     * The controller is returned, not the activity, so the order test can pause and resume the
     * list to make it reload.
     */
    private ActivityController<OssJKListActivity> list(OssJKV2Activity home, int sectionId) {
        click(home.findViewById(sectionId));
        return Robolectric.buildActivity(OssJKListActivity.class, nextIntent(home, OssJKListActivity.class)).setup();
    }

    @Test
    public void eventShowsItsFieldsItsPlaceAndTheHelpRows() {
        // A package with this name is registered with the shadow package manager before the
        // screens open. With it installed, the test expects the address icon to be visible and the
        // map screen to start.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        OssJKListActivity events = list(home(), R.id.vWarn).get();
        RecyclerView rows = events.findViewById(R.id.recyclerView);
        // An event row reads device name, code in brackets and message, then the time on a second
        // line.
        assertEquals("Roof inverter (201) Fan fault\n2024-05-03 08:00:00", rows(rows).get(0));
        click(row(rows, 0));
        OssOverViewEventDeticalActivity event = next(events, OssOverViewEventDeticalActivity.class);
        assertEquals("(Error:201) Fan fault --- Fan 1", text(event, R.id.tvErrorContent));
        // Country and address are joined with no separator.
        assertEquals("GermanyBerlin Main St 1", text(event, R.id.tvAddress));
        assertEquals("Clean the fan", text(event, R.id.tvDel));
        assertEquals(View.VISIBLE, event.findViewById(R.id.ivAddress).getVisibility());
        click(event.findViewById(R.id.ivAddress));
        nextIntent(event, GoogleMap2Activity.class);

        click(event.findViewById(R.id.llCustomer));
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextIntent(event, PutinV2Activity.class);
        click(event.findViewById(R.id.llOnlineQ));
        nextIntent(event, OnlineCustomerActivity.class);

        // a plant with no place: its editing is offered instead
        click(row(rows, 1));
        OssOverViewEventDeticalActivity other = next(events, OssOverViewEventDeticalActivity.class);
        click(other.findViewById(R.id.ivAddress));
        clickInDialog("Edit plant");
        Intent edit = nextIntent(other, AddPlantV2Activity.class);
        // The edit intent carries the plant id, mode 2 under "addOrEdit", and the logged-in
        // installer's account and password.
        assertEquals("202", edit.getStringExtra("pId"));
        assertEquals(2, edit.getIntExtra("addOrEdit", 0));
        assertEquals("installer", edit.getStringExtra("accountName"));
        assertEquals("install123", edit.getStringExtra("password"));
    }

    @Test
    public void workOrderIsCreatedWithTheReceiversPicked() {
        ActivityController<OssJKListActivity> controller = list(home(), R.id.vOrderTitle);
        OssJKListActivity orders = controller.get();
        RecyclerView rows = orders.findViewById(R.id.recyclerView);
        // One order exists before the new one is added.
        assertEquals(1, rows(rows).size());
        click(orders.findViewById(R.id.tvRight));
        OssAddOrderActivity add = next(orders, OssAddOrderActivity.class);
        type(add, R.id.etTitle, "Battery swap");
        type(add, R.id.etAddress, "Ring 5");
        type(add, R.id.etPhone, "0123");
        click(add.findViewById(R.id.btnAdd));
        // Type, area, dates and engineer are still unchosen, so adding is refused.
        assertEquals("Please choose", latestToast());
        click(add.findViewById(R.id.llType));
        clickInDialog("Repair");
        click(add.findViewById(R.id.llArea));
        clickInDialog("Europe server");
        int[] dateRows = {R.id.llCreateTime, R.id.llFinishTime};
        for (int i = 0; i < 2; i++) {
            click(add.findViewById(dateRows[i]));
            DatePickerDialog picker = (DatePickerDialog) latestDialog();
            // DatePickerDialog months count from zero, so index 5 is the sixth month, and 1 + i *
            // 9 gives day 1 to the create date and day 10 to the finish date.
            picker.updateDate(2024, 5, 1 + i * 9);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }

        click(add.findViewById(R.id.llEngineer));
        Intent receiverIntent = nextIntent(add, OssOrderReceiverActivity.class);
        OssOrderReceiverActivity receiver = Robolectric.buildActivity(OssOrderReceiverActivity.class, receiverIntent).setup().get();
        RecyclerView grid = receiver.findViewById(R.id.recyclerView);
        click(receiver.findViewById(R.id.btnOK));
        assertEquals("Please choose the receivers", latestToast());
        // The same engineer is picked twice, so the grid must keep only one entry.
        for (String name : new String[]{"Ben", "Ben"}) {
            // the engineer list arrives with the screen's request
            waitFor(() -> {
                // The add cell is always the last one, so its index is worked out again on every
                // try until a click starts the select screen.
                click(row(grid, grid.getAdapter().getItemCount() - 1));
                return shadowOf(receiver).peekNextStartedActivityForResult() != null;
            });
            Intent selectIntent = nextIntent(receiver, OssSelectReceiverActivity.class);
            OssSelectReceiverActivity select = Robolectric.buildActivity(OssSelectReceiverActivity.class, selectIntent).setup().get();
            RecyclerView candidates = select.findViewById(R.id.recyclerView);
            click(row(candidates, rows(candidates).indexOf(name)));
            // The select screen's result is handed back to the receiver screen as if it had
            // returned.
            shadowOf(receiver).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        // Ben once, then the add item
        assertEquals(2, grid.getAdapter().getItemCount());
        click(receiver.findViewById(R.id.btnOK));
        // The picks come back as a parcelable list under "ENGINEER_BEAN".
        ArrayList<OssEngineerBean> picked = shadowOf(receiver).getResultIntent().getParcelableArrayListExtra("ENGINEER_BEAN");
        assertEquals(1, picked.size());
        // The receiver screen's result is passed on to the add screen in the same way.
        shadowOf(add).receiveResult(receiverIntent, shadowOf(receiver).getResultCode(), shadowOf(receiver).getResultIntent());
        assertEquals("Ben", text(add, R.id.tvEngineer));

        click(add.findViewById(R.id.btnAdd));
        waitForDialog(add);
        clickInDialog("OK");
        assertTrue(add.isFinishing());
        // Pausing and resuming the list makes it fetch again, and the new order then brings the
        // count to 2.
        controller.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The new order comes first, with its title, then status, engineer and the create and
        // finish dates joined by " ~ ".
        assertEquals("Battery swap\nWaiting · Ben · 2024-06-01 ~ 2024-06-10", rows(rows).get(0));
    }
}
