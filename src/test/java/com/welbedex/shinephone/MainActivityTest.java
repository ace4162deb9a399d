/*
 * Drives the app from the login screen to the main screen and checks the bottom bar. openAsOwner
 * logs in through the real form and the server's answer, then builds MainActivity from the intent
 * the login started. openTab and shownTabs use the fragment manager to tell which tab fragment is
 * visible in flContent. The other activity tests reuse these static helpers.
 */
package com.welbedex.shinephone;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.welbedex.shinephone.activity.LoginActivity;
import com.welbedex.shinephone.activity.smarthome.SmartHomeActivity;
import com.welbedex.shinephone.fragment.Fragment1V3;
import com.welbedex.shinephone.fragment.OverViewFragment;
import com.welbedex.shinephone.fragment.PlantListFragment;
import com.welbedex.shinephone.fragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    /** Logs in as the plant owner on the login screen and opens the main screen it starts. */
    public static MainActivity openAsOwner() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are filled directly and the real login button is clicked, so the app's
        // request and the server's data decide the outcome.
        login.<EditText>findViewById(R.id.etUserName).setText("owner");
        login.<EditText>findViewById(R.id.etPwd).setText("owner123");
        click(login.findViewById(R.id.btnLogin));
        ShadowActivity shadow = shadowOf(login);
        // The login answer arrives from a worker thread, so the started intent is polled. peek
        // leaves it in place for getNextStartedActivity, which consumes it.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        // Robolectric records the started intent but does not start the activity, so it is built
        // here from that intent.
        return Robolectric.buildActivity(MainActivity.class, shadow.getNextStartedActivity()).setup().get();
    }

    /** Taps the tab's entry in the bottom bar (a radio button: its tap has no click listener). */
    public static void openTab(MainActivity main, int tabId) {
        // The result of performClick is ignored, so the radio button's missing listener does not
        // fail the test the way click would. Idling lets the tab change run.
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tabs of the main screen that are shown. */
    private static List<Class<?>> shownTabs(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in flContent that are not hidden count, so tabs that are switched by
            // hiding and showing appear once each.
            if (f.getId() == R.id.flContent && !f.isHidden()) {
                shown.add(f.getClass());
            }
        }
        return shown;
    }

    @Test
    public void bottomBarSwitchesBetweenTheFourTabsAndOpensTheSmartHome() {
        MainActivity main = openAsOwner();
        // Comparing the list's toString checks both that exactly one tab is shown and which tab it
        // is.
        assertEquals("[" + Fragment1V3.class + "]", shownTabs(main).toString());

        openTab(main, R.id.rbService);
        assertEquals("[" + ServiceFragment.class + "]", shownTabs(main).toString());
        Fragment service = main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        openTab(main, R.id.rbPlantList);
        assertEquals("[" + PlantListFragment.class + "]", shownTabs(main).toString());
        openTab(main, R.id.rbOverview);
        assertEquals("[" + OverViewFragment.class + "]", shownTabs(main).toString());

        openTab(main, R.id.rbService);
        assertEquals("[" + ServiceFragment.class + "]", shownTabs(main).toString());
        // On return the tab's fragment is reused, not recreated: the one tagged with the tab id's
        // decimal string is the same object as on the first visit.
        assertSame(service, main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbService)));

        click(main.findViewById(R.id.tvSmartHome));
        // Only the started intent's class is checked; the smart-home screen itself is never built.
        assertEquals(SmartHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
