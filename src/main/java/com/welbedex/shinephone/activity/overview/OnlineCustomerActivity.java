package com.welbedex.shinephone.activity.overview;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The online customer service (a title-only screen).
 */
public class OnlineCustomerActivity extends TitleActivity {
    public OnlineCustomerActivity() {
        super(R.string.online_customer_title);
    }
}
