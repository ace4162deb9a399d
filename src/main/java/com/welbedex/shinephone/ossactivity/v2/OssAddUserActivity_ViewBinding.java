/*
 * Connects an OssAddUserActivity layout's views to the activity's fields, and sends clicks on the
 * server, timezone, agent code and country rows to onViewClicked. The constructor finds each view
 * by id under a root view, assigns it to the target, and keeps a private reference to each
 * clickable row. unbind later uses those references to remove the listeners, after it nulls the
 * target's fields. unbind may be called only once, because it clears the target reference that it
 * checks.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

public class OssAddUserActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is cleared by unbind, which uses this to reject a repeated call.
     */
    private OssAddUserActivity target;

    /**
     * Rows carrying click listeners, held so unbind can detach them. llCountry lives only here
     * because the activity has no field for it.
     */
    private View llServerView;
    private View llTimeZView;
    private View llAZCodeView;
    private View llCountryView;

    @UiThread
    public OssAddUserActivity_ViewBinding(OssAddUserActivity target) {
        // Searches under the window's decor view, so every required id must already be in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OssAddUserActivity_ViewBinding(final OssAddUserActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, and the quoted text names the field in that
        // error.
        target.headerView = Utils.findRequiredView(source, R.id.headerView, "field 'headerView'");
        target.mTvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'mTvUrl'", TextView.class);
        // Clickable rows are found once, cast for the field, and then given a debouncing listener,
        // so a fast double tap reaches onViewClicked once.
        View view = Utils.findRequiredView(source, R.id.llServer, "field 'mLlServer' and method 'onViewClicked'");
        target.mLlServer = Utils.castView(view, R.id.llServer, "field 'mLlServer'", LinearLayout.class);
        llServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'mEtUserName'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
        target.mEtRePwd = Utils.findRequiredViewAsType(source, R.id.etRePwd, "field 'mEtRePwd'", EditText.class);
        target.mTvTimeZ = Utils.findRequiredViewAsType(source, R.id.tvTimeZ, "field 'mTvTimeZ'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTimeZ, "field 'mLlTimeZ' and method 'onViewClicked'");
        target.mLlTimeZ = Utils.castView(view, R.id.llTimeZ, "field 'mLlTimeZ'", LinearLayout.class);
        llTimeZView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'mEtCompany'", EditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
        target.mTvAZCode = Utils.findRequiredViewAsType(source, R.id.tvAZCode, "field 'mTvAZCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAZCode, "field 'mLlAZCode' and method 'onViewClicked'");
        target.mLlAZCode = Utils.castView(view, R.id.llAZCode, "field 'mLlAZCode'", LinearLayout.class);
        llAZCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        // The country row is bound only for clicks, and the activity keeps no reference to it.
        view = Utils.findRequiredView(source, R.id.llCountry, "method 'onViewClicked'");
        llCountryView = view;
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
        OssAddUserActivity target = this.target;
        // Rejects a second unbind, which would otherwise call methods on row references already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.mTvUrl = null;
        target.mLlServer = null;
        target.mEtUserName = null;
        target.mEtPwd = null;
        target.mEtRePwd = null;
        target.mTvTimeZ = null;
        target.mLlTimeZ = null;
        target.mEtCompany = null;
        target.mEtEmail = null;
        target.mEtPhone = null;
        target.mTvAZCode = null;
        target.mLlAZCode = null;
        target.tvCountry = null;

        // Removing the listeners stops these rows from calling into the activity after it is
        // unbound.
        llServerView.setOnClickListener(null);
        llServerView = null;
        llTimeZView.setOnClickListener(null);
        llTimeZView = null;
        llAZCodeView.setOnClickListener(null);
        llAZCodeView = null;
        llCountryView.setOnClickListener(null);
        llCountryView = null;
    }
}
