/*
 * Wires OssPlantManagerActivity's layout views into its fields with ButterKnife. Taps on the
 * search bar, the list and table icons and the status row all go to the activity's single
 * onViewClicked(View) handler, which gets the tapped view so it can tell them apart. The
 * constructor looks up every view under the given root, so the layout must already be in place.
 * unbind() reverses that work by nulling the activity's fields and detaching the four listeners it
 * kept references to. It can run once, after construction.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OssPlantManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs and null afterwards, which is how a second unbind() call is detected.
   */
  private OssPlantManagerActivity target;

  /**
   * The four View fields keep the clickable views themselves, so unbind() can remove their
   * listeners, including the llStatus row, which has no field on the activity.
   */
  private View llSearchView;

  private View ivListView;

  private View ivTableView;

  private View llStatusView;

  @UiThread
  public OssPlantManagerActivity_ViewBinding(OssPlantManagerActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content are
    // found, as long as setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssPlantManagerActivity_ViewBinding(final OssPlantManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting the description string if the id is absent,
    // and the typed variants also throw if the view belongs to another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = view;
    llSearchView = view;
    // The debouncing listener drops rapid repeated taps, so a burst of taps does not reach
    // onViewClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.ll_Main = Utils.findRequiredView(source, R.id.ll_Main, "field 'll_Main'");
    target.mTvStatusType = Utils.findRequiredViewAsType(source, R.id.tvStatusType, "field 'mTvStatusType'", AutoFitTextView.class);
    target.mTvStatusCount = Utils.findRequiredViewAsType(source, R.id.tvStatusCount, "field 'mTvStatusCount'", AutoFitTextView.class);
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'mRvSort'", RecyclerView.class);
    target.mRvMainHeader = Utils.findRequiredViewAsType(source, R.id.rvMainHeader, "field 'mRvMainHeader'", RecyclerView.class);
    // llStatus is bound only for its click, and the activity keeps no field for it, so
    // onViewClicked sees it only as the view passed in.
    view = Utils.findRequiredView(source, R.id.llStatus, "method 'onViewClicked'");
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OssPlantManagerActivity target = this.target;
    // A second call throws right away instead of failing later with a null pointer on the stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released while the activity object lives
    // on.
    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.headerView = null;
    target.llSearch = null;
    target.mIvList = null;
    target.mIvTable = null;
    target.mRvMain = null;
    target.ll_Main = null;
    target.mTvStatusType = null;
    target.mTvStatusCount = null;
    target.mRvSort = null;
    target.mRvMainHeader = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
    ivTableView.setOnClickListener(null);
    ivTableView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
  }
}
