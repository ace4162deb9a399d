/*
 * Covers the work-order detail screen reached from the service tab's repair entry. The first test
 * appraises a finished order, then checks that the rating and comment appear at once and still
 * appear after the list reloads. The second opens an order in service and checks its fields, step
 * icons, foldable sections, dialing and closing. The open helper lays out the list so rows can be
 * tapped, then builds the detail from the started intent.
 */
package com.welbedex.shinephone.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbedex.shinephone.bean.OssGDQuestionListBean;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerOrderDeticalActivityTest extends AppTest {
    private static String text(ServerOrderDeticalActivity detail, int id) {
        return detail.<TextView>findViewById(id).getText().toString();
    }

    /** Opens the order of the list's row. */
    private static ServerOrderDeticalActivity open(ServerOrderMainActivity orders, int position) {
        RecyclerView list = orders.findViewById(R.id.rvList);
        // A RecyclerView binds no rows until it is measured and laid out, so without these two
        // calls findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return Robolectric.buildActivity(ServerOrderDeticalActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void theOwnerAppraisesAFinishedOrderAndSeesTheAppraisalWhenOpeningItAgain() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbService);
        click(main.findViewById(R.id.v_repair));
        ActivityController<ServerOrderMainActivity> orders = Robolectric.buildActivity(ServerOrderMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) orders.get().<RecyclerView>findViewById(R.id.rvList).getAdapter();
        // The order list loads asynchronously; the test waits for both orders before tapping.
        waitFor(() -> adapter.getItemCount() == 2);
        // Row 1 is the finished order, the one that can be appraised.
        ServerOrderDeticalActivity detail = open(orders.get(), 1);
        assertEquals("", text(detail, R.id.tvRight));
        // An order without an appraisal shows the appraise frame.
        assertTrue(detail.findViewById(R.id.flAppraise4).isShown());
        click(detail.findViewById(R.id.llTable4));
        // After tapping table 4, section 3's content and its up arrow are hidden.
        assertFalse(detail.findViewById(R.id.inContent3).isShown() || detail.findViewById(R.id.ivUp3).isShown());
        click(detail.findViewById(R.id.inTitle3));

        click(detail.findViewById(R.id.btnAppraise4));
        AlertDialog dialog = (AlertDialog) latestDialog();
        // The dialog has one rating bar and one text field, so they are found by type alone,
        // without text.
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(4);
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("On time");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The rating is sent before the screen updates, so the score text is waited for.
        waitFor(() -> text(detail, R.id.tvScore4).equals("Rating: 4"));
        assertEquals("Comment: On time", text(detail, R.id.tvAppraise4));
        // Once appraised, the frame that offers an appraisal goes away.
        assertFalse(detail.findViewById(R.id.flAppraise4).isShown());

        // Pausing and resuming the list makes it load again, so its data now carries the new
        // score.
        orders.pause().resume();
        // The reload is asynchronous; row 1 is reopened only after its bean has a score.
        waitFor(() -> ((OssGDQuestionListBean) adapter.getItem(1)).getScore() != null);
        ServerOrderDeticalActivity again = open(orders.get(), 1);
        // Reopening must show the stored comment and no appraise frame, so the appraisal came from
        // the server and not from the previous screen.
        assertEquals("Comment: On time", text(again, R.id.tvAppraise4));
        assertFalse(again.findViewById(R.id.flAppraise4).isShown());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void aWorkOrderOfMyListOpensShowingItsSteps() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbService);
        click(main.findViewById(R.id.v_repair));
        ServerOrderMainActivity orders = Robolectric.buildActivity(ServerOrderMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list is laid out by hand, for the same reason as in open, so the first row has a
        // view to check and tap.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row is the order still in service.
        assertEquals("In service", ((TextView) first.findViewById(R.id.tvItemNote)).getText().toString());
        click(first);

        Intent intent = shadowOf(orders).getNextStartedActivity();
        ServerOrderDeticalActivity detail = Robolectric.buildActivity(ServerOrderDeticalActivity.class, intent).setup().get();
        // The detail fills its fields from the order in the intent.
        assertEquals("Datalogger offline", text(detail, R.id.tvWorkTitle));
        assertEquals("Order number: GD20240510002", text(detail, R.id.tvHeadGDNumber));
        assertEquals("Visit agreed: 2024-05-12 09:30", text(detail, R.id.tvAppointment2));
        // status 3: steps 0, 1 and 2 reached, the completion record folded
        assertTrue(detail.findViewById(R.id.ivIcon2).isEnabled());
        // The step 2 icon is enabled while the ivIcon2s2 icon is not, matching status 3.
        assertFalse(detail.findViewById(R.id.ivIcon2s2).isEnabled());
        assertTrue(detail.findViewById(R.id.inContent2).isShown());
        assertFalse(detail.findViewById(R.id.inContent3).isShown());
        click(detail.findViewById(R.id.inTitle3));
        // Tapping a folded title opens its content and shows its up arrow.
        assertTrue(detail.findViewById(R.id.inContent3).isShown() && detail.findViewById(R.id.ivUp3).isShown());
        click(detail.findViewById(R.id.inTitle2));
        // Tapping an open title folds it again.
        assertFalse(detail.findViewById(R.id.inContent2).isShown());

        click(detail.findViewById(R.id.llCallPhone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button starts a dial intent with the order's phone number as a tel: URI, and
        // does not place the call.
        assertEquals("tel:13800003333", dial.getDataString());
        click(detail.findViewById(R.id.ivLeft));
        assertTrue(detail.isFinishing());
    }
}
