/*
 * Binds the views of the add-order screen into the fields of an OssAddOrderActivity and sends
 * clicks on seven of them to its single onViewClicked handler. The constructor looks up each view
 * by id under a root view, stores it in the activity, and for clickable views attaches a
 * debouncing listener and keeps that view in one of the seven private View fields. unbind reverses
 * this: it clears the activity's fields, detaches every listener it attached and drops its own
 * references. The constructor runs once per binding and unbind may be called only once, because a
 * second call throws.
 */
package com.welbedex.shinephone.ossactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OssAddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private OssAddOrderActivity target;

  /**
   * Each of the seven View fields keeps one clickable view, assigned in the constructor, only so
   * that unbind can remove the listener attached to it.
   */
  private View view2131230850;

  private View view2131232181;

  private View view2131232053;

  private View view2131232079;

  private View view2131232095;

  private View view2131232091;

  private View view2131230858;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window, and then delegates to the two-argument constructor.
   */
  @UiThread
  public OssAddOrderActivity_ViewBinding(OssAddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source
   * or the view has the wrong type. The quoted description string names the field or method in
   * that error, so the whole layout must contain every id bound here.
   */
  @UiThread
  public OssAddOrderActivity_ViewBinding(final OssAddOrderActivity target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view while it is cast,
    // stored and given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'mEtTitle'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
    // Clickable views are found once as plain Views so the same instance can be cast into the
    // activity field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.llType, "field 'mLlType' and method 'onViewClicked'");
    target.mLlType = Utils.castView(view, R.id.llType, "field 'mLlType'", LinearLayout.class);
    view2131232181 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still waiting on the main thread. This keeps a double tap from
    // calling onViewClicked twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so the activity must tell the seven sources
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llArea, "field 'mLlArea' and method 'onViewClicked'");
    target.mLlArea = Utils.castView(view, R.id.llArea, "field 'mLlArea'", LinearLayout.class);
    view2131232053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEngineer = Utils.findRequiredViewAsType(source, R.id.tvEngineer, "field 'mTvEngineer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEngineer, "field 'mLlEngineer' and method 'onViewClicked'");
    target.mLlEngineer = Utils.castView(view, R.id.llEngineer, "field 'mLlEngineer'", LinearLayout.class);
    view2131232091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'mEtAddress'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mEtReMark = Utils.findRequiredViewAsType(source, R.id.etReMark, "field 'mEtReMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add and Cancel share the same handler as the row views, so the add and cancel actions also
    // depend on the id check inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'mTvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCreateTime, "field 'mLlCreateTime' and method 'onViewClicked'");
    target.mLlCreateTime = Utils.castView(view, R.id.llCreateTime, "field 'mLlCreateTime'", LinearLayout.class);
    view2131232079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tvFinishTime, "field 'mTvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFinishTime, "field 'mLlFinishTime' and method 'onViewClicked'");
    target.mLlFinishTime = Utils.castView(view, R.id.llFinishTime, "field 'mLlFinishTime'", LinearLayout.class);
    view2131232095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. An id missing from the layout would already have thrown above, so
    // after this line every field listed in unbind is non-null.
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'mEtCompany'", EditText.class);
  }

  /**
   * Target is nulled before its fields are cleared, so any later call sees null and throws instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OssAddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // stays reachable after unbinding.
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mRelativeLayout1 = null;
    target.headerView = null;
    target.mEtTitle = null;
    target.mTvType = null;
    target.mLlType = null;
    target.mTvArea = null;
    target.mLlArea = null;
    target.mTvEngineer = null;
    target.mLlEngineer = null;
    target.mEtAddress = null;
    target.mEtPhone = null;
    target.mEtReMark = null;
    target.mBtnAdd = null;
    target.mBtnCancel = null;
    target.mTvCreateTime = null;
    target.mLlCreateTime = null;
    target.mTvFinishTime = null;
    target.mLlFinishTime = null;
    target.mEtCompany = null;

    // Listeners are removed from the kept views because those views could otherwise still call
    // into the unbound activity. The order of removal does not matter.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131232181.setOnClickListener(null);
    view2131232181 = null;
    view2131232053.setOnClickListener(null);
    view2131232053 = null;
    view2131232079.setOnClickListener(null);
    view2131232079 = null;
    view2131232095.setOnClickListener(null);
    view2131232095 = null;
    view2131232091.setOnClickListener(null);
    view2131232091 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
