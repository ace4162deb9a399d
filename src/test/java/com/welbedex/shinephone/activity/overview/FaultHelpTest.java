/*
 * Covers the help reachable from a fault's detail, plus the plant form's map mode. fault builds
 * the detail from a small JSON holding only the plant's coordinates. ask confirms the Ask dialog
 * and returns the question form. next checks which screen was started and builds it from that
 * intent. The tests cover submitting a question as owner and as installer, the online-service
 * page, the fault's plant on the map, and a tapped map point going back into the form.
 */
package com.welbedex.shinephone.activity.overview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.welbedex.shinephone.AppTest;
import com.welbedex.shinephone.MainActivity;
import com.welbedex.shinephone.MainActivityTest;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.AddPlantV2Activity;
import com.welbedex.shinephone.activity.GoogleMap2Activity;
import com.welbedex.shinephone.activity.MyQuestionActivity;
import com.welbedex.shinephone.activity.PutinV2Activity;
import com.welbedex.shinephone.bean.CustomQuestionListBean;
import com.welbedex.shinephone.map.BaiduMap2Activity;
import com.welbedex.shinephone.ossactivity.OssTest;
import com.welbedex.shinephone.util.Cons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Scanner;

import standin.MapStandInView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help from a fault's detail (a question, the online service), the plant's map and the form's map mode. */
public class FaultHelpTest extends AppTest {
    private static OverViewEventDeticalActivity fault() {
        // Only the coordinates are given, which is enough for the help links and the map.
        Intent intent = new Intent().putExtra(OverViewEventDeticalActivity.EVENT_JSON, "{\"plant_lat\":\"47.99\",\"plant_lng\":\"7.84\"}");
        return Robolectric.buildActivity(OverViewEventDeticalActivity.class, intent).setup().get();
    }

    /**
     * Asserts the started screen's class before building it, so a wrong target fails here and not
     * with a cast error.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity act, int id) {
        return act.<TextView>findViewById(id).getText().toString();
    }

    /** A fault detail's "Ask", confirmed: the question form. */
    private static PutinV2Activity ask() {
        OverViewEventDeticalActivity fault = fault();
        click(fault.findViewById(R.id.llCustomer));
        // Ask first asks for confirmation; only the positive button opens the question form.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        return next(fault, PutinV2Activity.class);
    }

    @Test
    public void aQuestionIsRefusedWithAnEmptyFieldThenShowsInMyQuestionsAndTheServiceTab() {
        // The owner logs in first, so the question is sent under the owner's account.
        MainActivity main = MainActivityTest.openAsOwner();
        PutinV2Activity putin = ask();
        putin.<EditText>findViewById(R.id.etTitle).setText("Fan stops");
        click(putin.findViewById(R.id.btnSubmit));
        // With the content still empty, submitting is refused with a toast.
        assertEquals("Please fill in all fields", latestToast());
        putin.<EditText>findViewById(R.id.etContent).setText("The fan stops each morning.");
        click(putin.findViewById(R.id.btnSubmit));
        // Submitting is asynchronous, and the form closes itself once the server has accepted the
        // question.
        waitFor(putin::isFinishing);

        MainActivityTest.openTab(main, R.id.rbService);
        // The service tab's advisory row shows the newest question's title.
        waitFor(() -> "Fan stops".equals(text(main, R.id.tv_advisory_item)));
        click(main.findViewById(R.id.v_advisory));
        RecyclerView list = next(main, MyQuestionActivity.class).findViewById(R.id.rvList);
        // My questions lists three entries once loaded, the new one first.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Fan stops", ((CustomQuestionListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getTitle());
    }

    @Test
    public void anInstallersQuestionAfterAnOwnersLoginIsTheInstallers() {
        MainActivityTest.openAsOwner();
        OssTest.submitInstallerLogin();
        // The installer login finishes asynchronously, and only a set Cons.mOssLoginBean shows it
        // is done.
        waitFor(() -> Cons.mOssLoginBean != null);
        PutinV2Activity putin = ask();
        putin.<EditText>findViewById(R.id.etTitle).setText("Inverter swap");
        putin.<EditText>findViewById(R.id.etContent).setText("Which model replaces SX-3000?");
        click(putin.findViewById(R.id.btnSubmit));
        waitFor(putin::isFinishing);
        JsonArray questions = server.data().getAsJsonArray("questions");
        // The server keeps questions in the order they arrive, so the last is the one just sent,
        // and its userId must be 2.
        assertEquals("2", questions.get(questions.size() - 1).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void onlineServiceShowsTheServersPageInTheAppsLanguage() throws Exception {
        OverViewEventDeticalActivity fault = fault();
        click(fault.findViewById(R.id.llOnlineQ));
        OnlineCustomerActivity online = next(fault, OnlineCustomerActivity.class);
        assertEquals("Online service", text(online, R.id.tvTitle));
        // The page is not rendered; the URL the WebView last loaded is fetched directly.
        String url = shadowOf(online.<WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        // The \A delimiter makes Scanner return the whole stream as one token, that is, the full
        // page.
        String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The page is the assertion message, so a failure shows what came back. The URL must start
        // with the server's, so the page is served by it.
        assertTrue(page, url.startsWith(server.url()) && page.contains("<p>Phone: +49 761 555 0100</p>"));
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void theFaultsPlantShowsOnTheMapAtItsPlace() {
        OverViewEventDeticalActivity fault = fault();
        click(fault.findViewById(R.id.ivAddress));
        BaiduMap2Activity map = next(fault, BaiduMap2Activity.class);
        // The coordinates go through the map_place format with six decimals: 47.99 becomes
        // 47.990000 and 7.84 becomes 7.840000.
        assertEquals(map.getString(R.string.map_place, "47.990000", "7.840000"), text(map, R.id.tvPlace));
    }

    @Test
    public void theFormsMapModeTakesATappedPlaceIntoItsLatitudeAndLongitude() {
        AddPlantV2Activity add = Robolectric.buildActivity(AddPlantV2Activity.class).setup().get();
        add.<TextView>findViewById(R.id.tv_select_latitude).setText("47.99");
        add.<TextView>findViewById(R.id.tv_select_longitude).setText("7.84");
        click(add.findViewById(R.id.ll_map_select));
        // The map is started for a result, so the form can get the picked place back.
        Intent intent = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityController<GoogleMap2Activity> controller = Robolectric.buildActivity(GoogleMap2Activity.class, intent);
        // The calling activity is set before setup, so the map sees a caller to return its result
        // to.
        shadowOf(controller.get()).setCallingActivity(add.getComponentName());
        GoogleMap2Activity map = controller.setup().get();
        MapStandInView view = map.findViewById(R.id.mapView);
        // a quarter of the width (0.02 degrees across) right of and above the centre
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth() * 0.75f,
                view.getHeight() / 2f - view.getWidth() / 4f, 0));
        click(map.findViewById(R.id.tvRight));
        // Robolectric does not deliver the result on its own, so the map's code and intent are
        // handed to the form by hand.
        shadowOf(add).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Across the width 0.02 degrees, a quarter is 0.005. Moving that far right and up gives
        // 7.84 + 0.005 = 7.845 and 47.99 + 0.005 = 47.995.
        assertEquals("47.995000 7.845000", text(add, R.id.tv_select_latitude) + " " + text(add, R.id.tv_select_longitude));
    }
}
