package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Password reset.
 */
public class RebackPwdActivity extends TitleActivity {
    public RebackPwdActivity() {
        super(R.string.reback_pwd_title);
    }
}
