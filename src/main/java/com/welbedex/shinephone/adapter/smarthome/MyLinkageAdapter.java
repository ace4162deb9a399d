/*
 * Binds the linkage list, where each bean's item type picks one of two layouts registered in the
 * constructor. The custom add entry shows only a fixed label. Linkage rows show their name, a task
 * count and an on/off image, and taps on that image go to the child-click listener.
 */
package com.welbedex.shinephone.adapter.smarthome;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.smarthome.LinkageBean;
import com.welbedex.shinephone.util.MyUtils;

import java.util.List;

public class MyLinkageAdapter extends BaseMultiItemQuickAdapter<LinkageBean.DataBean, BaseViewHolder> {

    /**
     * These values are compared with the bean's getItemType. Each value is tied to a layout in the
     * constructor, and the base adapter inflates that layout for the row.
     */
    public static final int TYPE_ADD = -1;//自定义按钮
    public static final int TYPE_DEFAULT = 0;//联动数据
    private Context context;

    public MyLinkageAdapter(Context context, @Nullable List<LinkageBean.DataBean> data) {
        super(data);
        addItemType(TYPE_ADD, R.layout.item_linkage_add);
        addItemType(TYPE_DEFAULT, R.layout.item_linkage_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageBean.DataBean item) {
        if (item.getItemType() != TYPE_ADD) {
            String name = item.getName();
            int status = item.getStatus();
            helper.setText(R.id.tvLinkName, name);
            String unit = "";
            // The counter word 个 is appended only when MyUtils.getLanguage returns 0. For example,
            // a linkage with 3 conf entries reads "<任务 text> : 3个" there and "<任务 text> : 3"
            // otherwise.
            if (MyUtils.getLanguage(context) == 0) {
                unit = "个";
            }
            String num = context.getResources().getString(R.string.任务) + " : " + item.getConf().size() + unit;
            helper.setText(R.id.tvDevNum, num);
            // Status 0 means enabled here, shown with the on image and the headerView text colour.
            // Any other value shows the off image with title_3.
            if (status == 0) {
                helper.setImageResource(R.id.ivOnoff, R.drawable.smarthome_on);
                helper.setTextColor(R.id.tvDevNum, ContextCompat.getColor(context, R.color.headerView));
            } else {
                helper.setImageResource(R.id.ivOnoff, R.drawable.smarthome_off);
                helper.setTextColor(R.id.tvDevNum, ContextCompat.getColor(context, R.color.title_3));
            }
            // Only linkage rows register the toggle; the add entry registers no child click.
            helper.addOnClickListener(R.id.ivOnoff);
        } else {
            String name = context.getResources().getString(R.string.m373自定义);
            helper.setText(R.id.tvLinkName, name);
        }
    }
}
