/*
 * Binds the views of a DevSettingActivity screen to that activity's fields, and sends clicks on
 * seven of those views to its single onViewClicked method. The constructor finds each view by
 * resource id inside a source view and casts it to the field's type where a type is given. For
 * each clickable view it also keeps a reference in a private field and wraps the handler in
 * DebouncingOnClickListener. unbind clears the activity's fields first, then uses the kept
 * references to detach the listeners. It may run once per binding.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class DevSettingActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the "still bound" flag: unbind sets it to null, and a second unbind call sees that and
   * throws.
   */
  private DevSettingActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach
   * listeners after the activity's fields are nulled. btnNext has no activity field, so this is
   * its only reference.
   */
  private View ivLeftView;

  private View ivSocketSwitchView;

  private View ivThemostatSwitchView;

  private View clTempView;

  private View ivMinStatusView;

  private View ivMaxStatusView;

  private View btnNextView;

  @UiThread
  public DevSettingActivity_ViewBinding(DevSettingActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSettingActivity_ViewBinding(final DevSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, Butter Knife throws, and the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AutoFitTextView.class);
    // The view is fetched untyped first because it is used twice: cast into the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing wrapper drops a click that arrives before an earlier debounced click has
    // finished being dispatched. This stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AutoFitTextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceTitle, "field 'tvDeviceTitle'", TextView.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tvSceneName, "field 'tvSceneName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSocketSwitch, "field 'ivSocketSwitch' and method 'onViewClicked'");
    target.ivSocketSwitch = Utils.castView(view, R.id.ivSocketSwitch, "field 'ivSocketSwitch'", ImageView.class);
    ivSocketSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSocket = Utils.findRequiredViewAsType(source, R.id.clSocket, "field 'clSocket'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivThemostatSwitch, "field 'ivThemostatSwitch' and method 'onViewClicked'");
    target.ivThemostatSwitch = Utils.castView(view, R.id.ivThemostatSwitch, "field 'ivThemostatSwitch'", ImageView.class);
    ivThemostatSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clThemostatStatus = Utils.findRequiredViewAsType(source, R.id.clThemostatStatus, "field 'clThemostatStatus'", ConstraintLayout.class);
    // No type is given, so v and the similar fields below are stored as plain View with no cast
    // check.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvTempValue = Utils.findRequiredViewAsType(source, R.id.tvTempValue, "field 'tvTempValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clTemp, "field 'clTemp' and method 'onViewClicked'");
    target.clTemp = Utils.castView(view, R.id.clTemp, "field 'clTemp'", ConstraintLayout.class);
    clTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPanelSetting = Utils.findRequiredViewAsType(source, R.id.rvPanelSetting, "field 'rvPanelSetting'", RecyclerView.class);
    target.tvThemostatOnoff = Utils.findRequiredViewAsType(source, R.id.tvThemostatOnoff, "field 'tvThemostatOnoff'", TextView.class);
    target.tvSocketOnoff = Utils.findRequiredViewAsType(source, R.id.tvSocketOnoff, "field 'tvSocketOnoff'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    // Layout ids from here on use snake_case, while the field names are camelCase. The quoted
    // description carries the field name, not the id.
    target.tvDeviceTime = Utils.findRequiredView(source, R.id.tv_device_time, "field 'tvDeviceTime'");
    target.clTimeMin = Utils.findRequiredView(source, R.id.cl_time_min, "field 'clTimeMin'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.clTimeMax = Utils.findRequiredView(source, R.id.cl_time_max, "field 'clTimeMax'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    // Every clickable view calls the same onViewClicked method. The activity tells them apart by
    // the id of the View it is passed.
    view = Utils.findRequiredView(source, R.id.iv_min_time_status, "field 'ivMinStatus' and method 'onViewClicked'");
    target.ivMinStatus = Utils.castView(view, R.id.iv_min_time_status, "field 'ivMinStatus'", ImageView.class);
    ivMinStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_max_time_status, "field 'ivMaxStatus' and method 'onViewClicked'");
    target.ivMaxStatus = Utils.castView(view, R.id.iv_max_time_status, "field 'ivMaxStatus'", ImageView.class);
    ivMaxStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMintime = Utils.findRequiredViewAsType(source, R.id.et_mintime, "field 'etMintime'", EditText.class);
    target.etMaxtime = Utils.findRequiredViewAsType(source, R.id.et_maxtime, "field 'etMaxtime'", EditText.class);
    // btnNext is looked up only to attach its click handler, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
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
    DevSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail with a null pointer on the
    // cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a re-entrant or repeated call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.headerView = null;
    target.tvDeviceTitle = null;
    target.tvSceneName = null;
    target.tvDeviceName = null;
    target.ivSocketSwitch = null;
    target.clSocket = null;
    target.ivThemostatSwitch = null;
    target.clThemostatStatus = null;
    target.v = null;
    target.tvTempValue = null;
    target.clTemp = null;
    target.rvPanelSetting = null;
    target.tvThemostatOnoff = null;
    target.tvSocketOnoff = null;
    target.v1 = null;
    target.tvDeviceTime = null;
    target.clTimeMin = null;
    target.v2 = null;
    target.clTimeMax = null;
    target.v3 = null;
    target.ivMinStatus = null;
    target.ivMaxStatus = null;
    target.etMintime = null;
    target.etMaxtime = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous listener, which captures target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSocketSwitchView.setOnClickListener(null);
    ivSocketSwitchView = null;
    ivThemostatSwitchView.setOnClickListener(null);
    ivThemostatSwitchView = null;
    clTempView.setOnClickListener(null);
    clTempView = null;
    ivMinStatusView.setOnClickListener(null);
    ivMinStatusView = null;
    ivMaxStatusView.setOnClickListener(null);
    ivMaxStatusView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
