/*
 * Binds the content, right-side text and header views of MaxParamCountryActivity to its fields and
 * sends clicks on btnSetting and btnSelect to onViewClicked(View). Both buttons are found once,
 * cast into their fields, and kept in the two view fields so unbind can remove their listeners
 * after clearing the activity fields. unbind throws if it is called a second time.
 */
package com.welbedex.shinephone.activity.max;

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

public class MaxParamCountryActivity_ViewBinding implements Unbinder {
  private MaxParamCountryActivity target;

  /**
   * Kept only so unbind can take the listener off btnSetting.
   */
  private View view2131230900;

  /**
   * Kept only so unbind can take the listener off btnSelect.
   */
  private View view2131230887;

  @UiThread
  public MaxParamCountryActivity_ViewBinding(MaxParamCountryActivity target) {
    // With no root given, the activity's decor view is searched, so all bound ids must be in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxParamCountryActivity_ViewBinding(final MaxParamCountryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    view2131230900 = view;
    // The debouncing listener lets only the first of several fast clicks reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'mBtnSelect' and method 'onViewClicked'");
    target.mBtnSelect = Utils.castView(view, R.id.btnSelect, "field 'mBtnSelect'", Button.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    // mTvRight must be an AutoFitTextView in the layout, or the typed lookup fails.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaxParamCountryActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here with nothing
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.mBtnSelect = null;
    target.headerView = null;
    target.mTvRight = null;

    // Listeners are removed last, after the activity fields are nulled, using the views kept at
    // bind time.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
