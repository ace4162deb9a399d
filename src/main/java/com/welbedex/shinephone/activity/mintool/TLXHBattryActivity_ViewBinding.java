/*
 * Binds TLXHBattryActivity's views into its fields, including the status, code and reading text
 * views, and routes clicks on ivLeft and vErr to onViewClicked(View). The constructor must succeed
 * before unbind, which may run only once; it nulls every field it set and detaches both listeners
 * it kept.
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

public class TLXHBattryActivity_ViewBinding implements Unbinder {
  private TLXHBattryActivity target;

  /**
   * ivLeft and vErr have no activity field, so these are the only references unbind can use to
   * detach their listeners.
   */
  private View ivLeftView;

  private View vErrView;

  @UiThread
  public TLXHBattryActivity_ViewBinding(TLXHBattryActivity target) {
    // Uses the window's decor view, so setContentView must have run before this constructor, or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TLXHBattryActivity_ViewBinding(final TLXHBattryActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mWaveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'mWaveview'", WaveView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Here the error and warning code views are AutoFitTextViewTwo, so the layout must use that
    // type under these ids or the type check throws.
    target.mTvErrCode = Utils.findRequiredViewAsType(source, R.id.tvErrCode, "field 'mTvErrCode'", AutoFitTextViewTwo.class);
    target.mTvWarnCode = Utils.findRequiredViewAsType(source, R.id.tvWarnCode, "field 'mTvWarnCode'", AutoFitTextViewTwo.class);
    target.mTvBus = Utils.findRequiredViewAsType(source, R.id.tvBus, "field 'mTvBus'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'mTvCurrent'", TextView.class);
    target.mTvSOC = Utils.findRequiredViewAsType(source, R.id.tvSOC, "field 'mTvSOC'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'mTvTemp'", TextView.class);
    target.mTvCV = Utils.findRequiredViewAsType(source, R.id.tvCV, "field 'mTvCV'", TextView.class);
    // Each click view gets its own debouncing listener; a quick repeat tap before the main
    // thread's next message is dropped.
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
    TLXHBattryActivity target = this.target;
    // Throws on repeat calls because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWaveview = null;
    target.mTvStatus = null;
    target.mRadioGroup = null;
    target.mTvErrCode = null;
    target.mTvWarnCode = null;
    target.mTvBus = null;
    target.mTvCurrent = null;
    target.mTvSOC = null;
    target.mTvTemp = null;
    target.mTvCV = null;

    // Listener removal comes last because it uses the binding's own view fields, not the
    // activity's cleared ones.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    vErrView.setOnClickListener(null);
    vErrView = null;
  }
}
