/*
 * Wires a MaxCheckIVActivity to the views of its layout. The constructor finds each view by id,
 * casts it where the field is typed and stores it on the activity, and makes tvStart call the
 * activity's no-argument onViewClicked. tvStart is the one view with a listener, so the binder
 * keeps only that view along with the activity. unbind nulls every bound field and detaches the
 * listener; a second call throws.
 */
package com.welbedex.shinephone.activity.max;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.welbedex.shinephone.R;

public class MaxCheckIVActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MaxCheckIVActivity target;

  /**
   * Kept only so unbind can remove the listener from the start view.
   */
  private View tvStartView;

  /**
   * Uses the window's decor view as the root, so the layout must be set before this runs or the
   * required lookups throw.
   */
  @UiThread
  public MaxCheckIVActivity_ViewBinding(MaxCheckIVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxCheckIVActivity_ViewBinding(final MaxCheckIVActivity target, View source) {
    this.target = target;

    // headerView is stored as a plain View, so no cast check is made on it.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRBtn1 = Utils.findRequiredViewAsType(source, R.id.rBtn1, "field 'mRBtn1'", RadioButton.class);
    target.mRBtn2 = Utils.findRequiredViewAsType(source, R.id.rBtn2, "field 'mRBtn2'", RadioButton.class);
    // A missing id, or a view that is not a TextView, makes ButterKnife throw with this
    // description in the message.
    View view = Utils.findRequiredView(source, R.id.tvStart, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tvStart, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    // The handler ignores the clicked view and calls onViewClicked with no arguments, which works
    // because this is the only clickable view; debouncing drops a second tap that arrives before
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'mTvLastTime'", TextView.class);
    target.mReadView = Utils.findRequiredView(source, R.id.readView, "field 'mReadView'");
    target.tvYUnit = Utils.findRequiredViewAsType(source, R.id.tvYUnit, "field 'tvYUnit'", TextView.class);
    target.tvXUnit = Utils.findRequiredViewAsType(source, R.id.tvXUnit, "field 'tvXUnit'", TextView.class);
  }

  /**
   * Throws if called again after the first release; the listener is removed last so the start view
   * no longer keeps a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaxCheckIVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mRadioGroup = null;
    target.mLineChart = null;
    target.mRecyclerView = null;
    target.mRBtn1 = null;
    target.mRBtn2 = null;
    target.mTvStart = null;
    target.mTvLastTime = null;
    target.mReadView = null;
    target.tvYUnit = null;
    target.tvXUnit = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
