/*
 * Connects NewInverterdevicedataActivity's fields to views found by id in an inflated layout, and
 * releases them again. The constructor requires each id, casts the view to the field type and
 * assigns it. Two row layouts also get debounced listeners that forward to the activity's
 * onClickListener(View), and the binding keeps those two views so unbind() can remove the
 * listeners. unbind() nulls the activity fields, detaches both listeners and throws if it is
 * called twice.
 */
package com.welbedex.shinephone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class NewInverterdevicedataActivity_ViewBinding implements Unbinder {
    /**
     * target doubles as the already-unbound flag checked by unbind(); the two view fields exist
     * only to reach the clickable rows when detaching.
     */
    private NewInverterdevicedataActivity target;
    private View rlOtherDataView;
    private View rlImportantDataView;

    @UiThread
    public NewInverterdevicedataActivity_ViewBinding(NewInverterdevicedataActivity target) {
        // Binds against the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInverterdevicedataActivity_ViewBinding(final NewInverterdevicedataActivity target, View source) {
        this.target = target;

        // headerView uses the untyped findRequiredView, so it accepts any View subclass under that
        // id; only the view's presence is checked.
        target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mTvSnValue = Utils.findRequiredViewAsType(source, R.id.tv_snValue, "field 'mTvSnValue'", TextView.class);
        target.mTvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'mTvPort'", TextView.class);
        target.mTvPortValue = Utils.findRequiredViewAsType(source, R.id.tv_portValue, "field 'mTvPortValue'", TextView.class);
        target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
        target.mTvModelValue = Utils.findRequiredViewAsType(source, R.id.tv_modelValue, "field 'mTvModelValue'", TextView.class);
        target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_Power, "field 'mTvPower'", TextView.class);
        target.mTvPwerValue = Utils.findRequiredViewAsType(source, R.id.tv_powerValue, "field 'mTvPwerValue'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_versionValue, "field 'mTvVersionValue'", TextView.class);
        target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'mTvMode'", TextView.class);
        target.mTvModeValue = Utils.findRequiredViewAsType(source, R.id.tv_modeValue, "field 'mTvModeValue'", TextView.class);
        target.rvImportant = Utils.findRequiredViewAsType(source, R.id.rv_important, "field 'rvImportant'", RecyclerView.class);
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
        target.ivImportantData = Utils.findRequiredViewAsType(source, R.id.important_data_down, "field 'ivImportantData'", ImageView.class);
        target.ivOtherData = Utils.findRequiredViewAsType(source, R.id.other_data_down, "field 'ivOtherData'", ImageView.class);
        // rl_other_data is found once, cast to RelativeLayout for the field, kept in
        // rlOtherDataView and given a listener that passes the tapped row to onClickListener; a
        // debounced click still pending elsewhere blocks it.
        View view = Utils.findRequiredView(source, R.id.rl_other_data, "field 'rlOtherData' and method 'onClickListener'");
        target.rlOtherData = Utils.castView(view, R.id.rl_other_data, "field 'rlOtherData'", RelativeLayout.class);
        rlOtherDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.mTvVersionValueComm = Utils.findRequiredViewAsType(source, R.id.tv_versionValue_comm, "field 'mTvVersionValueComm'", TextView.class);
        target.mLlComm = Utils.findRequiredViewAsType(source, R.id.llComm, "field 'mLlComm'", LinearLayout.class);
        // The field name rlImportantMore differs from the id rl_important_data, and the
        // description string uses the field name, so a missing-id error reports rlImportantMore.
        // Both rows share onClickListener, which receives the row that was tapped.
        view = Utils.findRequiredView(source, R.id.rl_important_data, "field 'rlImportantMore' and method 'onClickListener'");
        target.rlImportantMore = Utils.castView(view, R.id.rl_important_data, "field 'rlImportantMore'", RelativeLayout.class);
        rlImportantDataView = view;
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
        NewInverterdevicedataActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are all null; activity code that runs later and
        // reads them must allow for that.
        target.headerView = null;
        target.mTvSn = null;
        target.mTvSnValue = null;
        target.mTvPort = null;
        target.mTvPortValue = null;
        target.mTvModel = null;
        target.mTvModelValue = null;
        target.mTvPower = null;
        target.mTvPwerValue = null;
        target.mTvVersion = null;
        target.mTvVersionValue = null;
        target.mTvMode = null;
        target.mTvModeValue = null;
        target.rvImportant = null;
        target.rvOther = null;
        target.ivImportantData = null;
        target.ivOtherData = null;
        target.rlOtherData = null;
        target.tvNodata = null;
        target.mTvVersionValueComm = null;
        target.mLlComm = null;
        target.rlImportantMore = null;

        // Detaching the listeners stops the rows from holding the anonymous listeners, which
        // capture the activity.
        rlOtherDataView.setOnClickListener(null);
        rlOtherDataView = null;
        rlImportantDataView.setOnClickListener(null);
        rlImportantDataView = null;
    }
}
