/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. The constructor looks up each id in the source view, assigns it to the
 * activity's field, and fails if a required view is missing or has the wrong type. For the four
 * clickable rows it also sets a listener that forwards to onViewClicked and keeps the view here.
 * unbind clears every field and listener and may run only once.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class OssUserManagerDeticalEditActivity_ViewBinding implements Unbinder {
  private OssUserManagerDeticalEditActivity target;

  private View llTimeZView;

  private View llResetPwdView;

  private View llSendPwdView;

  private View llLanguageView;

  /**
   * The single-argument form uses the window's decor view as the lookup root, so the content view
   * must already be set.
   */
  @UiThread
  public OssUserManagerDeticalEditActivity_ViewBinding(OssUserManagerDeticalEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssUserManagerDeticalEditActivity_ViewBinding(final OssUserManagerDeticalEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field that needed
    // it.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mEtAlias = Utils.findRequiredViewAsType(source, R.id.etAlias, "field 'mEtAlias'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", EditText.class);
    target.mTvTimeZ = Utils.findRequiredViewAsType(source, R.id.tvTimeZ, "field 'mTvTimeZ'", TextView.class);
    // The view is looked up once and used as both the field value and the click target.
    view = Utils.findRequiredView(source, R.id.llTimeZ, "field 'mLlTimeZ' and method 'onViewClicked'");
    target.mLlTimeZ = Utils.castView(view, R.id.llTimeZ, "field 'mLlTimeZ'", LinearLayout.class);
    // Held so unbind can remove the click listener later.
    llTimeZView = view;
    // ButterKnife's debouncing listener calls doClick, which passes the tapped view on;
    // onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'mEtCompany'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mTvResetPwd = Utils.findRequiredViewAsType(source, R.id.tvResetPwd, "field 'mTvResetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llResetPwd, "field 'mLlResetPwd' and method 'onViewClicked'");
    target.mLlResetPwd = Utils.castView(view, R.id.llResetPwd, "field 'mLlResetPwd'", LinearLayout.class);
    llResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSendPwd = Utils.findRequiredViewAsType(source, R.id.tvSendPwd, "field 'mTvSendPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSendPwd, "field 'mLlSendPwd' and method 'onViewClicked'");
    target.mLlSendPwd = Utils.castView(view, R.id.llSendPwd, "field 'mLlSendPwd'", LinearLayout.class);
    llSendPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLanguage, "field 'llLanguage' and method 'onViewClicked'");
    target.llLanguage = Utils.castView(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OssUserManagerDeticalEditActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.headerView = null;
    target.mEtAlias = null;
    target.mEtEmail = null;
    target.mTvTimeZ = null;
    target.mLlTimeZ = null;
    target.mEtName = null;
    target.mEtCompany = null;
    target.mEtPhone = null;
    target.mTvResetPwd = null;
    target.mLlResetPwd = null;
    target.mTvSendPwd = null;
    target.mLlSendPwd = null;
    target.mTvUserName = null;
    target.llLanguage = null;
    target.tvLanguage = null;

    // Each listener is removed before its view reference is dropped.
    llTimeZView.setOnClickListener(null);
    llTimeZView = null;
    llResetPwdView.setOnClickListener(null);
    llResetPwdView = null;
    llSendPwdView.setOnClickListener(null);
    llSendPwdView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
  }
}
