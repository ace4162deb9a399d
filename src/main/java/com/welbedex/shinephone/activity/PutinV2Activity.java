package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * Puts a question to the service (a title-only screen).
 */
public class PutinV2Activity extends TitleActivity {
    public PutinV2Activity() {
        super(R.string.putin_title);
    }
}
