/*
 * Binds each saved LoginHistoryBean to item_login_history, setting tvUserName from getUsername;
 * what a row tap does is left to the adapter's item listener.
 */
package com.welbedex.shinephone.adapter.v2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.v2.LoginHistoryBean;

import java.util.List;

/**
 * The saved accounts under the login screen's user name: one row a user name.
 */
public class LoginHistoryAdapter extends BaseQuickAdapter<LoginHistoryBean, BaseViewHolder> {
    public LoginHistoryAdapter(List<LoginHistoryBean> data) {
        super(R.layout.item_login_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginHistoryBean item) {
        helper.setText(R.id.tvUserName, item.getUsername());
    }
}
