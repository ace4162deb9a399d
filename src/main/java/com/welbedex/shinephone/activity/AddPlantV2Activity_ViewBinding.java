/*
 * Connects an AddPlantV2Activity to the views of its layout: each view is looked up by resource
 * id, checked against the expected type and stored in the matching activity field. Clicks on
 * eighteen of those views go to the activity's single onViewClicked handler through debouncing
 * listeners. Each view that receives a listener is also kept in one of this object's own fields so
 * that unbind can detach it. Bindings are set up once by a constructor and torn down once by
 * unbind, which restores the activity's fields to null.
 */
package com.welbedex.shinephone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;

public class AddPlantV2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddPlantV2Activity target;

  /**
   * Each of these eighteen fields holds a view that got a click listener, kept only so unbind can
   * remove it. For five of them (date, zone, money unit, country and city) the activity has no
   * matching field, so this is the only reference kept to those views.
   */
  private View ivLeftView;
  private View tvRightView;
  private View llMapSelectView;
  private View llAutoSelectView;
  private View llInputSelectView;
  private View llOuseholduseSelectView;
  private View llBusinessSelectView;
  private View llGroundSelectView;
  private View llPlantPicView;
  private View llPlantPicshowView;
  private View btnNextView;
  private View llSelectLongitudeView;
  private View llSelectLatitudeView;
  private View llSelectDateView;
  private View llSelectZoneView;
  private View llMoneyUnitView;
  private View llSelectCountryView;
  private View llSelectCityView;

  @UiThread
  public AddPlantV2Activity_ViewBinding(AddPlantV2Activity target) {
    // Searches from the window's decor view, the root of the whole window, so every id must
    // already be present in the hierarchy when this runs; a missing required view makes the lookup
    // throw instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPlantV2Activity_ViewBinding(final AddPlantV2Activity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same found object is
    // cast, stored and wired.
    View view;
    // The quoted description only feeds the error message Butterknife throws when the id is absent
    // or the view is not an AutoFitTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AutoFitTextView.class);
    // Finding and casting are split here, unlike the single-call lookups, because the untyped view
    // is also needed to attach the listener and to store in ivLeftView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still waiting to be re-enabled, so a fast double tap on two of these
    // views delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onViewClicked has to tell sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", AutoFitTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener: the header layout is only read or changed by the activity.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.ivMapSelect = Utils.findRequiredViewAsType(source, R.id.iv_map_select, "field 'ivMapSelect'", ImageView.class);
    target.tvMapSelect = Utils.findRequiredViewAsType(source, R.id.tv_map_select, "field 'tvMapSelect'", AutofitTextViewThree.class);
    view = Utils.findRequiredView(source, R.id.ll_map_select, "field 'llMapSelect' and method 'onViewClicked'");
    target.llMapSelect = Utils.castView(view, R.id.ll_map_select, "field 'llMapSelect'", LinearLayout.class);
    llMapSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAutoSelect = Utils.findRequiredViewAsType(source, R.id.iv_auto_select, "field 'ivAutoSelect'", ImageView.class);
    target.tvAutoSelect = Utils.findRequiredViewAsType(source, R.id.tv_auto_select, "field 'tvAutoSelect'", AutofitTextViewThree.class);
    view = Utils.findRequiredView(source, R.id.ll_auto_select, "field 'llAutoSelect' and method 'onViewClicked'");
    target.llAutoSelect = Utils.castView(view, R.id.ll_auto_select, "field 'llAutoSelect'", LinearLayout.class);
    llAutoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInputSelect = Utils.findRequiredViewAsType(source, R.id.iv_input_select, "field 'ivInputSelect'", ImageView.class);
    target.tvInputSelect = Utils.findRequiredViewAsType(source, R.id.tv_input_select, "field 'tvInputSelect'", AutofitTextViewThree.class);
    view = Utils.findRequiredView(source, R.id.ll_input_select, "field 'llInputSelect' and method 'onViewClicked'");
    target.llInputSelect = Utils.castView(view, R.id.ll_input_select, "field 'llInputSelect'", LinearLayout.class);
    llInputSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, because no cast type is given.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.tvSelectZone = Utils.findRequiredViewAsType(source, R.id.tv_select_zone, "field 'tvSelectZone'", TextView.class);
    target.etComponentPower = Utils.findRequiredViewAsType(source, R.id.et_component_power, "field 'etComponentPower'", EditText.class);
    target.tvOuseholduseSelect = Utils.findRequiredViewAsType(source, R.id.tv_ouseholduse_select, "field 'tvOuseholduseSelect'", AutofitTextViewThree.class);
    // The field name follows the id spelling, so the description string and the id agree even
    // though the word is unusual.
    view = Utils.findRequiredView(source, R.id.ll_ouseholduse_select, "field 'llOuseholduseSelect' and method 'onViewClicked'");
    target.llOuseholduseSelect = Utils.castView(view, R.id.ll_ouseholduse_select, "field 'llOuseholduseSelect'", LinearLayout.class);
    llOuseholduseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessSelect = Utils.findRequiredViewAsType(source, R.id.tv_business_select, "field 'tvBusinessSelect'", AutofitTextViewThree.class);
    view = Utils.findRequiredView(source, R.id.ll_business_select, "field 'llBusinessSelect' and method 'onViewClicked'");
    target.llBusinessSelect = Utils.castView(view, R.id.ll_business_select, "field 'llBusinessSelect'", LinearLayout.class);
    llBusinessSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroundSelect = Utils.findRequiredViewAsType(source, R.id.tv_ground_select, "field 'tvGroundSelect'", AutofitTextViewThree.class);
    view = Utils.findRequiredView(source, R.id.ll_ground_select, "field 'llGroundSelect' and method 'onViewClicked'");
    target.llGroundSelect = Utils.castView(view, R.id.ll_ground_select, "field 'llGroundSelect'", LinearLayout.class);
    llGroundSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoneyIncome = Utils.findRequiredViewAsType(source, R.id.et_money_income, "field 'etMoneyIncome'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Both the picture picker and the picture preview layouts report to the same handler, which
    // must separate them by id.
    view = Utils.findRequiredView(source, R.id.ll_plant_pic, "field 'llPlantPic' and method 'onViewClicked'");
    target.llPlantPic = Utils.castView(view, R.id.ll_plant_pic, "field 'llPlantPic'", LinearLayout.class);
    llPlantPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plant_picshow, "field 'llPlantPicshow' and method 'onViewClicked'");
    target.llPlantPicshow = Utils.castView(view, R.id.ll_plant_picshow, "field 'llPlantPicshow'", LinearLayout.class);
    llPlantPicshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    // The button is cast to Button, so a layout that changes btnNext to another widget type fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names differ from the ids here (tvLongitude on tv_select_longitude, tvLatitude on
    // tv_select_latitude); the error text names the field, so search by the id when tracing a
    // layout failure.
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_select_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_select_latitude, "field 'tvLatitude'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
    // llComponent is bound to ll_component_power and tvPowerG to tv_power_component, another pair
    // where the field name and id do not match.
    target.llComponent = Utils.findRequiredViewAsType(source, R.id.ll_component_power, "field 'llComponent'", LinearLayout.class);
    target.tvPowerG = Utils.findRequiredViewAsType(source, R.id.tv_power_component, "field 'tvPowerG'", TextView.class);
    // The longitude and latitude rows are both stored in activity fields and clickable, unlike the
    // date and zone rows below.
    view = Utils.findRequiredView(source, R.id.ll_select_longitude, "field 'llSelectLongitude' and method 'onViewClicked'");
    target.llSelectLongitude = Utils.castView(view, R.id.ll_select_longitude, "field 'llSelectLongitude'", LinearLayout.class);
    llSelectLongitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_latitude, "field 'llSelectLatitude' and method 'onViewClicked'");
    target.llSelectLatitude = Utils.castView(view, R.id.ll_select_latitude, "field 'llSelectLatitude'", LinearLayout.class);
    llSelectLatitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view is only clickable, not stored in the activity, so the description
    // names just the method; a missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_zone, "method 'onViewClicked'");
    llSelectZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money unit row is clickable while tvUnit, bound earlier, is the separate label inside it
    // that the activity can update.
    view = Utils.findRequiredView(source, R.id.ll_money_unit, "method 'onViewClicked'");
    llMoneyUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'onViewClicked'");
    llSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; any view added to onViewClicked's switch must also be wired here or its clicks
    // never arrive.
    view = Utils.findRequiredView(source, R.id.ll_select_city, "method 'onViewClicked'");
    llSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity fields and
   * listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPlantV2Activity target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so if a later step throws, another unbind call still reports
    // bindings as cleared.
    this.target = null;

    // After this block any activity code that touches these fields, such as a late callback, sees
    // null and must check before use.
    target.tvTitle = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.headerView = null;
    target.editText1 = null;
    target.tvSelectDate = null;
    target.ivMapSelect = null;
    target.tvMapSelect = null;
    target.llMapSelect = null;
    target.ivAutoSelect = null;
    target.tvAutoSelect = null;
    target.llAutoSelect = null;
    target.ivInputSelect = null;
    target.tvInputSelect = null;
    target.llInputSelect = null;
    target.view = null;
    target.tvSelectCountry = null;
    target.tvSelectCity = null;
    target.etInputAddress = null;
    target.tvSelectZone = null;
    target.etComponentPower = null;
    target.tvOuseholduseSelect = null;
    target.llOuseholduseSelect = null;
    target.tvBusinessSelect = null;
    target.llBusinessSelect = null;
    target.tvGroundSelect = null;
    target.llGroundSelect = null;
    target.etMoneyIncome = null;
    target.tvUnit = null;
    target.llPlantPic = null;
    target.llPlantPicshow = null;
    target.ivShow = null;
    target.btnNext = null;
    target.tvLongitude = null;
    target.tvLatitude = null;
    target.tvException = null;
    target.llComponent = null;
    target.tvPowerG = null;
    // Only the activity fields set in the constructor are nulled; the five click-only rows never
    // had activity fields.
    target.llSelectLongitude = null;
    target.llSelectLatitude = null;

    // Each listener's anonymous class captures the final target parameter, so removing it stops
    // the views from keeping the activity reachable and stops clicks reaching an unbound activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llMapSelectView.setOnClickListener(null);
    llMapSelectView = null;
    llAutoSelectView.setOnClickListener(null);
    llAutoSelectView = null;
    llInputSelectView.setOnClickListener(null);
    llInputSelectView = null;
    llOuseholduseSelectView.setOnClickListener(null);
    llOuseholduseSelectView = null;
    llBusinessSelectView.setOnClickListener(null);
    llBusinessSelectView = null;
    llGroundSelectView.setOnClickListener(null);
    llGroundSelectView = null;
    llPlantPicView.setOnClickListener(null);
    llPlantPicView = null;
    llPlantPicshowView.setOnClickListener(null);
    llPlantPicshowView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llSelectLongitudeView.setOnClickListener(null);
    llSelectLongitudeView = null;
    llSelectLatitudeView.setOnClickListener(null);
    llSelectLatitudeView = null;
    // Views found only for their listeners are released here the same way, through the references
    // held by this object.
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llSelectZoneView.setOnClickListener(null);
    llSelectZoneView = null;
    llMoneyUnitView.setOnClickListener(null);
    llMoneyUnitView = null;
    llSelectCountryView.setOnClickListener(null);
    llSelectCountryView = null;
    // After this last release the object holds no views and no target, so it cannot be bound again
    // and must be replaced by a new instance.
    llSelectCityView.setOnClickListener(null);
    llSelectCityView = null;
  }
}
