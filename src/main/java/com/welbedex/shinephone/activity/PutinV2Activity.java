/*
 * Submits a question. The submit button calls submit(), which returns early when isEmpty(etTitle,
 * etContent) is true. Otherwise it posts the user id, the account name, and the trimmed title and
 * text through OssUtils.ossPost. Only the success callback shows a toast and closes the screen.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a question to the service: its title and text, which the server keeps as the user's
 * question (then listed in My questions). Empty fields are refused.
 */
public class PutinV2Activity extends DemoBase {
    /**
     * Read only when submit() runs, so the text sent is whatever is in the fields at that moment.
     */
    private EditText etTitle, etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_putin_v2);
        View header = findViewById(R.id.headerView);
        setHeaderImage(header, -1, Position.LEFT, v -> finish());
        setHeaderTitle(header, getString(R.string.putin_title));
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // When the parent's isEmpty reports an empty field, nothing is sent and the typed text
        // stays.
        if (isEmpty(etTitle, etContent)) {
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put("userId", Cons.userId);
        // The same fallback as in the question list: "" when no user bean is held.
        form.put("userName", Cons.userBean != null ? Cons.userBean.getAccountName() : "");
        // Leading and trailing spaces are removed before sending.
        form.put("title", etTitle.getText().toString().trim());
        form.put("content", etContent.getText().toString().trim());
        // finish() runs only on success, so the screen stays open with its text otherwise.
        OssUtils.ossPost(this, OssUrls.addQuestionCus(), form, answer -> {
            toast(R.string.all_success);
            finish();
        });
    }
}
