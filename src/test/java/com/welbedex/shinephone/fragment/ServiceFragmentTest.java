/*
 * Checks the service tab for the owner. The banner shows loaded images. A flow recharge, the
 * service entries and the products page each open their screens with server content. Work orders
 * and questions show the latest entry. Several entries appear only in Chinese, so most tests run
 * with a zh-rCN locale while one checks that other languages hide those entries. Helpers here are
 * private copies of the shared ones, plus a tap that requires the entry to be on screen and a row
 * reader that lays out a list.
 */
package com.welbedex.shinephone.fragment;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.ManualActivity;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CommonQuestionActivity;
import com.welbedex.shinephone.activity.MaintenanceActivity;
import com.welbedex.shinephone.activity.MyQuestionActivity;
import com.welbedex.shinephone.activity.flow.FlowMainActivity;
import com.welbedex.shinephone.activity.v2.Html5Activity;
import com.welbedex.shinephone.bean.v2.HtmlJumpBean;
import com.welbedex.shinephone.util.Constant;
import com.welbedex.shinephone.video.VideoCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceFragmentTest extends AppTest {
    /** Logs in as the plant owner and opens the service tab of the main screen. */
    private static MainActivity openServiceTab() {
        MainActivity main = MainActivityTest.openAsOwner();
        MainActivityTest.openTab(main, R.id.rbService);
        return main;
    }

    /** Waits for the screen that the main screen starts and returns its intent. */
    private static Intent nextStarted(MainActivity main) {
        // Peeking waits without taking the intent. Getting it then removes it, so the next call
        // waits for a new screen.
        ShadowActivity shadow = shadowOf(main);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** Taps the entry as a user can: it must be on screen. */
    private static void tap(MainActivity main, int id) {
        // The entry's resource name is the failure message, so a hidden entry names itself when
        // the check fails.
        assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        click(main.findViewById(id));
    }

    private static String text(MainActivity main, int id) {
        return main.<TextView>findViewById(id).getText().toString();
    }

    private static String text(View root, int id) {
        return root.<TextView>findViewById(id).getText().toString();
    }

    /** The screen that the main screen started, set up. */
    private static <A extends Activity> A openNext(MainActivity main, Class<A> cls) {
        // This does not wait: the started intent must already be queued, or the build gets null.
        return Robolectric.buildActivity(cls, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The row of the screen's list, laid out once the list has its rows. */
    private static View row(Activity screen, int rows, int position) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        // The rows come from a load, so the list is laid out only once it has the expected count.
        // Otherwise it would have no rows to return.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        // Laying out at a phone size creates view holders for the visible rows.
        list.layout(0, 0, 360, 640);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void bannerShowsTheAdvertisedImages() {
        MainActivity main = openServiceTab();
        // The banner's first child is its pager, and the adapter is set only once the adverts
        // arrive.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        assertEquals(ImageView.ScaleType.FIT_XY, page.getScaleType());
        // A drawable that was not created from a resource is the loaded image, not a placeholder.
        waitFor(() -> page.getDrawable() != null && shadowOf(page.getDrawable()).getCreatedFromResId() == -1);
        assertTrue(page.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void anAdvertListOfTenCharactersOrFewerIsIgnored() {
        // Two adverts are removed, which leaves a list that the banner ignores.
        server.data().getAsJsonArray("advertisements").remove(0);
        server.data().getAsJsonArray("advertisements").remove(0);
        MainActivity main = openServiceTab();
        waitFor(() -> text(main, R.id.tv_advisory_item).length() > 0);
        // Fifty idles with 5 ms pauses give late answers about 250 ms to arrive. The adapter must
        // still be null after that.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
        }
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertNull(pager.getAdapter());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void flowRechargeOpensTheFlowScreenWithThePrice() {
        MainActivity main = openServiceTab();
        tap(main, R.id.v_flow);
        Intent intent = nextStarted(main);
        assertEquals(FlowMainActivity.class.getName(), intent.getComponent().getClassName());
        // The price from the server travels as a double extra, and loading it also sets the
        // default courier.
        assertEquals(36.5, intent.getDoubleExtra("price", 0), 0);
        assertEquals("Express post", Constant.defaultCourier);
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void flowPriceRefusalShowsTheFailureDialog() {
        // Without the renew configuration the price load fails. A dialog shows instead and no
        // screen starts.
        server.data().getAsJsonArray("renewConfigs").remove(0);
        MainActivity main = openServiceTab();
        tap(main, R.id.v_flow);
        waitFor(() -> find(latestDialog().getWindow().getDecorView(), TextView.class, "获取流量价格失败,请重试!") != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void serviceEntriesOpenTheirScreens() {
        MainActivity main = openServiceTab();
        // Each entry id pairs with the screen at the same index.
        int[] ids = {R.id.v_question, R.id.ll_video, R.id.ll_book, R.id.ll_add_service};
        Class<?>[] screens = {CommonQuestionActivity.class, VideoCenterActivity.class, ManualActivity.class, MaintenanceActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main, ids[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The flags equal exactly FLAG_ACTIVITY_SINGLE_TOP, so no other flag is added.
            assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
            // Building each screen from its intent checks that it opens without failing.
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup().get());
        }
        tap(main, R.id.v_customer);
        // Customer service is not open yet: it shows a toast and starts no screen.
        assertEquals(main.getString(R.string.m暂未开放), latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void questionsVideosManualsAndValueAddedServiceShowTheServersContent() {
        // One manual is removed before the tab opens, which leaves the manual list showing a
        // single "No data" row.
        server.data().getAsJsonArray("manuals").remove(1);
        MainActivity main = openServiceTab();
        tap(main, R.id.v_question);
        // The first question row shows the server's title and answer.
        View question = row(openNext(main, CommonQuestionActivity.class), 2, 0);
        assertEquals("为什么今日发电量为0?", text(question, R.id.tvItemTitle));
        assertEquals("请检查采集器是否在线。", text(question, R.id.tvItemNote));

        tap(main, R.id.ll_video);
        VideoCenterActivity videos = openNext(main, VideoCenterActivity.class);
        click(row(videos, 1, 0));
        // Tapping a video row opens the web screen with a bean that holds the title and the
        // server's page.
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), intent.getComponent().getClassName());
        HtmlJumpBean video = (HtmlJumpBean) intent.getSerializableExtra("bean");
        assertEquals("采集器连接WiFi", video.getTitle());
        assertEquals(server.url() + "/video-wifi.html", video.getUrl());

        tap(main, R.id.ll_book);
        assertEquals("No data", text(row(openNext(main, ManualActivity.class), 1, 0), R.id.tvEmpty));

        tap(main, R.id.ll_add_service);
        WebView page = openNext(main, MaintenanceActivity.class).findViewById(R.id.webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The value-added service loads the Chinese page into its web view.
        assertEquals(server.url() + "/maintenance-zh.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void moreProductsOpensTheProductPageOrShowsTheRefusal() {
        MainActivity main = openServiceTab();
        tap(main, R.id.ll_product);
        Intent intent = nextStarted(main);
        HtmlJumpBean bean = (HtmlJumpBean) intent.getSerializableExtra("bean");
        assertEquals(Html5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getString(R.string.fragment3_product), bean.getTitle());
        // The products page follows the default English locale here.
        assertEquals(server.url() + "/products-en.html", bean.getUrl());

        // Removing both product pages, the higher index first, makes the next tap show the refusal
        // dialog.
        server.data().getAsJsonArray("productPages").remove(1);
        server.data().getAsJsonArray("productPages").remove(0);
        tap(main, R.id.ll_product);
        waitFor(() -> find(latestDialog().getWindow().getDecorView(), TextView.class, "No product page for this app") != null);
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void myWorkOrdersAndMyQuestionsShowTheLatestAndOpenTheirLists() {
        MainActivity main = openServiceTab();
        // Both the latest work order and the latest question fill from loads, so the test waits
        // for both.
        waitFor(() -> text(main, R.id.tv_repair_item).length() > 0 && text(main, R.id.tv_advisory_item).length() > 0);
        assertEquals("服务中", text(main, R.id.tv_repair_status));
        assertEquals("Datalogger offline", text(main, R.id.tv_repair_item));
        assertEquals("Can I add a second plant?", text(main, R.id.tv_advisory_item));
        // With content present, the empty labels stay hidden.
        assertTrue(shown(main, R.id.tv_repair_item) && !shown(main, R.id.tv_repair_empty) && !shown(main, R.id.tv_advisory_empty));

        tap(main, R.id.v_advisory);
        MyQuestionActivity questions = Robolectric.buildActivity(MyQuestionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView list = questions.findViewById(R.id.rvList);
        // The question list holds the server's two questions.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void otherLanguagesHideTheChineseOnlyEntries() {
        MainActivity main = openServiceTab();
        // Outside Chinese, the flow, question, customer, value-added and repair entries are all
        // gone.
        for (int id : new int[]{R.id.v_flow, R.id.v_question, R.id.v_customer, R.id.ll_add_service, R.id.v_repair, R.id.tv_repair_empty}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.ll_video, R.id.ll_book, R.id.ll_product, R.id.v_advisory, R.id.banner}) {
            assertTrue(main.getResources().getResourceEntryName(id), shown(main, id));
        }
        // The latest question still fills in later, while the work order line stays gone.
        waitFor(() -> shown(main, R.id.tv_advisory_item));
        assertEquals(View.GONE, main.findViewById(R.id.tv_repair_item).getVisibility());
    }
}
