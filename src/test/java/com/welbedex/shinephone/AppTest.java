/*
 * Gives every test the same start. One StandInServer is started lazily, shared by all tests in the
 * JVM and reset before each test. The Urlsutil hosts are pointed at that server and the login
 * fields in Cons are cleared. After each test the request executor and the main looper are drained
 * and the waiting dialog is dismissed. Under Robolectric's paused main looper, each helper follows
 * its action with idle(), so posted work runs before the test asserts.
 */
package com.welbedex.shinephone;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Urlsutil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs, reset to its data file, and the app's server
 * setting points at it; no one is logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    /**
     * Static, so one server outlives the test instances that JUnit creates for each method; reset
     * gives each test fresh data.
     */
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
        // Static fields survive between tests in one JVM, so each of these would otherwise carry
        // over into the next test.
        Cons.isflag = false;
        Cons.userBean = null;
        Cons.mOssLoginBean = null;
        Cons.ossUserBean = null;
        Cons.plant = null;
    }

    /**
     * The requests in flight answer within the test, not in the next one's start; the waiting
     * dialog goes with the test's screens.
     */
    @After
    public void dismissWaitingDialog() throws ReflectiveOperationException {
        // Answers are let in before the dismissal, so a dialog shown while the last answers arrive
        // is dismissed too.
        requestsAnswered();
        Mydialog.Dismiss();
    }

    /** Lets the requests in flight answer, and those their answers start. */
    protected static void requestsAnswered() throws ReflectiveOperationException {
        // EXECUTOR is PostUtil's private static pool, read by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field executor = PostUtil.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) executor.get(null);
        // Loops while any worker is active or the main looper has work, for at most 2000 rounds of
        // 5 ms, about 10 s. Unlike waitFor, it does not fail when that limit is reached.
        for (int i = 0; i < 2000 && (requests.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idling runs the answers posted back to the main thread, and parking gives the worker
            // threads time to finish.
            LockSupport.parkNanos(5_000_000);
        }
    }

    /**
     * Runs the main looper until the condition holds: requests are answered from worker threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // counted, not timed: the clock is Robolectric's here
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
        }
        // A last idle runs the work the final state posted, and the assertion turns a timeout into
        // a failure instead of a silent pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Clicks the view and lets the main looper run, as a user's tap does: the bound clicks drop a
     * second tap until the looper has run.
     */
    protected static void click(View view) {
        // performClick returns false when no click listener is set, which fails the test here.
        assertTrue("cannot click", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        // Idles first, so a toast posted by pending work is the one read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last, after the main looper has run. */
    protected static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Clicks the item or the view with this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        View root = latestDialog().getWindow().getDecorView();
        // List dialogs are searched first, matching String.valueOf of each adapter item.
        // performItemClick needs a view, so the adapter builds one for that position.
        ListView list = find(root, ListView.class, null);
        if (list != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Otherwise any TextView with exactly this text is used, buttons included, since Button
        // extends TextView.
        TextView tv = find(root, TextView.class, text);
        assertNotNull("no '" + text + "' in the dialog", tv);
        tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type (with the text, if given) under the root; null when none. */
    protected static <V extends View> V find(View root, Class<V> type, String text) {
        // When text is given, the type must be TextView or a subclass, because the match casts
        // root to TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Searches depth first with children in index order, so the first match in layout
                // order wins.
                V v = find(((ViewGroup) root).getChildAt(i), type, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
