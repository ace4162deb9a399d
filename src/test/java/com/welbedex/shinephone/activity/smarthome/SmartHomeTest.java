/*
 * Sets up each smart-home test and tears it down afterwards. Before each test, Cons.userId is set
 * to "1" and StandInCloud is reset. open builds every screen and keeps its controller, so that
 * closeScreens can destroy them all once requestsAnswered has run. next and openNext follow the
 * intent that a screen started last. rows waits for a RecyclerView's adapter to reach a count,
 * then measures it so that texts can read the bound rows. stored reads what the screens wrote to
 * the server data.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tuya.smart.home.sdk.StandInCloud;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.util.Cons;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the smart-home tests: the owner (user "1") is logged in, the Tuya stand-in cloud is
 * back to its data, and the screens opened are closed after the test (they leave EventBus).
 */
public abstract class SmartHomeTest extends AppTest {
    /**
     * JUnit 4 creates a new test instance for each test, so this list starts empty every time and
     * only holds the screens of the current test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void ownerLoggedIn() {
        // Set before any screen opens, because the devices in the server data belong to user "1",
        // as the thermostat test's added device shows.
        Cons.userId = "1";
        StandInCloud.reset();
    }

    /**
     * Lets the requests in flight answer, and those their answers start, so that none reaches the
     * stand-in server during the next test; then closes the screens.
     */
    @After
    public void closeScreens() throws ReflectiveOperationException {
        requestsAnswered();
        for (ActivityController<?> controller : opened) {
            // Walks each screen back down from the resumed state that setup left it in, in
            // lifecycle order, so that its onPause, onStop and onDestroy code runs.
            controller.pause().stop().destroy();
        }
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setup takes the activity through create, start, post-create and resume, and then makes
        // it visible. After that its views exist and isShown can return true.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen that the activity started last, checking its class. */
    protected <A extends Activity> A openNext(Activity from, Class<A> cls) {
        return open(cls, next(from, cls));
    }

    /** The intent of the screen that the activity started last, checking its class. */
    protected static Intent next(Activity from, Class<?> cls) {
        // Robolectric takes the intent off the shadow's queue, so a second call for the same start
        // sees the start after it. If nothing was started, this returns null and the next line
        // throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The list laid out, once it holds the number of rows. */
    protected static RecyclerView rows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter can fill in later, from answered requests, so the count is awaited rather
        // than read at once.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        layOut(list);
        return list;
    }

    /** Lays the list out (its rows bound) at once, the main looper not run. */
    protected static void layOut(RecyclerView list) {
        // The exact 360 by 3000 size makes every row that fits into a bound child. texts and
        // getChildAt see only those children, so rows past 3000 pixels would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 3000);
    }

    /** The text of the view in each row. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold a TextView with textId; otherwise the cast or the getText call
            // fails.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The stand-in server's element of the array with the member's value. */
    protected static JsonObject stored(String array, String member, String value) {
        // Returns null when no element matches, which the deletion tests assert.
        return StandInServer.find(server.data().getAsJsonArray(array), member, value);
    }
}
