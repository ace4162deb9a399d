/*
 * Connects the views of a MaxOssPwdActivity layout to the activity's fields and sends clicks on
 * four views to its onViewClicked(View), then undoes all of that in unbind. The constructor looks
 * up each required view under the given root, stores it in the matching activity field, and adds a
 * debouncing click listener to the two buttons and the two llType rows. The four view fields keep
 * those clickable views so unbind can remove their listeners after the activity fields are nulled.
 * unbind must be called at most once per instance.
 */
package com.welbedex.shinephone.activity.max;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

/**
 * Holds the activity between construction and unbind; unbind sets it to null, and that null is how
 * a second unbind call is detected.
 */
public class MaxOssPwdActivity_ViewBinding implements Unbinder {
  private MaxOssPwdActivity target;

  /**
   * Each of the four view fields keeps one clickable view only so unbind can remove its listener.
   */
  private View view2131230869;

  private View view2131230900;

  private View view2131232182;

  private View view2131232183;

  @UiThread
  public MaxOssPwdActivity_ViewBinding(MaxOssPwdActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxOssPwdActivity_ViewBinding(final MaxOssPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'mEtUserName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    // One lookup serves both the mBtnLogin field and its click listener, so the view is cast to
    // Button and also kept as a plain View.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    view2131230869 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so one tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMaxPwd = Utils.findRequiredViewAsType(source, R.id.etMaxPwd, "field 'mEtMaxPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOssPwd = Utils.findRequiredViewAsType(source, R.id.tvOssPwd, "field 'tvOssPwd'", TextView.class);
    // headerView is bound as a plain View with no type check, unlike the fields around it.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mLlSetContainer = Utils.findRequiredViewAsType(source, R.id.llSetContainer, "field 'mLlSetContainer'", LinearLayout.class);
    target.mRbCheck1 = Utils.findRequiredViewAsType(source, R.id.rbCheck1, "field 'mRbCheck1'", RadioButton.class);
    target.mRbCheck2 = Utils.findRequiredViewAsType(source, R.id.rbCheck2, "field 'mRbCheck2'", RadioButton.class);
    target.mEtInitPwd = Utils.findRequiredViewAsType(source, R.id.etInitPwd, "field 'mEtInitPwd'", EditText.class);
    target.mLlContainer1 = Utils.findRequiredViewAsType(source, R.id.llContainer1, "field 'mLlContainer1'", LinearLayout.class);
    target.mLlContainer2 = Utils.findRequiredViewAsType(source, R.id.llContainer2, "field 'mLlContainer2'", LinearLayout.class);
    // llType1 and llType2 have no activity field and are only clickable, so the view fields below
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.llType1, "method 'onViewClicked'");
    view2131232182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llType2, "method 'onViewClicked'");
    view2131232183 = view;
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
    MaxOssPwdActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;
    target.mEtMaxPwd = null;
    target.mBtnSetting = null;
    target.tvOssPwd = null;
    target.headerView = null;
    target.mLlSetContainer = null;
    target.mRbCheck1 = null;
    target.mRbCheck2 = null;
    target.mEtInitPwd = null;
    target.mLlContainer1 = null;
    target.mLlContainer2 = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, so the views no
    // longer keep it reachable.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131232182.setOnClickListener(null);
    view2131232182 = null;
    view2131232183.setOnClickListener(null);
    view2131232183 = null;
  }
}
