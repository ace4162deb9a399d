/*
 * Connects the event detail screen to its layout. The two-argument constructor looks up each
 * required view in the given root, stores it in the activity's fields, and wires six of them to
 * the activity's onViewClicked through debouncing listeners. The one-argument constructor uses the
 * activity window's decor view as that root, so the content view must already be set. unbind
 * reverses this work by nulling the activity's fields and detaching the listeners, and it may run
 * only once per binding.
 */
package com.welbedex.shinephone.activity.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
 * overview eventtype details 界面 binder
 */
public class OverViewEventDeticalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released and makes a second
   * unbind throw.
   */
  private OverViewEventDeticalActivity target;

  /**
   * Views that received a click listener are kept here so unbind can still remove each listener
   * after the matching activity fields have been nulled.
   */
  private View llCustomerView;
  private View llOnlineQView;
  private View tvRightView;
  private View ivAddressView;
  private View ivLeftView;
  private View clViewDeviceView;

  @UiThread
  public OverViewEventDeticalActivity_ViewBinding(OverViewEventDeticalActivity target) {
    // Searching from the decor view covers the whole window, including the activity's content
    // layout.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public OverViewEventDeticalActivity_ViewBinding(OverViewEventDeticalActivity target,
                                                  View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field if the id is missing from the
    // layout. A layout change that drops one of these ids therefore fails at bind time rather than
    // leaving a null field to be hit later.
    target.mllWorkOrder =
        Utils.findRequiredViewAsType(source, R.id.llWorkOrder, "field 'mllWorkOrder'",
            LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llCustomer, "field 'mLlCustomer' and method " +
        "'onViewClicked'");
    target.mLlCustomer = Utils.castView(view, R.id.llCustomer, "field 'mLlCustomer'",
        LinearLayout.class);
    llCustomerView = view;
    // The debouncing listener drops a click that arrives in quick succession after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is kept as a plain View, so no type check is done on it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.llOnlineQ, "field 'mLlOnlineQ' and method " +
        "'onViewClicked'");
    target.mLlOnlineQ = Utils.castView(view, R.id.llOnlineQ, "field 'mLlOnlineQ'",
        LinearLayout.class);
    llOnlineQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method " +
        "'onViewClicked'");
    // castView checks the found view against AutoFitTextView and throws if the layout declares
    // another class for this id.
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'",
        AutoFitTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAlias =
        Utils.findRequiredViewAsType(source, R.id.tvAlias, "field 'mTvAlias'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAddress, "field 'mIvAddress' and method " +
        "'onViewClicked'");
    target.mIvAddress =
        Utils.castView(view, R.id.ivAddress, "field 'mIvAddress'", ImageView.class);
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleError =
        Utils.findRequiredViewAsType(source, R.id.tvTitleError, "field 'mTvTitleError'",
            TextView.class);
    target.mTvDeviceType =
        Utils.findRequiredViewAsType(source, R.id.tvDeviceType, "field 'mTvDeviceType'",
            TextView.class);
    target.mTvDeviceSn =
        Utils.findRequiredViewAsType(source, R.id.tvDeviceSn, "field 'mTvDeviceSn'",
            TextView.class);
    target.mTvTime =
        Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvPlantName =
        Utils.findRequiredViewAsType(source, R.id.tvPlantName, "field 'mTvPlantName'",
            TextView.class);
    target.mTvAddress =
        Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvErrorContent =
        Utils.findRequiredViewAsType(source, R.id.tvErrorContent, "field 'mTvErrorContent'",
            TextView.class);
    target.mTvDel =
        Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'mTvDel'", TextView.class);
    target.mTvTitle =
        Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'",
            AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method " +
        "'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the sixth listener that targets onViewClicked. Because all six share one method, the
    // activity can tell the sources apart only by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.clViewDevice, "field 'clViewDevice' and method " +
        "'onViewClicked'");
    target.clViewDevice = Utils.castView(view, R.id.clViewDevice, "field 'clViewDevice'",
        ConstraintLayout.class);
    clViewDeviceView = view;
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
    OverViewEventDeticalActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object is still referenced.
    target.mllWorkOrder = null;
    target.mLlCustomer = null;
    target.mLine = null;
    target.mLlOnlineQ = null;
    target.mTvRight = null;
    target.mTvAlias = null;
    target.mIvAddress = null;
    target.mTvTitleError = null;
    target.mTvDeviceType = null;
    target.mTvDeviceSn = null;
    target.mTvTime = null;
    target.mTvPlantName = null;
    target.mTvAddress = null;
    target.mTvErrorContent = null;
    target.mTvDel = null;
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.clViewDevice = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listener, which captures target.
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    llOnlineQView.setOnClickListener(null);
    llOnlineQView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    clViewDeviceView.setOnClickListener(null);
    clViewDeviceView = null;
  }
}
