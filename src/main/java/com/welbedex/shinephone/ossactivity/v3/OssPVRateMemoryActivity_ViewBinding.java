/*
 * ButterKnife view binding for OssPVRateMemoryActivity. The constructor finds each required view
 * under the given root and assigns it to the activity's field. For tvRight, ivLeft and tvNote it
 * also installs a debouncing click listener that calls onViewClicked. The three clickable views
 * are kept so that unbind can remove their listeners. unbind also clears the activity's fields and
 * may run only once.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Binds the PV rate memory setting's views; back, save and the view tvNote send
 * their clicks to onViewClicked.
 */
public class OssPVRateMemoryActivity_ViewBinding implements Unbinder {
  private OssPVRateMemoryActivity target;

  private View tvRightView;

  private View ivLeftView;

  private View tvNoteView;

  @UiThread
  public OssPVRateMemoryActivity_ViewBinding(OssPVRateMemoryActivity target) {
    // This form binds against the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssPVRateMemoryActivity_ViewBinding(final OssPVRateMemoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the exception message names the
    // field and method given here.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's queue runs again,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    target.mTvParam1 = Utils.findRequiredViewAsType(source, R.id.tvParam1, "field 'mTvParam1'", TextView.class);
    target.mEtParam2 = Utils.findRequiredViewAsType(source, R.id.etParam2, "field 'mEtParam2'", EditText.class);
    target.mSwTurn = Utils.findRequiredViewAsType(source, R.id.swTurn, "field 'mSwTurn'", Switch.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'mTvTitle2'", TextView.class);
    // ivLeft and tvNote get no field on the target, only the click listener.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNote, "method 'onViewClicked'");
    tvNoteView = view;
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
    OssPVRateMemoryActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mTvTitle = null;
    target.mTvParam1 = null;
    target.mEtParam2 = null;
    target.mSwTurn = null;
    target.mTvTitle2 = null;

    // The listeners are removed so the views no longer reach the activity through them.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
  }
}
