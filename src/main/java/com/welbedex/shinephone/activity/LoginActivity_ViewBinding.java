/*
 * Connects LoginActivity's fields and click handling to the views of its inflated layout. The
 * constructor looks up each view id under a root view, casts it to the field's declared type and
 * assigns it into the activity. For clickable views it also attaches a listener that forwards
 * every click to the activity's single onViewClicked(View), which must branch on the view id. Each
 * view given a listener is also kept in a private field here, and unbind() reverses all of this in
 * one pass: it clears the activity's fields, detaches every stored listener and drops the activity
 * reference, and it may run only once.
 */
package com.welbedex.shinephone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;

/**
 * Holds the activity and the clickable views from construction until unbind(); after unbind() an
 * instance cannot be used again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats a null value as a sign that it has
   * already run and fails.
   */
  private LoginActivity target;

  /**
   * These fields keep each view that received a listener, only so unbind() can set that listener
   * back to null; they are not assigned into the activity. llDebug2View holds the view with id
   * ll_debug, which is separate from llDebugView, the view with id llDebug.
   */
  private View llDemoView;
  private View flCancelView;
  private View flDownView;
  private View flEyeView;
  private View flHideEyeView;
  private View btnLoginView;
  private View tvResetPwdView;
  private View tvRegisterView;
  private View llToolView;
  private View llPhoneRegisterView;
  private View llWXLoginView;
  private View llQQLoginView;
  private View llWifiConfigView;
  private View llDebugView;
  private View llPhoneregister2View;
  private View llWififonfigView;
  private View llDebug2View;
  private View ivFacebookView;
  private View ivLinkedView;
  private View ivTwitterView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run on
   * the activity, or the required lookups below find nothing and throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has a different
   * type, and the quoted description naming the field or method goes into the error message. So a
   * layout change that drops or retypes one of these ids fails here at bind time, not later as a
   * null field.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, so each such
    // id is searched only once.
    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    // Views that get listeners are found untyped first and then cast for the field, so one View
    // object serves as the field, the listener's source and the reference unbind() uses later.
    view = Utils.findRequiredView(source, R.id.llDemo, "field 'mLlDemo' and method 'onViewClicked'");
    target.mLlDemo = Utils.castView(view, R.id.llDemo, "field 'mLlDemo'", LinearLayout.class);
    llDemoView = view;
    // The debouncing listener ignores clicks that come in quick succession after one it has just
    // forwarded, so a fast double tap does not run onViewClicked twice. p0 is the clicked view,
    // which lets the shared handler tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUserName = Utils.findRequiredViewAsType(source, R.id.ivUserName, "field 'mIvUserName'", ImageView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'mEtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.flCancel, "field 'mFlCancel' and method 'onViewClicked'");
    target.mFlCancel = Utils.castView(view, R.id.flCancel, "field 'mFlCancel'", FrameLayout.class);
    flCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.ivDown, "field 'mIvDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flDown, "field 'mFlDown' and method 'onViewClicked'");
    target.mFlDown = Utils.castView(view, R.id.flDown, "field 'mFlDown'", FrameLayout.class);
    flDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View lookups with no cast, so these two divider lines may be any view type in the
    // layout.
    target.mLineUser = Utils.findRequiredView(source, R.id.lineUser, "field 'mLineUser'");
    target.mLineUserGray = Utils.findRequiredView(source, R.id.lineUserGray, "field 'mLineUserGray'");
    target.mRecyclerViewHis = Utils.findRequiredViewAsType(source, R.id.recyclerViewHis, "field 'mRecyclerViewHis'", RecyclerView.class);
    target.mIvPwd = Utils.findRequiredViewAsType(source, R.id.ivPwd, "field 'mIvPwd'", ImageView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.flEye, "field 'mFlEye' and method 'onViewClicked'");
    target.mFlEye = Utils.castView(view, R.id.flEye, "field 'mFlEye'", FrameLayout.class);
    flEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flHideEye, "field 'mFlHideEye' and method 'onViewClicked'");
    target.mFlHideEye = Utils.castView(view, R.id.flHideEye, "field 'mFlHideEye'", FrameLayout.class);
    flHideEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinePwd = Utils.findRequiredView(source, R.id.linePwd, "field 'mLinePwd'");
    target.mLinePwdGray = Utils.findRequiredView(source, R.id.linePwdGray, "field 'mLinePwdGray'");
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResetPwd, "field 'mTvResetPwd' and method 'onViewClicked'");
    target.mTvResetPwd = Utils.castView(view, R.id.tvResetPwd, "field 'mTvResetPwd'", AutoFitTextView.class);
    tvResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDemo and tvGuest are bound as fields only and get no listener here, so any click handling
    // for them has to be set up by the activity itself.
    target.mTvDemo = Utils.findRequiredViewAsType(source, R.id.tvDemo, "field 'mTvDemo'", AutoFitTextView.class);
    target.mTvGuest = Utils.findRequiredViewAsType(source, R.id.tvGuest, "field 'mTvGuest'", AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tvRegister, "field 'mTvRegister'", AutoFitTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'mRlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llTool, "field 'mLlTool' and method 'onViewClicked'");
    target.mLlTool = Utils.castView(view, R.id.llTool, "field 'mLlTool'", LinearLayout.class);
    llToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneRegister, "field 'mLlPhoneRegister' and method 'onViewClicked'");
    target.mLlPhoneRegister = Utils.castView(view, R.id.llPhoneRegister, "field 'mLlPhoneRegister'", LinearLayout.class);
    llPhoneRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWXLogin, "field 'mLlWXLogin' and method 'onViewClicked'");
    target.mLlWXLogin = Utils.castView(view, R.id.llWXLogin, "field 'mLlWXLogin'", LinearLayout.class);
    llWXLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQLogin, "field 'mLlQQLogin' and method 'onViewClicked'");
    target.mLlQQLogin = Utils.castView(view, R.id.llQQLogin, "field 'mLlQQLogin'", LinearLayout.class);
    llQQLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'mLlLogin'", LinearLayout.class);
    target.mRlToolCN = Utils.findRequiredViewAsType(source, R.id.rlToolCN, "field 'mRlToolCN'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llWifiConfig, "field 'mLlWifiConfig' and method 'onViewClicked'");
    target.mLlWifiConfig = Utils.castView(view, R.id.llWifiConfig, "field 'mLlWifiConfig'", LinearLayout.class);
    llWifiConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDebug, "field 'mLlDebug' and method 'onViewClicked'");
    target.mLlDebug = Utils.castView(view, R.id.llDebug, "field 'mLlDebug'", LinearLayout.class);
    llDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLoginEn = Utils.findRequiredViewAsType(source, R.id.llLoginEn, "field 'mLlLoginEn'", LinearLayout.class);
    target.mRlToolEN = Utils.findRequiredViewAsType(source, R.id.rlToolEN, "field 'mRlToolEN'", RelativeLayout.class);
    // The field named mRlAll is bound to id clAll, and the cast checks it against
    // ConstraintLayout, not RelativeLayout.
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.clAll, "field 'mRlAll'", ConstraintLayout.class);
    target.tvConfigureWifi = Utils.findRequiredViewAsType(source, R.id.tv_configure_wifi, "field 'tvConfigureWifi'", AutofitTextViewThree.class);
    target.tvLocalWifi = Utils.findRequiredViewAsType(source, R.id.tv_local_wifi, "field 'tvLocalWifi'", AutofitTextViewThree.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", AutofitTextViewThree.class);
    target.rlToolbx = Utils.findRequiredViewAsType(source, R.id.rl_toolbox, "field 'rlToolbx'", RelativeLayout.class);
    target.llToolbox = Utils.findRequiredViewAsType(source, R.id.ll_toolbox, "field 'llToolbox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phoneregister2, "field 'llPhoneregister2' and method 'onViewClicked'");
    target.llPhoneregister2 = Utils.castView(view, R.id.ll_phoneregister2, "field 'llPhoneregister2'", LinearLayout.class);
    llPhoneregister2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wififonfig, "field 'llWififonfig' and method 'onViewClicked'");
    target.llWififonfig = Utils.castView(view, R.id.ll_wififonfig, "field 'llWififonfig'", LinearLayout.class);
    llWififonfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id ll_debug goes to target.llDebug, while id llDebug above goes to target.mLlDebug. They are
    // separate views with separate listeners, and this listener is kept in llDebug2View.
    view = Utils.findRequiredView(source, R.id.ll_debug, "field 'llDebug' and method 'onViewClicked'");
    target.llDebug = Utils.castView(view, R.id.ll_debug, "field 'llDebug'", LinearLayout.class);
    llDebug2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three social icons get a listener but no activity field, so the description names only
    // the method. The references stored in this class are the only way to reach these views later.
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onViewClicked'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLinked, "method 'onViewClicked'");
    ivLinkedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwitter, "method 'onViewClicked'");
    ivTwitterView = view;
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
    // The local copy lets this.target be cleared first while the fields below are still reachable
    // through it.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are nulled; the three social icons had none.
    target.mIvIcon = null;
    target.mLlDemo = null;
    target.mIvUserName = null;
    target.mEtUserName = null;
    target.mFlCancel = null;
    target.mIvDown = null;
    target.mFlDown = null;
    target.mLineUser = null;
    target.mLineUserGray = null;
    target.mRecyclerViewHis = null;
    target.mIvPwd = null;
    target.mEtPwd = null;
    target.mFlEye = null;
    target.mFlHideEye = null;
    target.mLinePwd = null;
    target.mLinePwdGray = null;
    target.mBtnLogin = null;
    target.mTvResetPwd = null;
    target.mTvDemo = null;
    target.mTvGuest = null;
    target.mTvRegister = null;
    target.mRlLogin = null;
    target.mLlTool = null;
    target.mLlPhoneRegister = null;
    target.mLlWXLogin = null;
    target.mLlQQLogin = null;
    target.mLlLogin = null;
    target.mRlToolCN = null;
    target.mLlWifiConfig = null;
    target.mLlDebug = null;
    target.mLlLoginEn = null;
    target.mRlToolEN = null;
    target.mRlAll = null;
    target.tvConfigureWifi = null;
    target.tvLocalWifi = null;
    target.tvBox = null;
    target.rlToolbx = null;
    target.llToolbox = null;
    target.llPhoneregister2 = null;
    target.llWififonfig = null;
    target.llDebug = null;

    // Each stored view has its listener removed before the reference is dropped. The listener's
    // anonymous class captures the final target parameter, so leaving it in place would keep the
    // activity reachable from the view.
    llDemoView.setOnClickListener(null);
    llDemoView = null;
    flCancelView.setOnClickListener(null);
    flCancelView = null;
    flDownView.setOnClickListener(null);
    flDownView = null;
    flEyeView.setOnClickListener(null);
    flEyeView = null;
    flHideEyeView.setOnClickListener(null);
    flHideEyeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvResetPwdView.setOnClickListener(null);
    tvResetPwdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llToolView.setOnClickListener(null);
    llToolView = null;
    llPhoneRegisterView.setOnClickListener(null);
    llPhoneRegisterView = null;
    llWXLoginView.setOnClickListener(null);
    llWXLoginView = null;
    llQQLoginView.setOnClickListener(null);
    llQQLoginView = null;
    llWifiConfigView.setOnClickListener(null);
    llWifiConfigView = null;
    llDebugView.setOnClickListener(null);
    llDebugView = null;
    llPhoneregister2View.setOnClickListener(null);
    llPhoneregister2View = null;
    llWififonfigView.setOnClickListener(null);
    llWififonfigView = null;
    llDebug2View.setOnClickListener(null);
    llDebug2View = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivLinkedView.setOnClickListener(null);
    ivLinkedView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
  }
}
