/*
 * Binds the authorized-login registration screen. The two-argument constructor fills the
 * activity's header, title, four input fields, checkbox and terms text from the given root view.
 * It also sends clicks on the terms text and on the finish button to toRegister. unbind nulls
 * those fields and detaches both listeners, and it throws if called again.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

/**
 * 授权登录注册界面
 */
public class AddAuthorizeRegisterActivity_ViewBinding implements Unbinder {
  private AddAuthorizeRegisterActivity target;

  private View termsView;
  private View btFinishView;

  @UiThread
  public AddAuthorizeRegisterActivity_ViewBinding(AddAuthorizeRegisterActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public AddAuthorizeRegisterActivity_ViewBinding(AddAuthorizeRegisterActivity target,
      View source) {
    this.target = target;

    // headerView is taken as a plain View, so any element type in the layout satisfies it.
    target.headerView =
        Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etUsername =
        Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'",
            EditText.class);
    target.etPassword =
        Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'",
            EditText.class);
    target.etConfirm =
        Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etConfirm'",
            EditText.class);
    target.etEmail =
        Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.checkBox =
        Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBox'", CheckBox.class);
    View view;
    // The terms text is both stored in a field and given a click listener, so one lookup serves
    // both purposes.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'terms' and method " +
        "'toRegister'");
    target.terms = Utils.castView(view, R.id.textView4, "field 'terms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister(p0);
      }
    });
    // The finish button has no field. It is looked up only to attach its listener, and its
    // reference lives only in btFinishView. Both clicks reach toRegister, so that method must use
    // the view it receives to tell them apart.
    view = Utils.findRequiredView(source, R.id.btFinish, "method 'toRegister'");
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuthorizeRegisterActivity target = this.target;
    // The target is nulled before anything else, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvTitle = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etConfirm = null;
    target.etEmail = null;
    target.checkBox = null;
    target.terms = null;

    // Listeners are removed after the activity fields are cleared. The View references held by
    // this class make that possible.
    termsView.setOnClickListener(null);
    termsView = null;
    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}
