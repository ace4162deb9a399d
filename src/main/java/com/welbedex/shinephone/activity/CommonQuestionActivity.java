/*
 * Lists the common questions through ServiceListActivity, given the question title and a function
 * picking their list's address from a Urlsutil.
 */
package com.welbedex.shinephone.activity;

import com.welbedex.shinephone.R;

/**
 * The common questions, each with its answer.
 */
public class CommonQuestionActivity extends ServiceListActivity {
    public CommonQuestionActivity() {
        super(R.string.service_question_title, urls -> urls.getCommonQuestionList);
    }
}
