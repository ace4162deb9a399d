/*
 * Finds MyAllDeviceActivity's header views and device list in the given root and stores them in
 * its fields. It forwards back-button clicks to onViewClicked. unbind must be called once; it
 * clears those fields and the listener.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * Connects MyAllDeviceActivity's views and its back click; unbind releases them.
 */
public class MyAllDeviceActivity_ViewBinding implements Unbinder {
  private MyAllDeviceActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View ivLeftView;

  @UiThread
  public MyAllDeviceActivity_ViewBinding(MyAllDeviceActivity target) {
    // An activity's bindings are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAllDeviceActivity_ViewBinding(final MyAllDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks ivLeft, so a missing view fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AutoFitTextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rvDevice, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllDeviceActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.headerView = null;
    target.tvDevice = null;
    target.rvDevice = null;

    // Removing the listener drops the click path back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
