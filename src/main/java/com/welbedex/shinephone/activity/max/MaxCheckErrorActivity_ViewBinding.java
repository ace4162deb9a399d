/*
 * Wires a MaxCheckErrorActivity to the views of its layout. The constructor looks up each view by
 * resource id, casts it to the field's type and stores it on the activity, then routes clicks on
 * llErrNum and tvStart to the activity's onViewClicked. The binder keeps the activity and both
 * clickable views so that unbind can later null the activity's view fields and detach the
 * listeners. Binding needs the layout to be in place already, and unbind may be called only once.
 */
package com.welbedex.shinephone.activity.max;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.welbedex.shinephone.R;

public class MaxCheckErrorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private MaxCheckErrorActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View llErrNumView;

  private View tvStartView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below throw.
   */
  @UiThread
  public MaxCheckErrorActivity_ViewBinding(MaxCheckErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxCheckErrorActivity_ViewBinding(final MaxCheckErrorActivity target, View source) {
    this.target = target;

    target.mTvErrNum = Utils.findRequiredViewAsType(source, R.id.tvErrNum, "field 'mTvErrNum'", TextView.class);
    // One lookup serves both the field and the click handler; the description text goes into the
    // exception ButterKnife raises when the id is absent from the layout.
    View view = Utils.findRequiredView(source, R.id.llErrNum, "field 'mLlErrNum' and method 'onViewClicked'");
    target.mLlErrNum = Utils.castView(view, R.id.llErrNum, "field 'mLlErrNum'", LinearLayout.class);
    llErrNumView = view;
    // Both listeners pass on the clicked view, so onViewClicked must tell llErrNum and tvStart
    // apart by that argument; the debouncing wrapper drops a repeat tap that comes before the
    // earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvErrCode = Utils.findRequiredViewAsType(source, R.id.tvErrCode, "field 'mTvErrCode'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mReadView = Utils.findRequiredView(source, R.id.readView, "field 'mReadView'");
    // The local variable is reused for the second clickable view, and its value is also saved in
    // tvStartView.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tvStart, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValueX = Utils.findRequiredViewAsType(source, R.id.tvValueX, "field 'tvValueX'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
  }

  /**
   * A second call throws because target was set to null on the first; the view fields are cleared
   * before the listeners are removed, so afterwards neither the binder nor the clickable views
   * reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaxCheckErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvErrNum = null;
    target.mLlErrNum = null;
    target.mTvErrCode = null;
    target.mTvTime = null;
    target.mLineChart = null;
    target.mRecyclerView = null;
    target.mReadView = null;
    target.mTvStart = null;
    target.tvValueX = null;
    target.headerView = null;

    llErrNumView.setOnClickListener(null);
    llErrNumView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
