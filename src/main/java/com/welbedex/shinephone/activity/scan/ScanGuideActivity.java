/*
 * Shows a guide screen for scanning. It binds a title and an image from the layout, sets the title
 * text in bold, loads the guide picture through GlideUtils, and closes when the left header icon
 * is tapped.
 */
package com.welbedex.shinephone.activity.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.GlideUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * 扫码引导
 */
public class ScanGuideActivity extends DemoBase {

    @BindView(R.id.tvTitle)
    AutoFitTextView tvTitle;
    @BindView(R.id.iv_signal)
    ImageView ivSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated
        // fields in it. initViews then relies on those fields being non-null.
        setContentView(R.layout.activity_scan_guide);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.m条形码位置);
        // Fake bold makes the paint draw thicker strokes without needing a bold typeface.
        tvTitle.getPaint().setFakeBoldText(true);

        GlideUtils.getInstance().showImageAct(this, R.drawable.scan_guide_signal,
                R.drawable.scan_guide_signal,
                R.drawable.scan_guide_signal, ivSignal);

    }

    @OnClick({R.id.ivLeft})
    public void onViewClicked(View view) {
        // Only ivLeft is wired through @OnClick, so any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
