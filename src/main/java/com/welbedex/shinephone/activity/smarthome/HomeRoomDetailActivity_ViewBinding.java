/*
 * Ties views in HomeRoomDetailActivity's layout to the activity's fields: the header, room image
 * and room info, device list, radio group, time and energy labels, bar chart and online label.
 * Three of them, ivLeft, ivRoomImgEdit and tvTime, also forward clicks to the activity's
 * onViewClicked through debouncing listeners. Those three views are held here so that unbind can
 * detach their listeners. unbind may run once: it clears the target, all twenty-four bound fields
 * and the held views, and a second call throws IllegalStateException.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class HomeRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag showing that unbind has
   * already run.
   */
  private HomeRoomDetailActivity target;

  /**
   * These click-target views are held only for unbind; the matching fields on the activity are
   * cleared separately.
   */
  private View ivLeftView;

  private View ivRoomImgEditView;

  private View tvTimeView;

  @UiThread
  public HomeRoomDetailActivity_ViewBinding(HomeRoomDetailActivity target) {
    // Searches from the decor view, so any id anywhere in the activity window's view hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRoomDetailActivity_ViewBinding(final HomeRoomDetailActivity target, View source) {
    this.target = target;

    // The required lookups fail at bind time with a message naming the field, rather than leaving
    // a field null for later code to trip over.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    View view;
    // For a clickable view, the plain view is looked up once, cast for the field, and the same
    // instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AutoFitTextView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", LinearLayout.class);
    // The two guidelines are bound as fields only and get no listener.
    target.mGuildLeft20 = Utils.findRequiredViewAsType(source, R.id.guildLeft20, "field 'mGuildLeft20'", Guideline.class);
    target.mGuildRight20 = Utils.findRequiredViewAsType(source, R.id.guildRight20, "field 'mGuildRight20'", Guideline.class);
    target.mIvRoomImg = Utils.findRequiredViewAsType(source, R.id.ivRoomImg, "field 'mIvRoomImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomImgEdit, "field 'mIvRoomImgEdit' and method 'onViewClicked'");
    target.mIvRoomImgEdit = Utils.castView(view, R.id.ivRoomImgEdit, "field 'mIvRoomImgEdit'", ImageView.class);
    ivRoomImgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mVRoomInfo and mVContainer are bound as plain View, with no type check.
    target.mVRoomInfo = Utils.findRequiredView(source, R.id.vRoomInfo, "field 'mVRoomInfo'");
    target.mTvRoomDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvRoomDeviceNum, "field 'mTvRoomDeviceNum'", TextView.class);
    target.mTvRoomHum = Utils.findRequiredViewAsType(source, R.id.tvRoomHum, "field 'mTvRoomHum'", TextView.class);
    target.mIvRoomHum = Utils.findRequiredViewAsType(source, R.id.ivRoomHum, "field 'mIvRoomHum'", ImageView.class);
    target.mTvRoomTemp = Utils.findRequiredViewAsType(source, R.id.tvRoomTemp, "field 'mTvRoomTemp'", TextView.class);
    target.mIvRoomTemp = Utils.findRequiredViewAsType(source, R.id.ivRoomTemp, "field 'mIvRoomTemp'", ImageView.class);
    target.mRvRoomDevice = Utils.findRequiredViewAsType(source, R.id.rvRoomDevice, "field 'mRvRoomDevice'", RecyclerView.class);
    target.mVContainer = Utils.findRequiredView(source, R.id.vContainer, "field 'mVContainer'");
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_button1, "field 'mRadioButton1'", RadioButton.class);
    target.mRadioButton2 = Utils.findRequiredViewAsType(source, R.id.radio_button2, "field 'mRadioButton2'", RadioButton.class);
    target.mRadioButton3 = Utils.findRequiredViewAsType(source, R.id.radio_button3, "field 'mRadioButton3'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tvTime, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'mTvEnergy'", TextView.class);
    // The chart is an MPAndroidChart BarChart, bound like the other views and cleared in unbind.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRoomDetailActivity target = this.target;
    // Guards against a second unbind; the local copy keeps the activity reachable while its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mHeaderView = null;
    target.mGuildLeft20 = null;
    target.mGuildRight20 = null;
    target.mIvRoomImg = null;
    target.mIvRoomImgEdit = null;
    target.mVRoomInfo = null;
    target.mTvRoomDeviceNum = null;
    target.mTvRoomHum = null;
    target.mIvRoomHum = null;
    target.mTvRoomTemp = null;
    target.mIvRoomTemp = null;
    target.mRvRoomDevice = null;
    target.mVContainer = null;
    target.mRadioButton1 = null;
    target.mRadioButton2 = null;
    target.mRadioButton3 = null;
    target.mRadioGroup = null;
    target.mTvTime = null;
    target.mTvEnergy = null;
    target.mChart = null;
    target.tvOnline = null;

    // Listeners are removed through the held views, because the activity fields pointing at the
    // same views have already been nulled.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRoomImgEditView.setOnClickListener(null);
    ivRoomImgEditView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
