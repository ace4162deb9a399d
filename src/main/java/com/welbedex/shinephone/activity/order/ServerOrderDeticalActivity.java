/*
 * Shows one work order passed as JSON. onCreate parses the "order_json" extra with Gson into
 * mOrder, fills every text through text(), which turns null into an empty string, and marks the
 * timeline steps reached by the order's status. Clicks fold or unfold step contents, dial the
 * engineer, or open the appraisal dialog. That dialog's positive button posts a form to the
 * server, the reply's "obj" replaces mOrder, and showAppraisal redraws the score, the comment and
 * the button. mOrder is the one piece of state shared by all these paths.
 */
package com.welbedex.shinephone.activity.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.OssGDQuestionListBean;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A work order of the plant owner: its header, and the timeline of its steps up to the one its
 * status has reached. Opened with the order as JSON in the extra "order_json". A finished order
 * not yet appraised offers its owner to give a score and a comment.
 */
public class ServerOrderDeticalActivity extends DemoBase {
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.headerView)
    LinearLayout mHeaderView;
    @BindView(R.id.tvWorkTitle)
    AutoFitTextView mTvWorkTitle;
    @BindView(R.id.tvGroupName)
    TextView mTvGroupName;
    @BindView(R.id.tvServiceType)
    TextView mTvServiceType;
    @BindView(R.id.tvHeadGDNumber)
    TextView mTvHeadGDNumber;
    @BindView(R.id.tvHeadEngineer)
    TextView mTvHeadEngineer;
    @BindView(R.id.tvContact)
    TextView mTvContact;
    @BindView(R.id.llCallPhone)
    LinearLayout mLlCallPhone;
    @BindView(R.id.ivIcon0)
    ImageView mIvIcon0;
    @BindView(R.id.lineUp01)
    View mLineUp01;
    @BindView(R.id.lineUp02)
    View mLineUp02;
    @BindView(R.id.tvTitle01)
    TextView mTvTitle01;
    @BindView(R.id.ivDown0)
    ImageView mIvDown0;
    @BindView(R.id.ivUp0)
    ImageView mIvUp0;
    @BindView(R.id.tvCustomerName0)
    TextView mTvCustomerName0;
    @BindView(R.id.tvCustomerPhone0)
    TextView mTvCustomerPhone0;
    @BindView(R.id.tvCreateTime)
    TextView mTvCreateTime;
    @BindView(R.id.tvNoteContent042)
    TextView mTvNoteContent042;
    @BindView(R.id.tvDoorTime0)
    TextView mTvDoorTime0;
    @BindView(R.id.tvRemarks0)
    TextView mTvRemarks0;
    @BindView(R.id.ivIcon1)
    ImageView mIvIcon1;
    @BindView(R.id.lineUp11)
    View mLineUp11;
    @BindView(R.id.lineUp12)
    View mLineUp12;
    @BindView(R.id.tvTitle11)
    TextView mTvTitle11;
    @BindView(R.id.ivDown1)
    ImageView mIvDown1;
    @BindView(R.id.ivUp1)
    ImageView mIvUp1;
    @BindView(R.id.ivIcon2)
    ImageView mIvIcon2;
    @BindView(R.id.lineUp21)
    View mLineUp21;
    @BindView(R.id.lineUp22)
    View mLineUp22;
    @BindView(R.id.tvTitle21)
    TextView mTvTitle21;
    @BindView(R.id.ivDown2)
    ImageView mIvDown2;
    @BindView(R.id.ivUp2)
    ImageView mIvUp2;
    @BindView(R.id.tvAddress2)
    TextView mTvAddress2;
    @BindView(R.id.tvAppointment2)
    TextView mTvAppointment2;
    @BindView(R.id.tvRemarks2)
    TextView mTvRemarks2;
    @BindView(R.id.ivIcon2s2)
    ImageView mIvIcon2s2;
    @BindView(R.id.lineUp2s21)
    View mLineUp2s21;
    @BindView(R.id.lineUp2s22)
    View mLineUp2s22;
    @BindView(R.id.tvTitle2s21)
    TextView mTvTitle2s21;
    @BindView(R.id.ivDown2s2)
    ImageView mIvDown2s2;
    @BindView(R.id.ivUp2s2)
    ImageView mIvUp2s2;
    @BindView(R.id.ivIcon3)
    ImageView mIvIcon3;
    @BindView(R.id.lineUp31)
    View mLineUp31;
    @BindView(R.id.lineUp32)
    View mLineUp32;
    @BindView(R.id.tvTitle31)
    TextView mTvTitle31;
    @BindView(R.id.ivDown3)
    ImageView mIvDown3;
    @BindView(R.id.ivUp3)
    ImageView mIvUp3;
    @BindView(R.id.llTable4)
    LinearLayout mLlTable4;
    @BindView(R.id.tvLocation4)
    TextView mTvLocation4;
    @BindView(R.id.tvFinishTime4)
    TextView mTvFinishTime4;
    @BindView(R.id.tvFinishStatus4)
    TextView mTvFinishStatus4;
    @BindView(R.id.tvDeviceType4)
    TextView mTvDeviceType4;
    @BindView(R.id.tvDeviceSn4)
    TextView mTvDeviceSn4;
    @BindView(R.id.tvScore4)
    TextView mTvScore4;
    @BindView(R.id.tvAppraise4)
    TextView mTvAppraise4;
    @BindView(R.id.tvRemarks4)
    TextView mTvRemarks4;
    @BindView(R.id.btnAppraise4)
    Button mBtnAppraise4;
    @BindView(R.id.flAppraise4)
    FrameLayout mFlAppraise4;
    @BindView(R.id.inContent0)
    View inContent0;
    @BindView(R.id.inTitle0)
    View inTitle0;
    @BindView(R.id.inContent2)
    View inContent2;
    @BindView(R.id.inTitle2)
    View inTitle2;
    @BindView(R.id.inContent3)
    View inContent3;
    @BindView(R.id.inTitle3)
    View inTitle3;
    @BindView(R.id.lineContent2)
    View mLineContent2;
    @BindView(R.id.lineContent4)
    View mLineContent4;

    /**
     * The parsed order. It is replaced after a successful appraisal, and every click and redraw
     * reads its current value.
     */
    private OssGDQuestionListBean mOrder;

    /**
     * Opens the order, given as the JSON of an OssGDQuestionListBean.
     */
    public static void jumpActivity(Activity act, String orderJson) {
        // The extra key must match the one onCreate reads.
        Intent intent = new Intent(act, ServerOrderDeticalActivity.class);
        intent.putExtra("order_json", orderJson);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_order_detical);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.order_detail_title);
        // Gson returns null for a null string, so the screen relies on the extra being present, as
        // jumpActivity ensures.
        mOrder = new Gson().fromJson(getIntent().getStringExtra("order_json"), OssGDQuestionListBean.class);
        mTvWorkTitle.setText(mOrder.getTitle());
        // Each string resource is formatted with the field through text(), so a missing field
        // shows as empty rather than "null".
        mTvGroupName.setText(getString(R.string.order_group, text(mOrder.getGroupName())));
        mTvServiceType.setText(getString(R.string.order_service_type, text(mOrder.getServiceType())));
        mTvHeadGDNumber.setText(getString(R.string.order_number, text(mOrder.getWorkOrderNum())));
        mTvHeadEngineer.setText(getString(R.string.order_engineer, text(mOrder.getEngineerName())));
        mTvContact.setText(getString(R.string.order_contact, text(mOrder.getEngineerPhone())));

        mTvCustomerName0.setText(getString(R.string.order_customer, text(mOrder.getCustomerName())));
        mTvCustomerPhone0.setText(getString(R.string.order_phone, text(mOrder.getCustomerPhone())));
        mTvCreateTime.setText(getString(R.string.order_create_time, text(mOrder.getCreateTime())));
        mTvNoteContent042.setText(getString(R.string.order_content, text(mOrder.getContent())));
        mTvDoorTime0.setText(getString(R.string.order_door_time, text(mOrder.getDoorTime())));
        mTvRemarks0.setText(getString(R.string.order_remarks, text(mOrder.getRemarks())));

        mTvAddress2.setText(getString(R.string.order_address, text(mOrder.getAddress())));
        mTvAppointment2.setText(getString(R.string.order_appointment, text(mOrder.getAppointment())));
        mTvRemarks2.setText(getString(R.string.order_remarks, text(mOrder.getAppointmentRemarks())));

        mTvLocation4.setText(getString(R.string.order_location, text(mOrder.getCompleteLocation())));
        mTvFinishTime4.setText(getString(R.string.order_finish_time, text(mOrder.getCompleteTime())));
        mTvFinishStatus4.setText(getString(R.string.order_finish_status, text(mOrder.getCompleteStatus())));
        mTvDeviceType4.setText(getString(R.string.order_device_type, text(mOrder.getDeviceType())));
        mTvDeviceSn4.setText(getString(R.string.order_device_sn, text(mOrder.getDeviceSn())));
        // This is also called again after an appraisal is posted, which is why it is a separate
        // method.
        showAppraisal();
        mTvRemarks4.setText(getString(R.string.order_remarks, text(mOrder.getCompleteRemarks())));

        // Status 1 to 5 reaches the steps 0, 1, 2, 2s2 and 3 in turn.
        int status = mOrder.getStatus();
        // For example, status 3 enables steps 0, 1 and 2 and unfolds 0 and 2, while 2s2 and 3 stay
        // disabled and folded. A status of 0 or less reaches no step.
        showStep(status >= 1, mIvIcon0, mLineUp01, mLineUp02, inContent0, mIvDown0, mIvUp0);
        // Steps 1 and 2s2 have no content, so they are only coloured.
        showStep(status >= 2, mIvIcon1, mLineUp11, mLineUp12, null, null, null);
        showStep(status >= 3, mIvIcon2, mLineUp21, mLineUp22, inContent2, mIvDown2, mIvUp2);
        showStep(status >= 4, mIvIcon2s2, mLineUp2s21, mLineUp2s22, null, null, null);
        showStep(status >= 5, mIvIcon3, mLineUp31, mLineUp32, inContent3, mIvDown3, mIvUp3);
    }

    /** The order's score and comment; the appraise button while a finished order has none. */
    private void showAppraisal() {
        // The score text is shown even when empty, with only the format's label.
        mTvScore4.setText(getString(R.string.order_score, text(mOrder.getScore())));
        mTvAppraise4.setText(getString(R.string.order_appraise_text, text(mOrder.getAppraise())));
        // The button appears only for status 5 with no score. A score of null or "" shows it, a
        // score of "4" hides it, and status 4 always hides it.
        boolean open = mOrder.getStatus() == 5 && text(mOrder.getScore()).isEmpty();
        mFlAppraise4.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Asks the owner for a score (stars) and a comment, which the server stores. */
    private void appraise() {
        RatingBar rbScore = new RatingBar(this);
        // Whole stars from 1 to 5, starting at 5, so confirming without touching the bar sends a
        // score of 5.
        rbScore.setNumStars(5);
        rbScore.setStepSize(1);
        rbScore.setRating(5);
        EditText etAppraise = new EditText(this);
        etAppraise.setHint(R.string.order_appraise_hint);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(rbScore, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(etAppraise, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(this)
                .setTitle(R.string.order_appraise)
                .setView(box)
                .setNegativeButton(R.string.all_no, null)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> {
                    Map<String, String> form = new HashMap<>();
                    // With no signed-in user the server name is sent as an empty string.
                    form.put("serverName", Cons.userBean != null ? Cons.userBean.getAccountName() : "");
                    form.put("workOrderNum", text(mOrder.getWorkOrderNum()));
                    // With a step size of 1 the rating is whole, so the int cast loses nothing.
                    form.put("score", String.valueOf((int) rbScore.getRating()));
                    // The comment is trimmed and may be empty; it is sent anyway.
                    form.put("appraise", etAppraise.getText().toString().trim());
                    OssUtils.ossPost(this, OssUrls.postServerWorkOrderAppraise(), form, answer -> {
                        // The reply's "obj" is parsed as a whole order and replaces mOrder. Only
                        // the appraisal part is redrawn, so the other texts and the timeline keep
                        // the values from onCreate.
                        mOrder = new Gson().fromJson(answer.getJSONObject("obj").toString(), OssGDQuestionListBean.class);
                        showAppraisal();
                    });
                })
                .show();
    }

    private static String text(String value) {
        // Mapping null to "" keeps "null" out of the formatted texts and lets showAppraisal test
        // with isEmpty.
        return value == null ? "" : value;
    }

    /**
     * Colours a step as reached or not; a step with content shows it unfolded once reached.
     */
    private static void showStep(boolean reached, View icon, View lineUp, View lineDown, View content, View down, View up) {
        // The enabled state is what marks a step as reached; the icon and both lines always share
        // it.
        icon.setEnabled(reached);
        lineUp.setEnabled(reached);
        lineDown.setEnabled(reached);
        if (content != null) {
            // A reached step with content unfolds, and an unreached one folds. The user can still
            // toggle either later from its title.
            fold(content, down, up, reached);
        }
    }

    /** Shows or folds a step's content, with the arrow that turns it the other way. */
    private static void fold(View content, View down, View up, boolean show) {
        content.setVisibility(show ? View.VISIBLE : View.GONE);
        // When the content is folded the down arrow shows; when it is shown the up arrow does, so
        // only one arrow is ever visible.
        down.setVisibility(show ? View.GONE : View.VISIBLE);
        up.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ivLeft, R.id.tvRight, R.id.llCallPhone, R.id.llTable4, R.id.btnAppraise4, R.id.inTitle0, R.id.inTitle2, R.id.inTitle3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llCallPhone:
                // ACTION_DIAL only opens the dialer with the number filled in. A missing phone
                // gives the bare "tel:".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text(mOrder.getEngineerPhone()))));
                break;
            case R.id.inTitle0:
                // Toggles the content: if it is visible it folds, and if it is gone it unfolds.
                fold(inContent0, mIvDown0, mIvUp0, inContent0.getVisibility() != View.VISIBLE);
                break;
            case R.id.inTitle2:
                fold(inContent2, mIvDown2, mIvUp2, inContent2.getVisibility() != View.VISIBLE);
                break;
            case R.id.inTitle3:
            // Tapping the finish table toggles step 3's content, the same as tapping its title.
            case R.id.llTable4:
                fold(inContent3, mIvDown3, mIvUp3, inContent3.getVisibility() != View.VISIBLE);
                break;
            case R.id.btnAppraise4:
                appraise();
                break;
        }
    }
}
