/*
 * Binds the views of one activity's layout into its fields and gives two buttons the same click
 * handler. The constructor looks up every view by id under a root, stores each on the target, and
 * attaches a debouncing listener to the select and setting buttons. Both listeners call the same
 * onViewClicked(View) and pass the clicked view, so the activity must tell the buttons apart from
 * that argument. unbind reverses the binding once and throws if called again.
 */
package com.welbedex.shinephone.activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OldInvConfigTypeTimeActivity_ViewBinding implements Unbinder {
  private OldInvConfigTypeTimeActivity target;

  private View btnSelectView;

  private View btnSettingView;

  @UiThread
  public OldInvConfigTypeTimeActivity_ViewBinding(OldInvConfigTypeTimeActivity target) {
    // The root is the window's decor view, so setContentView must already have run or required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldInvConfigTypeTimeActivity_ViewBinding(final OldInvConfigTypeTimeActivity target,
      View source) {
    this.target = target;

    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'mTvTitle1'", TextView.class);
    View view;
    // Fetched as a plain View first so the same reference can be cast into mBtnSelect and also
    // saved in btnSelectView for detaching later.
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'mBtnSelect' and method 'onViewClicked'");
    target.mBtnSelect = Utils.castView(view, R.id.btnSelect, "field 'mBtnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    // Reuses the local variable; btnSelectView already holds the previous button, so overwriting
    // view here loses nothing.
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldInvConfigTypeTimeActivity target = this.target;
    // The field is nulled before any view work, so a repeated call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mBtnSelect = null;
    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.headerView = null;
    target.mTvRight = null;

    // Listeners are cleared through the saved views because the matching activity fields were
    // nulled just above.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
