/*
 * Binds the views of an inflated plant list layout to fields of a PlantListFragment and sends
 * clicks on four views to its DetailAndTable method through ButterKnife's lookup helpers. The
 * constructor finds each id under source, casts it to the field's type where needed and assigns
 * it. It also keeps the four clickable views so unbind can detach their listeners. Two of those
 * clickable views, fragment and view_click, have no fragment field and are reachable only through
 * this binding. unbind clears the fragment fields and listeners and may run only once.
 */
package com.welbedex.shinephone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class PlantListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null value to reject a repeat call.
     */
    private PlantListFragment target;

    private View llSearchView;

    private View ivDeleteView;

    /**
     * Held only here, because fragment and view_click are bound for clicks without a matching
     * fragment field.
     */
    private View fragmentView;

    private View viewClickView;

    /**
     * source must contain every id below; a missing id, or a view whose class does not match the
     * field's type, makes the required lookup or cast throw.
     */
    @UiThread
    public PlantListFragment_ViewBinding(final PlantListFragment target, View source) {
        this.target = target;

        View view;
        // headerView and llEmptyView are stored as plain View, so no cast is done and any view
        // class passes.
        target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.ll_Data_container, "field 'mDataContainer'", LinearLayout.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
        target.ivTable = Utils.findRequiredViewAsType(source, R.id.ivTable, "field 'ivTable'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'DetailAndTable'");
        target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Four listeners call DetailAndTable with the clicked view, so that method must
                // branch on p0's id to choose what to do.
                target.DetailAndTable(p0);
            }
        });
        target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'mRvSort'", RecyclerView.class);
        target.llTableGroup = Utils.findRequiredViewAsType(source, R.id.ll_table_group, "field 'llTableGroup'", LinearLayout.class);
        target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
        target.rvTable = Utils.findRequiredViewAsType(source, R.id.rvTable, "field 'rvTable'", RecyclerView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
        target.mTvPlantName = Utils.findRequiredViewAsType(source, R.id.tvPlantName, "field 'mTvPlantName'", TextView.class);
        target.mTvEtotal = Utils.findRequiredViewAsType(source, R.id.tv_eTotal, "field 'mTvEtotal'", TextView.class);
        target.nTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_currentNum, "field 'nTvCurrentNum'", TextView.class);
        target.mTvEtoday = Utils.findRequiredViewAsType(source, R.id.tv_ele_today, "field 'mTvEtoday'", TextView.class);
        // Layout ids and field names differ here, for example tv_profit_today_data filling
        // mTvEtodayMoney and tv_totalPac_data filling mTvNominalPower. Renaming either side means
        // editing this mapping.
        target.mTvEtodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_today_data, "field 'mTvEtodayMoney'", TextView.class);
        target.mTvEtotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_profit_data, "field 'mTvEtotalMoney'", TextView.class);
        target.mTvCurrentPac = Utils.findRequiredViewAsType(source, R.id.tv_currentPac_data, "field 'mTvCurrentPac'", TextView.class);
        target.mTvNominalPower = Utils.findRequiredViewAsType(source, R.id.tv_totalPac_data, "field 'mTvNominalPower'", TextView.class);
        target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'mTvMoneyUnit'", TextView.class);
        target.tv_profit_day = Utils.findRequiredViewAsType(source, R.id.tv_profit_day, "field 'tv_profit_day'", TextView.class);
        target.srlPull = Utils.findRequiredViewAsType(source, R.id.srlPull, "field 'srlPull'", SwipeRefreshLayout.class);
        target.llEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
        view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'DetailAndTable'");
        target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        // DebouncingOnClickListener drops a repeat click arriving before its posted re-enable
        // runs. The listener captures target, which ties the fragment to this view until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DetailAndTable(p0);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        // The description names only the method because no field receives this view; it is kept in
        // fragmentView for unbind alone.
        view = Utils.findRequiredView(source, R.id.fragment, "method 'DetailAndTable'");
        fragmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DetailAndTable(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_click, "method 'DetailAndTable'");
        viewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DetailAndTable(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException if called again, since target is nulled on the first call. The
     * fragment's view fields read null afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlantListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, with the local copy used for the rest of the
        // method.
        this.target = null;

        target.headerView = null;
        target.mAppBarLayout = null;
        target.mDataContainer = null;
        target.ivDetail = null;
        target.ivTable = null;
        target.llSearch = null;
        target.mRvSort = null;
        target.llTableGroup = null;
        target.mRvTitle = null;
        target.rvTable = null;
        target.rvDetail = null;
        target.mTvPlantName = null;
        target.mTvEtotal = null;
        target.nTvCurrentNum = null;
        target.mTvEtoday = null;
        target.mTvEtodayMoney = null;
        target.mTvEtotalMoney = null;
        target.mTvCurrentPac = null;
        target.mTvNominalPower = null;
        target.mTvMoneyUnit = null;
        target.tv_profit_day = null;
        target.srlPull = null;
        target.llEmptyView = null;
        target.ivDelete = null;
        target.tvSearch = null;

        // Detaching all four listeners releases the captured fragment from the view tree,
        // including from the two views that the fragment never held.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        fragmentView.setOnClickListener(null);
        fragmentView = null;
        viewClickView.setOnClickListener(null);
        viewClickView = null;
    }
}
