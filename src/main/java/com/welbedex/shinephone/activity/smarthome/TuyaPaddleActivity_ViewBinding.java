/*
 * Connects TuyaPaddleActivity's fields to views in its layout, and sends clicks on five layout
 * areas to the activity's paddleSwitch method, using Butter Knife helpers. The constructor finds
 * each view in the source hierarchy, and each of these lookups fails if a required id is absent.
 * Each click listener is debounced. The views that carry listeners are kept in fields so that
 * unbind can detach their listeners and clear the activity's fields. Each binding can be unbound
 * only once.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class TuyaPaddleActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null while bound. unbind sets it to null and checks it to reject a second call.
   */
  private TuyaPaddleActivity target;

  /**
   * This and the four view fields below are kept only so that unbind can remove their listeners.
   */
  private View paddleSwitchView;

  private View settingView;

  private View deleteView;

  private View addDeviceView;

  private View linearLayout1View;

  @UiThread
  public TuyaPaddleActivity_ViewBinding(TuyaPaddleActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaPaddleActivity_ViewBinding(TuyaPaddleActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is missing. The
    // AsType variants also throw when the found view is not of the given class.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.emptyPage = Utils.findRequiredViewAsType(source, R.id.smart_home_empty_page, "field 'emptyPage'", LinearLayout.class);
    target.rlPaddle = Utils.findRequiredViewAsType(source, R.id.rl_paddle, "field 'rlPaddle'", RelativeLayout.class);
    target.mRvPaddle = Utils.findRequiredViewAsType(source, R.id.rv_paddle, "field 'mRvPaddle'", RecyclerView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_paddle_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_paddle_status, "field 'mTvStatus'", TextView.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.mRvPaddleData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvPaddleData'", RecyclerView.class);
    target.tvEleToday = Utils.findRequiredViewAsType(source, R.id.tv_ele_today, "field 'tvEleToday'", TextView.class);
    // The quoted description appears only in the lookup's error message. All five areas call the
    // same paddleSwitch, and the clicked view passed in is the only thing that tells the sources
    // apart.
    View view = Utils.findRequiredView(source, R.id.ll_paddle_switch, "method 'paddleSwitch'");
    paddleSwitchView = view;
    // DebouncingOnClickListener ignores clicks on any bound view until a re-enable posted to the
    // main thread runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paddleSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'paddleSwitch'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paddleSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'paddleSwitch'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paddleSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_add_device, "method 'paddleSwitch'");
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paddleSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout1, "method 'paddleSwitch'");
    linearLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paddleSwitch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaPaddleActivity target = this.target;
    // A second unbind call ends here with an exception instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.emptyPage = null;
    target.rlPaddle = null;
    target.mRvPaddle = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mIvSwitch = null;
    target.mTvSwitch = null;
    target.ivSetting = null;
    target.ivDelete = null;
    target.mRvPaddleData = null;
    target.tvEleToday = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so these views
    // no longer keep it reachable.
    paddleSwitchView.setOnClickListener(null);
    paddleSwitchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
  }
}
