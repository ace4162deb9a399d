package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Registration of a new account.
 */
public class RegisterV2Activity extends TitleActivity {
    public RegisterV2Activity() {
        super(R.string.register_title);
    }
}
