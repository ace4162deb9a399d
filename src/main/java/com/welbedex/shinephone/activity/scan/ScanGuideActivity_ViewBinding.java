/*
 * Built once per activity after its layout is set. The constructor fills the activity's fields
 * from the view tree and keeps the clicked view, so that unbind can detach the listener it added.
 * unbind can run only once.
 */
package com.welbedex.shinephone.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Binds the scan guide's title and image, and sends the ivLeft click to onViewClicked.
 */
public class ScanGuideActivity_ViewBinding implements Unbinder {
  private ScanGuideActivity target;

  /**
   * Held only so that unbind can remove the listener set in the constructor.
   */
  private View ivLeftView;

  @UiThread
  public ScanGuideActivity_ViewBinding(ScanGuideActivity target) {
    // The lookup uses the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanGuideActivity_ViewBinding(final ScanGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AutoFitTextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener lets one click through and ignores others posted in the same
    // frame, so a double tap calls onViewClicked only once.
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
    ScanGuideActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSignal = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
