/*
 * Binds the views of one activity's layout into that activity's fields and wires one click
 * handler. Each view is found by id under a root view and stored on the target. The setting button
 * gets a debouncing listener that calls the target's no-argument onViewClicked. unbind later nulls
 * the same fields and detaches that listener, and it may run only once per binding.
 */
package com.welbedex.shinephone.activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OldInvConfigTypeHLActivity_ViewBinding implements Unbinder {
  private OldInvConfigTypeHLActivity target;

  private View btnSettingView;

  @UiThread
  public OldInvConfigTypeHLActivity_ViewBinding(OldInvConfigTypeHLActivity target) {
    // The decor view holds the layout only after setContentView, so this constructor must run
    // after it or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldInvConfigTypeHLActivity_ViewBinding(final OldInvConfigTypeHLActivity target,
      View source) {
    // Kept so unbind can reach the activity; once unbind sets it to null, that null marks the
    // binding as cleared.
    this.target = target;

    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'mTvTitle1'", TextView.class);
    target.mEtContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'mEtContent1'", EditText.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    View view;
    // The view is fetched untyped because it serves twice: it is cast for mBtnSetting and also
    // kept in btnSettingView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldInvConfigTypeHLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mEtContent1 = null;
    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.headerView = null;
    target.mTvRight = null;

    // Detached through the saved view because the activity's mBtnSetting was already nulled above.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
