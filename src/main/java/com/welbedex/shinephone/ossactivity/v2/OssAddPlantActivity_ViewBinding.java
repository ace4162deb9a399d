/*
 * Attaches an OssAddPlantActivity layout's views to the activity's fields, and sends clicks on
 * four rows and the OK button to the activity's onViewClicked. The constructor looks up each view
 * by id under a root view and stores it on the target. For clickable views it also keeps a private
 * reference so unbind can detach the listener later. unbind reverses all of this: it nulls the
 * target's fields and the listeners. It works only once, because the first call clears the target
 * reference.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OssAddPlantActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and a second unbind call detects this and
     * throws.
     */
    private OssAddPlantActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove each listener. power_r5 is held
     * only here because the activity has no field for it.
     */
    private View powerR2View;
    private View powerR3View;
    private View powerR4View;
    private View btnOkView;
    private View powerR5View;

    @UiThread
    public OssAddPlantActivity_ViewBinding(OssAddPlantActivity target) {
        // Uses the window's decor view as the search root, so every required id must exist in the
        // activity's content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OssAddPlantActivity_ViewBinding(final OssAddPlantActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
        target.mPowerR1 = Utils.findRequiredViewAsType(source, R.id.power_r1, "field 'mPowerR1'", RelativeLayout.class);
        target.mTextView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'mTextView14'", AutoFitTextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        // A view that is both a field and a click target is found once, cast separately, and then
        // given a listener. DebouncingOnClickListener drops a click that arrives right after an
        // earlier one, so a fast double tap reaches onViewClicked once.
        View view = Utils.findRequiredView(source, R.id.power_r2, "field 'mPowerR2' and method 'onViewClicked'");
        target.mPowerR2 = Utils.castView(view, R.id.power_r2, "field 'mPowerR2'", RelativeLayout.class);
        powerR2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mTvPlantType = Utils.findRequiredViewAsType(source, R.id.tvPlantType, "field 'mTvPlantType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.power_r3, "field 'mPowerR3' and method 'onViewClicked'");
        target.mPowerR3 = Utils.castView(view, R.id.power_r3, "field 'mPowerR3'", RelativeLayout.class);
        powerR3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.power_r4, "field 'mPowerR4' and method 'onViewClicked'");
        target.mPowerR4 = Utils.castView(view, R.id.power_r4, "field 'mPowerR4'", RelativeLayout.class);
        powerR4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btnOk, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
        // power_r5 is only wired to onViewClicked; the activity gets no reference to it.
        view = Utils.findRequiredView(source, R.id.power_r5, "method 'onViewClicked'");
        powerR5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OssAddPlantActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEt1 = null;
        target.mPowerR1 = null;
        target.mTextView14 = null;
        target.mTv2 = null;
        target.mPowerR2 = null;
        target.mTv3 = null;
        target.mTvPlantType = null;
        target.mPowerR3 = null;
        target.mTv4 = null;
        target.mPowerR4 = null;
        target.mBtnOk = null;
        target.headerView = null;

        // Removing the listeners stops these views from calling back into the activity after it is
        // unbound.
        powerR2View.setOnClickListener(null);
        powerR2View = null;
        powerR3View.setOnClickListener(null);
        powerR3View = null;
        powerR4View.setOnClickListener(null);
        powerR4View = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        powerR5View.setOnClickListener(null);
        powerR5View = null;
    }
}
