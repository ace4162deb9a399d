package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * The common questions (title only).
 */
public class CommonQuestionActivity extends TitleActivity {
    public CommonQuestionActivity() {
        super(R.string.service_question_title);
    }
}
