/*
 * Binds the views of an activity's layout to that activity's fields and sends clicks on five of
 * those views to the activity's one onClick method. The constructor finds each view by id under a
 * root view and casts it where the field needs a specific type. It also keeps each clickable view
 * in its own field, so that unbind can later remove the listeners. unbind may run only once after
 * binding, and it clears every field the constructor set.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OssJKDeviceList3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, so a second unbind fails its
   * guard.
   */
  private OssJKDeviceList3Activity target;

  /**
   * These five clickable views are held here, apart from the activity's fields, so that unbind can
   * still reach them to remove their listeners.
   */
  private View ivListView;

  private View ivTableView;

  private View llSearchView;

  private View llStatusView;

  private View llDeviceTypeView;

  @UiThread
  public OssJKDeviceList3Activity_ViewBinding(OssJKDeviceList3Activity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be in the
    // window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssJKDeviceList3Activity_ViewBinding(final OssJKDeviceList3Activity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing; the description string names the field in that
    // error.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    View view;
    view = Utils.findRequiredView(source, R.id.ivList, "field 'mIvList' and method 'onClick'");
    target.mIvList = Utils.castView(view, R.id.ivList, "field 'mIvList'", ImageView.class);
    ivListView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this same handler, so onClick has to tell the views apart, for
        // example by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTable, "field 'mIvTable' and method 'onClick'");
    target.mIvTable = Utils.castView(view, R.id.ivTable, "field 'mIvTable'", ImageView.class);
    ivTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'mRvSort'", RecyclerView.class);
    target.mTvStatusType = Utils.findRequiredViewAsType(source, R.id.tvStatusType, "field 'mTvStatusType'", AutoFitTextView.class);
    target.mTvStatusCount = Utils.findRequiredViewAsType(source, R.id.tvStatusCount, "field 'mTvStatusCount'", AutoFitTextView.class);
    target.mTvDeviceType = Utils.findRequiredViewAsType(source, R.id.tvDeviceType, "field 'mTvDeviceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStatus, "field 'mLlStatus' and method 'onClick'");
    target.mLlStatus = Utils.castView(view, R.id.llStatus, "field 'mLlStatus'", LinearLayout.class);
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_Main = Utils.findRequiredView(source, R.id.ll_Main, "field 'll_Main'");
    target.mRvMainHeader = Utils.findRequiredViewAsType(source, R.id.rvMainHeader, "field 'mRvMainHeader'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'mRvMain'", RecyclerView.class);
    // No activity field is bound to llDeviceType, so this binding holds the only reference to it,
    // used for its listener.
    view = Utils.findRequiredView(source, R.id.llDeviceType, "method 'onClick'");
    llDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OssJKDeviceList3Activity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mIvList = null;
    target.mIvTable = null;
    target.llSearch = null;
    target.mRvSort = null;
    target.mTvStatusType = null;
    target.mTvStatusCount = null;
    target.mTvDeviceType = null;
    target.mLlStatus = null;
    target.ll_Main = null;
    target.mRvMainHeader = null;
    target.mRvList = null;
    target.mRvMain = null;

    // The anonymous listeners capture the activity, so they are cleared here to keep these views
    // from holding on to it.
    ivListView.setOnClickListener(null);
    ivListView = null;
    ivTableView.setOnClickListener(null);
    ivTableView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llDeviceTypeView.setOnClickListener(null);
    llDeviceTypeView = null;
  }
}
