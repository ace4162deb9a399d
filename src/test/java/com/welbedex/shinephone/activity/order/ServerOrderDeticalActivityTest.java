package com.welbedex.shinephone.activity.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerOrderDeticalActivityTest extends AppTest {
    private static String text(ServerOrderDeticalActivity detail, int id) {
        return detail.<TextView>findViewById(id).getText().toString();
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
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("In service", ((TextView) first.findViewById(R.id.tvItemNote)).getText().toString());
        click(first);

        Intent intent = shadowOf(orders).getNextStartedActivity();
        ServerOrderDeticalActivity detail = Robolectric.buildActivity(ServerOrderDeticalActivity.class, intent).setup().get();
        assertEquals("Datalogger offline", text(detail, R.id.tvWorkTitle));
        assertEquals("Order number: GD20240510002", text(detail, R.id.tvHeadGDNumber));
        assertEquals("Visit agreed: 2024-05-12 09:30", text(detail, R.id.tvAppointment2));
        // status 3: steps 0, 1 and 2 reached, the completion record folded
        assertTrue(detail.findViewById(R.id.ivIcon2).isEnabled());
        assertFalse(detail.findViewById(R.id.ivIcon2s2).isEnabled());
        assertTrue(detail.findViewById(R.id.inContent2).isShown());
        assertFalse(detail.findViewById(R.id.inContent3).isShown());
        click(detail.findViewById(R.id.inTitle3));
        assertTrue(detail.findViewById(R.id.inContent3).isShown() && detail.findViewById(R.id.ivUp3).isShown());
        click(detail.findViewById(R.id.inTitle2));
        assertFalse(detail.findViewById(R.id.inContent2).isShown());

        click(detail.findViewById(R.id.llCallPhone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800003333", dial.getDataString());
        click(detail.findViewById(R.id.ivLeft));
        assertTrue(detail.isFinishing());
    }
}
