/*
 * Wires FlowMainActivity's fields to views found under a source view and sends clicks on six of
 * them to the activity's single onViewClicked(View) handler, which must tell them apart by the
 * view it receives. Each constructor looks up every required view by id and casts it where the
 * field has a narrower type. It keeps a private reference to each clickable view so that unbind
 * can later detach its listener. unbind nulls the activity fields and those listeners, and a
 * second call throws IllegalStateException.
 */
package com.welbedex.shinephone.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FlowMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private FlowMainActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view; the other five View fields
   * below serve the same purpose.
   */
  private View ivAddDeviceView;

  private View ivRemoveYearView;

  private View ivAddYearView;

  private View btnPayView;

  private View vThisAccountView;

  private View vOtherAccountView;

  @UiThread
  public FlowMainActivity_ViewBinding(FlowMainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content, meaning setContentView has to run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowMainActivity_ViewBinding(final FlowMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout without a
    // bound id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ivAddDevice, "field 'mIvAddDevice' and method 'onViewClicked'");
    target.mIvAddDevice = Utils.castView(view, R.id.ivAddDevice, "field 'mIvAddDevice'", ImageView.class);
    ivAddDeviceView = view;
    // Every clickable view forwards the clicked view to the same handler, so onViewClicked has to
    // switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and typed in one step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivRemoveYear, "field 'mIvRemoveYear' and method 'onViewClicked'");
    target.mIvRemoveYear = Utils.castView(view, R.id.ivRemoveYear, "field 'mIvRemoveYear'", ImageView.class);
    ivRemoveYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'mTvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAddYear, "field 'mIvAddYear' and method 'onViewClicked'");
    target.mIvAddYear = Utils.castView(view, R.id.ivAddYear, "field 'mIvAddYear'", ImageView.class);
    ivAddYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btnPay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    view = Utils.findRequiredView(source, R.id.v_this_account, "field 'vThisAccount' and method 'onViewClicked'");
    // The two account views are bound as plain View, so no cast is needed.
    target.vThisAccount = view;
    vThisAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_other_account, "field 'vOtherAccount' and method 'onViewClicked'");
    target.vOtherAccount = view;
    vOtherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    target.tvOtherAccount = Utils.findRequiredViewAsType(source, R.id.tv_other_account, "field 'tvOtherAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowMainActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the next call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddDevice = null;
    target.mRecyclerView = null;
    target.mIvRemoveYear = null;
    target.mTvYear = null;
    target.mIvAddYear = null;
    target.mTvPrice = null;
    target.mBtnPay = null;
    target.headerView = null;
    target.vThisAccount = null;
    target.vOtherAccount = null;
    target.tvMyAccount = null;
    target.tvOtherAccount = null;

    // Removing each listener drops the anonymous class that captures target, so the view no longer
    // refers to the activity.
    ivAddDeviceView.setOnClickListener(null);
    ivAddDeviceView = null;
    ivRemoveYearView.setOnClickListener(null);
    ivRemoveYearView = null;
    ivAddYearView.setOnClickListener(null);
    ivAddYearView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    vThisAccountView.setOnClickListener(null);
    vThisAccountView = null;
    vOtherAccountView.setOnClickListener(null);
    vOtherAccountView = null;
  }
}
