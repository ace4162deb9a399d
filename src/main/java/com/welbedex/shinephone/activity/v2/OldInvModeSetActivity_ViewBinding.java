/*
 * Binds a settings screen whose activity holds a text field, a setting button, and two groups of
 * edit fields inside their own linear layouts, one named Old2 and one named New4. The constructor
 * looks up every view by id under a root and stores it on the target. Only the setting button gets
 * a listener: a debouncing one that calls the target's no-argument onViewClicked. unbind nulls all
 * twenty-one bound fields, detaches that one listener, and throws if the binding was already
 * cleared.
 */
package com.welbedex.shinephone.activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OldInvModeSetActivity_ViewBinding implements Unbinder {
  private OldInvModeSetActivity target;

  private View btnSettingView;

  @UiThread
  public OldInvModeSetActivity_ViewBinding(OldInvModeSetActivity target) {
    // Uses the window's decor view as root, which holds the layout only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldInvModeSetActivity_ViewBinding(final OldInvModeSetActivity target, View source) {
    // Saved for unbind; a null here afterwards means the binding was already cleared.
    this.target = target;

    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    View view;
    // The untyped view is kept in btnSettingView as well as cast into mBtnSetting, so unbind can
    // still reach it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    btnSettingView = view;
    // The debouncing listener lets through only one click until the main thread resets it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Every lookup is required, so the layout must contain all eight of these edit fields; a
    // missing id throws IllegalStateException naming the field.
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mEt2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'mEt3'", EditText.class);
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'mEt4'", EditText.class);
    target.mEt5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'mEt5'", EditText.class);
    target.mEt6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'mEt6'", EditText.class);
    target.mEt7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'mEt7'", EditText.class);
    target.mEt8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'mEt8'", EditText.class);
    // Both containers and both sets of edit fields are bound together, so both groups must be
    // present in the layout at the same time.
    target.mLlModeTypeOld2 = Utils.findRequiredViewAsType(source, R.id.llModeTypeOld2, "field 'mLlModeTypeOld2'", LinearLayout.class);
    // The seven New4 edit fields are separate views from mEt1 to mEt7 and have their own ids.
    target.mEt1New4 = Utils.findRequiredViewAsType(source, R.id.et1New4, "field 'mEt1New4'", EditText.class);
    target.mEt2New4 = Utils.findRequiredViewAsType(source, R.id.et2New4, "field 'mEt2New4'", EditText.class);
    target.mEt3New4 = Utils.findRequiredViewAsType(source, R.id.et3New4, "field 'mEt3New4'", EditText.class);
    target.mEt4New4 = Utils.findRequiredViewAsType(source, R.id.et4New4, "field 'mEt4New4'", EditText.class);
    target.mEt5New4 = Utils.findRequiredViewAsType(source, R.id.et5New4, "field 'mEt5New4'", EditText.class);
    target.mEt6New4 = Utils.findRequiredViewAsType(source, R.id.et6New4, "field 'mEt6New4'", EditText.class);
    target.mEt7New4 = Utils.findRequiredViewAsType(source, R.id.et7New4, "field 'mEt7New4'", EditText.class);
    target.mLlModeTypeNew4 = Utils.findRequiredViewAsType(source, R.id.llModeTypeNew4, "field 'mLlModeTypeNew4'", LinearLayout.class);
    // headerView is bound as a plain View, so no cast check applies to it.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldInvModeSetActivity target = this.target;
    // Checking and clearing target first makes a second call fail at once instead of partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mLlModeTypeOld2 = null;
    target.mEt1New4 = null;
    target.mEt2New4 = null;
    target.mEt3New4 = null;
    target.mEt4New4 = null;
    target.mEt5New4 = null;
    target.mEt6New4 = null;
    target.mEt7New4 = null;
    target.mLlModeTypeNew4 = null;
    target.headerView = null;
    target.mTvRight = null;

    // Only the setting button had a listener, so this is the only one to detach.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
