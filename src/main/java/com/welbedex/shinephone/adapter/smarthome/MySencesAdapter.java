/*
 * Binds the scene grid using one layout for both kinds of item. The add entry gets
 * circle_iphone_bg, an icon from the normal icon map, and hidden more and timing markers. Scene
 * rows get circle_blue_bg, an icon from the open icon map, and a timing marker when their status
 * is 0. Taps on the icon circle of either kind reach the child-click listener.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.ScenesBean;
import com.welbedex.shinephone.util.smarthome.SmartHomeConstant;

import java.util.List;

public class MySencesAdapter extends BaseQuickAdapter<ScenesBean.DataBean, BaseViewHolder> {

    /**
     * Compared only against the bean's item type. Unlike a multi-item adapter, one layout serves
     * both kinds of item.
     */
    public static final int TYPE_ADD = -1;//自定义按钮
    public static final int TYPE_DEFAULT = 0;//场景数据

    public MySencesAdapter(int layoutResId, @Nullable List<ScenesBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenesBean.DataBean item) {
        if (item.getItemType() == TYPE_ADD) {
            String icon = item.getIcon();
            String name = item.getName();
            helper.setText(R.id.tvName, name);
            helper.setBackgroundRes(R.id.rlIcon, R.drawable.circle_iphone_bg);
            //加载图片
            Integer iconRes = SmartHomeConstant.getmScenesNormalIcons().get(icon);
            helper.setImageResource(R.id.ivIcon, iconRes);
            helper.setVisible(R.id.ivMore, false);
            helper.setVisible(R.id.ivTimging, false);
        } else {
            String icon = item.getIcon();
            String name = item.getName();
            int status = item.getStatus();
            helper.setText(R.id.tvName, name);
            helper.setVisible(R.id.ivMore, true);
            //设置背景颜色
            helper.setBackgroundRes(R.id.rlIcon, R.drawable.circle_blue_bg);
            //设置图标
            helper.setImageResource(R.id.ivIcon, R.drawable.scenes_changjing00_open);
            ImageView ivTiming = helper.getView(R.id.ivTimging);
            if (!TextUtils.isEmpty(icon)) {
                Integer iconRes = SmartHomeConstant.getmScenesOpenIcons().get(icon);
                if (iconRes != null) {
                    helper.setImageResource(R.id.ivIcon, iconRes);
                }
            }
            // Status 0 shows the timing marker; any other value hides it.
            ivTiming.setVisibility(status == 0 ? View.VISIBLE : View.GONE);

        }
        helper.addOnClickListener(R.id.rlIcon);
    }

}
