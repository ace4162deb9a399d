/*
 * Shows the locally stored notices of type 4 in a list, lets the user clear them all, and opens a
 * detail screen for one notice. onCreate binds the views, builds the adapter, fills it from the
 * local store and only then registers for events. A sticky MessageImportBean posted by another
 * screen arrives as soon as registration happens and leads straight to the detail screen, as
 * tapping a row does. In both cases the chosen NoticeExtraBean is handed over as a sticky event
 * rather than an intent extra.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.adapter.NoticeNewAdapter;
import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.bean.eventbus.MessageImportBean;
import com.welbedex.shinephone.sqlite.RealmUtils;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 重要通知
 */
public class MessageImportActivity extends DemoBase implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The list handed to the adapter at construction; the clear action empties it directly.
     */
    private List<NoticeExtraBean> mList;
    private NoticeNewAdapter mAdapter;

    /**
     * The order matters: initRecyclerView must run before refresh, which uses mAdapter, and
     * registration comes last so a pending sticky event is handled only after the list exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_import);
        ButterKnife.bind(this);
        initRecyclerView();
        refresh();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered on the main thread when it registers. Removing the event afterwards stops it from
     * reopening the detail screen when the activity is recreated and registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventImportBean(@NonNull MessageImportBean eventBean) {
        jumpDetail(eventBean.getExtraBean());
        EventBus.getDefault().removeStickyEvent(eventBean);
    }

    /**
     * The detail screen subscribes to sticky NoticeExtraBean events, so posting before starting it
     * ensures the bean is waiting when that screen registers.
     */
    private void jumpDetail(@NonNull NoticeExtraBean bean) {
        EventBus.getDefault().postSticky(bean);
        jumpTo(MessageImportDetailActivity.class, false);
    }

    /**
     * The query runs on the calling thread between showing and dismissing the dialog. A null
     * result leaves the adapter's data unchanged, so the empty view stays.
     */
    private void refresh() {
        Mydialog.Show(this);
        List<NoticeExtraBean> notices = RealmUtils.queryNoticesByType(4);
        Mydialog.Dismiss();
        if (notices != null) {
            mAdapter.replaceData(notices);
        }
    }


    private void initRecyclerView() {
        mTvTitle.setText(R.string.m重要通知);
        mTvRight.setText(R.string.message_clean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new NoticeNewAdapter(R.layout.item_notice_all_act, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is inflated into the recycler's parent and appears whenever the adapter
        // has no items.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.ivLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                new CircleDialog.Builder()
                        .setWidth(0.7f)
                        .setTitle(getString(R.string.温馨提示))
                        .setText(getString(R.string.MessagesActivity_delete_msg))
                        .setNegative(getString(R.string.all_no), null)
                        .setPositive(getString(R.string.all_ok), v -> {
                            // Deletes type 4 notices from the store first and then empties the
                            // shown list, so after confirmation the screen matches the store. The
                            // negative button has no action.
                            RealmUtils.deleteNoticesByType(4);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            toast(R.string.all_success);
                        })
                        .show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks from any adapter other than this screen's own.
        if (mAdapter == adapter) {
            jumpDetail(mAdapter.getItem(position));
        }
    }
}
