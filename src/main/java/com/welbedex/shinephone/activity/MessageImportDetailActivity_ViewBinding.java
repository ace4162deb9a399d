/*
 * Butter Knife binding for MessageImportDetailActivity. The constructor fills the title, second
 * title, content text and image fields from the layout. It also attaches a debouncing click
 * listener to ivLeft that calls onViewClicked(). unbind() nulls those fields and removes the
 * listener, and may run only once.
 */
package com.welbedex.shinephone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Binds the notice detail's views and sends the ivLeft click to onViewClicked().
 */
public class MessageImportDetailActivity_ViewBinding implements Unbinder {
  private MessageImportDetailActivity target;

  /**
   * ivLeft has no field in the activity, so this reference exists only so unbind() can reach its
   * listener.
   */
  private View ivLeftView;

  @UiThread
  public MessageImportDetailActivity_ViewBinding(MessageImportDetailActivity target) {
    // The lookup uses the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageImportDetailActivity_ViewBinding(final MessageImportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its description if the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'mTvTitle2'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'mIvImg'", ImageView.class);
    // The description names only the method, because no field receives ivLeft.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked() takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageImportDetailActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.mTvContent = null;
    target.mIvImg = null;

    // Removing the listener stops the view from calling into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
