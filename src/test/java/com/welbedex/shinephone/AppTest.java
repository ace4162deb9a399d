package com.welbedex.shinephone;

import android.os.Looper;

import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Urlsutil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs, reset to its data file, and the app's server
 * setting points at it; no one is logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void pointAtStandInServer() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        server.reset();
        Urlsutil.url_host = server.url();
        Urlsutil.url_cn_host = server.url();
        Urlsutil.setUrl_Full(null);
        Cons.isflag = false;
        Cons.userBean = null;
        Cons.mOssLoginBean = null;
        Cons.ossUserBean = null;
        Cons.plant = null;
    }

    /**
     * Runs the main looper until the condition holds: requests are answered from worker threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
