/*
 * Hosts four tab fragments in one container and swaps them as the bottom RadioGroup changes: the
 * check listener calls showTab, which walks TAB_IDS, hides every other tab's fragment and shows
 * the chosen one, creating it through newTab on first use. Each fragment is found again by a tag
 * that is its radio button id as text, so a tab keeps one instance and its state. The smart-home
 * link starts its activity and leaves this one open.
 */
package com.welbedex.shinephone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.smarthome.SmartHomeActivity;
import com.welbedex.shinephone.fragment.Fragment1V3;
import com.welbedex.shinephone.fragment.OverViewFragment;
import com.welbedex.shinephone.fragment.PlantListFragment;
import com.welbedex.shinephone.fragment.ServiceFragment;

/**
 * The plant owner's main screen: the tabs plant home, plant list, overview and service, switched
 * by the bottom bar, whose last entry opens the smart home. A tab's fragment is made when it is
 * first opened and kept.
 */
public class MainActivity extends DemoBase {
    /** The bottom bar's entries, in the order of the tabs. */
    private static final int[] TAB_IDS = {R.id.rbPlant, R.id.rbPlantList, R.id.rbOverview, R.id.rbService};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.rgMainTab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        findViewById(R.id.tvSmartHome).setOnClickListener(v -> jumpTo(SmartHomeActivity.class, false));
        // Only a fresh start checks the first tab; after recreation the fragment manager brings
        // back the tagged fragments, so adding them again would give duplicates.
        if (savedInstanceState == null) {
            tabs.check(R.id.rbPlant);
        }
    }

    /**
     * Any id other than the three named ones, rbPlant included, yields the plant home Fragment1V3.
     */
    private static Fragment newTab(int tabId) {
        if (tabId == R.id.rbPlantList) {
            return new PlantListFragment();
        } else if (tabId == R.id.rbOverview) {
            return new OverViewFragment();
        } else if (tabId == R.id.rbService) {
            return new ServiceFragment();
        }
        return new Fragment1V3();
    }

    private void showTab(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int id : TAB_IDS) {
            Fragment tab = fm.findFragmentByTag(String.valueOf(id));
            if (id != tabId) {
                if (tab != null) {
                    ft.hide(tab);
                }
            } else if (tab == null) {
                ft.add(R.id.flContent, newTab(id), String.valueOf(id));
            } else {
                ft.show(tab);
            }
        }
        // commitNow applies the hide, add and show at once, so a quick second switch finds the
        // fragment just added by its tag instead of adding a second one.
        ft.commitNow();
    }
}
