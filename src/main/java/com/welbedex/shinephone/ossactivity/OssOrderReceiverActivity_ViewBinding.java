/*
 * Finds the receiver screen's required views in a source view, casts them and stores them into the
 * activity's fields. The back, search and OK views get debounced click listeners, and the three
 * View fields keep those views. unbind later nulls the activity's fields and removes the listeners
 * through the kept views. Each instance binds once in its constructor and can be unbound only
 * once.
 */
package com.welbedex.shinephone.ossactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;

/**
 * Binds the work-order receiver screen's views; back, search and OK send their clicks to
 * onViewClicked.
 */
public class OssOrderReceiverActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which is how a second unbind is
   * detected.
   */
  private OssOrderReceiverActivity target;

  /**
   * Kept only so unbind can detach its click listener after the activity field is cleared.
   */
  private View ivLeftView;

  private View ivRightView;

  private View btnOKView;

  @UiThread
  public OssOrderReceiverActivity_ViewBinding(OssOrderReceiverActivity target) {
    // Uses the window's decor view as the source, so every id is searched in the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OssOrderReceiverActivity_ViewBinding(final OssOrderReceiverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, so the layout must contain
    // every bound id; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup0Rb1 = Utils.findRequiredViewAsType(source, R.id.radioGroup0_rb1, "field 'mRadioGroup0Rb1'", RadioButton.class);
    target.mRadioGroup0Rb2 = Utils.findRequiredViewAsType(source, R.id.radioGroup0_rb2, "field 'mRadioGroup0Rb2'", RadioButton.class);
    target.mRadioGroup0 = Utils.findRequiredViewAsType(source, R.id.radioGroup0, "field 'mRadioGroup0'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'mBtnOK' and method 'onViewClicked'");
    target.mBtnOK = Utils.castView(view, R.id.btnOK, "field 'mBtnOK'", Button.class);
    btnOKView = view;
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
    OssOrderReceiverActivity target = this.target;
    // Reading the target and then nulling it makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mEtTitle = null;
    target.mIvRight = null;
    target.mRadioGroup0Rb1 = null;
    target.mRadioGroup0Rb2 = null;
    target.mRadioGroup0 = null;
    target.mRecyclerView = null;
    target.mBtnOK = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnOKView.setOnClickListener(null);
    btnOKView = null;
  }
}
