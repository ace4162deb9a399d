/*
 * Checks that every entry of the tool list opens the expected screen and that the screen's title
 * is the entry's own text. The expected classes are listed in list order, and their count must
 * equal the adapter's. Each entry is opened through ToolTest.openTool, and each exchange is
 * allowed to finish before the next screen opens.
 */
package com.welbedex.shinephone.activity.mintool;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.max.MaxCheckErrorActivity;
import com.welbedex.shinephone.activity.max.MaxCheckIVActivity;
import com.welbedex.shinephone.activity.max.MaxCheckOneKeyActivity;
import com.welbedex.shinephone.activity.max.MaxCheckRealWaveActivity;
import com.welbedex.shinephone.activity.max.MaxOssPwdActivity;
import com.welbedex.shinephone.activity.max.MaxParamCountryActivity;
import com.welbedex.shinephone.activity.v2.OldInvConfigTypeHLActivity;
import com.welbedex.shinephone.activity.v2.OldInvConfigTypeTimeActivity;
import com.welbedex.shinephone.activity.v2.OldInvModeSetActivity;
import com.welbedex.shinephone.activity.v2.OldInvParamCountryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class ToolSelectActivityTest extends ToolTest {
    @Test
    public void eachEntryOpensItsScreenUnderItsTitle() {
        // The order matches the list positions used by the other tool tests. Entries 0 and 1 open
        // the same class.
        Class<?>[] screens = {TLXConfigOneTextActivity.class, TLXConfigOneTextActivity.class,
                TLXConfigTypeSelectActivity.class, TLXConfigType4Activity.class,
                TLXHBDCActivity.class, TLXHBattryActivity.class, OldInvConfigTypeSelectActivity.class,
                OldInvConfigTypeTimeActivity.class, OldInvConfigTypeHLActivity.class,
                OldInvParamCountryActivity.class, OldInvModeSetActivity.class, MaxParamCountryActivity.class,
                MaxCheckOneKeyActivity.class, MaxCheckIVActivity.class, MaxCheckRealWaveActivity.class,
                MaxCheckErrorActivity.class, MaxOssPwdActivity.class};
        ListView list = Robolectric.buildActivity(ToolSelectActivity.class).setup().get().findViewById(R.id.lvTools);
        // The count check catches an entry added or removed without updating this array.
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            Activity screen = openTool(i, screens[i].asSubclass(Activity.class));
            // The title comes from the tapped entry, so each screen must show its list item's text
            // in tvTitle.
            assertEquals(list.getAdapter().getItem(i), screen.<TextView>findViewById(R.id.tvTitle).getText().toString());
            // the status screens read on opening: their exchange ends here
            waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
