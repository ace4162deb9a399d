/*
 * Binds FlowOtherAccountActivity's header, list, serial input and add button to views under a
 * source view, and sends clicks on the button to the activity's no-argument onViewClicked. unbind
 * nulls those fields and removes the button's listener, and it throws if called a second time.
 */
package com.welbedex.shinephone.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FlowOtherAccountActivity_ViewBinding implements Unbinder {
  private FlowOtherAccountActivity target;

  /**
   * Held only so unbind can remove the click listener attached below.
   */
  private View btnAddSNView;

  @UiThread
  public FlowOtherAccountActivity_ViewBinding(FlowOtherAccountActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowOtherAccountActivity_ViewBinding(final FlowOtherAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the message names the field.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mEtSN = Utils.findRequiredViewAsType(source, R.id.etSN, "field 'mEtSN'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddSN, "field 'mBtnAddSN' and method 'onViewClicked'");
    target.mBtnAddSN = Utils.castView(view, R.id.btnAddSN, "field 'mBtnAddSN'", Button.class);
    btnAddSNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowOtherAccountActivity target = this.target;
    // Clearing target first is what makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mRecyclerView = null;
    target.mEtSN = null;
    target.mBtnAddSN = null;

    btnAddSNView.setOnClickListener(null);
    btnAddSNView = null;
  }
}
