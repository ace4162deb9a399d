/*
 * Binds the title, content, header and right-side views of TLXConfigOneTextActivity to its fields
 * and sends clicks on btnSetting and btnSelect to onViewClicked(View). btnSetting fills a field
 * and gets a listener, while btnSelect only gets a listener, so its view is kept in this class
 * alone. unbind clears the four fields, then removes both listeners, and throws if called twice.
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

public class TLXConfigOneTextActivity_ViewBinding implements Unbinder {
  private TLXConfigOneTextActivity target;

  /**
   * Kept only so unbind can remove the btnSetting listener.
   */
  private View view2131230900;

  /**
   * The only reference to btnSelect, which the activity has no field for.
   */
  private View view2131230887;

  @UiThread
  public TLXConfigOneTextActivity_ViewBinding(TLXConfigOneTextActivity target) {
    // Searches the activity's decor view for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TLXConfigOneTextActivity_ViewBinding(final TLXConfigOneTextActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'mTvTitle1'", TextView.class);
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'mTvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'mBtnSetting' and method 'onViewClicked'");
    target.mBtnSetting = Utils.castView(view, R.id.btnSetting, "field 'mBtnSetting'", Button.class);
    view2131230900 = view;
    // Clicks are debounced, so a fast double tap starts only one write.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
    // btnSelect is still required here, so the layout must contain it even though onViewClicked
    // does nothing for it.
    view = Utils.findRequiredView(source, R.id.btnSelect, "method 'onViewClicked'");
    view2131230887 = view;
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
    TLXConfigOneTextActivity target = this.target;
    // A second unbind finds target null and throws before any change.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mTvContent1 = null;
    target.mBtnSetting = null;
    target.headerView = null;
    target.mTvRight = null;

    // Removing both listeners stops the views from keeping the activity reachable.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
