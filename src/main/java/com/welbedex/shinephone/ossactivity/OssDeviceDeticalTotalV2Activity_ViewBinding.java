/*
 * Binds the title, back icon, two RecyclerViews and a jump-to-server text view of a device-detail
 * screen into an OssDeviceDeticalTotalV2Activity. It routes clicks on the back icon and the server
 * text to the activity's onViewClicked. The two clickable views are kept in private fields so that
 * unbind can detach their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.welbedex.shinephone.ossactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;

public class OssDeviceDeticalTotalV2Activity_ViewBinding implements Unbinder {
  private OssDeviceDeticalTotalV2Activity target;

  /**
   * Holds the ivLeft view, kept only for removing its click listener in unbind. The next field
   * does the same for tvJumpServer.
   */
  private View view2131231681;

  private View view2131233409;

  /**
   * Searches the activity's whole window by using its decor view as the root.
   */
  @UiThread
  public OssDeviceDeticalTotalV2Activity_ViewBinding(OssDeviceDeticalTotalV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the required-view lookups throw, with the quoted field
   * description in the message.
   */
  @UiThread
  public OssDeviceDeticalTotalV2Activity_ViewBinding(final OssDeviceDeticalTotalV2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    view2131231681 = view;
    // Both listeners forward the clicked view to the same handler, which has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'mRvDetail'", RecyclerView.class);
    target.mRvEdit = Utils.findRequiredViewAsType(source, R.id.rvEdit, "field 'mRvEdit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvJumpServer, "field 'mTvJumpServer' and method 'onViewClicked'");
    target.mTvJumpServer = Utils.castView(view, R.id.tvJumpServer, "field 'mTvJumpServer'", TextView.class);
    view2131233409 = view;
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
    OssDeviceDeticalTotalV2Activity target = this.target;
    // Target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mRvDetail = null;
    target.mRvEdit = null;
    target.mTvJumpServer = null;

    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131233409.setOnClickListener(null);
    view2131233409 = null;
  }
}
