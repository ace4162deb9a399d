/*
 * Binds OssSetMaxPwdActivity's password field, setting button and header view under a given root
 * with ButterKnife. Debounced taps on the button go to the activity's no-argument onViewClicked().
 * unbind() clears those three fields and removes the button's listener, and it can run once, after
 * construction.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class OssSetMaxPwdActivity_ViewBinding implements Unbinder {
  private OssSetMaxPwdActivity target;

  /**
   * Kept so unbind() can detach the listener from the button view.
   */
  private View btnSettingView;

  @UiThread
  public OssSetMaxPwdActivity_ViewBinding(OssSetMaxPwdActivity target) {
    // Searching from the decor view requires the content view to be set first, which onCreate does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssSetMaxPwdActivity_ViewBinding(final OssSetMaxPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMaxPwd = Utils.findRequiredViewAsType(source, R.id.etMaxPwd, "field 'mEtMaxPwd'", EditText.class);
    // One lookup serves both the mBtnSetting field and the click listener, and castView throws if
    // the view is not a Button.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    OssSetMaxPwdActivity target = this.target;
    // Reading and then nulling target makes a repeated unbind() throw instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMaxPwd = null;
    target.mBtnSetting = null;
    target.headerView = null;

    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
