/*
 * Tests the important-notice list and its detail screen, feeding notices in three ways: rows
 * written straight into the app's SQLite notice table, broadcasts sent as the push client sends
 * them, and sticky MessageImportBean or NoticeExtraBean events on EventBus. Every screen is opened
 * through open(), which records its controller so that closeScreens can destroy all of them after
 * each test. Screens started by a tap, a push or a sticky event are read from the shadow's
 * started-activity queue and then built from that intent to check what they show.
 */
package com.welbedex.shinephone.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.bean.eventbus.MessageImportBean;
import com.welbedex.shinephone.sqlite.RealmUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageImportActivityTest extends AppTest {
    /**
     * Controllers of every screen opened through open(), in opening order; emptied after each
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens, so that none stays registered on EventBus for the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Runs each screen through the rest of its lifecycle in order, so that destroy comes
            // after pause and stop.
            controller.pause().stop().destroy();
        }
        opened.clear();
        // Sticky events outlive the activities, so they are removed separately.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The DemoBase bound limits this to the app's screens; a null intent opens the screen with no
     * extras.
     */
    private <A extends DemoBase> A open(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private MessageImportActivity openList() {
        return open(MessageImportActivity.class, null);
    }

    /** Stores a notice in the app's notice table, as a received push notice is kept. */
    private static void storeNotice(int type, String title, String details, String imgs) {
        Context app = RuntimeEnvironment.getApplication();
        RealmUtils.queryNoticesByType(type); // opening the app's store makes its tables
        // Writes through a raw SQLiteDatabase on shine_phone.db instead of through RealmUtils, so
        // only the reading side is under test; the columns type, title, details and imgs must
        // match that table, and imgs may be null.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("shine_phone.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("title", title);
        cv.put("details", details);
        cv.put("imgs", imgs);
        db.insert("notice", null, cv);
        db.close();
    }

    /** The notice titles the list shows, or "empty" for the empty view. */
    private static List<String> shown(MessageImportActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out the RecyclerView here creates its child rows; without a size,
        // getChildCount would stay 0.
        list.measure(0, 0);
        list.layout(0, 0, 360, 600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvNoticeTitle);
            // A row without tvNoticeTitle is taken as the empty view when it holds the
            // empty_no_data text; any other row is reported as "?", which makes the list assertion
            // fail visibly.
            titles.add(title != null ? title.getText().toString()
                    : find(list.getChildAt(i), TextView.class, activity.getString(R.string.empty_no_data)) != null ? "empty" : "?");
        }
        return titles;
    }

    private static String picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notice.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes a 16 by 8 PNG to the cache directory; the returned path goes into the
            // notice's imgs column for the detail screen to load.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Sends the push client's broadcast with the notice's JSON, as the push service does. */
    private static void push(String action, String json) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, json));
        // Idling the main looper delivers the broadcast to its receivers before the test checks
        // the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen started last is the Outage notice's detail. */
    private void assertOutageDetailOnTop() {
        // Reads from the application's shadow because the detail is started by the receiver or by
        // the list, not by a screen the test holds.
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageImportDetailActivity.class.getName(), top.getComponent().getClassName());
        MessageImportDetailActivity detail = open(MessageImportDetailActivity.class, top);
        assertEquals("Outage", detail.<TextView>findViewById(R.id.tvTitle2).getText().toString());
        assertEquals("The server is down at 2:00", detail.<TextView>findViewById(R.id.tvContent).getText().toString());
    }

    @Test
    public void aPushedNoticeReachesTheMarqueeTheListAndWhenOpenedItsDetailOnTop() {
        String json = "{\"type\":4,\"title\":\"Outage\",\"details\":\"The server is down at 2:00\"}";
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, json);
        // opened with no list open: the list opens and shows the detail
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, json);
        // With no list open, the push starts MessageImportActivity; building the list from that
        // intent makes it start the detail that is checked next.
        open(MessageImportActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertOutageDetailOnTop();
        // Closed here so that the main screen below starts with no list still open.
        closeScreens();

        MainActivity main = MainActivityTest.openAsOwner();
        TextView marquee = main.findViewById(R.id.looperMarquee);
        // The notice's title reaches MainActivity's marquee and rlMarquee becomes visible only
        // later, so the test waits for both.
        waitFor(() -> "Outage".equals(marquee.getText().toString()) && main.findViewById(R.id.rlMarquee).isShown());
        click(main.findViewById(R.id.rlMarquee));
        // Tapping the marquee opens the list, which shows the one stored notice.
        assertEquals("[Outage]", shown(open(MessageImportActivity.class, shadowOf(main).getNextStartedActivity())).toString());
        // opened over the open list: that list shows the detail, no second list covers it
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, json);
        assertOutageDetailOnTop();
    }

    @Test
    public void listShowsTheStoredImportantNoticesOnlyOrTheEmptyView() {
        MessageImportActivity empty = openList();
        // With no stored notices the list holds only the empty view.
        assertEquals("[empty]", shown(empty).toString());

        storeNotice(4, "Outage", "The server is down at 2:00", null);
        storeNotice(2, "Report", "Your monthly report", null);
        storeNotice(4, "Upgrade", "A new version is out", null);
        MessageImportActivity activity = openList();
        // Only type 4 rows are listed, last stored first: Upgrade was inserted after Outage, and
        // the type 2 Report is left out.
        assertEquals("[Upgrade, Outage]", shown(activity).toString());
        assertEquals("Important notices", activity.<TextView>findViewById(R.id.tvTitle).getText().toString());
        assertEquals("Clear", activity.<TextView>findViewById(R.id.tvRight).getText().toString());

        click(activity.findViewById(R.id.ivLeft));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearDeletesTheImportantNoticesOnOkAndKeepsThemOnCancel() {
        storeNotice(4, "Outage", "The server is down at 2:00", null);
        storeNotice(2, "Report", "Your monthly report", null);
        MessageImportActivity activity = openList();

        click(activity.findViewById(R.id.tvRight));
        // all_no keeps everything: the list and the type 4 count stay the same.
        clickInDialog(activity.getString(R.string.all_no));
        assertEquals("[Outage]", shown(activity).toString());
        assertEquals(1, RealmUtils.queryNoticesByType(4).size());

        click(activity.findViewById(R.id.tvRight));
        assertNotNull(find(latestDialog().getWindow().getDecorView(), TextView.class, "Delete all messages?"));
        // OK deletes only the type 4 notices, and the type 2 Report stays; the new list opened
        // last is empty too, so the delete reached the store and not just the adapter.
        clickInDialog(activity.getString(R.string.all_ok));
        assertEquals(activity.getString(R.string.all_success), latestToast());
        assertEquals("[empty]", shown(activity).toString());
        assertTrue(RealmUtils.queryNoticesByType(4).isEmpty());
        assertEquals(1, RealmUtils.queryNoticesByType(2).size());
        assertEquals("[empty]", shown(openList()).toString());
    }

    @Test
    public void tappingANoticeOpensItsDetailWithTitleTextAndImage() throws IOException {
        storeNotice(4, "Outage", "The server is down at 2:00", picture());
        MessageImportActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Called only to lay out the list so that its first row exists to be clicked.
        shown(activity);
        click(list.getChildAt(0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageImportDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageImportDetailActivity detail = open(MessageImportDetailActivity.class, next);
        assertEquals("Important notices", detail.<TextView>findViewById(R.id.tvTitle).getText().toString());
        assertEquals("Outage", detail.<TextView>findViewById(R.id.tvTitle2).getText().toString());
        assertEquals("The server is down at 2:00", detail.<TextView>findViewById(R.id.tvContent).getText().toString());
        ImageView image = detail.findViewById(R.id.ivImg);
        // The image loads later, so the test waits for the drawable.
        waitFor(() -> image.getDrawable() != null);
        assertNull(EventBus.getDefault().getStickyEvent(NoticeExtraBean.class));

        click(detail.findViewById(R.id.ivLeft));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aStickyNoticeOnOpenShowsItsDetailAndOtherTypesStaySticky() {
        NoticeExtraBean notice = new NoticeExtraBean(4, "Upgrade", "A new version is out", "");
        // A MessageImportBean posted sticky before the list opens is picked up when the list
        // opens; the list starts the detail and removes the sticky event.
        EventBus.getDefault().postSticky(new MessageImportBean(notice));
        MessageImportActivity activity = openList();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageImportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertNull(EventBus.getDefault().getStickyEvent(MessageImportBean.class));
        MessageImportDetailActivity detail = open(MessageImportDetailActivity.class, next);
        assertEquals("Upgrade", detail.<TextView>findViewById(R.id.tvTitle2).getText().toString());
        // An empty imgs string loads no image.
        assertNull(detail.<ImageView>findViewById(R.id.ivImg).getDrawable());

        NoticeExtraBean other = new NoticeExtraBean(2, "Report", "Your monthly report", "");
        // A bare NoticeExtraBean of type 2 posted sticky is not shown by a detail opened with no
        // intent: its title stays empty and the event stays on the bus.
        EventBus.getDefault().postSticky(other);
        MessageImportDetailActivity otherDetail = open(MessageImportDetailActivity.class, null);
        assertEquals("", otherDetail.<TextView>findViewById(R.id.tvTitle2).getText().toString());
        assertEquals(other, EventBus.getDefault().getStickyEvent(NoticeExtraBean.class));
    }
}
