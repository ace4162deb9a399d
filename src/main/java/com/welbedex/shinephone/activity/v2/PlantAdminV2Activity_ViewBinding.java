/*
 * Binds the activity's plant-editing screen to its layout with ButterKnife: it looks up each view
 * by id, casts it to the field's type and stores it in a field on the activity. Twelve of these
 * views also get a click listener, and every listener forwards to the same
 * target.onViewClicked(View). Each clickable view is also kept in a private field here. unbind()
 * later clears both the activity's fields and those listeners. Construction has to happen once the
 * layout is inflated, and unbind() may run only once per instance.
 */
package com.welbedex.shinephone.activity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PlantAdminV2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); a null value marks the bindings as already cleared,
     * and unbind() checks for it.
     */
    private PlantAdminV2Activity target;

    /**
     * Each of these fields keeps one clickable view, so that unbind() can remove its listener
     * after the activity's own field for it has been nulled.
     */
    private View view2131233121;
    private View view2131233655;
    private View view2131233244;
    private View view2131231176;
    private View view2131231165;
    private View view2131231215;
    private View view2131231194;
    private View view2131231146;
    private View view2131231756;
    private View view2131233144;
    private View view2131233434;
    private View view2131233417;

    /**
     * Uses the window's decor view as the search root, so every id anywhere in the window can be
     * found. The activity's content view must already be set, or the first required lookup throws.
     */
    @UiThread
    public PlantAdminV2Activity_ViewBinding(PlantAdminV2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written, and any failure stops binding partway. A missing id makes
     * findRequiredView throw IllegalStateException, and the quoted description string names the
     * field in that message. A view of the wrong class makes castView throw instead. Fields
     * assigned before the failure stay set.
     */
    @UiThread
    public PlantAdminV2Activity_ViewBinding(final PlantAdminV2Activity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched untyped first, because the plain View is needed three times:
        // for the cast into the field, for the stored reference and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tvCancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = Utils.castView(view, R.id.tvCancle, "field 'mTvCancle'", TextView.class);
        view2131233121 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being dispatched, so a quick double tap on save reaches onViewClicked once. The listener
        // passes the tapped view on, for example the tvSave view, and onViewClicked must tell the
        // views apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tvSave, "field 'mTvSave'", TextView.class);
        view2131233655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and type-checked in one call, and no extra
        // reference to them is kept here.
        target.mLlSave = Utils.findRequiredViewAsType(source, R.id.llSave, "field 'mLlSave'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit' and method 'onViewClicked'");
        target.mTvEdit = Utils.castView(view, R.id.tvEdit, "field 'mTvEdit'", TextView.class);
        view2131233244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtPlantName = Utils.findRequiredViewAsType(source, R.id.etPlantName, "field 'mEtPlantName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etInstallDate, "field 'mEtInstallDate' and method 'onViewClicked'");
        target.mEtInstallDate = Utils.castView(view, R.id.etInstallDate, "field 'mEtInstallDate'", TextView.class);
        view2131231176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'mEtCompany'", EditText.class);
        target.mEtPower = Utils.findRequiredViewAsType(source, R.id.etPower, "field 'mEtPower'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etCountry, "field 'mEtCountry' and method 'onViewClicked'");
        target.mEtCountry = Utils.castView(view, R.id.etCountry, "field 'mEtCountry'", TextView.class);
        view2131231165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field is bound as a TextView, so the view in the layout only has to be some
        // TextView, EditText included.
        target.mEtCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'mEtCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etTimezone, "field 'mEtTimezone' and method 'onViewClicked'");
        target.mEtTimezone = Utils.castView(view, R.id.etTimezone, "field 'mEtTimezone'", TextView.class);
        view2131231215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etPlantType, "field 'mEtPlantType' and method 'onViewClicked'");
        target.mEtPlantType = Utils.castView(view, R.id.etPlantType, "field 'mEtPlantType'", TextView.class);
        view2131231194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The longitude and latitude fields are plain TextViews. Their tvLngClick and tvLatClick
        // counterparts further down are the ones that receive clicks.
        target.mEtLng = Utils.findRequiredViewAsType(source, R.id.etLng, "field 'mEtLng'", TextView.class);
        target.mEtLat = Utils.findRequiredViewAsType(source, R.id.etLat, "field 'mEtLat'", TextView.class);
        target.mEtAllIncome = Utils.findRequiredViewAsType(source, R.id.etAllIncome, "field 'mEtAllIncome'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etCapacityUtil, "field 'mEtCapacityUtil' and method 'onViewClicked'");
        target.mEtCapacityUtil = Utils.castView(view, R.id.etCapacityUtil, "field 'mEtCapacityUtil'", TextView.class);
        view2131231146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtCoal = Utils.findRequiredViewAsType(source, R.id.etCoal, "field 'mEtCoal'", EditText.class);
        target.mEtCO2 = Utils.findRequiredViewAsType(source, R.id.etCO2, "field 'mEtCO2'", EditText.class);
        target.mEtSO2 = Utils.findRequiredViewAsType(source, R.id.etSO2, "field 'mEtSO2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivPlantImg, "field 'mIvPlantImg' and method 'onViewClicked'");
        target.mIvPlantImg = Utils.castView(view, R.id.ivPlantImg, "field 'mIvPlantImg'", ImageView.class);
        view2131231756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with no cast, so the header may be any View subclass in the layout.
        target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
        view = Utils.findRequiredView(source, R.id.tvCityClick, "field 'mTvCityClick' and method 'onViewClicked'");
        target.mTvCityClick = Utils.castView(view, R.id.tvCityClick, "field 'mTvCityClick'", TextView.class);
        view2131233144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLngClick, "field 'mTvLngClick' and method 'onViewClicked'");
        target.mTvLngClick = Utils.castView(view, R.id.tvLngClick, "field 'mTvLngClick'", TextView.class);
        view2131233434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLatClick, "field 'mTvLatClick' and method 'onViewClicked'");
        target.mTvLatClick = Utils.castView(view, R.id.tvLatClick, "field 'mTvLatClick'", TextView.class);
        view2131233417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPointPower = Utils.findRequiredViewAsType(source, R.id.tvPointPower, "field 'mTvPointPower'", TextView.class);
        target.mTvPointLocation = Utils.findRequiredViewAsType(source, R.id.tvPointLocation, "field 'mTvPointLocation'", TextView.class);
        // The three fields from here are cast to AutoFitTextView. If the layout declares a plain
        // TextView at these ids, castView throws during construction.
        target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tvPower, "field 'mTvPower'", AutoFitTextView.class);
        target.mTvlng = Utils.findRequiredViewAsType(source, R.id.tvlng, "field 'mTvlng'", AutoFitTextView.class);
        target.mTvlat = Utils.findRequiredViewAsType(source, R.id.tvlat, "field 'mTvlat'", AutoFitTextView.class);
        target.mLlPowerException = Utils.findRequiredViewAsType(source, R.id.llPowerException, "field 'mLlPowerException'", LinearLayout.class);
        target.mTvNominalPower = Utils.findRequiredViewAsType(source, R.id.tvNominalPower, "field 'mTvNominalPower'", TextView.class);
    }

    /**
     * Undoes the constructor's work. Once it returns, every bound field on the activity is null,
     * so any activity code that touches them afterwards will hit a NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlantAdminV2Activity target = this.target;
        // A second call to unbind() fails here rather than touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other step, so even if a later line throws, the
        // instance is already marked as unbound.
        this.target = null;

        // These nulls cover every field the constructor assigned, including the non-clickable
        // ones, and the list must change whenever a binding is added or removed above.
        target.mTvCancle = null;
        target.mTvSave = null;
        target.mLlSave = null;
        target.mTvEdit = null;
        target.mEtPlantName = null;
        target.mEtInstallDate = null;
        target.mEtCompany = null;
        target.mEtPower = null;
        target.mEtCountry = null;
        target.mEtCity = null;
        target.mEtTimezone = null;
        target.mEtPlantType = null;
        target.mEtLng = null;
        target.mEtLat = null;
        target.mEtAllIncome = null;
        target.mEtCapacityUtil = null;
        target.mEtCoal = null;
        target.mEtCO2 = null;
        target.mEtSO2 = null;
        target.mIvPlantImg = null;
        target.headerView = null;
        target.mTvCityClick = null;
        target.mTvLngClick = null;
        target.mTvLatClick = null;
        target.mTvPointPower = null;
        target.mTvPointLocation = null;
        target.mTvPower = null;
        target.mTvlng = null;
        target.mTvlat = null;
        target.mLlPowerException = null;
        target.mTvNominalPower = null;

        // Each anonymous listener holds the final target parameter, so a view that outlived the
        // activity would keep it reachable. Removing the listeners breaks that link, and nulling
        // the stored view drops this object's own reference too.
        view2131233121.setOnClickListener(null);
        view2131233121 = null;
        view2131233655.setOnClickListener(null);
        view2131233655 = null;
        view2131233244.setOnClickListener(null);
        view2131233244 = null;
        view2131231176.setOnClickListener(null);
        view2131231176 = null;
        view2131231165.setOnClickListener(null);
        view2131231165 = null;
        view2131231215.setOnClickListener(null);
        view2131231215 = null;
        view2131231194.setOnClickListener(null);
        view2131231194 = null;
        view2131231146.setOnClickListener(null);
        view2131231146 = null;
        view2131231756.setOnClickListener(null);
        view2131231756 = null;
        view2131233144.setOnClickListener(null);
        view2131233144 = null;
        view2131233434.setOnClickListener(null);
        view2131233434 = null;
        view2131233417.setOnClickListener(null);
        // The twelfth and last stored view; each view field set in the constructor is handled by
        // one pair of lines like this.
        view2131233417 = null;
    }
}
