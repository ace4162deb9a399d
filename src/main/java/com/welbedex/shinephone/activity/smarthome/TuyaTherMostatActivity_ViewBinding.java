/*
 * Connects TuyaTherMostatActivity's fields and click handler to views found under a source view.
 * The constructor assigns each required view to its activity field, then gives every id in
 * CLICK_IDS a debounced listener that calls therMostatSwitch with the clicked view. unbind nulls
 * those fields and removes the listeners; it may run only once, and a second call throws.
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

/**
 * Binds TuyaTherMostatActivity's views; all seven click targets call therMostatSwitch, which tells
 * them apart by id.
 */
public class TuyaTherMostatActivity_ViewBinding implements Unbinder {
  /**
   * The index of each id matches its slot in clickViews; an id added here becomes a click target
   * for therMostatSwitch with no other change.
   */
  private static final int[] CLICK_IDS = {R.id.ll_thermostat_switch, R.id.to_add_device, R.id.ll_setting,
      R.id.ll_isLock, R.id.ll_delete, R.id.ll_current_temp, R.id.ll_model};

  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TuyaTherMostatActivity target;

  /**
   * Kept so that unbind can remove each listener it set.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public TuyaTherMostatActivity_ViewBinding(TuyaTherMostatActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaTherMostatActivity_ViewBinding(final TuyaTherMostatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mRvThermostat = Utils.findRequiredViewAsType(source, R.id.rv_Thermostat, "field 'mRvThermostat'", RecyclerView.class);
    target.emptyPage = Utils.findRequiredViewAsType(source, R.id.smart_home_empty_page, "field 'emptyPage'", LinearLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    target.mTvCurrentTemp = Utils.findRequiredViewAsType(source, R.id.tv_setCurrentTemp, "field 'mTvCurrentTemp'", TextView.class);
    target.mRvThermostatData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvThermostatData'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    target.rlThermostat = Utils.findRequiredViewAsType(source, R.id.rl_thermostat, "field 'rlThermostat'", RelativeLayout.class);
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'mTvSetting'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.mTvIsLock = Utils.findRequiredViewAsType(source, R.id.tvIsLock, "field 'mTvIsLock'", TextView.class);
    target.mTvModle = Utils.findRequiredViewAsType(source, R.id.tvModle, "field 'mTvModle'", TextView.class);
    target.ll_select_model = Utils.findRequiredViewAsType(source, R.id.ll_select_model, "field 'll_select_model'", LinearLayout.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // The error text names the method these clicks call.
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'therMostatSwitch'");
      clickViews[i] = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.therMostatSwitch(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaTherMostatActivity target = this.target;
    // A second unbind fails here instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvThermostat = null;
    target.emptyPage = null;
    target.mIvStatus = null;
    target.mIvSwitch = null;
    target.mTvCurrentTemp = null;
    target.mRvThermostatData = null;
    target.ivDelete = null;
    target.ivSetting = null;
    target.mTvSwitch = null;
    target.rlThermostat = null;
    target.headerView = null;
    target.mTvSetting = null;
    target.tvUnit = null;
    target.mTvIsLock = null;
    target.mTvModle = null;
    target.ll_select_model = null;

    // Removing the listeners leaves the views without references to the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
