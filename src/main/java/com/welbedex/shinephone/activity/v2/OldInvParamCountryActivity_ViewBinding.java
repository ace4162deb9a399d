/*
 * Binds a country parameter screen: a content text, a setting button, a select button, a selection
 * row, and three text views that act as selectors. The constructor looks up each view by id under
 * a root and stores it on the target. Five of those views get debouncing listeners that all call
 * the target's onViewClicked(View) with the clicked view, so the activity must branch on that
 * argument. Each clickable view is also kept in its own field so unbind can detach all five
 * listeners after the activity's fields are nulled. unbind runs once only.
 */
package com.welbedex.shinephone.activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OldInvParamCountryActivity_ViewBinding implements Unbinder {
  private OldInvParamCountryActivity target;

  /**
   * Five saved views, one per listener, each needed only so unbind can remove its listener.
   */
  private View btnSettingView;

  private View btnSelectView;

  private View btnSelectTypeView;

  private View btnSelectMechView;

  private View btnSelectModelView;

  @UiThread
  public OldInvParamCountryActivity_ViewBinding(OldInvParamCountryActivity target) {
    // The decor view holds the layout only once setContentView has run; calling this earlier makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldInvParamCountryActivity_ViewBinding(final OldInvParamCountryActivity target,
      View source) {
    // Cleared by unbind, which then treats a null here as an already-finished unbind.
    this.target = target;

    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    View view;
    // Each clickable view is fetched untyped, cast for the activity field, and then saved in its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    btnSettingView = view;
    // Every listener passes p0, the view that was clicked, so all five share one handler that must
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'mBtnSelect' and method 'onViewClicked'");
    target.mBtnSelect = Utils.castView(view, R.id.btnSelect, "field 'mBtnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlSelectType is bound but gets no listener, so it needs no saved view.
    target.mLlSelectType = Utils.findRequiredViewAsType(source, R.id.llSelectType, "field 'mLlSelectType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSelectType, "field 'mBtnSelectType' and method 'onViewClicked'");
    // castView checks the type with a cast, so a Button or any other TextView subclass at this id
    // would pass, while a plain View would throw IllegalStateException.
    target.mBtnSelectType = Utils.castView(view, R.id.btnSelectType, "field 'mBtnSelectType'", TextView.class);
    btnSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectMech, "field 'mBtnSelectMech' and method 'onViewClicked'");
    target.mBtnSelectMech = Utils.castView(view, R.id.btnSelectMech, "field 'mBtnSelectMech'", TextView.class);
    btnSelectMechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectModel, "field 'mBtnSelectModel' and method 'onViewClicked'");
    target.mBtnSelectModel = Utils.castView(view, R.id.btnSelectModel, "field 'mBtnSelectModel'", TextView.class);
    btnSelectModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headerView is stored as a plain View, so any view type at this id is accepted.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldInvParamCountryActivity target = this.target;
    // A second unbind throws here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.mBtnSelect = null;
    target.mLlSelectType = null;
    target.mBtnSelectType = null;
    target.mBtnSelectMech = null;
    target.mBtnSelectModel = null;
    target.headerView = null;
    target.mTvRight = null;

    // The listeners are removed in the order they were attached, each through its saved view,
    // since the activity's fields are already null.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSelectTypeView.setOnClickListener(null);
    btnSelectTypeView = null;
    btnSelectMechView.setOnClickListener(null);
    btnSelectMechView = null;
    btnSelectModelView.setOnClickListener(null);
    btnSelectModelView = null;
  }
}
