/*
 * Binds the add-charging-device screen. The header and the serial-number input are stored in the
 * activity. Both the confirm button and the scan-add row send clicks to addDevice, which receives
 * the tapped view and must use it to tell them apart. unbind clears these bindings and fails if it
 * runs a second time.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

/**
 * 添加充电设备 binder
 */
public class AddChargingActivity_ViewBinding implements Unbinder {
  private AddChargingActivity target;

  private View btConfirmView;
  private View llScanAddView;

  @UiThread
  public AddChargingActivity_ViewBinding(AddChargingActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public AddChargingActivity_ViewBinding(AddChargingActivity target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    // The serial number field is the EditText with id et_input_sn. A missing id, or a view of
    // another type, throws at bind time.
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_input_sn, "field 'etSn'", EditText.class);
    View view;
    // The confirm button is bound by method only, so the activity has no field for it. This class
    // keeps the reference needed to detach the listener later.
    view = Utils.findRequiredView(source, R.id.btConfirm, "method 'addDevice'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_add, "method 'addDevice'");
    llScanAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChargingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.etSn = null;

    // Detaching the listeners drops the anonymous callbacks, which hold the activity through
    // target.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    llScanAddView.setOnClickListener(null);
    llScanAddView = null;
  }
}
