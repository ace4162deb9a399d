/*
 * Shared setup for the local tool's tests. Before each test the StandInDevice is started if
 * needed, reset, and the socket client is pointed at it. openTool then reaches a screen the way a
 * user would, through the tool list and the intent it starts.
 */
package com.welbedex.shinephone.activity.mintool;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.max.SocketClientUtil;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;

import standin.StandInDevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the local tool's tests: the stand-in device runs, reset to its data file, and the
 * device setting points at it.
 */
public abstract class ToolTest extends AppTest {
    /**
     * Static, so a single device is started and then shared by every test in the run; each test
     * only resets it.
     */
    protected static StandInDevice device;

    @Before
    public void pointAtStandInDevice() throws IOException {
        if (device == null) {
            device = StandInDevice.start();
        }
        // The reset comes before each test, so values written by an earlier test are not read by a
        // later one.
        device.reset();
        // Host and port are set again every time because some tests aim the port at a closed one;
        // without this the next test would fail to connect.
        SocketClientUtil.host = "127.0.0.1";
        SocketClientUtil.port = device.port();
    }

    /** Opens the tool home as the app does, taps its entry at the position and opens that screen. */
    protected static <A extends Activity> A openTool(int position, Class<A> screen) {
        ToolSelectActivity home = Robolectric.buildActivity(ToolSelectActivity.class).setup().get();
        ListView list = home.findViewById(R.id.lvTools);
        // Tapping the real row runs the list's own click handler, which builds the intent with
        // whatever extras it adds.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails early when the position opens a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets the same extras the app would
        // pass.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
