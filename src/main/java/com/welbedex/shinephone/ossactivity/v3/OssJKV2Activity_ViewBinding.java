/*
 * Binds the views of an activity's layout to fields of OssJKV2Activity and sends clicks on
 * fourteen of those views to the activity's single onViewClicked handler. The two-argument
 * constructor does all the work: it looks up each view by resource id under a root view, casts it
 * where the field needs a specific type, stores it on the activity, and attaches a debouncing
 * click listener to the clickable ones. The clickable views are also kept in this object's own
 * fields so that unbind can later detach their listeners. unbind clears every bound field and
 * listener, and it may run only once per binding.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutoFitTextViewTwo;
import com.welbedex.shinephone.view.AutofitTextViewThree;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and call unbind when
 * its views should be released.
 */
public class OssJKV2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; unbind uses null here to detect that it
   * has already run.
   */
  private OssJKV2Activity target;

  /**
   * Each field of this form holds one clickable view found in the constructor, and is read back
   * only by unbind to remove that view's listener.
   */
  private View view2131231681;

  private View view2131231766;

  private View view2131234306;

  private View view2131234273;

  private View view2131232142;

  private View view2131232138;

  private View view2131232141;

  private View view2131234246;

  private View view2131234245;

  private View view2131234243;

  private View view2131234305;

  private View view2131234270;

  private View view2131231780;

  private View view2131232126;

  /**
   * Used when the activity binds itself; the decor view is the root of the whole window, so every
   * id below is searched for there.
   */
  @UiThread
  public OssJKV2Activity_ViewBinding(OssJKV2Activity target) {
    // The lookups need the content view to be inflated already, so this should run after
    // setContentView; otherwise the first required view is not found and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread because it touches views. Every lookup is "required", so a missing id or
   * a wrong type fails the whole binding with an exception. Fields assigned before that point stay
   * set on the activity.
   */
  @UiThread
  public OssJKV2Activity_ViewBinding(final OssJKV2Activity target, View source) {
    // Stored before any lookup so that unbind always has the activity to clear, as long as
    // construction finished.
    this.target = target;

    // Reused for every clickable view: it holds the uncast view just long enough to cast it, keep
    // it, and attach a listener.
    View view;
    // findRequiredViewAsType does both the lookup and the cast in one call. The quoted description
    // appears only in the error message when the view is absent or of the wrong class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AutoFitTextView.class);
    // Clickable views are found and cast in two separate steps, because the uncast View is still
    // needed afterwards for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    view2131231681 = view;
    // DebouncingOnClickListener drops further clicks that come in before the earlier click's reset
    // has run on the main thread. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call this same method with the clicked view as p0. The activity
        // must tell the sources apart by the view or its id, so a new clickable view needs a
        // branch there too.
        target.onViewClicked(p0);
      }
    });
    target.mIvLeftSize = Utils.findRequiredViewAsType(source, R.id.ivLeftSize, "field 'mIvLeftSize'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vWarn, "field 'mVWarn' and method 'onViewClicked'");
    // Stored without castView because the field takes a plain View; the same holds for the other
    // title and device views assigned this way below.
    target.mVWarn = view;
    view2131234306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.ivWarn, "field 'mIvWarn'", ImageView.class);
    target.mTvWarnNum = Utils.findRequiredViewAsType(source, R.id.tvWarnNum, "field 'mTvWarnNum'", TextView.class);
    target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.tvWarn, "field 'mTvWarn'", TextView.class);
    // Plant section header: clicking it goes to the same shared handler as every other clickable
    // view here.
    view = Utils.findRequiredView(source, R.id.vPlantTitle, "field 'mVPlantTitle' and method 'onViewClicked'");
    target.mVPlantTitle = view;
    view2131234273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlantTitleNote = Utils.findRequiredViewAsType(source, R.id.tvPlantTitleNote, "field 'mTvPlantTitleNote'", TextView.class);
    target.mIvPlantTitleMore = Utils.findRequiredViewAsType(source, R.id.ivPlantTitleMore, "field 'mIvPlantTitleMore'", ImageView.class);
    target.mTvPlantNum = Utils.findRequiredViewAsType(source, R.id.tvPlantNum, "field 'mTvPlantNum'", AutoFitTextViewTwo.class);
    // The Lottie view is only bound here; whether and when it plays is up to the activity.
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
    target.mTvTodayEle = Utils.findRequiredViewAsType(source, R.id.tvTodayEle, "field 'mTvTodayEle'", AutoFitTextView.class);
    target.mTvTotalEle = Utils.findRequiredViewAsType(source, R.id.tvTotalEle, "field 'mTvTotalEle'", AutofitTextViewThree.class);
    target.mTvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tvMonthMoney, "field 'mTvMonthMoney'", AutoFitTextViewTwo.class);
    target.mTvTotleMoney = Utils.findRequiredViewAsType(source, R.id.tvTotleMoney, "field 'mTvTotleMoney'", AutofitTextViewThree.class);
    target.mTvAllPower = Utils.findRequiredViewAsType(source, R.id.tvAllPower, "field 'mTvAllPower'", TextView.class);
    target.mLlEnergy = Utils.findRequiredViewAsType(source, R.id.llEnergy, "field 'mLlEnergy'", LinearLayout.class);
    target.mTvPlantOnNum = Utils.findRequiredViewAsType(source, R.id.tvPlantOnNum, "field 'mTvPlantOnNum'", AutoFitTextViewTwo.class);
    // The three plant status rows (on, error, off) are clickable containers; the number text views
    // inside them are bound separately and have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.llPlantOnNum, "field 'mLlPlantOnNum' and method 'onViewClicked'");
    target.mLlPlantOnNum = Utils.castView(view, R.id.llPlantOnNum, "field 'mLlPlantOnNum'", LinearLayout.class);
    view2131232142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlantErrorNum = Utils.findRequiredViewAsType(source, R.id.tvPlantErrorNum, "field 'mTvPlantErrorNum'", AutoFitTextViewTwo.class);
    view = Utils.findRequiredView(source, R.id.llPlantErrorNum, "field 'mLlPlantErrorNum' and method 'onViewClicked'");
    target.mLlPlantErrorNum = Utils.castView(view, R.id.llPlantErrorNum, "field 'mLlPlantErrorNum'", LinearLayout.class);
    view2131232138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlantOffNum = Utils.findRequiredViewAsType(source, R.id.tvPlantOffNum, "field 'mTvPlantOffNum'", AutoFitTextViewTwo.class);
    view = Utils.findRequiredView(source, R.id.llPlantOffNum, "field 'mLlPlantOffNum' and method 'onViewClicked'");
    target.mLlPlantOffNum = Utils.castView(view, R.id.llPlantOffNum, "field 'mLlPlantOffNum'", LinearLayout.class);
    view2131232141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPlantStatus = Utils.findRequiredViewAsType(source, R.id.llPlantStatus, "field 'mLlPlantStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vDeviceTitle, "field 'mVDeviceTitle' and method 'onViewClicked'");
    target.mVDeviceTitle = view;
    view2131234246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDeviceTitleNote = Utils.findRequiredViewAsType(source, R.id.tvDeviceTitleNote, "field 'mTvDeviceTitleNote'", TextView.class);
    target.mIvDeviceTitleMore = Utils.findRequiredViewAsType(source, R.id.ivDeviceTitleMore, "field 'mIvDeviceTitleMore'", ImageView.class);
    target.mTvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceNum, "field 'mTvDeviceNum'", AutoFitTextViewTwo.class);
    // Two device areas, online and error, each with its own listener, next to the icon and text
    // views bound just below.
    view = Utils.findRequiredView(source, R.id.vDeviceOnline, "field 'mVDeviceOnline' and method 'onViewClicked'");
    target.mVDeviceOnline = view;
    view2131234245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vDeviceError, "field 'mVDeviceError' and method 'onViewClicked'");
    target.mVDeviceError = view;
    view2131234243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDeviceOnline = Utils.findRequiredViewAsType(source, R.id.ivDeviceOnline, "field 'mIvDeviceOnline'", ImageView.class);
    target.mTvDeviceOnlineTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceOnlineTitle, "field 'mTvDeviceOnlineTitle'", AutoFitTextViewTwo.class);
    target.mTvDeviceOnlineNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceOnlineNum, "field 'mTvDeviceOnlineNum'", AutoFitTextViewTwo.class);
    target.mIvDeviceError = Utils.findRequiredViewAsType(source, R.id.ivDeviceError, "field 'mIvDeviceError'", ImageView.class);
    target.mTvDeviceErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceErrorTitle, "field 'mTvDeviceErrorTitle'", AutoFitTextViewTwo.class);
    target.mTvDeviceErrorNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceErrorNum, "field 'mTvDeviceErrorNum'", AutoFitTextViewTwo.class);
    // User and order header views follow the same pattern as the plant and device headers: a
    // clickable area plus separate note, arrow and count views.
    view = Utils.findRequiredView(source, R.id.vUserTitle, "field 'mVUserTitle' and method 'onViewClicked'");
    target.mVUserTitle = view;
    view2131234305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserTitleNote = Utils.findRequiredViewAsType(source, R.id.tvUserTitleNote, "field 'mTvUserTitleNote'", TextView.class);
    target.mIvUserTitleMore = Utils.findRequiredViewAsType(source, R.id.ivUserTitleMore, "field 'mIvUserTitleMore'", ImageView.class);
    target.mTvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'mTvUserNum'", AutoFitTextViewTwo.class);
    view = Utils.findRequiredView(source, R.id.vOrderTitle, "field 'mVOrderTitle' and method 'onViewClicked'");
    target.mVOrderTitle = view;
    view2131234270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTitleNote = Utils.findRequiredViewAsType(source, R.id.tvOrderTitleNote, "field 'mTvOrderTitleNote'", TextView.class);
    target.mIvOrderTitleMore = Utils.findRequiredViewAsType(source, R.id.ivOrderTitleMore, "field 'mIvOrderTitleMore'", ImageView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'mTvOrderNum'", AutoFitTextViewTwo.class);
    // The search icon is cast to ImageView because its field has that type, unlike the header
    // areas kept as plain View.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.ivSearch, "field 'mIvSearch'", ImageView.class);
    view2131231780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each ConstraintLayout Group sets the visibility of all the views it references at once, so
    // the activity can show or hide a whole section through one field.
    target.mGroupWarn = Utils.findRequiredViewAsType(source, R.id.groupWarn, "field 'mGroupWarn'", Group.class);
    target.mGroupPlant = Utils.findRequiredViewAsType(source, R.id.groupPlant, "field 'mGroupPlant'", Group.class);
    target.mGroupDevice = Utils.findRequiredViewAsType(source, R.id.groupDevice, "field 'mGroupDevice'", Group.class);
    target.mGroupUser = Utils.findRequiredViewAsType(source, R.id.groupUser, "field 'mGroupUser'", Group.class);
    target.mGroupOrder = Utils.findRequiredViewAsType(source, R.id.groupOrder, "field 'mGroupOrder'", Group.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // The new-message row is the last clickable view and the last one stored for unbind.
    view = Utils.findRequiredView(source, R.id.llNewMsg, "field 'llNewMsg' and method 'onViewClicked'");
    target.llNewMsg = Utils.castView(view, R.id.llNewMsg, "field 'llNewMsg'", LinearLayout.class);
    view2131232126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewContent = Utils.findRequiredViewAsType(source, R.id.tvNewContent, "field 'tvNewContent'", TextView.class);
    target.tvNewNote = Utils.findRequiredViewAsType(source, R.id.tvNewNote, "field 'tvNewNote'", TextView.class);
    target.ivNewsPoint = Utils.findRequiredViewAsType(source, R.id.ivNewsPoint, "field 'ivNewsPoint'", ImageView.class);
    target.llNoteContainer = Utils.findRequiredViewAsType(source, R.id.llNoteContainer, "field 'llNoteContainer'", LinearLayout.class);
    // If this last lookup succeeds, every field and listener above is in place; only then does the
    // activity hold a complete binding.
    target.recycleViewGD = Utils.findRequiredViewAsType(source, R.id.recycleViewGD, "field 'recycleViewGD'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    OssJKV2Activity target = this.target;
    // A second call finds the field already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to views from this layout; code
    // that uses them after unbind will see null.
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mIvLeftSize = null;
    target.mIvRight = null;
    target.mRelativeLayout1 = null;
    target.mHeaderView = null;
    target.mVWarn = null;
    target.mIvWarn = null;
    target.mTvWarnNum = null;
    target.mTvWarn = null;
    target.mVPlantTitle = null;
    target.mTvPlantTitleNote = null;
    target.mIvPlantTitleMore = null;
    target.mTvPlantNum = null;
    target.mAnimationView = null;
    target.mTvTodayEle = null;
    target.mTvTotalEle = null;
    target.mTvMonthMoney = null;
    target.mTvTotleMoney = null;
    target.mTvAllPower = null;
    target.mLlEnergy = null;
    target.mTvPlantOnNum = null;
    target.mLlPlantOnNum = null;
    target.mTvPlantErrorNum = null;
    target.mLlPlantErrorNum = null;
    target.mTvPlantOffNum = null;
    target.mLlPlantOffNum = null;
    target.mLlPlantStatus = null;
    target.mVDeviceTitle = null;
    target.mTvDeviceTitleNote = null;
    target.mIvDeviceTitleMore = null;
    target.mTvDeviceNum = null;
    target.mVDeviceOnline = null;
    target.mVDeviceError = null;
    target.mIvDeviceOnline = null;
    target.mTvDeviceOnlineTitle = null;
    target.mTvDeviceOnlineNum = null;
    target.mIvDeviceError = null;
    target.mTvDeviceErrorTitle = null;
    target.mTvDeviceErrorNum = null;
    target.mVUserTitle = null;
    target.mTvUserTitleNote = null;
    target.mIvUserTitleMore = null;
    target.mTvUserNum = null;
    target.mVOrderTitle = null;
    target.mTvOrderTitleNote = null;
    target.mIvOrderTitleMore = null;
    target.mTvOrderNum = null;
    target.mIvSearch = null;
    target.mGroupWarn = null;
    target.mGroupPlant = null;
    target.mGroupDevice = null;
    target.mGroupUser = null;
    target.mGroupOrder = null;
    target.mSwipeRefresh = null;
    target.llNewMsg = null;
    target.tvNewContent = null;
    target.tvNewNote = null;
    target.ivNewsPoint = null;
    target.llNoteContainer = null;
    target.recycleViewGD = null;

    // Listeners are removed in the same order they were added. Each anonymous listener captures
    // the activity, so removing it both stops clicks from reaching onViewClicked after unbind and
    // drops the view's reference back to the activity.
    view2131231681.setOnClickListener(null);
    // The kept view is nulled right after its listener is removed, so this object no longer holds
    // any view once unbind returns.
    view2131231681 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131234306.setOnClickListener(null);
    view2131234306 = null;
    view2131234273.setOnClickListener(null);
    view2131234273 = null;
    view2131232142.setOnClickListener(null);
    view2131232142 = null;
    view2131232138.setOnClickListener(null);
    view2131232138 = null;
    view2131232141.setOnClickListener(null);
    view2131232141 = null;
    view2131234246.setOnClickListener(null);
    view2131234246 = null;
    view2131234245.setOnClickListener(null);
    view2131234245 = null;
    view2131234243.setOnClickListener(null);
    view2131234243 = null;
    view2131234305.setOnClickListener(null);
    view2131234305 = null;
    view2131234270.setOnClickListener(null);
    view2131234270 = null;
    view2131231780.setOnClickListener(null);
    view2131231780 = null;
    // Last clickable view; after this no listener set by the constructor remains and the binding
    // holds no references.
    view2131232126.setOnClickListener(null);
    view2131232126 = null;
  }
}
