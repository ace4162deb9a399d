/*
 * Binds FlowOrderRecordActivity's header view and list view from a given root. unbind clears both
 * fields and the target, and may be called only once.
 */
package com.welbedex.shinephone.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

/**
 * Binds FlowOrderRecordActivity's header and list; it has no clicks.
 */
public class FlowOrderRecordActivity_ViewBinding implements Unbinder {
  private FlowOrderRecordActivity target;

  @UiThread
  public FlowOrderRecordActivity_ViewBinding(FlowOrderRecordActivity target) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowOrderRecordActivity_ViewBinding(FlowOrderRecordActivity target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowOrderRecordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mRecyclerView = null;
  }
}
