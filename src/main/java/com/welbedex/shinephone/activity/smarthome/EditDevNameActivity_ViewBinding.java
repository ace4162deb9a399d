/*
 * The constructor fills three fields of EditDevNameActivity and puts a debouncing listener on each
 * of the back, right-hand text and delete views, all leading to the one onViewClicked. The
 * right-hand text is both a field and a click source, so it is looked up once and then cast.
 * unbind nulls the fields, removes the three listeners and refuses a second call.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Connects EditDevNameActivity's views and click handlers; unbind releases them.
 */
public class EditDevNameActivity_ViewBinding implements Unbinder {
  private EditDevNameActivity target;

  /**
   * These three views are kept only so that unbind can take their listeners off again.
   */
  private View ivLeftView;

  private View tvRightView;

  private View ivDeleteView;

  @UiThread
  public EditDevNameActivity_ViewBinding(EditDevNameActivity target) {
    // Views are looked up from the window's decor view, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDevNameActivity_ViewBinding(final EditDevNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEtNameValue = Utils.findRequiredViewAsType(source, R.id.etNameValue, "field 'mEtNameValue'", EditText.class);
    // findRequiredView fails with the quoted description if tvRight is missing. castView then
    // checks that the view is an AutoFitTextView.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    ivDeleteView = view;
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
    EditDevNameActivity target = this.target;
    // target is nulled just below, so a second unbind ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNameValue = null;
    target.mTvRight = null;
    target.mTvTitle = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
