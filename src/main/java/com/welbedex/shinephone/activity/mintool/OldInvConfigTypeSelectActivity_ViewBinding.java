/*
 * Binds the title, content, note, header and right-side views of OldInvConfigTypeSelectActivity to
 * its fields and sends clicks on btnSelect and btnSetting to onViewClicked(View). The constructor
 * does the lookups in layout order, and each button's single lookup both fills its field and
 * receives a debouncing listener. unbind clears the activity fields, then removes the two
 * listeners through the views kept in this class, and throws if it runs twice.
 */
package com.welbedex.shinephone.activity.mintool;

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

public class OldInvConfigTypeSelectActivity_ViewBinding implements Unbinder {
  private OldInvConfigTypeSelectActivity target;

  /**
   * Kept only so unbind can remove the btnSelect listener.
   */
  private View view2131230887;

  /**
   * Kept only so unbind can remove the btnSetting listener.
   */
  private View view2131230900;

  @UiThread
  public OldInvConfigTypeSelectActivity_ViewBinding(OldInvConfigTypeSelectActivity target) {
    // The decor view is the root, so every required id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldInvConfigTypeSelectActivity_ViewBinding(final OldInvConfigTypeSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'mTvTitle1'", TextView.class);
    // A missing btnSelect makes the required lookup throw, so construction fails rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'mBtnSelect' and method 'onViewClicked'");
    target.mBtnSelect = Utils.castView(view, R.id.btnSelect, "field 'mBtnSelect'", Button.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    // mTvNote is bound, but no listener is added to it.
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'mTvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    view2131230900 = view;
    // Both buttons call the same onViewClicked, which must tell them apart by view id.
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
    OldInvConfigTypeSelectActivity target = this.target;
    // A second unbind sees target already null and throws before any change.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mBtnSelect = null;
    target.mTvContent1 = null;
    target.mTvNote = null;
    target.mBtnSetting = null;
    target.headerView = null;
    target.mTvRight = null;

    // Removing the listeners breaks the link from the views back to the activity.
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
