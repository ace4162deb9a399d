/*
 * Drives the monitoring home screen and the device search and device list it opens, against the
 * server's JSON data. Each test starts from home(), then reads counts and rows off the screens, or
 * changes the server's data and makes a screen reload to see the change. Screens opened from home
 * get their filter through intent extras, such as status err or the list type.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonObject;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.fragment.Fragment1V3Test;
import com.welbedex.shinephone.ossactivity.OssTest;
import com.welbedex.shinephone.ossactivity.v2.OssPlantManagerActivity;
import com.welbedex.shinephone.ossactivity.v2.OssSetMaxPwdActivity;
import com.welbedex.shinephone.ossactivity.v2.OssUserManagerActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OssJKV2ActivityTest extends OssTest {
    @Test
    public void homeShowsTheCountsAndThePullReloadsThem() throws Exception {
        OssJKV2Activity home = home();
        assertEquals("2", text(home, R.id.tvWarnNum));
        assertEquals("Online: 1", text(home, R.id.tvPlantOnNum));
        assertEquals("Today: 15.5kWh", text(home, R.id.tvTodayEle));
        assertEquals("5", text(home, R.id.tvDeviceNum));
        assertEquals("1", text(home, R.id.tvDeviceErrorNum));
        assertEquals("Roof inverter Fan fault", text(home, R.id.tvNewContent));
        // An order row reads the title, then status · person · start ~ end.
        assertEquals(Arrays.asList("Inverter check\nWaiting · Anna · 2024-05-02 ~ 2024-05-05"), rows(home.recycleViewGD));

        // A copy of the first order with a new title is appended; after the refresh there are 2
        // orders and the copy shows first.
        JsonObject order = server.data().getAsJsonArray("ossOrders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("title", "Battery swap");
        server.data().getAsJsonArray("ossOrders").add(order);
        // SwipeRefreshLayout keeps its listener in the private field mListener with no getter, so
        // reflection fetches it to call onRefresh directly instead of simulating a pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first so the last assertion can show the screen turns the spinner off
        // once the reload ends.
        home.mSwipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.mSwipeRefresh)).onRefresh();
        waitFor(() -> text(home, R.id.tvOrderNum).equals("2"));
        assertEquals("Battery swap", rows(home.recycleViewGD).get(0).split("\n")[0]);
        assertFalse(home.mSwipeRefresh.isRefreshing());
    }

    @Test
    public void homeSectionsOpenTheirLists() {
        OssJKV2Activity home = home();
        click(home.mVDeviceError);
        assertEquals("err", nextIntent(home, OssJKDeviceList3Activity.class).getStringExtra("status"));
        click(home.mVWarn);
        // Events and work orders share OssJKListActivity, told apart by the type extra.
        assertEquals(OssJKListActivity.TYPE_EVENT, nextIntent(home, OssJKListActivity.class).getIntExtra("type", -1));
        click(home.mVOrderTitle);
        assertEquals(OssJKListActivity.TYPE_ORDER, nextIntent(home, OssJKListActivity.class).getIntExtra("type", -1));
        click(home.mLlPlantErrorNum);
        nextIntent(home, OssPlantManagerActivity.class);
        click(home.mVUserTitle);
        nextIntent(home, OssUserManagerActivity.class);
        click(home.mIvSearch);
        nextIntent(home, OssJKDeviceSearchActivity.class);
        click(home.mIvRight);
        nextIntent(home, OssSetMaxPwdActivity.class);
    }

    @Test
    public void searchCountsTheChosenTypeAndACountOpensItsDevices() {
        OssJKV2Activity home = home();
        click(home.mIvSearch);
        OssJKDeviceSearchActivity search = next(home, OssJKDeviceSearchActivity.class);
        click(search.mLlAZCode);
        // The agent list is loaded by a request before its dialog opens.
        waitForDialog(search);
        clickInDialog("Sun Agent(A001)");
        click(search.mBtnSearch);
        waitFor(() -> search.mTvTotalNum.length() > 0);
        // Sun Agent has 2 inverters, 1 of them online; the inverter counts show and the storage
        // ones stay hidden.
        assertEquals("All: 2", search.mTvTotalNum.getText().toString());
        assertEquals("Online: 1", search.mTvOnlineNumInv.getText().toString());
        assertEquals(View.VISIBLE, search.invLayout.getVisibility());
        assertEquals(View.GONE, search.storageLayout.getVisibility());

        click(search.mLlOfflineInv);
        // The offline count opens the device list with only Sun Agent's offline inverter, INV0003.
        OssJKDeviceList3Activity list = next(search, OssJKDeviceList3Activity.class);
        assertEquals(Arrays.asList("Shop inverter (INV0003)\nShop · Offline"), rows(list.mRvList));
        assertEquals("1", list.mTvStatusCount.getText().toString());

        click(search.mLlAZCode);
        clickInDialog("All");
        click(search.mBtnSearch);
        // With agent All the total rises to 3 inverters.
        waitFor(() -> search.mTvTotalNum.getText().toString().equals("All: 3"));

        click(search.mLlDeviceType);
        clickInDialog("Storage");
        click(search.mBtnSearch);
        // Choosing Storage swaps the layouts: storage counts show and the inverter ones hide.
        waitFor(() -> search.storageLayout.getVisibility() == View.VISIBLE);
        assertEquals("Charging: 1", search.mTvChargeNumStorage.getText().toString());
        assertEquals(View.GONE, search.invLayout.getVisibility());
    }

    @Test
    public void deviceListShowsListOrTableSortsAndFilters() {
        OssJKV2Activity home = home();
        click(home.mVDeviceTitle);
        OssJKDeviceList3Activity list = next(home, OssJKDeviceList3Activity.class);
        assertEquals(5, rows(list.mRvList).size());
        assertEquals("5", list.mTvStatusCount.getText().toString());

        // The second sort option brings the faulted barn inverter to the top.
        click(OssTest.row(list.mRvSort, 1));
        assertEquals("Barn inverter (INV0002)\nFarm barn · Fault", rows(list.mRvList).get(0));
        click(list.mIvTable);
        assertEquals(View.VISIBLE, list.ll_Main.getVisibility());
        assertEquals(View.GONE, list.mRvList.getVisibility());
        // Each table row spans four cells, serial, name, plant, status, so the first four are the
        // first device.
        assertEquals(Arrays.asList("INV0002", "Barn inverter", "Farm barn", "Fault"), rows(list.mRvMain).subList(0, 4));

        click(list.mLlStatus);
        clickInDialog("Charging");
        // Filtering by Charging leaves one device, the battery BAT0001.
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("1"));
        assertEquals("Charging", list.mTvStatusType.getText().toString());
        assertEquals("BAT0001", rows(list.mRvMain).get(0));
        click(list.findViewById(R.id.llDeviceType));
        clickInDialog("All");
        // After choosing device type All the count is back to all 5 devices.
        waitFor(() -> list.mTvStatusCount.getText().toString().equals("5"));
        assertEquals("All", list.mTvDeviceType.getText().toString());
        click(list.llSearch);
        nextIntent(list, OssJKDeviceSearchActivity.class);
    }

    @Test
    public void shownAgainAfterADeviceDeleteItReloads() {
        OssJKV2Activity home = home();
        // Removing a device on the server and showing home again must reload it, dropping the
        // count from 5 to 4.
        server.data().getAsJsonArray("ossDevices").remove(0);
        Fragment1V3Test.showAgain(home);
        waitFor(() -> text(home, R.id.tvDeviceNum).equals("4"));
    }
}
