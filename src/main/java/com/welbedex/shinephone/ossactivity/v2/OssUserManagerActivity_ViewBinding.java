/*
 * Binds OssUserManagerActivity's views with ButterKnife: list and table icons, four RecyclerViews,
 * a search box, a search bar, ll_Main and the header view. Taps on the list icon, table icon and
 * search bar all go to the activity's onViewClicked(View), which gets the tapped view so it can
 * tell them apart. Lookups run once in the constructor from the given root. unbind() nulls every
 * bound field, detaches the three listeners and throws if it is called again.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class OssUserManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, and that null is what the repeated-call check reads.
   */
  private OssUserManagerActivity target;

  /**
   * The three click views are held apart from the activity's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View ivListView;

  private View ivTableView;

  private View llSearchView;

  @UiThread
  public OssUserManagerActivity_ViewBinding(OssUserManagerActivity target) {
    // The single-argument form searches the whole window, so it only works once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssUserManagerActivity_ViewBinding(final OssUserManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing, so a layout lacking any
    // of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ivList, "field 'mIvList' and method 'onViewClicked'");
    target.mIvList = Utils.castView(view, R.id.ivList, "field 'mIvList'", ImageView.class);
    ivListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTable, "field 'mIvTable' and method 'onViewClicked'");
    target.mIvTable = Utils.castView(view, R.id.ivTable, "field 'mIvTable'", ImageView.class);
    ivTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'mRvMain'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    // llSearch is cast to LinearLayout, so the layout must use that class or a subclass for this
    // id, or castView throws.
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_Main is bound as a plain View, so any view class is accepted for it.
    target.ll_Main = Utils.findRequiredView(source, R.id.ll_Main, "field 'll_Main'");
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'mRvSort'", RecyclerView.class);
    target.mRvMainHeader = Utils.findRequiredViewAsType(source, R.id.rvMainHeader, "field 'mRvMainHeader'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OssUserManagerActivity target = this.target;
    // Checking and then nulling target first makes a second call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvList = null;
    target.mIvTable = null;
    target.mRvMain = null;
    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.headerView = null;
    target.llSearch = null;
    target.ll_Main = null;
    target.mRvSort = null;
    target.mRvMainHeader = null;

    // Detaching the listeners breaks the references from these views back to the activity, which
    // the anonymous listeners hold.
    ivListView.setOnClickListener(null);
    ivListView = null;
    ivTableView.setOnClickListener(null);
    ivTableView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
