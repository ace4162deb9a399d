/*
 * Connects one Fragment1V3.HeaderViewHolder to the views inflated from its layout. The constructor
 * looks up each id under the source view, casts it to the expected class and writes it into the
 * holder's fields. For 58 of those views it also attaches a debouncing click listener that passes
 * the tapped view to the holder's onViewClicked, and keeps that view in a field of its own. unbind
 * undoes both steps: it clears the holder's fields, removes the listeners, and may run only once
 * per binding. A missing id or a view of the wrong class aborts the constructor with
 * IllegalStateException, so the layout and the holder's field types have to change together.
 */
package com.welbedex.shinephone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.tool.RoundProgressBar;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;
import com.welbedex.shinephone.view.AutofitTextViewThree;
import com.welbedex.shinephone.view.v2.BatteryView;
import com.welbedex.shinephone.view.v2.LooperMarqueeView;

/**
 * Each instance binds exactly one holder to one inflated view tree. A non-null target marks the
 * binding as live; unbind ends that state for good, and a new instance is needed to bind again.
 */
public class Fragment1V3$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared as the first step of unbind. A null value here is how
   * unbind detects that it has already run and refuses to clear a second time.
   */
  private Fragment1V3.HeaderViewHolder target;

  /**
   * Each View field in this run keeps one view that received a click listener in the constructor,
   * declared in the order the constructor binds them. unbind walks the same fields to set each
   * listener back to null. They are held here as well as on the holder because unbind nulls the
   * holder's fields first, and because three clicked views have no holder field at all.
   */
  private View view2131232101;

  private View view2131232100;

  private View view2131232700;

  private View view2131231618;

  /**
   * Holds the vSysTitle1Sn view exactly as found, with no cast. Its holder field, mVSysTitle1Sn,
   * is likewise a plain View, so the layout can use any view class for that id.
   */
  private View view2131234290;

  private View view2131231644;

  private View view2131231639;

  private View view2131233382;

  private View view2131231642;

  private View view2131231641;

  private View view2131231323;

  private View view2131231600;

  private View view2131233268;

  private View view2131231602;

  private View view2131231601;

  private View view2131233266;

  private View view2131233267;

  private View view2131233265;

  private View view2131233264;

  private View view2131231808;

  private View view2131234289;

  private View view2131231812;

  private View view2131231594;

  private View view2131233257;

  private View view2131231596;

  private View view2131231595;

  private View view2131233255;

  private View view2131233256;

  private View view2131233254;

  private View view2131233253;

  private View view2131233216;

  private View view2131231597;

  private View view2131233263;

  private View view2131231599;

  private View view2131231598;

  private View view2131233261;

  private View view2131233262;

  private View view2131233260;

  private View view2131233259;

  private View view2131231804;

  private View view2131234286;

  private View view2131232169;

  private View view2131231591;

  private View view2131233252;

  private View view2131231593;

  private View view2131231592;

  private View view2131233250;

  private View view2131233251;

  private View view2131233249;

  private View view2131233248;

  private View view2131234244;

  private View view2131231617;

  private View view2131231614;

  private View view2131231664;

  private View view2131234260;

  /**
   * The holder has no field for vSysInvWarn, only this one. It is therefore the only handle unbind
   * has for removing that view's listener.
   */
  private View view2131234288;

  /**
   * Sole reference to ivDeviceListSearch anywhere in this class. The view is bound for clicks
   * only, so without this field its listener could not be detached.
   */
  private View view2131231573;

  /**
   * Holds ivInv1ChartFull2, which is bound for clicks only. Its sibling ivInv1ChartFull is stored
   * in a holder field.
   */
  private View view2131231640;

  @UiThread
  public Fragment1V3$HeaderViewHolder_ViewBinding(Fragment1V3.HeaderViewHolder target, View source) {
    // Stored so that unbind can find the holder later. The anonymous listeners below capture the
    // constructor parameter, not this field. Clearing this field therefore does not change whom an
    // already attached listener calls; only the setOnClickListener(null) calls in unbind stop
    // that.
    this.target = target;

    // Three Lottie animation views come first. findRequiredViewAsType both finds and casts. If the
    // lottSysMix element in the layout were a plain ImageView, binding would stop here with an
    // IllegalStateException that quotes field 'mLottSysMix'.
    target.mLottSysMix = Utils.findRequiredViewAsType(source, R.id.lottSysMix, "field 'mLottSysMix'", LottieAnimationView.class);
    target.mLottInv1 = Utils.findRequiredViewAsType(source, R.id.lottInv1, "field 'mLottInv1'", LottieAnimationView.class);
    target.mLottSysAmter = Utils.findRequiredViewAsType(source, R.id.lottSysAmter, "field 'mLottSysAmter'", LottieAnimationView.class);
    // findRequiredView with no class argument returns a plain View, which is assigned directly.
    // For groupSys through deviceListTitle only the presence of the id is checked, so the layout
    // may change these elements to any view class without touching this file.
    target.groupSys = Utils.findRequiredView(source, R.id.groupSys, "field 'groupSys'");
    target.totalHeader = Utils.findRequiredView(source, R.id.totalHeader, "field 'totalHeader'");
    target.sysTitle = Utils.findRequiredView(source, R.id.sysTitle, "field 'sysTitle'");
    target.sysInv = Utils.findRequiredView(source, R.id.sysInv, "field 'sysInv'");
    target.sysInvYang = Utils.findRequiredView(source, R.id.sysInvYang, "field 'sysInvYang'");
    target.sysAmeter = Utils.findRequiredView(source, R.id.sysAmeter, "field 'sysAmeter'");
    target.invChart = Utils.findRequiredView(source, R.id.invChart, "field 'invChart'");
    target.sysStorage = Utils.findRequiredView(source, R.id.sysStorage, "field 'sysStorage'");
    target.energyStorage = Utils.findRequiredView(source, R.id.energyStorage, "field 'energyStorage'");
    target.storageOverview = Utils.findRequiredView(source, R.id.storageOverview, "field 'storageOverview'");
    target.sysMix = Utils.findRequiredView(source, R.id.sysMix, "field 'sysMix'");
    target.energyMix = Utils.findRequiredView(source, R.id.energyMix, "field 'energyMix'");
    target.energyAmeter = Utils.findRequiredView(source, R.id.energyAmeter, "field 'energyAmeter'");
    target.energyStorage5k = Utils.findRequiredView(source, R.id.energyStorage5k, "field 'energyStorage5k'");
    target.panelChart = Utils.findRequiredView(source, R.id.panelChart, "field 'panelChart'");
    target.enTlxOverview = Utils.findRequiredView(source, R.id.enTlxOverview, "field 'enTlxOverview'");
    target.deviceListTitle = Utils.findRequiredView(source, R.id.deviceListTitle, "field 'deviceListTitle'");
    // A ConstraintLayout Guideline is bound as a field like any other view. The holder can read or
    // move it at run time, though this class never does.
    target.mGuideCenterV = Utils.findRequiredViewAsType(source, R.id.guideCenterV, "field 'mGuideCenterV'", Guideline.class);
    // This is the first view that is bound for both a field and a click. The description names the
    // field and onViewClicked together, so a layout without llH1NoAddress reports that both lost
    // their view. The raw View is kept in the local variable view so that it can be cast for the
    // field and also given a listener.
    View view = Utils.findRequiredView(source, R.id.llH1NoAddress, "field 'mLlH1NoAddress' and method 'onViewClicked'");
    // castView only casts the view already found. If llH1NoAddress is not a LinearLayout,
    // IllegalStateException names the field. A missing id would already have failed one line
    // earlier, with the longer description.
    target.mLlH1NoAddress = Utils.castView(view, R.id.llH1NoAddress, "field 'mLlH1NoAddress'", LinearLayout.class);
    // Stored so that unbind can detach this listener after the holder's mLlH1NoAddress has been
    // set to null.
    view2131232101 = view;
    // The gate in ButterKnife's DebouncingOnClickListener is static, so it is shared by every
    // listener of that type. A click closes it, posts a task that reopens it, and then runs
    // doClick. Example: two fast taps on llH1NoAddress, or one tap here and one on llH1Address,
    // arriving before the posted task runs, produce one call to onViewClicked, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the tapped view.
        // onViewClicked therefore receives clicks from all 58 bound views and has only the view
        // argument to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // A plain text field with no listener sits between the two clickable address layouts. Only the
    // containers react to taps here, not the address text inside them.
    target.mTvH1Address = Utils.findRequiredViewAsType(source, R.id.tvH1Address, "field 'mTvH1Address'", TextView.class);
    // llH1Address is required just like llH1NoAddress. The layout must contain both ids, or
    // binding fails at whichever of the two is missing.
    view = Utils.findRequiredView(source, R.id.llH1Address, "field 'mLlH1Address' and method 'onViewClicked'");
    target.mLlH1Address = Utils.castView(view, R.id.llH1Address, "field 'mLlH1Address'", LinearLayout.class);
    // The local variable view is reused for each clickable view in turn. The value is copied into
    // its own field here, before the next lookup overwrites the local.
    view2131232100 = view;
    // The listener object is new for every view, but all of them share the static debounce gate
    // described at the first listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // LooperMarqueeView is a custom view class of this program. The cast requires the layout
    // element for looperMarquee to be that class or a subclass.
    target.mLooperMarquee = Utils.findRequiredViewAsType(source, R.id.looperMarquee, "field 'mLooperMarquee'", LooperMarqueeView.class);
    // Bound for its field only. This class sets no click listener on flCancleLooper, unlike
    // rlMarquee on the next lines, so any tap handling for it has to be attached outside this
    // class.
    target.mFlCancleLooper = Utils.findRequiredViewAsType(source, R.id.flCancleLooper, "field 'mFlCancleLooper'", FrameLayout.class);
    // rlMarquee must be a RelativeLayout. Its taps go to onViewClicked through the listener set
    // just below.
    view = Utils.findRequiredView(source, R.id.rlMarquee, "field 'mRlMarquee' and method 'onViewClicked'");
    target.mRlMarquee = Utils.castView(view, R.id.rlMarquee, "field 'mRlMarquee'", RelativeLayout.class);
    // Kept here for unbind. The holder's mRlMarquee is cleared before this listener is removed, so
    // this field is the only remaining path to the view at that point.
    view2131232700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header summary note icons, labels and values follow. All are typed lookups and none is
    // clickable; each only has to exist with a compatible class.
    target.mIvH1TotalPowerNote = Utils.findRequiredViewAsType(source, R.id.ivH1TotalPowerNote, "field 'mIvH1TotalPowerNote'", ImageView.class);
    target.mTvH1TotalPowerNote = Utils.findRequiredViewAsType(source, R.id.tvH1TotalPowerNote, "field 'mTvH1TotalPowerNote'", TextView.class);
    target.mIvH1CreateTimeNote = Utils.findRequiredViewAsType(source, R.id.ivH1CreateTimeNote, "field 'mIvH1CreateTimeNote'", ImageView.class);
    target.mTvH1CreateTimeNote = Utils.findRequiredViewAsType(source, R.id.tvH1CreateTimeNote, "field 'mTvH1CreateTimeNote'", TextView.class);
    target.mTvH1TotalPower = Utils.findRequiredViewAsType(source, R.id.tvH1TotalPower, "field 'mTvH1TotalPower'", TextView.class);
    target.mTvH1CreateTime = Utils.findRequiredViewAsType(source, R.id.tvH1CreateTime, "field 'mTvH1CreateTime'", TextView.class);
    // vH1Container is cast to ImageView, so that layout element must be an ImageView or a
    // subclass, whatever its prefix suggests.
    target.mVH1Container = Utils.findRequiredViewAsType(source, R.id.vH1Container, "field 'mVH1Container'", ImageView.class);
    target.mIvH1Weather = Utils.findRequiredViewAsType(source, R.id.ivH1Weather, "field 'mIvH1Weather'", ImageView.class);
    target.mTvH1Temp = Utils.findRequiredViewAsType(source, R.id.tvH1Temp, "field 'mTvH1Temp'", TextView.class);
    // ivH1PlantDetail is the one clickable image in the header summary. The weather icon and
    // temperature text above it receive no listener.
    view = Utils.findRequiredView(source, R.id.ivH1PlantDetail, "field 'mIvH1PlantDetail' and method 'onViewClicked'");
    target.mIvH1PlantDetail = Utils.castView(view, R.id.ivH1PlantDetail, "field 'mIvH1PlantDetail'", ImageView.class);
    // This field keeps ivH1PlantDetail for unbind. The holder's mIvH1PlantDetail points at the
    // same object until unbind nulls it.
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The energy values and note views that follow are fields only. Taps on them reach nothing
    // through this class.
    target.mTvH1TodayEnergy = Utils.findRequiredViewAsType(source, R.id.tvH1TodayEnergy, "field 'mTvH1TodayEnergy'", TextView.class);
    target.mTvH1TodayEnergyNote1 = Utils.findRequiredViewAsType(source, R.id.tvH1TodayEnergyNote1, "field 'mTvH1TodayEnergyNote1'", TextView.class);
    target.mTvH1TodayEnergyNote2 = Utils.findRequiredViewAsType(source, R.id.tvH1TodayEnergyNote2, "field 'mTvH1TodayEnergyNote2'", TextView.class);
    target.mIvH1TodayEnergy = Utils.findRequiredViewAsType(source, R.id.ivH1TodayEnergy, "field 'mIvH1TodayEnergy'", ImageView.class);
    target.mTvH1MonthEnergy = Utils.findRequiredViewAsType(source, R.id.tvH1MonthEnergy, "field 'mTvH1MonthEnergy'", TextView.class);
    target.mTvH1TotalEnergy = Utils.findRequiredViewAsType(source, R.id.tvH1TotalEnergy, "field 'mTvH1TotalEnergy'", TextView.class);
    target.mIvH1MonthEnergyNote = Utils.findRequiredViewAsType(source, R.id.ivH1MonthEnergyNote, "field 'mIvH1MonthEnergyNote'", ImageView.class);
    target.mTvH1MonthEnergyNote = Utils.findRequiredViewAsType(source, R.id.tvH1MonthEnergyNote, "field 'mTvH1MonthEnergyNote'", TextView.class);
    target.mIvH1TotalEnergyNote = Utils.findRequiredViewAsType(source, R.id.ivH1TotalEnergyNote, "field 'mIvH1TotalEnergyNote'", ImageView.class);
    target.mTvH1TotalEnergyNote = Utils.findRequiredViewAsType(source, R.id.tvH1TotalEnergyNote, "field 'mTvH1TotalEnergyNote'", TextView.class);
    // The status text is bound just before the clickable vSysTitle1Sn. Only the latter gets a
    // listener.
    target.mTvSysTitle1Status = Utils.findRequiredViewAsType(source, R.id.tvSysTitle1Status, "field 'mTvSysTitle1Status'", TextView.class);
    // The description names both the field and the method, although the field receives the uncast
    // view on the next line.
    view = Utils.findRequiredView(source, R.id.vSysTitle1Sn, "field 'mVSysTitle1Sn' and method 'onViewClicked'");
    // Assigned without castView, so the holder field is a plain View. vSysMixWarn, vSysAmterWarn,
    // vDeviceListTitleAll and vInv1YWarn are bound the same way further down.
    target.mVSysTitle1Sn = view;
    view2131234290 = view;
    // Because the listener is on the vSysTitle1Sn view rather than on ivSysTitle1Sn or
    // tvSysTitle1Sn, a tap on those children reaches onViewClicked only if they lie inside or
    // under that view and do not consume the touch themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSysTitle1Sn = Utils.findRequiredViewAsType(source, R.id.ivSysTitle1Sn, "field 'mIvSysTitle1Sn'", ImageView.class);
    target.mTvSysTitle1Sn = Utils.findRequiredViewAsType(source, R.id.tvSysTitle1Sn, "field 'mTvSysTitle1Sn'", TextView.class);
    target.mTvInv1NowPowerNote1 = Utils.findRequiredViewAsType(source, R.id.tvInv1NowPowerNote1, "field 'mTvInv1NowPowerNote1'", TextView.class);
    target.mTvInv1NowPowerNote2 = Utils.findRequiredViewAsType(source, R.id.tvInv1NowPowerNote2, "field 'mTvInv1NowPowerNote2'", TextView.class);
    target.mTvInv1NowPower = Utils.findRequiredViewAsType(source, R.id.tvInv1NowPower, "field 'mTvInv1NowPower'", TextView.class);
    // Of the Inv1 icon views, only the circle is clickable. ivInv1Icon, ivInv1IconSolar and
    // ivInv1IconGrid below are bound as fields only.
    view = Utils.findRequiredView(source, R.id.ivInv1IconCircle, "field 'mIvInv1IconCircle' and method 'onViewClicked'");
    target.mIvInv1IconCircle = Utils.castView(view, R.id.ivInv1IconCircle, "field 'mIvInv1IconCircle'", ImageView.class);
    // This field keeps the Inv1 circle for listener removal in unbind.
    view2131231644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvInv1Icon = Utils.findRequiredViewAsType(source, R.id.ivInv1Icon, "field 'mIvInv1Icon'", ImageView.class);
    target.mIvInv1IconSolar = Utils.findRequiredViewAsType(source, R.id.ivInv1IconSolar, "field 'mIvInv1IconSolar'", ImageView.class);
    target.mIvInv1IconGrid = Utils.findRequiredViewAsType(source, R.id.ivInv1IconGrid, "field 'mIvInv1IconGrid'", ImageView.class);
    target.mTvInv1ChartTitle = Utils.findRequiredViewAsType(source, R.id.tvInv1ChartTitle, "field 'mTvInv1ChartTitle'", TextView.class);
    // The first of two full-screen chart triggers for the Inv1 chart. ivInv1ChartFull2 near the
    // end is the second; both reach onViewClicked as different view objects.
    view = Utils.findRequiredView(source, R.id.ivInv1ChartFull, "field 'mIvInv1ChartFull' and method 'onViewClicked'");
    target.mIvInv1ChartFull = Utils.castView(view, R.id.ivInv1ChartFull, "field 'mIvInv1ChartFull'", ImageView.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four period RadioButtons and their RadioGroup get no listener from this class. Only
    // tvInv1ChartTime and the two arrows below route to onViewClicked, so any reaction to a change
    // of period must be wired outside this class.
    target.mRbInv1ChartDay = Utils.findRequiredViewAsType(source, R.id.rbInv1ChartDay, "field 'mRbInv1ChartDay'", RadioButton.class);
    target.mRbInv1ChartMonth = Utils.findRequiredViewAsType(source, R.id.rbInv1ChartMonth, "field 'mRbInv1ChartMonth'", RadioButton.class);
    target.mRbInv1ChartYear = Utils.findRequiredViewAsType(source, R.id.rbInv1ChartYear, "field 'mRbInv1ChartYear'", RadioButton.class);
    target.mRbInv1ChartTotal = Utils.findRequiredViewAsType(source, R.id.rbInv1ChartTotal, "field 'mRbInv1ChartTotal'", RadioButton.class);
    target.mRgInv1ChartTime = Utils.findRequiredViewAsType(source, R.id.rgInv1ChartTime, "field 'mRgInv1ChartTime'", RadioGroup.class);
    // vInv1ChartTime is a plain View with no listener. The clickable element of the time row is
    // tvInv1ChartTime on the next lines.
    target.mVInv1ChartTime = Utils.findRequiredView(source, R.id.vInv1ChartTime, "field 'mVInv1ChartTime'");
    // The time label is cast to TextView and made clickable, so a tap on the shown period reaches
    // onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.tvInv1ChartTime, "field 'mTvInv1ChartTime' and method 'onViewClicked'");
    target.mTvInv1ChartTime = Utils.castView(view, R.id.tvInv1ChartTime, "field 'mTvInv1ChartTime'", TextView.class);
    view2131233382 = view;
    // A tap on the time label and a quick tap on either arrow share the same debounce gate. Only
    // the first of the two gets through until the gate reopens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Previous-period arrow. It, the next arrow and the time label are the three clickable
    // controls of the Inv1 chart row.
    view = Utils.findRequiredView(source, R.id.ivInv1ChartPre, "field 'mIvInv1ChartPre' and method 'onViewClicked'");
    target.mIvInv1ChartPre = Utils.castView(view, R.id.ivInv1ChartPre, "field 'mIvInv1ChartPre'", ImageView.class);
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-period arrow mirrors the previous arrow. The holder receives either one only as the
    // View argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivInv1ChartNext, "field 'mIvInv1ChartNext' and method 'onViewClicked'");
    target.mIvInv1ChartNext = Utils.castView(view, R.id.ivInv1ChartNext, "field 'mIvInv1ChartNext'", ImageView.class);
    // Stored for unbind alongside the previous-arrow field two declarations earlier.
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both a LineChart and a BarChart are required for the Inv1 chart. A layout that holds only
    // one of them makes binding fail at the missing one.
    target.mLineCInv1Chart = Utils.findRequiredViewAsType(source, R.id.lineCInv1Chart, "field 'mLineCInv1Chart'", LineChart.class);
    target.mBarCInv1Chart = Utils.findRequiredViewAsType(source, R.id.barCInv1Chart, "field 'mBarCInv1Chart'", BarChart.class);
    target.mVInv1ChartNote2 = Utils.findRequiredView(source, R.id.vInv1ChartNote2, "field 'mVInv1ChartNote2'");
    target.mTvInv1ChartNote1 = Utils.findRequiredViewAsType(source, R.id.tvInv1ChartNote1, "field 'mTvInv1ChartNote1'", TextView.class);
    // AutoFitTextView is a custom class of this program. The labels below that use it must be
    // declared with that class, or a subclass, in the layout.
    target.mAutoFitTextView5 = Utils.findRequiredViewAsType(source, R.id.autoFitTextView5, "field 'mAutoFitTextView5'", AutoFitTextView.class);
    // Views of the flow diagram are bound in layout order, not numeric order; for example, line5
    // comes before line3. Each lookup is independent, so the order only decides which missing id
    // is reported first.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIv1'", ImageView.class);
    target.mTvPv1 = Utils.findRequiredViewAsType(source, R.id.tvPv1, "field 'mTvPv1'", AutoFitTextView.class);
    // mLine0 to mLine10 are untyped lookups. The layout may use any view class for them, and the
    // holder gets them as View.
    target.mLine0 = Utils.findRequiredView(source, R.id.line0, "field 'mLine0'");
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTvPv2 = Utils.findRequiredViewAsType(source, R.id.tvPv2, "field 'mTvPv2'", AutoFitTextView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'mIv4'", ImageView.class);
    // tvPacToGrid, tvPCharge, tvBat, tvCapacity, tvPacCharge and tvUserLoad are all cast to
    // AutoFitTextView. A plain TextView in the layout for any of them fails binding.
    target.mTvPacToGrid = Utils.findRequiredViewAsType(source, R.id.tvPacToGrid, "field 'mTvPacToGrid'", AutoFitTextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mTvPCharge = Utils.findRequiredViewAsType(source, R.id.tvPCharge, "field 'mTvPCharge'", AutoFitTextView.class);
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'mIv5'", ImageView.class);
    target.mTvBat = Utils.findRequiredViewAsType(source, R.id.tvBat, "field 'mTvBat'", AutoFitTextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.tvCapacity, "field 'mTvCapacity'", AutoFitTextView.class);
    target.mLine6 = Utils.findRequiredView(source, R.id.line6, "field 'mLine6'");
    target.mLine7 = Utils.findRequiredView(source, R.id.line7, "field 'mLine7'");
    target.mTvPacCharge = Utils.findRequiredViewAsType(source, R.id.tvPacCharge, "field 'mTvPacCharge'", AutoFitTextView.class);
    target.mLine8 = Utils.findRequiredView(source, R.id.line8, "field 'mLine8'");
    target.mLine9 = Utils.findRequiredView(source, R.id.line9, "field 'mLine9'");
    target.mLine10 = Utils.findRequiredView(source, R.id.line10, "field 'mLine10'");
    target.mIv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'mIv6'", ImageView.class);
    target.mTvUserLoad = Utils.findRequiredViewAsType(source, R.id.tvUserLoad, "field 'mTvUserLoad'", AutoFitTextView.class);
    // frameNote is the only clickable element of the flow diagram. Every icon, line and label
    // around it is bound as a field only.
    view = Utils.findRequiredView(source, R.id.frameNote, "field 'mFrameNote' and method 'onViewClicked'");
    target.mFrameNote = Utils.castView(view, R.id.frameNote, "field 'mFrameNote'", FrameLayout.class);
    // Kept for unbind, which removes the frameNote listener after the holder's mFrameNote is
    // already null.
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unit label uses the same auto-fit class as the flow values above it.
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'mTvUnit'", AutoFitTextView.class);
    // Four ID images bound as typed fields. The Inv1Y section later binds a parallel set,
    // ivInv1YId1 to ivInv1YId4.
    target.mIvId1 = Utils.findRequiredViewAsType(source, R.id.ivId1, "field 'mIvId1'", ImageView.class);
    target.mIvId2 = Utils.findRequiredViewAsType(source, R.id.ivId2, "field 'mIvId2'", ImageView.class);
    target.mIvId3 = Utils.findRequiredViewAsType(source, R.id.ivId3, "field 'mIvId3'", ImageView.class);
    target.mIvId4 = Utils.findRequiredViewAsType(source, R.id.ivId4, "field 'mIvId4'", ImageView.class);
    // activity_storagy must be a RelativeLayout. It is the only id in this class written with an
    // underscore.
    target.mActivityStoragy = Utils.findRequiredViewAsType(source, R.id.activity_storagy, "field 'mActivityStoragy'", RelativeLayout.class);
    // The EnStorage block begins. It has the same controls as the Inv1 chart row, namely a
    // full-screen icon, period buttons, a time label, arrows and charts, plus a TabLayout bound
    // without a listener.
    target.mTabHeaderEnStorage = Utils.findRequiredViewAsType(source, R.id.tabHeaderEnStorage, "field 'mTabHeaderEnStorage'", TabLayout.class);
    // EnStorage full-screen icon. Like every click here, it goes to the single onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivEnStorageFull, "field 'mIvEnStorageFull' and method 'onViewClicked'");
    target.mIvEnStorageFull = Utils.castView(view, R.id.ivEnStorageFull, "field 'mIvEnStorageFull'", ImageView.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As in the Inv1 row, the EnStorage period buttons and group are fields only, with no listener
    // from this class.
    target.mRbEnStorageDay = Utils.findRequiredViewAsType(source, R.id.rbEnStorageDay, "field 'mRbEnStorageDay'", RadioButton.class);
    target.mRbEnStorageMonth = Utils.findRequiredViewAsType(source, R.id.rbEnStorageMonth, "field 'mRbEnStorageMonth'", RadioButton.class);
    target.mRbEnStorageYear = Utils.findRequiredViewAsType(source, R.id.rbEnStorageYear, "field 'mRbEnStorageYear'", RadioButton.class);
    target.mRbEnStorageTotal = Utils.findRequiredViewAsType(source, R.id.rbEnStorageTotal, "field 'mRbEnStorageTotal'", RadioButton.class);
    target.mRgEnStorageTime = Utils.findRequiredViewAsType(source, R.id.rgEnStorageTime, "field 'mRgEnStorageTime'", RadioGroup.class);
    target.mVEnStorageTime = Utils.findRequiredView(source, R.id.vEnStorageTime, "field 'mVEnStorageTime'");
    // The EnStorage time label is clickable and cast to TextView, matching the Inv1 pattern.
    view = Utils.findRequiredView(source, R.id.tvEnStorageTime, "field 'mTvEnStorageTime' and method 'onViewClicked'");
    target.mTvEnStorageTime = Utils.castView(view, R.id.tvEnStorageTime, "field 'mTvEnStorageTime'", TextView.class);
    view2131233268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EnStorage arrows follow the time label. All three are routed to onViewClicked and told
    // apart only by the view passed.
    view = Utils.findRequiredView(source, R.id.ivEnStoragePre, "field 'mIvEnStoragePre' and method 'onViewClicked'");
    target.mIvEnStoragePre = Utils.castView(view, R.id.ivEnStoragePre, "field 'mIvEnStoragePre'", ImageView.class);
    view2131231602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnStorageNext, "field 'mIvEnStorageNext' and method 'onViewClicked'");
    target.mIvEnStorageNext = Utils.castView(view, R.id.ivEnStorageNext, "field 'mIvEnStorageNext'", ImageView.class);
    view2131231601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EnStorage binds its BarChart before its LineChart, the reverse of the Inv1 row. Only the
    // order of the checks differs; both are required.
    target.mBarCEnStorage = Utils.findRequiredViewAsType(source, R.id.barCEnStorage, "field 'mBarCEnStorage'", BarChart.class);
    target.mLineCEnStorage = Utils.findRequiredViewAsType(source, R.id.lineCEnStorage, "field 'mLineCEnStorage'", LineChart.class);
    // Four clickable AutoFitTextView labels follow: PvOut, StorageOut, HomeOut and GridOut. Each
    // gets its own listener, and the holder separates them only by the view object onViewClicked
    // receives.
    view = Utils.findRequiredView(source, R.id.tvEnStoragePvOut, "field 'mTvEnStoragePvOut' and method 'onViewClicked'");
    target.mTvEnStoragePvOut = Utils.castView(view, R.id.tvEnStoragePvOut, "field 'mTvEnStoragePvOut'", AutoFitTextView.class);
    // This field and the next three keep the four EnStorage labels so that unbind can detach their
    // listeners.
    view2131233266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnStorageStorageOut, "field 'mTvEnStorageStorageOut' and method 'onViewClicked'");
    target.mTvEnStorageStorageOut = Utils.castView(view, R.id.tvEnStorageStorageOut, "field 'mTvEnStorageStorageOut'", AutoFitTextView.class);
    view2131233267 = view;
    // As with every listener here, a tap on StorageOut made while a tap on PvOut is still closing
    // the shared gate is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnStorageHomeOut, "field 'mTvEnStorageHomeOut' and method 'onViewClicked'");
    target.mTvEnStorageHomeOut = Utils.castView(view, R.id.tvEnStorageHomeOut, "field 'mTvEnStorageHomeOut'", AutoFitTextView.class);
    view2131233265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the four EnStorage labels. It is cast, stored and given a listener exactly like
    // the other three.
    view = Utils.findRequiredView(source, R.id.tvEnStorageGridOut, "field 'mTvEnStorageGridOut' and method 'onViewClicked'");
    target.mTvEnStorageGridOut = Utils.castView(view, R.id.tvEnStorageGridOut, "field 'mTvEnStorageGridOut'", AutoFitTextView.class);
    view2131233264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers and figures below are fields only. They hold the EnStorage note row and the
    // first chart container.
    target.mLlLineCNoteEnStorage = Utils.findRequiredViewAsType(source, R.id.llLineCNoteEnStorage, "field 'mLlLineCNoteEnStorage'", LinearLayout.class);
    target.mClEnStorageChart1 = Utils.findRequiredViewAsType(source, R.id.clEnStorageChart1, "field 'mClEnStorageChart1'", ConstraintLayout.class);
    // Each Epv row binds note, value and percentage views. EnStorage, unlike EnMix, EnSotrage5k
    // and EnAmeter, also binds a Top progress bar next to each main one.
    target.mTvEpvNoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpvNoteEnStorage, "field 'mTvEpvNoteEnStorage'", TextView.class);
    target.mTvEpvEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpvEnStorage, "field 'mTvEpvEnStorage'", TextView.class);
    target.mPBarEpvEnStorage = Utils.findRequiredViewAsType(source, R.id.pBarEpvEnStorage, "field 'mPBarEpvEnStorage'", ProgressBar.class);
    // pBarEpvEnStorageTop must exist as a ProgressBar in the EnStorage layout. The other chart
    // blocks have no matching Top field.
    target.mPBarEpvEnStorageTop = Utils.findRequiredViewAsType(source, R.id.pBarEpvEnStorageTop, "field 'mPBarEpvEnStorageTop'", ProgressBar.class);
    target.mTvEpv1PerEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv1PerEnStorage, "field 'mTvEpv1PerEnStorage'", TextView.class);
    target.mTvEpv1NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv1NoteEnStorage, "field 'mTvEpv1NoteEnStorage'", TextView.class);
    target.mTvEpv1EnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv1EnStorage, "field 'mTvEpv1EnStorage'", TextView.class);
    target.mTvEpv2PerEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv2PerEnStorage, "field 'mTvEpv2PerEnStorage'", TextView.class);
    target.mTvEpv2NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv2NoteEnStorage, "field 'mTvEpv2NoteEnStorage'", TextView.class);
    target.mTvEpv2EnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv2EnStorage, "field 'mTvEpv2EnStorage'", TextView.class);
    // The Self rows repeat the Epv layout, again with an EnStorage-only Top progress bar.
    target.mTvSelfNoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelfNoteEnStorage, "field 'mTvSelfNoteEnStorage'", TextView.class);
    target.mTvSelfEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelfEnStorage, "field 'mTvSelfEnStorage'", TextView.class);
    target.mPBarSelfEnStorage = Utils.findRequiredViewAsType(source, R.id.pBarSelfEnStorage, "field 'mPBarSelfEnStorage'", ProgressBar.class);
    target.mPBarSelfEnStorageTop = Utils.findRequiredViewAsType(source, R.id.pBarSelfEnStorageTop, "field 'mPBarSelfEnStorageTop'", ProgressBar.class);
    target.mTvSelf1PerEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf1PerEnStorage, "field 'mTvSelf1PerEnStorage'", TextView.class);
    target.mTvSelf1NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf1NoteEnStorage, "field 'mTvSelf1NoteEnStorage'", TextView.class);
    target.mTvSelf1EnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf1EnStorage, "field 'mTvSelf1EnStorage'", TextView.class);
    target.mTvSelf2PerEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf2PerEnStorage, "field 'mTvSelf2PerEnStorage'", TextView.class);
    target.mTvSelf2NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf2NoteEnStorage, "field 'mTvSelf2NoteEnStorage'", TextView.class);
    target.mTvSelf2EnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf2EnStorage, "field 'mTvSelf2EnStorage'", TextView.class);
    // Second EnStorage chart container, with its own LineChart, BarChart and note text following.
    target.mClEnStorageChart2 = Utils.findRequiredViewAsType(source, R.id.clEnStorageChart2, "field 'mClEnStorageChart2'", ConstraintLayout.class);
    target.mLineCSocEnStorage = Utils.findRequiredViewAsType(source, R.id.lineCSocEnStorage, "field 'mLineCSocEnStorage'", LineChart.class);
    target.mBarCBatEnStorage = Utils.findRequiredViewAsType(source, R.id.barCBatEnStorage, "field 'mBarCBatEnStorage'", BarChart.class);
    target.mTvBarCBatNoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvBarCBatNoteEnStorage, "field 'mTvBarCBatNoteEnStorage'", TextView.class);
    // The SysMix block starts with a clickable detail icon. Its warning view and icon circle below
    // are the other two SysMix click targets.
    view = Utils.findRequiredView(source, R.id.ivSysMixDetail, "field 'mIvSysMixDetail' and method 'onViewClicked'");
    target.mIvSysMixDetail = Utils.castView(view, R.id.ivSysMixDetail, "field 'mIvSysMixDetail'", ImageView.class);
    view2131231808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vSysMixWarn is stored uncast, so the holder's mVSysMixWarn is a plain View. The tvSysMixWarn
    // and ivSysMixWarn below are fields only.
    view = Utils.findRequiredView(source, R.id.vSysMixWarn, "field 'mVSysMixWarn' and method 'onViewClicked'");
    target.mVSysMixWarn = view;
    // Stored for unbind. The same View object is also held by the holder's mVSysMixWarn until
    // unbind nulls it.
    view2131234289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSysMixWarn = Utils.findRequiredViewAsType(source, R.id.tvSysMixWarn, "field 'mTvSysMixWarn'", TextView.class);
    target.mIvSysMixWarn = Utils.findRequiredViewAsType(source, R.id.ivSysMixWarn, "field 'mIvSysMixWarn'", ImageView.class);
    // The SysMix icon circle is clickable; ivSysMixIcon, bound just after, is not.
    view = Utils.findRequiredView(source, R.id.ivSysMixIconCircle, "field 'mIvSysMixIconCircle' and method 'onViewClicked'");
    target.mIvSysMixIconCircle = Utils.castView(view, R.id.ivSysMixIconCircle, "field 'mIvSysMixIconCircle'", ImageView.class);
    view2131231812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSysMixIcon = Utils.findRequiredViewAsType(source, R.id.ivSysMixIcon, "field 'mIvSysMixIcon'", ImageView.class);
    // RoundProgressBar is a custom class of this program. The layout's rpBarSysMixCircle has to be
    // of that class.
    target.mRpBarSysMixCircle = Utils.findRequiredViewAsType(source, R.id.rpBarSysMixCircle, "field 'mRpBarSysMixCircle'", RoundProgressBar.class);
    // Three auto-fit text classes appear in this file: AutoFitTextView, AutoFitTextViewTwo and
    // AutofitTextViewThree, the last with a lower-case f. Each class literal must match the
    // element used in the layout, so switching one of them in the XML means changing the literal
    // here as well.
    target.mTvSysMixBat = Utils.findRequiredViewAsType(source, R.id.tvSysMixBat, "field 'mTvSysMixBat'", AutofitTextViewThree.class);
    target.mTvSysMixBatPower = Utils.findRequiredViewAsType(source, R.id.tvSysMixBatPower, "field 'mTvSysMixBatPower'", AutofitTextViewThree.class);
    target.mIvSysMixHome = Utils.findRequiredViewAsType(source, R.id.ivSysMixHome, "field 'mIvSysMixHome'", ImageView.class);
    target.mTvSysMixHome = Utils.findRequiredViewAsType(source, R.id.tvSysMixHome, "field 'mTvSysMixHome'", AutofitTextViewThree.class);
    target.mTvSysMixPV = Utils.findRequiredViewAsType(source, R.id.tvSysMixPV, "field 'mTvSysMixPV'", AutoFitTextViewTwo.class);
    target.mIvSysMixPV = Utils.findRequiredViewAsType(source, R.id.ivSysMixPV, "field 'mIvSysMixPV'", ImageView.class);
    target.mTvSysMixGrid = Utils.findRequiredViewAsType(source, R.id.tvSysMixGrid, "field 'mTvSysMixGrid'", AutoFitTextViewTwo.class);
    target.mIvSysMixGrid = Utils.findRequiredViewAsType(source, R.id.ivSysMixGrid, "field 'mIvSysMixGrid'", ImageView.class);
    // The EnMix block starts, with the same set of controls as EnStorage: tabs, full-screen icon,
    // period buttons, time label, arrows, charts and four clickable labels.
    target.mTabHeaderEnMix = Utils.findRequiredViewAsType(source, R.id.tabHeaderEnMix, "field 'mTabHeaderEnMix'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivEnMixFull, "field 'mIvEnMixFull' and method 'onViewClicked'");
    target.mIvEnMixFull = Utils.castView(view, R.id.ivEnMixFull, "field 'mIvEnMixFull'", ImageView.class);
    // Kept for unbind, together with the eight other EnMix click fields declared after it.
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EnMix period buttons and group again get no listener here.
    target.mRbEnMixDay = Utils.findRequiredViewAsType(source, R.id.rbEnMixDay, "field 'mRbEnMixDay'", RadioButton.class);
    target.mRbEnMixMonth = Utils.findRequiredViewAsType(source, R.id.rbEnMixMonth, "field 'mRbEnMixMonth'", RadioButton.class);
    target.mRbEnMixYear = Utils.findRequiredViewAsType(source, R.id.rbEnMixYear, "field 'mRbEnMixYear'", RadioButton.class);
    target.mRbEnMixTotal = Utils.findRequiredViewAsType(source, R.id.rbEnMixTotal, "field 'mRbEnMixTotal'", RadioButton.class);
    target.mRgEnMixTime = Utils.findRequiredViewAsType(source, R.id.rgEnMixTime, "field 'mRgEnMixTime'", RadioGroup.class);
    target.mVEnMixTime = Utils.findRequiredView(source, R.id.vEnMixTime, "field 'mVEnMixTime'");
    // The EnMix time label reaches onViewClicked the same way as the EnStorage and Inv1 time
    // labels. Only the view identity differs.
    view = Utils.findRequiredView(source, R.id.tvEnMixTime, "field 'mTvEnMixTime' and method 'onViewClicked'");
    target.mTvEnMixTime = Utils.castView(view, R.id.tvEnMixTime, "field 'mTvEnMixTime'", TextView.class);
    view2131233257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnMixPre, "field 'mIvEnMixPre' and method 'onViewClicked'");
    target.mIvEnMixPre = Utils.castView(view, R.id.ivEnMixPre, "field 'mIvEnMixPre'", ImageView.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnMixNext, "field 'mIvEnMixNext' and method 'onViewClicked'");
    target.mIvEnMixNext = Utils.castView(view, R.id.ivEnMixNext, "field 'mIvEnMixNext'", ImageView.class);
    view2131231595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EnMix binds its LineChart first, then its BarChart, unlike EnStorage.
    target.mLineCEnMix = Utils.findRequiredViewAsType(source, R.id.lineCEnMix, "field 'mLineCEnMix'", LineChart.class);
    target.mBarCEnMix = Utils.findRequiredViewAsType(source, R.id.barCEnMix, "field 'mBarCEnMix'", BarChart.class);
    // Four clickable EnMix labels follow, the same PvOut, StorageOut, HomeOut and GridOut set as
    // in EnStorage, each with its own field in this class.
    view = Utils.findRequiredView(source, R.id.tvEnMixPvOut, "field 'mTvEnMixPvOut' and method 'onViewClicked'");
    target.mTvEnMixPvOut = Utils.castView(view, R.id.tvEnMixPvOut, "field 'mTvEnMixPvOut'", AutoFitTextView.class);
    view2131233255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnMixStorageOut, "field 'mTvEnMixStorageOut' and method 'onViewClicked'");
    target.mTvEnMixStorageOut = Utils.castView(view, R.id.tvEnMixStorageOut, "field 'mTvEnMixStorageOut'", AutoFitTextView.class);
    view2131233256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnMixHomeOut, "field 'mTvEnMixHomeOut' and method 'onViewClicked'");
    target.mTvEnMixHomeOut = Utils.castView(view, R.id.tvEnMixHomeOut, "field 'mTvEnMixHomeOut'", AutoFitTextView.class);
    view2131233254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last EnMix label. After this line the EnMix block has no further click targets until
    // ivEnMixFull's neighbours at the end of the file.
    view = Utils.findRequiredView(source, R.id.tvEnMixGridOut, "field 'mTvEnMixGridOut' and method 'onViewClicked'");
    target.mTvEnMixGridOut = Utils.castView(view, R.id.tvEnMixGridOut, "field 'mTvEnMixGridOut'", AutoFitTextView.class);
    view2131233253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EnMix figures have no Top progress bars. They also bind a tvSelf3EnMix without matching
    // note or percentage views, so the EnMix layout needs exactly the ids listed, not a copy of
    // the EnStorage set.
    target.mLlLineCNoteEnMix = Utils.findRequiredViewAsType(source, R.id.llLineCNoteEnMix, "field 'mLlLineCNoteEnMix'", LinearLayout.class);
    target.mClEnMixChart1 = Utils.findRequiredViewAsType(source, R.id.clEnMixChart1, "field 'mClEnMixChart1'", ConstraintLayout.class);
    target.mTvEpvNoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpvNoteEnMix, "field 'mTvEpvNoteEnMix'", TextView.class);
    target.mTvEpvEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpvEnMix, "field 'mTvEpvEnMix'", TextView.class);
    target.mPBarEpvEnMix = Utils.findRequiredViewAsType(source, R.id.pBarEpvEnMix, "field 'mPBarEpvEnMix'", ProgressBar.class);
    target.mTvEpv1PerEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv1PerEnMix, "field 'mTvEpv1PerEnMix'", TextView.class);
    target.mTvEpv1NoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv1NoteEnMix, "field 'mTvEpv1NoteEnMix'", TextView.class);
    target.mTvEpv1EnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv1EnMix, "field 'mTvEpv1EnMix'", TextView.class);
    target.mTvEpv2PerEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv2PerEnMix, "field 'mTvEpv2PerEnMix'", TextView.class);
    target.mTvEpv2NoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv2NoteEnMix, "field 'mTvEpv2NoteEnMix'", TextView.class);
    target.mTvEpv2EnMix = Utils.findRequiredViewAsType(source, R.id.tvEpv2EnMix, "field 'mTvEpv2EnMix'", TextView.class);
    target.mTvSelfNoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelfNoteEnMix, "field 'mTvSelfNoteEnMix'", TextView.class);
    target.mTvSelfEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelfEnMix, "field 'mTvSelfEnMix'", TextView.class);
    target.mPBarSelfEnMix = Utils.findRequiredViewAsType(source, R.id.pBarSelfEnMix, "field 'mPBarSelfEnMix'", ProgressBar.class);
    target.mTvSelf1PerEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf1PerEnMix, "field 'mTvSelf1PerEnMix'", TextView.class);
    target.mTvSelf1NoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf1NoteEnMix, "field 'mTvSelf1NoteEnMix'", TextView.class);
    target.mTvSelf1EnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf1EnMix, "field 'mTvSelf1EnMix'", TextView.class);
    target.mTvSelf2PerEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf2PerEnMix, "field 'mTvSelf2PerEnMix'", TextView.class);
    target.mTvSelf2NoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf2NoteEnMix, "field 'mTvSelf2NoteEnMix'", TextView.class);
    target.mTvSelf2EnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf2EnMix, "field 'mTvSelf2EnMix'", TextView.class);
    // tvSelf3EnMix stands alone in the EnMix Self row. The matching third-row views of EnStorage,
    // tvSelf3NoteEnStorage and tvSelf3EnStorage, are bound much later, after the battery views.
    target.mTvSelf3EnMix = Utils.findRequiredViewAsType(source, R.id.tvSelf3EnMix, "field 'mTvSelf3EnMix'", TextView.class);
    // Second EnMix chart container and its charts. A third EnMix line chart, lineCSocChargeEnMix,
    // is bound separately further down.
    target.mClEnMixChart2 = Utils.findRequiredViewAsType(source, R.id.clEnMixChart2, "field 'mClEnMixChart2'", ConstraintLayout.class);
    target.mLineCSocEnMix = Utils.findRequiredViewAsType(source, R.id.lineCSocEnMix, "field 'mLineCSocEnMix'", LineChart.class);
    target.mBarCBatEnMix = Utils.findRequiredViewAsType(source, R.id.barCBatEnMix, "field 'mBarCBatEnMix'", BarChart.class);
    target.mTvBarCBatNoteEnMix = Utils.findRequiredViewAsType(source, R.id.tvBarCBatNoteEnMix, "field 'mTvBarCBatNoteEnMix'", TextView.class);
    // The PanelChart views are bound as fields only, with no listener: the container, background
    // image, and panel count and power texts.
    target.mVContainerPanelChart = Utils.findRequiredView(source, R.id.vContainerPanelChart, "field 'mVContainerPanelChart'");
    target.mIvSunBgPanelChart = Utils.findRequiredViewAsType(source, R.id.ivSunBgPanelChart, "field 'mIvSunBgPanelChart'", ImageView.class);
    target.mTvPanelNumNotePanelChart = Utils.findRequiredViewAsType(source, R.id.tvPanelNumNotePanelChart, "field 'mTvPanelNumNotePanelChart'", TextView.class);
    target.mTvPanelNumPanelChart = Utils.findRequiredViewAsType(source, R.id.tvPanelNumPanelChart, "field 'mTvPanelNumPanelChart'", TextView.class);
    target.mTvPanelPowerNotePanelChart = Utils.findRequiredViewAsType(source, R.id.tvPanelPowerNotePanelChart, "field 'mTvPanelPowerNotePanelChart'", TextView.class);
    target.mTvPanelPowerPanelChart = Utils.findRequiredViewAsType(source, R.id.tvPanelPowerPanelChart, "field 'mTvPanelPowerPanelChart'", TextView.class);
    // Two Guidelines open the EnTlx overview. The ids and fields there share the spelling Overvew,
    // and both sides must keep it for the lookup to compile against R.id.
    target.mGuide1EnTlx = Utils.findRequiredViewAsType(source, R.id.guide1EnTlx, "field 'mGuide1EnTlx'", Guideline.class);
    target.mGuide2EnTlx = Utils.findRequiredViewAsType(source, R.id.guide2EnTlx, "field 'mGuide2EnTlx'", Guideline.class);
    target.mIvToGridEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.ivToGridEnTlxOvervew, "field 'mIvToGridEnTlxOvervew'", ImageView.class);
    target.mTvToGridNoteEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToGridNoteEnTlxOvervew, "field 'mTvToGridNoteEnTlxOvervew'", TextView.class);
    target.mTvToGridEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToGridEnTlxOvervew, "field 'mTvToGridEnTlxOvervew'", TextView.class);
    target.mTvDryStatusEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvDryStatusEnTlxOvervew, "field 'mTvDryStatusEnTlxOvervew'", TextView.class);
    target.mIvToday1EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.ivToday1EnTlxOvervew, "field 'mIvToday1EnTlxOvervew'", ImageView.class);
    target.mTvToday1EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday1EnTlxOvervew, "field 'mTvToday1EnTlxOvervew'", TextView.class);
    target.mTvToday1ValueEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday1ValueEnTlxOvervew, "field 'mTvToday1ValueEnTlxOvervew'", TextView.class);
    target.mIvToday2EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.ivToday2EnTlxOvervew, "field 'mIvToday2EnTlxOvervew'", ImageView.class);
    target.mTvToday2EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday2EnTlxOvervew, "field 'mTvToday2EnTlxOvervew'", TextView.class);
    target.mTvToday2ValueEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday2ValueEnTlxOvervew, "field 'mTvToday2ValueEnTlxOvervew'", TextView.class);
    target.mIvToday3EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.ivToday3EnTlxOvervew, "field 'mIvToday3EnTlxOvervew'", ImageView.class);
    target.mTvToday3EnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday3EnTlxOvervew, "field 'mTvToday3EnTlxOvervew'", TextView.class);
    target.mTvToday3ValueEnTlxOvervew = Utils.findRequiredViewAsType(source, R.id.tvToday3ValueEnTlxOvervew, "field 'mTvToday3ValueEnTlxOvervew'", TextView.class);
    // The device list title text is clickable, and so is the vDeviceListTitleAll view bound much
    // later. The two reach onViewClicked as separate views.
    view = Utils.findRequiredView(source, R.id.tvDeviceListTitle, "field 'mTvDeviceListTitle' and method 'onViewClicked'");
    target.mTvDeviceListTitle = Utils.castView(view, R.id.tvDeviceListTitle, "field 'mTvDeviceListTitle'", TextView.class);
    view2131233216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two BatteryView instances of this program's own class. Both are required, so a layout with a
    // single battery view fails binding.
    target.mBvSysMixBat = Utils.findRequiredViewAsType(source, R.id.bvSysMixBat, "field 'mBvSysMixBat'", BatteryView.class);
    target.mBvSysMixBat2 = Utils.findRequiredViewAsType(source, R.id.bvSysMixBat2, "field 'mBvSysMixBat2'", BatteryView.class);
    // Third-row EnStorage figures are bound here, away from the rest of EnStorage. The holder is
    // unaffected because each lookup writes its own field.
    target.mTvEpv3NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv3NoteEnStorage, "field 'mTvEpv3NoteEnStorage'", TextView.class);
    target.mTvEpv3EnStorage = Utils.findRequiredViewAsType(source, R.id.tvEpv3EnStorage, "field 'mTvEpv3EnStorage'", TextView.class);
    target.mTvSelf3NoteEnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf3NoteEnStorage, "field 'mTvSelf3NoteEnStorage'", TextView.class);
    target.mTvSelf3EnStorage = Utils.findRequiredViewAsType(source, R.id.tvSelf3EnStorage, "field 'mTvSelf3EnStorage'", TextView.class);
    // The EnSotrage5k block starts, spelled that way in both ids and fields. It has tabs, a
    // full-screen icon, period buttons, a time label and arrows, like the other chart blocks.
    target.mTabHeaderEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tabHeaderEnSotrage5k, "field 'mTabHeaderEnSotrage5k'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivEnSotrage5kFull, "field 'mIvEnSotrage5kFull' and method 'onViewClicked'");
    target.mIvEnSotrage5kFull = Utils.castView(view, R.id.ivEnSotrage5kFull, "field 'mIvEnSotrage5kFull'", ImageView.class);
    // Kept for unbind, as the first of the EnSotrage5k click fields.
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbEnSotrage5kDay = Utils.findRequiredViewAsType(source, R.id.rbEnSotrage5kDay, "field 'mRbEnSotrage5kDay'", RadioButton.class);
    target.mRbEnSotrage5kMonth = Utils.findRequiredViewAsType(source, R.id.rbEnSotrage5kMonth, "field 'mRbEnSotrage5kMonth'", RadioButton.class);
    target.mRbEnSotrage5kYear = Utils.findRequiredViewAsType(source, R.id.rbEnSotrage5kYear, "field 'mRbEnSotrage5kYear'", RadioButton.class);
    target.mRbEnSotrage5kTotal = Utils.findRequiredViewAsType(source, R.id.rbEnSotrage5kTotal, "field 'mRbEnSotrage5kTotal'", RadioButton.class);
    target.mRgEnSotrage5kTime = Utils.findRequiredViewAsType(source, R.id.rgEnSotrage5kTime, "field 'mRgEnSotrage5kTime'", RadioGroup.class);
    target.mVEnSotrage5kTime = Utils.findRequiredView(source, R.id.vEnSotrage5kTime, "field 'mVEnSotrage5kTime'");
    // The EnSotrage5k time label is clickable like the other blocks' time labels. The period
    // buttons above it have no listener.
    view = Utils.findRequiredView(source, R.id.tvEnSotrage5kTime, "field 'mTvEnSotrage5kTime' and method 'onViewClicked'");
    target.mTvEnSotrage5kTime = Utils.castView(view, R.id.tvEnSotrage5kTime, "field 'mTvEnSotrage5kTime'", TextView.class);
    view2131233263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnSotrage5kPre, "field 'mIvEnSotrage5kPre' and method 'onViewClicked'");
    target.mIvEnSotrage5kPre = Utils.castView(view, R.id.ivEnSotrage5kPre, "field 'mIvEnSotrage5kPre'", ImageView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnSotrage5kNext, "field 'mIvEnSotrage5kNext' and method 'onViewClicked'");
    target.mIvEnSotrage5kNext = Utils.castView(view, R.id.ivEnSotrage5kNext, "field 'mIvEnSotrage5kNext'", ImageView.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EnSotrage5k binds only a LineChart for its main chart, with no main BarChart. Code that
    // assumes every block has both charts would not find a bar chart field here.
    target.mLineCEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.lineCEnSotrage5k, "field 'mLineCEnSotrage5k'", LineChart.class);
    // The four clickable EnSotrage5k labels follow the same pattern as in EnStorage and EnMix.
    view = Utils.findRequiredView(source, R.id.tvEnSotrage5kPvOut, "field 'mTvEnSotrage5kPvOut' and method 'onViewClicked'");
    target.mTvEnSotrage5kPvOut = Utils.castView(view, R.id.tvEnSotrage5kPvOut, "field 'mTvEnSotrage5kPvOut'", AutoFitTextView.class);
    view2131233261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnSotrage5kStorageOut, "field 'mTvEnSotrage5kStorageOut' and method 'onViewClicked'");
    target.mTvEnSotrage5kStorageOut = Utils.castView(view, R.id.tvEnSotrage5kStorageOut, "field 'mTvEnSotrage5kStorageOut'", AutoFitTextView.class);
    view2131233262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnSotrage5kHomeOut, "field 'mTvEnSotrage5kHomeOut' and method 'onViewClicked'");
    target.mTvEnSotrage5kHomeOut = Utils.castView(view, R.id.tvEnSotrage5kHomeOut, "field 'mTvEnSotrage5kHomeOut'", AutoFitTextView.class);
    view2131233260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last EnSotrage5k label. Its field and the three before it are cleared in unbind in this
    // same order.
    view = Utils.findRequiredView(source, R.id.tvEnSotrage5kGridOut, "field 'mTvEnSotrage5kGridOut' and method 'onViewClicked'");
    target.mTvEnSotrage5kGridOut = Utils.castView(view, R.id.tvEnSotrage5kGridOut, "field 'mTvEnSotrage5kGridOut'", AutoFitTextView.class);
    view2131233259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLineCNoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.llLineCNoteEnSotrage5k, "field 'mLlLineCNoteEnSotrage5k'", LinearLayout.class);
    target.mClEnSotrage5kChart1 = Utils.findRequiredViewAsType(source, R.id.clEnSotrage5kChart1, "field 'mClEnSotrage5kChart1'", ConstraintLayout.class);
    // The EnSotrage5k Epv and Self rows bind single progress bars, as EnMix does, with no Top
    // variants.
    target.mTvEpvNoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpvNoteEnSotrage5k, "field 'mTvEpvNoteEnSotrage5k'", TextView.class);
    target.mTvEpvEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpvEnSotrage5k, "field 'mTvEpvEnSotrage5k'", TextView.class);
    target.mPBarEpvEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.pBarEpvEnSotrage5k, "field 'mPBarEpvEnSotrage5k'", ProgressBar.class);
    target.mTvEpv1PerEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv1PerEnSotrage5k, "field 'mTvEpv1PerEnSotrage5k'", TextView.class);
    target.mTvEpv1NoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv1NoteEnSotrage5k, "field 'mTvEpv1NoteEnSotrage5k'", TextView.class);
    target.mTvEpv1EnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv1EnSotrage5k, "field 'mTvEpv1EnSotrage5k'", TextView.class);
    target.mTvEpv2PerEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv2PerEnSotrage5k, "field 'mTvEpv2PerEnSotrage5k'", TextView.class);
    target.mTvEpv2NoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv2NoteEnSotrage5k, "field 'mTvEpv2NoteEnSotrage5k'", TextView.class);
    target.mTvEpv2EnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvEpv2EnSotrage5k, "field 'mTvEpv2EnSotrage5k'", TextView.class);
    target.mTvSelfNoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelfNoteEnSotrage5k, "field 'mTvSelfNoteEnSotrage5k'", TextView.class);
    target.mTvSelfEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelfEnSotrage5k, "field 'mTvSelfEnSotrage5k'", TextView.class);
    target.mPBarSelfEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.pBarSelfEnSotrage5k, "field 'mPBarSelfEnSotrage5k'", ProgressBar.class);
    target.mTvSelf1PerEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf1PerEnSotrage5k, "field 'mTvSelf1PerEnSotrage5k'", TextView.class);
    target.mTvSelf1NoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf1NoteEnSotrage5k, "field 'mTvSelf1NoteEnSotrage5k'", TextView.class);
    target.mTvSelf1EnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf1EnSotrage5k, "field 'mTvSelf1EnSotrage5k'", TextView.class);
    target.mTvSelf2PerEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf2PerEnSotrage5k, "field 'mTvSelf2PerEnSotrage5k'", TextView.class);
    target.mTvSelf2NoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf2NoteEnSotrage5k, "field 'mTvSelf2NoteEnSotrage5k'", TextView.class);
    target.mTvSelf2EnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvSelf2EnSotrage5k, "field 'mTvSelf2EnSotrage5k'", TextView.class);
    target.mClEnSotrage5kChart2 = Utils.findRequiredViewAsType(source, R.id.clEnSotrage5kChart2, "field 'mClEnSotrage5kChart2'", ConstraintLayout.class);
    target.mLineCSocEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.lineCSocEnSotrage5k, "field 'mLineCSocEnSotrage5k'", LineChart.class);
    target.mBarCBatEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.barCBatEnSotrage5k, "field 'mBarCBatEnSotrage5k'", BarChart.class);
    target.mTvBarCBatNoteEnSotrage5k = Utils.findRequiredViewAsType(source, R.id.tvBarCBatNoteEnSotrage5k, "field 'mTvBarCBatNoteEnSotrage5k'", TextView.class);
    // Group is the ConstraintLayout helper that applies visibility to the ids it references.
    // Through mGroup1EnSotrage5k the holder can show or hide those views together.
    target.mGroup1EnSotrage5k = Utils.findRequiredViewAsType(source, R.id.group1EnSotrage5k, "field 'mGroup1EnSotrage5k'", Group.class);
    // Thirty ImageViews in ten triples are numbered by position and named Point, Down, Right, Up
    // and Left. Each is a separate required lookup, so the layout must define all thirty.
    target.mIvMixPoint11 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint11, "field 'mIvMixPoint11'", ImageView.class);
    target.mIvMixPoint12 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint12, "field 'mIvMixPoint12'", ImageView.class);
    target.mIvMixPoint13 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint13, "field 'mIvMixPoint13'", ImageView.class);
    target.mIvMixDown11 = Utils.findRequiredViewAsType(source, R.id.ivMixDown11, "field 'mIvMixDown11'", ImageView.class);
    target.mIvMixDown12 = Utils.findRequiredViewAsType(source, R.id.ivMixDown12, "field 'mIvMixDown12'", ImageView.class);
    target.mIvMixDown13 = Utils.findRequiredViewAsType(source, R.id.ivMixDown13, "field 'mIvMixDown13'", ImageView.class);
    target.mIvMixPoint21 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint21, "field 'mIvMixPoint21'", ImageView.class);
    target.mIvMixPoint22 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint22, "field 'mIvMixPoint22'", ImageView.class);
    target.mIvMixPoint23 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint23, "field 'mIvMixPoint23'", ImageView.class);
    target.mIvMixRight21 = Utils.findRequiredViewAsType(source, R.id.ivMixRight21, "field 'mIvMixRight21'", ImageView.class);
    target.mIvMixRight22 = Utils.findRequiredViewAsType(source, R.id.ivMixRight22, "field 'mIvMixRight22'", ImageView.class);
    target.mIvMixRight23 = Utils.findRequiredViewAsType(source, R.id.ivMixRight23, "field 'mIvMixRight23'", ImageView.class);
    target.mIvMixPoint31 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint31, "field 'mIvMixPoint31'", ImageView.class);
    target.mIvMixPoint32 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint32, "field 'mIvMixPoint32'", ImageView.class);
    target.mIvMixPoint33 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint33, "field 'mIvMixPoint33'", ImageView.class);
    target.mIvMixDown31 = Utils.findRequiredViewAsType(source, R.id.ivMixDown31, "field 'mIvMixDown31'", ImageView.class);
    target.mIvMixDown32 = Utils.findRequiredViewAsType(source, R.id.ivMixDown32, "field 'mIvMixDown32'", ImageView.class);
    target.mIvMixDown33 = Utils.findRequiredViewAsType(source, R.id.ivMixDown33, "field 'mIvMixDown33'", ImageView.class);
    target.mIvMixUp31 = Utils.findRequiredViewAsType(source, R.id.ivMixUp31, "field 'mIvMixUp31'", ImageView.class);
    target.mIvMixUp32 = Utils.findRequiredViewAsType(source, R.id.ivMixUp32, "field 'mIvMixUp32'", ImageView.class);
    target.mIvMixUp33 = Utils.findRequiredViewAsType(source, R.id.ivMixUp33, "field 'mIvMixUp33'", ImageView.class);
    target.mIvMixPoint41 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint41, "field 'mIvMixPoint41'", ImageView.class);
    target.mIvMixPoint42 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint42, "field 'mIvMixPoint42'", ImageView.class);
    target.mIvMixPoint43 = Utils.findRequiredViewAsType(source, R.id.ivMixPoint43, "field 'mIvMixPoint43'", ImageView.class);
    target.mIvMixLeft41 = Utils.findRequiredViewAsType(source, R.id.ivMixLeft41, "field 'mIvMixLeft41'", ImageView.class);
    target.mIvMixLeft42 = Utils.findRequiredViewAsType(source, R.id.ivMixLeft42, "field 'mIvMixLeft42'", ImageView.class);
    target.mIvMixLeft43 = Utils.findRequiredViewAsType(source, R.id.ivMixLeft43, "field 'mIvMixLeft43'", ImageView.class);
    target.mIvMixRight41 = Utils.findRequiredViewAsType(source, R.id.ivMixRight41, "field 'mIvMixRight41'", ImageView.class);
    target.mIvMixRight42 = Utils.findRequiredViewAsType(source, R.id.ivMixRight42, "field 'mIvMixRight42'", ImageView.class);
    target.mIvMixRight43 = Utils.findRequiredViewAsType(source, R.id.ivMixRight43, "field 'mIvMixRight43'", ImageView.class);
    // Ten Groups follow: Point1 to Point4, Down1, Right2, Up3, Down3, Left4 and Right4. Each can
    // switch the visibility of the views it references in the layout with one call instead of one
    // per ImageView.
    target.mGroupPoint1 = Utils.findRequiredViewAsType(source, R.id.groupPoint1, "field 'mGroupPoint1'", Group.class);
    target.mGroupPoint2 = Utils.findRequiredViewAsType(source, R.id.groupPoint2, "field 'mGroupPoint2'", Group.class);
    target.mGroupPoint3 = Utils.findRequiredViewAsType(source, R.id.groupPoint3, "field 'mGroupPoint3'", Group.class);
    target.mGroupPoint4 = Utils.findRequiredViewAsType(source, R.id.groupPoint4, "field 'mGroupPoint4'", Group.class);
    target.mGroupDown1 = Utils.findRequiredViewAsType(source, R.id.groupDown1, "field 'mGroupDown1'", Group.class);
    target.mGroupRight2 = Utils.findRequiredViewAsType(source, R.id.groupRight2, "field 'mGroupRight2'", Group.class);
    target.mGroupUp3 = Utils.findRequiredViewAsType(source, R.id.groupUp3, "field 'mGroupUp3'", Group.class);
    target.mGroupDown3 = Utils.findRequiredViewAsType(source, R.id.groupDown3, "field 'mGroupDown3'", Group.class);
    target.mGroupLeft4 = Utils.findRequiredViewAsType(source, R.id.groupLeft4, "field 'mGroupLeft4'", Group.class);
    target.mGroupRight4 = Utils.findRequiredViewAsType(source, R.id.groupRight4, "field 'mGroupRight4'", Group.class);
    // Twelve Inv1 ImageViews in four triples, Point and Right for positions 4 and 2, follow, bound
    // like the Mix triples above.
    target.mIvInv1Point41 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point41, "field 'mIvInv1Point41'", ImageView.class);
    target.mIvInv1Point42 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point42, "field 'mIvInv1Point42'", ImageView.class);
    target.mIvInv1Point43 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point43, "field 'mIvInv1Point43'", ImageView.class);
    target.mIvInv1Right41 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right41, "field 'mIvInv1Right41'", ImageView.class);
    target.mIvInv1Right42 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right42, "field 'mIvInv1Right42'", ImageView.class);
    target.mIvInv1Right43 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right43, "field 'mIvInv1Right43'", ImageView.class);
    target.mIvInv1Point21 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point21, "field 'mIvInv1Point21'", ImageView.class);
    target.mIvInv1Point22 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point22, "field 'mIvInv1Point22'", ImageView.class);
    target.mIvInv1Point23 = Utils.findRequiredViewAsType(source, R.id.ivInv1Point23, "field 'mIvInv1Point23'", ImageView.class);
    target.mIvInv1Right21 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right21, "field 'mIvInv1Right21'", ImageView.class);
    target.mIvInv1Right22 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right22, "field 'mIvInv1Right22'", ImageView.class);
    target.mIvInv1Right23 = Utils.findRequiredViewAsType(source, R.id.ivInv1Right23, "field 'mIvInv1Right23'", ImageView.class);
    // Four Groups cover the Inv1 triples. No Up, Down or Left groups exist for Inv1, matching the
    // image ids bound just above.
    target.mGroupInvRight4 = Utils.findRequiredViewAsType(source, R.id.groupInvRight4, "field 'mGroupInvRight4'", Group.class);
    target.mGroupInvRight2 = Utils.findRequiredViewAsType(source, R.id.groupInvRight2, "field 'mGroupInvRight2'", Group.class);
    target.mGroupInvPoint4 = Utils.findRequiredViewAsType(source, R.id.groupInvPoint4, "field 'mGroupInvPoint4'", Group.class);
    target.mGroupInvPoint2 = Utils.findRequiredViewAsType(source, R.id.groupInvPoint2, "field 'mGroupInvPoint2'", Group.class);
    // The EnMix title frame and an extra EnMix line chart are bound here, away from the rest of
    // EnMix. The holder gets them as independent fields.
    target.mFlTitleEnMix = Utils.findRequiredViewAsType(source, R.id.flTitleEnMix, "field 'mFlTitleEnMix'", FrameLayout.class);
    target.mLineCSocChargeEnMix = Utils.findRequiredViewAsType(source, R.id.lineCSocChargeEnMix, "field 'mLineCSocChargeEnMix'", LineChart.class);
    // EnMix flux container, bound as a plain View, with its two texts. EnAmeter binds a parallel
    // trio later.
    target.mVContainerEnMixFlux = Utils.findRequiredView(source, R.id.vContainerEnMixFlux, "field 'mVContainerEnMixFlux'");
    target.mTvRealTimePowerEnMix = Utils.findRequiredViewAsType(source, R.id.tvRealTimePowerEnMix, "field 'mTvRealTimePowerEnMix'", TextView.class);
    target.mTvFluxPowerEnMix = Utils.findRequiredViewAsType(source, R.id.tvFluxPowerEnMix, "field 'mTvFluxPowerEnMix'", TextView.class);
    // The SysAmter block begins with a clickable icon circle; ivSysAmterIcon after it is a field
    // only.
    view = Utils.findRequiredView(source, R.id.ivSysAmterIconCircle, "field 'mIvSysAmterIconCircle' and method 'onViewClicked'");
    target.mIvSysAmterIconCircle = Utils.castView(view, R.id.ivSysAmterIconCircle, "field 'mIvSysAmterIconCircle'", ImageView.class);
    // Kept for unbind along with vSysAmterWarn's field, which is the other SysAmter click target.
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSysAmterIcon = Utils.findRequiredViewAsType(source, R.id.ivSysAmterIcon, "field 'mIvSysAmterIcon'", ImageView.class);
    target.mTvSysAmterPV = Utils.findRequiredViewAsType(source, R.id.tvSysAmterPV, "field 'mTvSysAmterPV'", AutoFitTextViewTwo.class);
    target.mIvSysAmterPV = Utils.findRequiredViewAsType(source, R.id.ivSysAmterPV, "field 'mIvSysAmterPV'", ImageView.class);
    target.mIvSysAmterHome = Utils.findRequiredViewAsType(source, R.id.ivSysAmterHome, "field 'mIvSysAmterHome'", ImageView.class);
    target.mTvSysAmterHome = Utils.findRequiredViewAsType(source, R.id.tvSysAmterHome, "field 'mTvSysAmterHome'", AutoFitTextViewTwo.class);
    target.mIvSysAmterGrid = Utils.findRequiredViewAsType(source, R.id.ivSysAmterGrid, "field 'mIvSysAmterGrid'", ImageView.class);
    target.mTvSysAmterGrid = Utils.findRequiredViewAsType(source, R.id.tvSysAmterGrid, "field 'mTvSysAmterGrid'", AutoFitTextViewTwo.class);
    // vSysAmterWarn is stored uncast, like the other warning views bound as plain View.
    view = Utils.findRequiredView(source, R.id.vSysAmterWarn, "field 'mVSysAmterWarn' and method 'onViewClicked'");
    target.mVSysAmterWarn = view;
    view2131234286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSysAmterWarn = Utils.findRequiredViewAsType(source, R.id.tvSysAmterWarn, "field 'mTvSysAmterWarn'", TextView.class);
    // The tvSysInvWarn text is bound here as a field. Its clickable counterpart, vSysInvWarn, is
    // bound near the end for the method only, with no holder field.
    target.mTvSysInvWarn = Utils.findRequiredViewAsType(source, R.id.tvSysInvWarn, "field 'mTvSysInvWarn'", TextView.class);
    target.mIvSysAmterWarn = Utils.findRequiredViewAsType(source, R.id.ivSysAmterWarn, "field 'mIvSysAmterWarn'", ImageView.class);
    // Seven SysAmter Groups follow. There are none for position 3, matching the 21 Ameter
    // ImageViews below, which also skip position 3.
    target.mGroupAmterPoint1 = Utils.findRequiredViewAsType(source, R.id.groupAmterPoint1, "field 'mGroupAmterPoint1'", Group.class);
    target.mGroupAmterPoint2 = Utils.findRequiredViewAsType(source, R.id.groupAmterPoint2, "field 'mGroupAmterPoint2'", Group.class);
    target.mGroupAmterPoint4 = Utils.findRequiredViewAsType(source, R.id.groupAmterPoint4, "field 'mGroupAmterPoint4'", Group.class);
    target.mGroupAmterDown1 = Utils.findRequiredViewAsType(source, R.id.groupAmterDown1, "field 'mGroupAmterDown1'", Group.class);
    target.mGroupAmterRight2 = Utils.findRequiredViewAsType(source, R.id.groupAmterRight2, "field 'mGroupAmterRight2'", Group.class);
    target.mGroupAmterLeft4 = Utils.findRequiredViewAsType(source, R.id.groupAmterLeft4, "field 'mGroupAmterLeft4'", Group.class);
    target.mGroupAmterRight4 = Utils.findRequiredViewAsType(source, R.id.groupAmterRight4, "field 'mGroupAmterRight4'", Group.class);
    target.mTvSysAmterFlux = Utils.findRequiredViewAsType(source, R.id.tvSysAmterFlux, "field 'mTvSysAmterFlux'", AutoFitTextViewTwo.class);
    // Twenty-one Ameter ImageViews in seven triples follow. Each is a required lookup.
    target.mIvAmeterPoint11 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint11, "field 'mIvAmeterPoint11'", ImageView.class);
    target.mIvAmeterPoint12 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint12, "field 'mIvAmeterPoint12'", ImageView.class);
    target.mIvAmeterPoint13 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint13, "field 'mIvAmeterPoint13'", ImageView.class);
    target.mIvAmeterDown11 = Utils.findRequiredViewAsType(source, R.id.ivAmeterDown11, "field 'mIvAmeterDown11'", ImageView.class);
    target.mIvAmeterDown12 = Utils.findRequiredViewAsType(source, R.id.ivAmeterDown12, "field 'mIvAmeterDown12'", ImageView.class);
    target.mIvAmeterDown13 = Utils.findRequiredViewAsType(source, R.id.ivAmeterDown13, "field 'mIvAmeterDown13'", ImageView.class);
    target.mIvAmeterPoint21 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint21, "field 'mIvAmeterPoint21'", ImageView.class);
    target.mIvAmeterPoint22 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint22, "field 'mIvAmeterPoint22'", ImageView.class);
    target.mIvAmeterPoint23 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint23, "field 'mIvAmeterPoint23'", ImageView.class);
    target.mIvAmeterRight21 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight21, "field 'mIvAmeterRight21'", ImageView.class);
    target.mIvAmeterRight22 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight22, "field 'mIvAmeterRight22'", ImageView.class);
    target.mIvAmeterRight23 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight23, "field 'mIvAmeterRight23'", ImageView.class);
    target.mIvAmeterPoint41 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint41, "field 'mIvAmeterPoint41'", ImageView.class);
    target.mIvAmeterPoint42 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint42, "field 'mIvAmeterPoint42'", ImageView.class);
    target.mIvAmeterPoint43 = Utils.findRequiredViewAsType(source, R.id.ivAmeterPoint43, "field 'mIvAmeterPoint43'", ImageView.class);
    target.mIvAmeterLeft41 = Utils.findRequiredViewAsType(source, R.id.ivAmeterLeft41, "field 'mIvAmeterLeft41'", ImageView.class);
    target.mIvAmeterLeft42 = Utils.findRequiredViewAsType(source, R.id.ivAmeterLeft42, "field 'mIvAmeterLeft42'", ImageView.class);
    target.mIvAmeterLeft43 = Utils.findRequiredViewAsType(source, R.id.ivAmeterLeft43, "field 'mIvAmeterLeft43'", ImageView.class);
    target.mIvAmeterRight41 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight41, "field 'mIvAmeterRight41'", ImageView.class);
    target.mIvAmeterRight42 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight42, "field 'mIvAmeterRight42'", ImageView.class);
    target.mIvAmeterRight43 = Utils.findRequiredViewAsType(source, R.id.ivAmeterRight43, "field 'mIvAmeterRight43'", ImageView.class);
    // The SysStorage warning icon and text are fields only. Only their container,
    // llSysStorageWarn, is clickable.
    target.mIvSysStorageWarn = Utils.findRequiredViewAsType(source, R.id.ivSysStorageWarn, "field 'mIvSysStorageWarn'", ImageView.class);
    target.mTvSysStorageWarn = Utils.findRequiredViewAsType(source, R.id.tvSysStorageWarn, "field 'mTvSysStorageWarn'", TextView.class);
    // A tap anywhere on llSysStorageWarn that its children do not consume reaches onViewClicked
    // with that LinearLayout as the argument.
    view = Utils.findRequiredView(source, R.id.llSysStorageWarn, "field 'mLlSysStorageWarn' and method 'onViewClicked'");
    target.mLlSysStorageWarn = Utils.castView(view, R.id.llSysStorageWarn, "field 'mLlSysStorageWarn'", LinearLayout.class);
    // Kept so that unbind can remove the SysStorage warning listener.
    view2131232169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EnAmeter block starts. Its title text comes first, then the full-screen icon.
    target.mTvAmeterChartTitle = Utils.findRequiredViewAsType(source, R.id.tvAmeterChartTitle, "field 'mTvAmeterChartTitle'", TextView.class);
    // EnAmeter full-screen icon. The EnAmeter title frame is bound after it, before the period
    // buttons.
    view = Utils.findRequiredView(source, R.id.ivEnAmeterFull, "field 'mIvEnAmeterFull' and method 'onViewClicked'");
    target.mIvEnAmeterFull = Utils.castView(view, R.id.ivEnAmeterFull, "field 'mIvEnAmeterFull'", ImageView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTitleEnAmeter = Utils.findRequiredViewAsType(source, R.id.flTitleEnAmeter, "field 'mFlTitleEnAmeter'", FrameLayout.class);
    // The EnAmeter period buttons and group, again with no listener from this class.
    target.mRbEnAmeterDay = Utils.findRequiredViewAsType(source, R.id.rbEnAmeterDay, "field 'mRbEnAmeterDay'", RadioButton.class);
    target.mRbEnAmeterMonth = Utils.findRequiredViewAsType(source, R.id.rbEnAmeterMonth, "field 'mRbEnAmeterMonth'", RadioButton.class);
    target.mRbEnAmeterYear = Utils.findRequiredViewAsType(source, R.id.rbEnAmeterYear, "field 'mRbEnAmeterYear'", RadioButton.class);
    target.mRbEnAmeterTotal = Utils.findRequiredViewAsType(source, R.id.rbEnAmeterTotal, "field 'mRbEnAmeterTotal'", RadioButton.class);
    target.mRgEnAmeterTime = Utils.findRequiredViewAsType(source, R.id.rgEnAmeterTime, "field 'mRgEnAmeterTime'", RadioGroup.class);
    target.mVEnAmeterTime = Utils.findRequiredView(source, R.id.vEnAmeterTime, "field 'mVEnAmeterTime'");
    // The EnAmeter time label, which is clickable, follows the same scheme as every other chart
    // block.
    view = Utils.findRequiredView(source, R.id.tvEnAmeterTime, "field 'mTvEnAmeterTime' and method 'onViewClicked'");
    target.mTvEnAmeterTime = Utils.castView(view, R.id.tvEnAmeterTime, "field 'mTvEnAmeterTime'", TextView.class);
    view2131233252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Previous and next arrows for EnAmeter. Their fields in this class sit next to the time
    // label's field and are cleared in that order.
    view = Utils.findRequiredView(source, R.id.ivEnAmeterPre, "field 'mIvEnAmeterPre' and method 'onViewClicked'");
    target.mIvEnAmeterPre = Utils.castView(view, R.id.ivEnAmeterPre, "field 'mIvEnAmeterPre'", ImageView.class);
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnAmeterNext, "field 'mIvEnAmeterNext' and method 'onViewClicked'");
    target.mIvEnAmeterNext = Utils.castView(view, R.id.ivEnAmeterNext, "field 'mIvEnAmeterNext'", ImageView.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EnAmeter flux container and texts, the counterpart of the EnMix flux trio.
    target.mVContainerEnAmeterFlux = Utils.findRequiredView(source, R.id.vContainerEnAmeterFlux, "field 'mVContainerEnAmeterFlux'");
    target.mTvRealTimePowerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvRealTimePowerEnAmeter, "field 'mTvRealTimePowerEnAmeter'", TextView.class);
    target.mTvFluxPowerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvFluxPowerEnAmeter, "field 'mTvFluxPowerEnAmeter'", TextView.class);
    // EnAmeter requires both a LineChart and a BarChart, bound in that order.
    target.mLineCEnAmeter = Utils.findRequiredViewAsType(source, R.id.lineCEnAmeter, "field 'mLineCEnAmeter'", LineChart.class);
    target.mBarCEnAmeter = Utils.findRequiredViewAsType(source, R.id.barCEnAmeter, "field 'mBarCEnAmeter'", BarChart.class);
    // Four clickable EnAmeter labels follow, the fourth set of PvOut, StorageOut, HomeOut and
    // GridOut in this class.
    view = Utils.findRequiredView(source, R.id.tvEnAmeterPvOut, "field 'mTvEnAmeterPvOut' and method 'onViewClicked'");
    target.mTvEnAmeterPvOut = Utils.castView(view, R.id.tvEnAmeterPvOut, "field 'mTvEnAmeterPvOut'", AutoFitTextView.class);
    view2131233250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnAmeterStorageOut, "field 'mTvEnAmeterStorageOut' and method 'onViewClicked'");
    target.mTvEnAmeterStorageOut = Utils.castView(view, R.id.tvEnAmeterStorageOut, "field 'mTvEnAmeterStorageOut'", AutoFitTextView.class);
    view2131233251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnAmeterHomeOut, "field 'mTvEnAmeterHomeOut' and method 'onViewClicked'");
    target.mTvEnAmeterHomeOut = Utils.castView(view, R.id.tvEnAmeterHomeOut, "field 'mTvEnAmeterHomeOut'", AutoFitTextView.class);
    view2131233249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnAmeterGridOut, "field 'mTvEnAmeterGridOut' and method 'onViewClicked'");
    target.mTvEnAmeterGridOut = Utils.castView(view, R.id.tvEnAmeterGridOut, "field 'mTvEnAmeterGridOut'", AutoFitTextView.class);
    // The last of the four EnAmeter labels. With it, this class has bound sixteen such label views
    // across the four chart blocks.
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EnAmeter figures are bound like those of EnMix, with single progress bars and no third
    // row.
    target.mLlLineCNoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.llLineCNoteEnAmeter, "field 'mLlLineCNoteEnAmeter'", LinearLayout.class);
    target.mClEnAmeterChart1 = Utils.findRequiredViewAsType(source, R.id.clEnAmeterChart1, "field 'mClEnAmeterChart1'", ConstraintLayout.class);
    target.mTvEpvNoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpvNoteEnAmeter, "field 'mTvEpvNoteEnAmeter'", TextView.class);
    target.mTvEpvEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpvEnAmeter, "field 'mTvEpvEnAmeter'", TextView.class);
    target.mPBarEpvEnAmeter = Utils.findRequiredViewAsType(source, R.id.pBarEpvEnAmeter, "field 'mPBarEpvEnAmeter'", ProgressBar.class);
    target.mTvEpv1PerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv1PerEnAmeter, "field 'mTvEpv1PerEnAmeter'", TextView.class);
    target.mTvEpv1NoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv1NoteEnAmeter, "field 'mTvEpv1NoteEnAmeter'", TextView.class);
    target.mTvEpv1EnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv1EnAmeter, "field 'mTvEpv1EnAmeter'", TextView.class);
    target.mTvEpv2PerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv2PerEnAmeter, "field 'mTvEpv2PerEnAmeter'", TextView.class);
    target.mTvEpv2NoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv2NoteEnAmeter, "field 'mTvEpv2NoteEnAmeter'", TextView.class);
    target.mTvEpv2EnAmeter = Utils.findRequiredViewAsType(source, R.id.tvEpv2EnAmeter, "field 'mTvEpv2EnAmeter'", TextView.class);
    target.mTvSelfNoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelfNoteEnAmeter, "field 'mTvSelfNoteEnAmeter'", TextView.class);
    target.mTvSelfEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelfEnAmeter, "field 'mTvSelfEnAmeter'", TextView.class);
    target.mPBarSelfEnAmeter = Utils.findRequiredViewAsType(source, R.id.pBarSelfEnAmeter, "field 'mPBarSelfEnAmeter'", ProgressBar.class);
    target.mTvSelf1PerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf1PerEnAmeter, "field 'mTvSelf1PerEnAmeter'", TextView.class);
    target.mTvSelf1NoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf1NoteEnAmeter, "field 'mTvSelf1NoteEnAmeter'", TextView.class);
    target.mTvSelf1EnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf1EnAmeter, "field 'mTvSelf1EnAmeter'", TextView.class);
    target.mTvSelf2PerEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf2PerEnAmeter, "field 'mTvSelf2PerEnAmeter'", TextView.class);
    target.mTvSelf2NoteEnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf2NoteEnAmeter, "field 'mTvSelf2NoteEnAmeter'", TextView.class);
    target.mTvSelf2EnAmeter = Utils.findRequiredViewAsType(source, R.id.tvSelf2EnAmeter, "field 'mTvSelf2EnAmeter'", TextView.class);
    // The second EnAmeter chart container is bound, but no charts inside it are bound here, unlike
    // EnStorage, EnMix and EnSotrage5k.
    target.mClEnAmeterChart2 = Utils.findRequiredViewAsType(source, R.id.clEnAmeterChart2, "field 'mClEnAmeterChart2'", ConstraintLayout.class);
    // A RecyclerView is bound as a field only. Its adapter and layout manager are not set in this
    // class.
    target.mRvStorageOverview = Utils.findRequiredViewAsType(source, R.id.rvStorageOverview, "field 'mRvStorageOverview'", RecyclerView.class);
    // vDeviceListTitleAll is stored uncast. Its label and arrow bound next are fields only, so
    // taps on them count only if they reach this view.
    view = Utils.findRequiredView(source, R.id.vDeviceListTitleAll, "field 'mVDeviceListTitleAll' and method 'onViewClicked'");
    target.mVDeviceListTitleAll = view;
    // Stored for unbind. The holder also keeps this object in mVDeviceListTitleAll until then.
    view2131234244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDeviceListTitleAll = Utils.findRequiredViewAsType(source, R.id.tvDeviceListTitleAll, "field 'mTvDeviceListTitleAll'", TextView.class);
    target.mIvDeviceListTitleAll = Utils.findRequiredViewAsType(source, R.id.ivDeviceListTitleAll, "field 'mIvDeviceListTitleAll'", ImageView.class);
    // Two nav icons, one for the no-address layout and one for the address layout, are clickable
    // in addition to the two address layouts bound at the start.
    view = Utils.findRequiredView(source, R.id.ivH1NoAddressNav, "field 'mIvH1NoAddressNav' and method 'onViewClicked'");
    target.mIvH1NoAddressNav = Utils.castView(view, R.id.ivH1NoAddressNav, "field 'mIvH1NoAddressNav'", ImageView.class);
    // This field and the next keep the two nav icons so that unbind can detach them.
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivH1AddressNav, "field 'mIvH1AddressNav' and method 'onViewClicked'");
    target.mIvH1AddressNav = Utils.castView(view, R.id.ivH1AddressNav, "field 'mIvH1AddressNav'", ImageView.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Inv1Y block starts with its clickable icon circle. A fourth Lottie view, lottInv1Y,
    // follows it.
    view = Utils.findRequiredView(source, R.id.ivInv1YIconCircle, "field 'mIvInv1YIconCircle' and method 'onViewClicked'");
    target.mIvInv1YIconCircle = Utils.castView(view, R.id.ivInv1YIconCircle, "field 'mIvInv1YIconCircle'", ImageView.class);
    view2131231664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth LottieAnimationView of this binding. Like the first three, it must be declared with
    // that class in the layout.
    target.mLottInv1Y = Utils.findRequiredViewAsType(source, R.id.lottInv1Y, "field 'mLottInv1Y'", LottieAnimationView.class);
    target.mIvInv1YIcon = Utils.findRequiredViewAsType(source, R.id.ivInv1YIcon, "field 'mIvInv1YIcon'", ImageView.class);
    // Inv1Y texts use AutoFitTextViewTwo throughout, so each of these layout elements must be that
    // class.
    target.mTvInv1YTitleNote = Utils.findRequiredViewAsType(source, R.id.tvInv1YTitleNote, "field 'mTvInv1YTitleNote'", AutoFitTextViewTwo.class);
    target.mIvInv1YWaterPump = Utils.findRequiredViewAsType(source, R.id.ivInv1YWaterPump, "field 'mIvInv1YWaterPump'", ImageView.class);
    target.mTvInv1YWaterPumpNote = Utils.findRequiredViewAsType(source, R.id.tvInv1YWaterPumpNote, "field 'mTvInv1YWaterPumpNote'", AutoFitTextViewTwo.class);
    target.mIvInv1YWaterTank = Utils.findRequiredViewAsType(source, R.id.ivInv1YWaterTank, "field 'mIvInv1YWaterTank'", ImageView.class);
    target.mTvInv1YWaterTankNote = Utils.findRequiredViewAsType(source, R.id.tvInv1YWaterTankNote, "field 'mTvInv1YWaterTankNote'", AutoFitTextViewTwo.class);
    target.mIvInv1YSolar = Utils.findRequiredViewAsType(source, R.id.ivInv1YSolar, "field 'mIvInv1YSolar'", ImageView.class);
    target.mIvInv1YGrid = Utils.findRequiredViewAsType(source, R.id.ivInv1YGrid, "field 'mIvInv1YGrid'", ImageView.class);
    target.mTvInv1YGridNote = Utils.findRequiredViewAsType(source, R.id.tvInv1YGridNote, "field 'mTvInv1YGridNote'", AutoFitTextViewTwo.class);
    target.mTvInv1YGridSolar = Utils.findRequiredViewAsType(source, R.id.tvInv1YGridSolar, "field 'mTvInv1YGridSolar'", AutoFitTextViewTwo.class);
    target.mLine1Inv1Y = Utils.findRequiredView(source, R.id.line1Inv1Y, "field 'mLine1Inv1Y'");
    target.mLine2Inv1Y = Utils.findRequiredView(source, R.id.line2Inv1Y, "field 'mLine2Inv1Y'");
    target.mLine3Inv1Y = Utils.findRequiredView(source, R.id.line3Inv1Y, "field 'mLine3Inv1Y'");
    target.mLine4Inv1Y = Utils.findRequiredView(source, R.id.line4Inv1Y, "field 'mLine4Inv1Y'");
    target.mLine5Inv1Y = Utils.findRequiredView(source, R.id.line5Inv1Y, "field 'mLine5Inv1Y'");
    target.mTvLine1Inv1Y = Utils.findRequiredViewAsType(source, R.id.tvLine1Inv1Y, "field 'mTvLine1Inv1Y'", AutoFitTextViewTwo.class);
    target.mTvLine4Inv1Y = Utils.findRequiredViewAsType(source, R.id.tvLine4Inv1Y, "field 'mTvLine4Inv1Y'", AutoFitTextViewTwo.class);
    target.mTvLine5Inv1Y = Utils.findRequiredViewAsType(source, R.id.tvLine5Inv1Y, "field 'mTvLine5Inv1Y'", AutoFitTextViewTwo.class);
    target.mTvCircleInv1Y = Utils.findRequiredViewAsType(source, R.id.tvCircleInv1Y, "field 'mTvCircleInv1Y'", AutoFitTextViewTwo.class);
    // vInv1YWarn is stored uncast and is the last field-plus-method binding in the constructor.
    view = Utils.findRequiredView(source, R.id.vInv1YWarn, "field 'mVInv1YWarn' and method 'onViewClicked'");
    target.mVInv1YWarn = view;
    view2131234260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInv1YWarn = Utils.findRequiredViewAsType(source, R.id.tvInv1YWarn, "field 'mTvInv1YWarn'", AutoFitTextViewTwo.class);
    target.mIvInv1YWarn = Utils.findRequiredViewAsType(source, R.id.ivInv1YWarn, "field 'mIvInv1YWarn'", ImageView.class);
    // The Inv1Y background view is bound as a plain View with no listener.
    target.mVInv1YBG = Utils.findRequiredView(source, R.id.vInv1YBG, "field 'mVInv1YBG'");
    target.mIvInv1YId1 = Utils.findRequiredViewAsType(source, R.id.ivInv1YId1, "field 'mIvInv1YId1'", ImageView.class);
    target.mIvInv1YId2 = Utils.findRequiredViewAsType(source, R.id.ivInv1YId2, "field 'mIvInv1YId2'", ImageView.class);
    target.mIvInv1YId3 = Utils.findRequiredViewAsType(source, R.id.ivInv1YId3, "field 'mIvInv1YId3'", ImageView.class);
    target.mIvInv1YId4 = Utils.findRequiredViewAsType(source, R.id.ivInv1YId4, "field 'mIvInv1YId4'", ImageView.class);
    // The description names only the method. The holder keeps no field for vSysInvWarn, so
    // afterwards this view is reachable only through this class's field and through the argument
    // of onViewClicked.
    view = Utils.findRequiredView(source, R.id.vSysInvWarn, "method 'onViewClicked'");
    // Without this field, unbind would have no way to reach vSysInvWarn to clear its listener.
    view2131234288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device list search icon is also method-only. onViewClicked receives it, but the holder
    // cannot refer to it through any field bound here.
    view = Utils.findRequiredView(source, R.id.ivDeviceListSearch, "method 'onViewClicked'");
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second full-screen trigger for the Inv1 chart is method-only. ivInv1ChartFull, bound
    // earlier, is the one with a holder field.
    view = Utils.findRequiredView(source, R.id.ivInv1ChartFull2, "method 'onViewClicked'");
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the last listener set. After this point, all 58 click fields of this class hold
        // views that have live listeners.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the clearing below still reaches the holder after the field is set
    // to null.
    Fragment1V3.HeaderViewHolder target = this.target;
    // A second call finds the field already null and throws IllegalStateException. Example: a
    // binding is created, unbind runs once and succeeds, a repeat call throws, and no field is
    // touched twice. Callers that might unbind twice need their own guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as spent from here on.
    this.target = null;

    // Holder fields are nulled in the order the constructor assigned them. Afterwards, holder code
    // that reads any of them without a null check throws NullPointerException. The views
    // themselves still carry their listeners until the second loop below.
    target.mLottSysMix = null;
    target.mLottInv1 = null;
    target.mLottSysAmter = null;
    // The untyped section roots groupSys through deviceListTitle are dropped here together with
    // the typed views.
    target.groupSys = null;
    target.totalHeader = null;
    target.sysTitle = null;
    target.sysInv = null;
    target.sysInvYang = null;
    target.sysAmeter = null;
    target.invChart = null;
    target.sysStorage = null;
    target.energyStorage = null;
    target.storageOverview = null;
    target.sysMix = null;
    target.energyMix = null;
    target.energyAmeter = null;
    target.energyStorage5k = null;
    target.panelChart = null;
    target.enTlxOverview = null;
    target.deviceListTitle = null;
    target.mGuideCenterV = null;
    // Clickable views such as mLlH1NoAddress are dropped from the holder here. Their listeners
    // stay attached until the same objects are reached through this class's fields.
    target.mLlH1NoAddress = null;
    target.mTvH1Address = null;
    target.mLlH1Address = null;
    target.mLooperMarquee = null;
    target.mFlCancleLooper = null;
    target.mRlMarquee = null;
    target.mIvH1TotalPowerNote = null;
    target.mTvH1TotalPowerNote = null;
    target.mIvH1CreateTimeNote = null;
    target.mTvH1CreateTimeNote = null;
    target.mTvH1TotalPower = null;
    target.mTvH1CreateTime = null;
    target.mVH1Container = null;
    target.mIvH1Weather = null;
    target.mTvH1Temp = null;
    target.mIvH1PlantDetail = null;
    target.mTvH1TodayEnergy = null;
    target.mTvH1TodayEnergyNote1 = null;
    target.mTvH1TodayEnergyNote2 = null;
    target.mIvH1TodayEnergy = null;
    target.mTvH1MonthEnergy = null;
    target.mTvH1TotalEnergy = null;
    target.mIvH1MonthEnergyNote = null;
    target.mTvH1MonthEnergyNote = null;
    target.mIvH1TotalEnergyNote = null;
    target.mTvH1TotalEnergyNote = null;
    target.mTvSysTitle1Status = null;
    // mVSysTitle1Sn was stored uncast and is cleared like any typed field.
    target.mVSysTitle1Sn = null;
    target.mIvSysTitle1Sn = null;
    target.mTvSysTitle1Sn = null;
    target.mTvInv1NowPowerNote1 = null;
    target.mTvInv1NowPowerNote2 = null;
    target.mTvInv1NowPower = null;
    target.mIvInv1IconCircle = null;
    target.mIvInv1Icon = null;
    target.mIvInv1IconSolar = null;
    target.mIvInv1IconGrid = null;
    target.mTvInv1ChartTitle = null;
    target.mIvInv1ChartFull = null;
    target.mRbInv1ChartDay = null;
    target.mRbInv1ChartMonth = null;
    target.mRbInv1ChartYear = null;
    target.mRbInv1ChartTotal = null;
    target.mRgInv1ChartTime = null;
    target.mVInv1ChartTime = null;
    target.mTvInv1ChartTime = null;
    target.mIvInv1ChartPre = null;
    target.mIvInv1ChartNext = null;
    // Both Inv1 charts are dropped from the holder. The chart objects are otherwise untouched, so
    // any data or listeners set on them elsewhere stay on the views.
    target.mLineCInv1Chart = null;
    target.mBarCInv1Chart = null;
    target.mVInv1ChartNote2 = null;
    target.mTvInv1ChartNote1 = null;
    target.mAutoFitTextView5 = null;
    target.mIv1 = null;
    target.mTvPv1 = null;
    target.mLine0 = null;
    target.mLine1 = null;
    target.mTvPv2 = null;
    target.mIv2 = null;
    target.mLine2 = null;
    target.mLine5 = null;
    target.mIv3 = null;
    target.mLine3 = null;
    target.mIv4 = null;
    target.mTvPacToGrid = null;
    target.mLine4 = null;
    target.mTvPCharge = null;
    target.mIv5 = null;
    target.mTvBat = null;
    target.mTvCapacity = null;
    target.mLine6 = null;
    target.mLine7 = null;
    target.mTvPacCharge = null;
    target.mLine8 = null;
    target.mLine9 = null;
    target.mLine10 = null;
    target.mIv6 = null;
    target.mTvUserLoad = null;
    target.mFrameNote = null;
    target.mTvUnit = null;
    target.mIvId1 = null;
    target.mIvId2 = null;
    target.mIvId3 = null;
    target.mIvId4 = null;
    // The EnStorage fields are cleared here, including its Top progress bars, which the other
    // blocks lack.
    target.mActivityStoragy = null;
    target.mTabHeaderEnStorage = null;
    target.mIvEnStorageFull = null;
    target.mRbEnStorageDay = null;
    target.mRbEnStorageMonth = null;
    target.mRbEnStorageYear = null;
    target.mRbEnStorageTotal = null;
    target.mRgEnStorageTime = null;
    target.mVEnStorageTime = null;
    target.mTvEnStorageTime = null;
    target.mIvEnStoragePre = null;
    target.mIvEnStorageNext = null;
    target.mBarCEnStorage = null;
    target.mLineCEnStorage = null;
    target.mTvEnStoragePvOut = null;
    target.mTvEnStorageStorageOut = null;
    target.mTvEnStorageHomeOut = null;
    target.mTvEnStorageGridOut = null;
    target.mLlLineCNoteEnStorage = null;
    target.mClEnStorageChart1 = null;
    target.mTvEpvNoteEnStorage = null;
    target.mTvEpvEnStorage = null;
    target.mPBarEpvEnStorage = null;
    target.mPBarEpvEnStorageTop = null;
    target.mTvEpv1PerEnStorage = null;
    target.mTvEpv1NoteEnStorage = null;
    target.mTvEpv1EnStorage = null;
    target.mTvEpv2PerEnStorage = null;
    target.mTvEpv2NoteEnStorage = null;
    target.mTvEpv2EnStorage = null;
    target.mTvSelfNoteEnStorage = null;
    target.mTvSelfEnStorage = null;
    target.mPBarSelfEnStorage = null;
    target.mPBarSelfEnStorageTop = null;
    target.mTvSelf1PerEnStorage = null;
    target.mTvSelf1NoteEnStorage = null;
    target.mTvSelf1EnStorage = null;
    target.mTvSelf2PerEnStorage = null;
    target.mTvSelf2NoteEnStorage = null;
    target.mTvSelf2EnStorage = null;
    target.mClEnStorageChart2 = null;
    target.mLineCSocEnStorage = null;
    target.mBarCBatEnStorage = null;
    target.mTvBarCBatNoteEnStorage = null;
    // The SysMix fields, including the uncast warning view, are cleared here.
    target.mIvSysMixDetail = null;
    target.mVSysMixWarn = null;
    target.mTvSysMixWarn = null;
    target.mIvSysMixWarn = null;
    target.mIvSysMixIconCircle = null;
    target.mIvSysMixIcon = null;
    target.mRpBarSysMixCircle = null;
    target.mTvSysMixBat = null;
    target.mTvSysMixBatPower = null;
    target.mIvSysMixHome = null;
    target.mTvSysMixHome = null;
    target.mTvSysMixPV = null;
    target.mIvSysMixPV = null;
    target.mTvSysMixGrid = null;
    target.mIvSysMixGrid = null;
    // The EnMix fields are cleared, but not mFlTitleEnMix, mLineCSocChargeEnMix and the flux trio.
    // Those come later, in the same order as their binding.
    target.mTabHeaderEnMix = null;
    target.mIvEnMixFull = null;
    target.mRbEnMixDay = null;
    target.mRbEnMixMonth = null;
    target.mRbEnMixYear = null;
    target.mRbEnMixTotal = null;
    target.mRgEnMixTime = null;
    target.mVEnMixTime = null;
    target.mTvEnMixTime = null;
    target.mIvEnMixPre = null;
    target.mIvEnMixNext = null;
    target.mLineCEnMix = null;
    target.mBarCEnMix = null;
    target.mTvEnMixPvOut = null;
    target.mTvEnMixStorageOut = null;
    target.mTvEnMixHomeOut = null;
    target.mTvEnMixGridOut = null;
    target.mLlLineCNoteEnMix = null;
    target.mClEnMixChart1 = null;
    target.mTvEpvNoteEnMix = null;
    target.mTvEpvEnMix = null;
    target.mPBarEpvEnMix = null;
    target.mTvEpv1PerEnMix = null;
    target.mTvEpv1NoteEnMix = null;
    target.mTvEpv1EnMix = null;
    target.mTvEpv2PerEnMix = null;
    target.mTvEpv2NoteEnMix = null;
    target.mTvEpv2EnMix = null;
    target.mTvSelfNoteEnMix = null;
    target.mTvSelfEnMix = null;
    target.mPBarSelfEnMix = null;
    target.mTvSelf1PerEnMix = null;
    target.mTvSelf1NoteEnMix = null;
    target.mTvSelf1EnMix = null;
    target.mTvSelf2PerEnMix = null;
    target.mTvSelf2NoteEnMix = null;
    target.mTvSelf2EnMix = null;
    target.mTvSelf3EnMix = null;
    target.mClEnMixChart2 = null;
    target.mLineCSocEnMix = null;
    target.mBarCBatEnMix = null;
    target.mTvBarCBatNoteEnMix = null;
    // The PanelChart and EnTlx fields are cleared; none of them ever had a listener.
    target.mVContainerPanelChart = null;
    target.mIvSunBgPanelChart = null;
    target.mTvPanelNumNotePanelChart = null;
    target.mTvPanelNumPanelChart = null;
    target.mTvPanelPowerNotePanelChart = null;
    target.mTvPanelPowerPanelChart = null;
    target.mGuide1EnTlx = null;
    target.mGuide2EnTlx = null;
    target.mIvToGridEnTlxOvervew = null;
    target.mTvToGridNoteEnTlxOvervew = null;
    target.mTvToGridEnTlxOvervew = null;
    target.mTvDryStatusEnTlxOvervew = null;
    target.mIvToday1EnTlxOvervew = null;
    target.mTvToday1EnTlxOvervew = null;
    target.mTvToday1ValueEnTlxOvervew = null;
    target.mIvToday2EnTlxOvervew = null;
    target.mTvToday2EnTlxOvervew = null;
    target.mTvToday2ValueEnTlxOvervew = null;
    target.mIvToday3EnTlxOvervew = null;
    target.mTvToday3EnTlxOvervew = null;
    target.mTvToday3ValueEnTlxOvervew = null;
    target.mTvDeviceListTitle = null;
    // The battery views and the late-bound EnStorage third-row texts are cleared in constructor
    // order.
    target.mBvSysMixBat = null;
    target.mBvSysMixBat2 = null;
    target.mTvEpv3NoteEnStorage = null;
    target.mTvEpv3EnStorage = null;
    target.mTvSelf3NoteEnStorage = null;
    target.mTvSelf3EnStorage = null;
    // The EnSotrage5k fields are cleared, with mLineCEnSotrage5k the only main-chart field for
    // that block.
    target.mTabHeaderEnSotrage5k = null;
    target.mIvEnSotrage5kFull = null;
    target.mRbEnSotrage5kDay = null;
    target.mRbEnSotrage5kMonth = null;
    target.mRbEnSotrage5kYear = null;
    target.mRbEnSotrage5kTotal = null;
    target.mRgEnSotrage5kTime = null;
    target.mVEnSotrage5kTime = null;
    target.mTvEnSotrage5kTime = null;
    target.mIvEnSotrage5kPre = null;
    target.mIvEnSotrage5kNext = null;
    target.mLineCEnSotrage5k = null;
    target.mTvEnSotrage5kPvOut = null;
    target.mTvEnSotrage5kStorageOut = null;
    target.mTvEnSotrage5kHomeOut = null;
    target.mTvEnSotrage5kGridOut = null;
    target.mLlLineCNoteEnSotrage5k = null;
    target.mClEnSotrage5kChart1 = null;
    target.mTvEpvNoteEnSotrage5k = null;
    target.mTvEpvEnSotrage5k = null;
    target.mPBarEpvEnSotrage5k = null;
    target.mTvEpv1PerEnSotrage5k = null;
    target.mTvEpv1NoteEnSotrage5k = null;
    target.mTvEpv1EnSotrage5k = null;
    target.mTvEpv2PerEnSotrage5k = null;
    target.mTvEpv2NoteEnSotrage5k = null;
    target.mTvEpv2EnSotrage5k = null;
    target.mTvSelfNoteEnSotrage5k = null;
    target.mTvSelfEnSotrage5k = null;
    target.mPBarSelfEnSotrage5k = null;
    target.mTvSelf1PerEnSotrage5k = null;
    target.mTvSelf1NoteEnSotrage5k = null;
    target.mTvSelf1EnSotrage5k = null;
    target.mTvSelf2PerEnSotrage5k = null;
    target.mTvSelf2NoteEnSotrage5k = null;
    target.mTvSelf2EnSotrage5k = null;
    target.mClEnSotrage5kChart2 = null;
    target.mLineCSocEnSotrage5k = null;
    target.mBarCBatEnSotrage5k = null;
    target.mTvBarCBatNoteEnSotrage5k = null;
    target.mGroup1EnSotrage5k = null;
    // The thirty Mix ImageViews and then their ten Groups are cleared. Clearing a Group field does
    // not change the visibility of the views it references.
    target.mIvMixPoint11 = null;
    target.mIvMixPoint12 = null;
    target.mIvMixPoint13 = null;
    target.mIvMixDown11 = null;
    target.mIvMixDown12 = null;
    target.mIvMixDown13 = null;
    target.mIvMixPoint21 = null;
    target.mIvMixPoint22 = null;
    target.mIvMixPoint23 = null;
    target.mIvMixRight21 = null;
    target.mIvMixRight22 = null;
    target.mIvMixRight23 = null;
    target.mIvMixPoint31 = null;
    target.mIvMixPoint32 = null;
    target.mIvMixPoint33 = null;
    target.mIvMixDown31 = null;
    target.mIvMixDown32 = null;
    target.mIvMixDown33 = null;
    target.mIvMixUp31 = null;
    target.mIvMixUp32 = null;
    target.mIvMixUp33 = null;
    target.mIvMixPoint41 = null;
    target.mIvMixPoint42 = null;
    target.mIvMixPoint43 = null;
    target.mIvMixLeft41 = null;
    target.mIvMixLeft42 = null;
    target.mIvMixLeft43 = null;
    target.mIvMixRight41 = null;
    target.mIvMixRight42 = null;
    target.mIvMixRight43 = null;
    target.mGroupPoint1 = null;
    target.mGroupPoint2 = null;
    target.mGroupPoint3 = null;
    target.mGroupPoint4 = null;
    target.mGroupDown1 = null;
    target.mGroupRight2 = null;
    target.mGroupUp3 = null;
    target.mGroupDown3 = null;
    target.mGroupLeft4 = null;
    target.mGroupRight4 = null;
    // The Inv1 triples and their four Groups are cleared.
    target.mIvInv1Point41 = null;
    target.mIvInv1Point42 = null;
    target.mIvInv1Point43 = null;
    target.mIvInv1Right41 = null;
    target.mIvInv1Right42 = null;
    target.mIvInv1Right43 = null;
    target.mIvInv1Point21 = null;
    target.mIvInv1Point22 = null;
    target.mIvInv1Point23 = null;
    target.mIvInv1Right21 = null;
    target.mIvInv1Right22 = null;
    target.mIvInv1Right23 = null;
    target.mGroupInvRight4 = null;
    target.mGroupInvRight2 = null;
    target.mGroupInvPoint4 = null;
    target.mGroupInvPoint2 = null;
    target.mFlTitleEnMix = null;
    target.mLineCSocChargeEnMix = null;
    target.mVContainerEnMixFlux = null;
    target.mTvRealTimePowerEnMix = null;
    target.mTvFluxPowerEnMix = null;
    // The SysAmter and Ameter fields are cleared. mTvSysInvWarn sits among them because it was
    // bound there.
    target.mIvSysAmterIconCircle = null;
    target.mIvSysAmterIcon = null;
    target.mTvSysAmterPV = null;
    target.mIvSysAmterPV = null;
    target.mIvSysAmterHome = null;
    target.mTvSysAmterHome = null;
    target.mIvSysAmterGrid = null;
    target.mTvSysAmterGrid = null;
    target.mVSysAmterWarn = null;
    target.mTvSysAmterWarn = null;
    target.mTvSysInvWarn = null;
    target.mIvSysAmterWarn = null;
    target.mGroupAmterPoint1 = null;
    target.mGroupAmterPoint2 = null;
    target.mGroupAmterPoint4 = null;
    target.mGroupAmterDown1 = null;
    target.mGroupAmterRight2 = null;
    target.mGroupAmterLeft4 = null;
    target.mGroupAmterRight4 = null;
    target.mTvSysAmterFlux = null;
    target.mIvAmeterPoint11 = null;
    target.mIvAmeterPoint12 = null;
    target.mIvAmeterPoint13 = null;
    target.mIvAmeterDown11 = null;
    target.mIvAmeterDown12 = null;
    target.mIvAmeterDown13 = null;
    target.mIvAmeterPoint21 = null;
    target.mIvAmeterPoint22 = null;
    target.mIvAmeterPoint23 = null;
    target.mIvAmeterRight21 = null;
    target.mIvAmeterRight22 = null;
    target.mIvAmeterRight23 = null;
    target.mIvAmeterPoint41 = null;
    target.mIvAmeterPoint42 = null;
    target.mIvAmeterPoint43 = null;
    target.mIvAmeterLeft41 = null;
    target.mIvAmeterLeft42 = null;
    target.mIvAmeterLeft43 = null;
    target.mIvAmeterRight41 = null;
    target.mIvAmeterRight42 = null;
    target.mIvAmeterRight43 = null;
    // The SysStorage warning fields are cleared. The llSysStorageWarn listener is removed later,
    // through this class's own field.
    target.mIvSysStorageWarn = null;
    target.mTvSysStorageWarn = null;
    target.mLlSysStorageWarn = null;
    // The EnAmeter fields are cleared, ending with its second chart container, which had no charts
    // bound inside it.
    target.mTvAmeterChartTitle = null;
    target.mIvEnAmeterFull = null;
    target.mFlTitleEnAmeter = null;
    target.mRbEnAmeterDay = null;
    target.mRbEnAmeterMonth = null;
    target.mRbEnAmeterYear = null;
    target.mRbEnAmeterTotal = null;
    target.mRgEnAmeterTime = null;
    target.mVEnAmeterTime = null;
    target.mTvEnAmeterTime = null;
    target.mIvEnAmeterPre = null;
    target.mIvEnAmeterNext = null;
    target.mVContainerEnAmeterFlux = null;
    target.mTvRealTimePowerEnAmeter = null;
    target.mTvFluxPowerEnAmeter = null;
    target.mLineCEnAmeter = null;
    target.mBarCEnAmeter = null;
    target.mTvEnAmeterPvOut = null;
    target.mTvEnAmeterStorageOut = null;
    target.mTvEnAmeterHomeOut = null;
    target.mTvEnAmeterGridOut = null;
    target.mLlLineCNoteEnAmeter = null;
    target.mClEnAmeterChart1 = null;
    target.mTvEpvNoteEnAmeter = null;
    target.mTvEpvEnAmeter = null;
    target.mPBarEpvEnAmeter = null;
    target.mTvEpv1PerEnAmeter = null;
    target.mTvEpv1NoteEnAmeter = null;
    target.mTvEpv1EnAmeter = null;
    target.mTvEpv2PerEnAmeter = null;
    target.mTvEpv2NoteEnAmeter = null;
    target.mTvEpv2EnAmeter = null;
    target.mTvSelfNoteEnAmeter = null;
    target.mTvSelfEnAmeter = null;
    target.mPBarSelfEnAmeter = null;
    target.mTvSelf1PerEnAmeter = null;
    target.mTvSelf1NoteEnAmeter = null;
    target.mTvSelf1EnAmeter = null;
    target.mTvSelf2PerEnAmeter = null;
    target.mTvSelf2NoteEnAmeter = null;
    target.mTvSelf2EnAmeter = null;
    target.mClEnAmeterChart2 = null;
    // The RecyclerView field is dropped. Its adapter, if one was set elsewhere, stays attached to
    // the view.
    target.mRvStorageOverview = null;
    target.mVDeviceListTitleAll = null;
    target.mTvDeviceListTitleAll = null;
    target.mIvDeviceListTitleAll = null;
    // The two nav icons and the whole Inv1Y block are the last holder fields cleared.
    target.mIvH1NoAddressNav = null;
    target.mIvH1AddressNav = null;
    target.mIvInv1YIconCircle = null;
    target.mLottInv1Y = null;
    target.mIvInv1YIcon = null;
    target.mTvInv1YTitleNote = null;
    target.mIvInv1YWaterPump = null;
    target.mTvInv1YWaterPumpNote = null;
    target.mIvInv1YWaterTank = null;
    target.mTvInv1YWaterTankNote = null;
    target.mIvInv1YSolar = null;
    target.mIvInv1YGrid = null;
    target.mTvInv1YGridNote = null;
    target.mTvInv1YGridSolar = null;
    target.mLine1Inv1Y = null;
    target.mLine2Inv1Y = null;
    target.mLine3Inv1Y = null;
    target.mLine4Inv1Y = null;
    target.mLine5Inv1Y = null;
    target.mTvLine1Inv1Y = null;
    target.mTvLine4Inv1Y = null;
    target.mTvLine5Inv1Y = null;
    target.mTvCircleInv1Y = null;
    target.mVInv1YWarn = null;
    target.mTvInv1YWarn = null;
    target.mIvInv1YWarn = null;
    target.mVInv1YBG = null;
    target.mIvInv1YId1 = null;
    target.mIvInv1YId2 = null;
    target.mIvInv1YId3 = null;
    // After this line the holder no longer references any view bound by this class. The 58 click
    // fields below still do.
    target.mIvInv1YId4 = null;

    // Listeners are removed only now, through this class's own fields, one view at a time.
    // Dropping each listener also drops that listener's captured reference to the holder, so the
    // views stop keeping the holder reachable.
    view2131232101.setOnClickListener(null);
    // Nulled right after detaching, so this object releases each view as soon as its listener is
    // gone.
    view2131232101 = null;
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131232700.setOnClickListener(null);
    view2131232700 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    // The uncast vSysTitle1Sn is detached the same way as the cast views; setOnClickListener is
    // defined on View.
    view2131234290.setOnClickListener(null);
    view2131234290 = null;
    view2131231644.setOnClickListener(null);
    view2131231644 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131233382.setOnClickListener(null);
    view2131233382 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131233268.setOnClickListener(null);
    view2131233268 = null;
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
    view2131233266.setOnClickListener(null);
    view2131233266 = null;
    view2131233267.setOnClickListener(null);
    view2131233267 = null;
    view2131233265.setOnClickListener(null);
    view2131233265 = null;
    view2131233264.setOnClickListener(null);
    view2131233264 = null;
    view2131231808.setOnClickListener(null);
    view2131231808 = null;
    // vSysMixWarn's listener is removed here; the holder's mVSysMixWarn was already nulled above.
    view2131234289.setOnClickListener(null);
    view2131234289 = null;
    view2131231812.setOnClickListener(null);
    view2131231812 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131233257.setOnClickListener(null);
    view2131233257 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;
    view2131233255.setOnClickListener(null);
    view2131233255 = null;
    view2131233256.setOnClickListener(null);
    view2131233256 = null;
    view2131233254.setOnClickListener(null);
    view2131233254 = null;
    view2131233253.setOnClickListener(null);
    view2131233253 = null;
    // The device list title text is detached here. vDeviceListTitleAll follows much later,
    // matching the declaration order of the fields.
    view2131233216.setOnClickListener(null);
    view2131233216 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131233263.setOnClickListener(null);
    view2131233263 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131233261.setOnClickListener(null);
    view2131233261 = null;
    view2131233262.setOnClickListener(null);
    view2131233262 = null;
    view2131233260.setOnClickListener(null);
    view2131233260 = null;
    view2131233259.setOnClickListener(null);
    view2131233259 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
    // vSysAmterWarn is detached. Its holder field went null in the first loop.
    view2131234286.setOnClickListener(null);
    view2131234286 = null;
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131233252.setOnClickListener(null);
    view2131233252 = null;
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131233250.setOnClickListener(null);
    view2131233250 = null;
    view2131233251.setOnClickListener(null);
    view2131233251 = null;
    view2131233249.setOnClickListener(null);
    view2131233249 = null;
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    // vDeviceListTitleAll is detached; it was the last uncast view bound for both a field and a
    // click, apart from vInv1YWarn.
    view2131234244.setOnClickListener(null);
    view2131234244 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231664.setOnClickListener(null);
    view2131231664 = null;
    // vInv1YWarn is detached, and with it the last view that also had a holder field.
    view2131234260.setOnClickListener(null);
    view2131234260 = null;
    // The three method-only views are detached last: vSysInvWarn, ivDeviceListSearch and
    // ivInv1ChartFull2. The holder never had fields for them, so these calls are the only cleanup
    // they get.
    view2131234288.setOnClickListener(null);
    view2131234288 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231640.setOnClickListener(null);
    // After this line no field of this object refers to a view and target is null. A further
    // unbind throws, and the object can be discarded.
    view2131231640 = null;
  }
}
