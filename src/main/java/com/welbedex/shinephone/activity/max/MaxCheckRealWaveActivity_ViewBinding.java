/*
 * Wires a MaxCheckRealWaveActivity to the views of its layout. The constructor finds a line chart,
 * a recycler view, labels, a header and tvStart by id, stores them on the activity, and routes
 * tvStart clicks to onViewClicked with the clicked view. The binder keeps the activity and tvStart
 * so that unbind can null every field and remove the listener; a second unbind throws.
 */
package com.welbedex.shinephone.activity.max;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.welbedex.shinephone.R;

public class MaxCheckRealWaveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private MaxCheckRealWaveActivity target;

  /**
   * Held only so unbind can detach the start view's listener.
   */
  private View tvStartView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  @UiThread
  public MaxCheckRealWaveActivity_ViewBinding(MaxCheckRealWaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxCheckRealWaveActivity_ViewBinding(final MaxCheckRealWaveActivity target,
      View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mReadView = Utils.findRequiredView(source, R.id.readView, "field 'mReadView'");
    // The tvStart lookup is split from its cast so the untyped view can be given the listener; a
    // missing id or a view that is not a TextView throws with this description.
    View view = Utils.findRequiredView(source, R.id.tvStart, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tvStart, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    // The debouncing wrapper drops a repeat tap made before the previous click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'mTvLastTime'", TextView.class);
    target.tvValueX = Utils.findRequiredViewAsType(source, R.id.tvValueX, "field 'tvValueX'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
  }

  /**
   * Throws on a second call because target is already null; it clears the fields before removing
   * the listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaxCheckRealWaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.mRecyclerView = null;
    target.mReadView = null;
    target.mTvStart = null;
    target.mTvLastTime = null;
    target.tvValueX = null;
    target.headerView = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
