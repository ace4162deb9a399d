/*
 * Displays one type 4 notice that arrives as a sticky NoticeExtraBean event, showing its title,
 * its details and, when present, its image. The screen title is set before registering, and the
 * bean's fields fill the other views when the event is delivered on registration.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.util.GlideUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 重要通知详情
 */
public class MessageImportDetailActivity extends DemoBase {
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.tvTitle2)
    TextView mTvTitle2;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.ivImg)
    ImageView mIvImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_import_detail);
        ButterKnife.bind(this);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mTvTitle.setText(R.string.m重要通知);
    }


    /**
     * Beans of any other type are ignored and stay sticky. For type 4 the event is removed after
     * display, so a later registration does not show it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventImportBean(@NonNull NoticeExtraBean bean) {
        if (bean.getType() == 4) {
            mTvTitle2.setText(bean.getTitle());
            mTvContent.setText(bean.getDetails());
            // The image is loaded only when the image string is non-empty; otherwise ivImg keeps
            // its layout default.
            if (!TextUtils.isEmpty(bean.getImgs())) {
                GlideUtils.getInstance().showImageAct(this, bean.getImgs(), mIvImg);
            }
            EventBus.getDefault().removeStickyEvent(bean);
        }
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        finish();
    }
}
