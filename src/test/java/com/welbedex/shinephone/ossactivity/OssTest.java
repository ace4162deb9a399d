/*
 * Base class for the installer screens' Robolectric tests, with shared steps for moving between
 * screens and reading lists. Before each test it clears sticky EventBus events and submits the
 * installer's login, and home() then takes the screen that the login started. next and nextIntent
 * wait for the next intent an activity started, take it off the queue, check its target class, and
 * build that screen. rows and row lay a RecyclerView out by hand at a fixed size, so the view
 * holders the tests read and click exist.
 */
package com.welbedex.shinephone.ossactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.LoginActivity;
import com.welbedex.shinephone.ossactivity.v3.OssJKV2Activity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the installer (OSS) screens' tests: the installer logs in on the login screen, which
 * opens the OSS home.
 */
public abstract class OssTest extends AppTest {
    /**
     * Kept so that home() can take the activity this login started.
     */
    protected LoginActivity login;

    @Before
    public void loginInstaller() {
        // EventBus.getDefault() is one process-wide bus, so sticky events posted in an earlier
        // test would otherwise reach this test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        login = submitInstallerLogin();
    }

    /** The login screen with the installer's account submitted. */
    public static LoginActivity submitInstallerLogin() {
        // This is static so tests outside this hierarchy can submit the same login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<EditText>findViewById(R.id.etUserName).setText("installer");
        login.<EditText>findViewById(R.id.etPwd).setText("install123");
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    /** The OSS home that the login opened, with its data shown. */
    protected OssJKV2Activity home() {
        OssJKV2Activity home = next(login, OssJKV2Activity.class);
        // The device count fills only once the home's data has arrived.
        waitFor(() -> home.<TextView>findViewById(R.id.tvDeviceNum).length() > 0);
        return home;
    }

    /** The screen that the activity started last, started from its intent. */
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        // The intent is consumed here, so the same started screen cannot be taken twice.
        Intent intent = nextIntent(from, cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent nextIntent(Activity from, Class<? extends Activity> cls) {
        ShadowActivity shadow = shadowOf(from);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        // The test fails when a different screen was started than the one expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts of the list's rows, once it has some. */
    protected static List<String> rows(RecyclerView list) {
        // This waits for at least one item, so it suits lists that load some rows; every row
        // layout must contain an R.id.tvText view.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(list, i).findViewById(R.id.tvText)).getText().toString());
        }
        return rows;
    }

    /** The view of the list's row, laid out, once the list has it. */
    protected static View row(RecyclerView list, int position) {
        // The adapter may still be unset when the screen first shows, which is why it is checked
        // for null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list);
        // Scrolling and laying out again binds a holder for a row beyond the first screenful;
        // without this, findViewHolderForAdapterPosition would have nothing to return for that
        // row.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // The list gets an exact width of 720 and a height of at most 4000, and is then placed at
        // the height it measured.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }

    /** Waits for the activity's CircleDialog. */
    protected static void waitForDialog(FragmentActivity activity) {
        // Waits for the dialog fragment added under the "circleDialog" tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("circleDialog") != null);
    }

    protected static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }
}
