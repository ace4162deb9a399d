/*
 * Binds TLXHBDCActivity's status screen views into its fields and sends clicks on the ivLeft and
 * vErr views to onViewClicked(View). Those two views have no field in the activity, so the binding
 * keeps them itself only to detach their listeners in unbind. unbind may run once, after a
 * successful construction.
 */
package com.welbedex.shinephone.activity.mintool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.ui.WaveView;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;

public class TLXHBDCActivity_ViewBinding implements Unbinder {
  private TLXHBDCActivity target;

  /**
   * Kept only here: ivLeft and vErr are click targets with no matching activity field.
   */
  private View ivLeftView;

  private View vErrView;

  @UiThread
  public TLXHBDCActivity_ViewBinding(TLXHBDCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TLXHBDCActivity_ViewBinding(final TLXHBDCActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mWaveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'mWaveview'", WaveView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvErrCode = Utils.findRequiredViewAsType(source, R.id.tvErrCode, "field 'mTvErrCode'", TextView.class);
    target.mTvWarnCode = Utils.findRequiredViewAsType(source, R.id.tvWarnCode, "field 'mTvWarnCode'", TextView.class);
    // mVBus and mVCurrent are looked up without a type check, so any View under those ids is
    // accepted.
    target.mVBus = Utils.findRequiredView(source, R.id.vBus, "field 'mVBus'");
    target.mVCurrent = Utils.findRequiredView(source, R.id.vCurrent, "field 'mVCurrent'");
    // Typed lookups throw if the view under the id is not an AutoFitTextViewTwo, naming the field
    // in the message.
    target.mTvTemA = Utils.findRequiredViewAsType(source, R.id.tvTemA, "field 'mTvTemA'", AutoFitTextViewTwo.class);
    target.mTvTemB = Utils.findRequiredViewAsType(source, R.id.tvTemB, "field 'mTvTemB'", AutoFitTextViewTwo.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // The description names only the method, and it is the message shown if ivLeft is missing.
    View view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vErr, "method 'onViewClicked'");
    vErrView = view;
    // Both listeners pass the clicked view, letting the activity tell ivLeft from vErr.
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
    TLXHBDCActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWaveview = null;
    target.mTvStatus = null;
    target.mTvErrCode = null;
    target.mTvWarnCode = null;
    target.mVBus = null;
    target.mVCurrent = null;
    target.mTvTemA = null;
    target.mTvTemB = null;
    target.mRadioGroup = null;

    // Detaching the listeners releases the target reference they capture.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    vErrView.setOnClickListener(null);
    vErrView = null;
  }
}
