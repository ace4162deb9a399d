/*
 * Connects a ServiceFragment's view fields to the views of its inflated layout and routes clicks
 * on nine of those views to the fragment's single onViewClicked handler. The constructor looks up
 * every id under source, stores each result in the fragment, and keeps its own reference to each
 * clickable view. unbind reverses this: it nulls the fragment's fields, detaches every listener it
 * attached, and may run only once per binding.
 */
package com.welbedex.shinephone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release all view references through one call, usually when
 * the fragment's view is destroyed.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect that it has
   * already run.
   */
  private ServiceFragment target;

  /**
   * These nine fields hold the views that received click listeners, kept separately from the
   * fragment's fields so unbind can detach each listener even though ll_book and ll_video have no
   * field in the fragment.
   */
  private View vRepairView;
  private View vAdvisoryView;
  private View vFlowView;
  private View vQuestionView;
  private View vCustomerView;
  private View llAddServiceView;
  private View llProductView;
  private View llBookView;
  private View llVideoView;

  /**
   * Must run on the UI thread after source has been inflated. Any required id that is absent, or a
   * view of the wrong class, throws at once, with the quoted description naming the field or
   * method that needed it.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be stored in the fragment, remembered
    // here, and given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AutoFitTextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the method because this one view supplies the
    // fragment's vRepair field and is also a click source.
    view = Utils.findRequiredView(source, R.id.v_repair, "field 'vRepair' and method 'onViewClicked'");
    target.vRepair = view;
    vRepairView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not usually reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself, so onViewClicked has to tell
        // the sources apart, presumably by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivRepair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'ivRepair'", ImageView.class);
    target.tvMyRepair = Utils.findRequiredViewAsType(source, R.id.tv_my_repair, "field 'tvMyRepair'", AutofitTextViewThree.class);
    target.vDividerRepair = Utils.findRequiredView(source, R.id.v_divider_repair, "field 'vDividerRepair'");
    target.tvRepairEmpty = Utils.findRequiredViewAsType(source, R.id.tv_repair_empty, "field 'tvRepairEmpty'", TextView.class);
    target.tvRepairStatus = Utils.findRequiredViewAsType(source, R.id.tv_repair_status, "field 'tvRepairStatus'", TextView.class);
    target.tvRepairItem = Utils.findRequiredViewAsType(source, R.id.tv_repair_item, "field 'tvRepairItem'", TextView.class);
    target.vRepairDivider = Utils.findRequiredView(source, R.id.v_repair_advisory_divider, "field 'vRepairDivider'");
    view = Utils.findRequiredView(source, R.id.v_advisory, "field 'vAdvisory' and method 'onViewClicked'");
    target.vAdvisory = view;
    vAdvisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdvisoryEmpty = Utils.findRequiredViewAsType(source, R.id.tv_advisory_empty, "field 'tvAdvisoryEmpty'", TextView.class);
    target.tvAdvisoryItem = Utils.findRequiredViewAsType(source, R.id.tv_advisory_item, "field 'tvAdvisoryItem'", TextView.class);
    target.vFlowDivider = Utils.findRequiredView(source, R.id.v_flow_divider, "field 'vFlowDivider'");
    view = Utils.findRequiredView(source, R.id.v_flow, "field 'vFlow' and method 'onViewClicked'");
    target.vFlow = view;
    vFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlowTittle = Utils.findRequiredViewAsType(source, R.id.tv_flow_tittle, "field 'tvFlowTittle'", AutofitTextViewThree.class);
    target.tvFlowContent = Utils.findRequiredViewAsType(source, R.id.tv_flow_content, "field 'tvFlowContent'", AutofitTextViewThree.class);
    target.ivFlowPic = Utils.findRequiredViewAsType(source, R.id.iv_flow_pic, "field 'ivFlowPic'", ImageView.class);
    target.vVerticalDivider = Utils.findRequiredView(source, R.id.v_vertical_divider, "field 'vVerticalDivider'");
    view = Utils.findRequiredView(source, R.id.v_question, "field 'vQuestion' and method 'onViewClicked'");
    target.vQuestion = view;
    vQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdvisory = Utils.findRequiredViewAsType(source, R.id.iv_advisory, "field 'ivAdvisory'", ImageView.class);
    target.tvMyAdvisory = Utils.findRequiredViewAsType(source, R.id.tv_my_advisory, "field 'tvMyAdvisory'", AutofitTextViewThree.class);
    target.vDividerQuetion = Utils.findRequiredView(source, R.id.v_divider_quetion, "field 'vDividerQuetion'");
    target.tvQuestionTittle = Utils.findRequiredViewAsType(source, R.id.tv_question_tittle, "field 'tvQuestionTittle'", AutofitTextViewThree.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", AutofitTextViewThree.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.ivQuestionPic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'ivQuestionPic'", ImageView.class);
    target.vCustomerDivider = Utils.findRequiredView(source, R.id.v_customer_divider, "field 'vCustomerDivider'");
    view = Utils.findRequiredView(source, R.id.v_customer, "field 'vCustomer' and method 'onViewClicked'");
    target.vCustomer = view;
    vCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerTittle = Utils.findRequiredViewAsType(source, R.id.tv_customer_tittle, "field 'tvCustomerTittle'", AutofitTextViewThree.class);
    target.tvCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_content, "field 'tvCustomerContent'", AutofitTextViewThree.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    target.ivCustomerPic = Utils.findRequiredViewAsType(source, R.id.iv_customer_pic, "field 'ivCustomerPic'", ImageView.class);
    // For the two LinearLayout click sources, the plain View is looked up first and then cast
    // separately. The uncast reference is what gets remembered below and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_service, "field 'llAddService' and method 'onViewClicked'");
    // castView throws if the view at ll_add_service is not a LinearLayout, so a layout change that
    // swaps its class fails here rather than later.
    target.llAddService = Utils.castView(view, R.id.ll_add_service, "field 'llAddService'", LinearLayout.class);
    llAddServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_book and ll_video only need to exist and be clickable; the fragment has no field for
    // either, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_book, "method 'onViewClicked'");
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    llVideoView = view;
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
    ServiceFragment target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the binding no longer refers to the fragment
    // whatever follows.
    this.target = null;

    // Nulling each bound field lets the destroyed view tree be released even if the fragment
    // object itself lives on. Code that reads these fields after unbind will see null.
    target.tvTitle = null;
    target.headerView = null;
    target.banner = null;
    target.vRepair = null;
    target.ivRepair = null;
    target.tvMyRepair = null;
    target.vDividerRepair = null;
    target.tvRepairEmpty = null;
    target.tvRepairStatus = null;
    target.tvRepairItem = null;
    target.vRepairDivider = null;
    target.vAdvisory = null;
    target.tvAdvisoryEmpty = null;
    target.tvAdvisoryItem = null;
    target.vFlowDivider = null;
    target.vFlow = null;
    target.tvFlowTittle = null;
    target.tvFlowContent = null;
    target.ivFlowPic = null;
    target.vVerticalDivider = null;
    target.vQuestion = null;
    target.ivAdvisory = null;
    target.tvMyAdvisory = null;
    target.vDividerQuetion = null;
    target.tvQuestionTittle = null;
    target.tvQuestionContent = null;
    target.llQuestion = null;
    target.ivQuestionPic = null;
    target.vCustomerDivider = null;
    target.vCustomer = null;
    target.tvCustomerTittle = null;
    target.tvCustomerContent = null;
    target.llCustomer = null;
    target.ivCustomerPic = null;
    target.llAddService = null;
    target.llProduct = null;

    // Removing each listener breaks the link from the view back to this fragment through the
    // anonymous listener classes, which capture target.
    vRepairView.setOnClickListener(null);
    vRepairView = null;
    vAdvisoryView.setOnClickListener(null);
    vAdvisoryView = null;
    vFlowView.setOnClickListener(null);
    vFlowView = null;
    vQuestionView.setOnClickListener(null);
    vQuestionView = null;
    vCustomerView.setOnClickListener(null);
    vCustomerView = null;
    llAddServiceView.setOnClickListener(null);
    llAddServiceView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    // Listeners are detached in the same order they were attached, and all nine are covered,
    // ll_book and ll_video included.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
  }
}
