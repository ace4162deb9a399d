/*
 * Binds the views of an EditDurationActivity to its fields and sends clicks on three rows to its
 * onClickListener method. The constructor looks up each view by id inside a source view, which
 * defaults to the window's decor view, and casts it where a type is given. Each click is wrapped
 * in DebouncingOnClickListener, and the clickable views are kept in private fields. unbind clears
 * the activity's fields, then detaches those listeners. A second unbind call throws.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class EditDurationActivity_ViewBinding implements Unbinder {
  private EditDurationActivity target;

  /**
   * Holds the clickable rows so unbind can detach their listeners. rlStart and rlClose have no
   * activity field, so these are their only references.
   */
  private View rlDeleteView;

  private View rlStartView;

  private View rlCloseView;

  @UiThread
  public EditDurationActivity_ViewBinding(EditDurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDurationActivity_ViewBinding(final EditDurationActivity target, View source) {
    this.target = target;

    View view;
    // headerView is stored as a plain View with no type check.
    target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDuration'", TextView.class);
    // The layout id rl_delete_reserva differs from the field name. The quoted description names
    // the field in Butter Knife's error if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_delete_reserva, "field 'rlDelete' and method 'onClickListener'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete_reserva, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.cbEveryday = Utils.findRequiredViewAsType(source, R.id.cb_everyday, "field 'cbEveryday'", CheckBox.class);
    // This row is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onClickListener'");
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClickListener'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDurationActivity target = this.target;
    // target being null marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvOpen = null;
    target.tvClose = null;
    target.tvDuration = null;
    target.rlDelete = null;
    target.cbEveryday = null;

    // Detaching the listeners drops the anonymous handlers, which capture the activity.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
