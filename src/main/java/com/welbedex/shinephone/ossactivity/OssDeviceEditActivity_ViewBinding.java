/*
 * Looks up each required view in the activity's layout, fills the activity's fields, and gives
 * four clickable views listeners that forward to onViewClicked, where the id tells them apart. The
 * clickable views are kept in fields only so that unbind can detach their listeners. unbind also
 * nulls every field and the target, and a second call is refused.
 */
package com.welbedex.shinephone.ossactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Binds the device edit screen's views; the header's back, save, the delete text and the view
 * vBottomLine send their clicks to onViewClicked.
 */
public class OssDeviceEditActivity_ViewBinding implements Unbinder {
  private OssDeviceEditActivity target;

  private View tvRightView;

  private View ivLeftView;

  private View vBottomLineView;

  private View tvDeleteView;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public OssDeviceEditActivity_ViewBinding(OssDeviceEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssDeviceEditActivity_ViewBinding(final OssDeviceEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    // tvRight is both a field and a click source, so it is looked up once and then cast. A missing
    // view makes the lookup throw, naming the quoted description.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's frame has
    // passed, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mEtNameValue = Utils.findRequiredViewAsType(source, R.id.etNameValue, "field 'mEtNameValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vBottomLine, "method 'onViewClicked'");
    vBottomLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    tvDeleteView = view;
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
    OssDeviceEditActivity target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvName = null;
    target.mEtNameValue = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    vBottomLineView.setOnClickListener(null);
    vBottomLineView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
