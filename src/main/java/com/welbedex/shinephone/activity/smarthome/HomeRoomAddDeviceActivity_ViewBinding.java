/*
 * Connects HomeRoomAddDeviceActivity's annotated fields and click handler to views in its layout.
 * The one-argument constructor searches under the window's decor view. The two-argument one fills
 * titleView, tvRight and mRvRoom, and routes clicks on tvRight and ivAddRoom to onViewClicked
 * through debouncing listeners. unbind reverses this exactly once.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class HomeRoomAddDeviceActivity_ViewBinding implements Unbinder {
  private HomeRoomAddDeviceActivity target;

  /**
   * Kept only so unbind can detach the click listener; ivAddRoomView serves the same purpose for
   * the add-room icon.
   */
  private View tvRightView;

  private View ivAddRoomView;

  @UiThread
  public HomeRoomAddDeviceActivity_ViewBinding(HomeRoomAddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRoomAddDeviceActivity_ViewBinding(final HomeRoomAddDeviceActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.headerView, "field 'titleView'");
    View view;
    // The same view instance is first cast for the tvRight field and then given the listener, so
    // the field and the click target are one view.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rvRoom, "field 'mRvRoom'", RecyclerView.class);
    // ivAddRoom gets a click listener but no field on the activity, so unbind has nothing to null
    // on the target for it.
    view = Utils.findRequiredView(source, R.id.ivAddRoom, "method 'onViewClicked'");
    ivAddRoomView = view;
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
    HomeRoomAddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second call hits the exception above instead of
    // touching released views.
    this.target = null;

    target.titleView = null;
    target.tvRight = null;
    target.mRvRoom = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivAddRoomView.setOnClickListener(null);
    ivAddRoomView = null;
  }
}
