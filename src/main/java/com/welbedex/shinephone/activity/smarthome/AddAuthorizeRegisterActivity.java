/*
 * onCreate binds the views and sets up the header. toRegister handles both the terms link and the
 * submit button, telling them apart by view id. Submitting checks, in order, that no field is
 * empty, that the passwords match and that the box is ticked, and it stops at the first failure
 * with a toast. Only after all three checks pass are the fields posted, together with the charger
 * SN from the intent and the current smart-home user id.
 */
package com.welbedex.shinephone.activity.smarthome;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.smarthome.SmartHomeUrlUtil;
import com.welbedex.shinephone.util.smarthome.SmartHomeUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers an account that may log in and use the charger of the "sn" extra: user name, the
 * password twice and an email, once the terms (a tap on them shows them) are agreed to; the
 * server's answer shows.
 */
public class AddAuthorizeRegisterActivity extends DemoBase {
    View headerView;
    TextView tvTitle;
    EditText etUsername;
    EditText etPassword;
    EditText etConfirm;
    EditText etEmail;
    CheckBox checkBox;
    TextView terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_authorize_register);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        tvTitle.setText(R.string.authorize_title);
    }

    /**
     * Any view other than textView4 is treated as the register button.
     */
    void toRegister(View view) {
        if (view.getId() == R.id.textView4) {
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.terms))
                    .setText(getString(R.string.terms_text))
                    .setPositive(getString(R.string.all_ok), null)
                    .show(getSupportFragmentManager());
        } else if (!isEmpty(etUsername, etPassword, etConfirm, etEmail)) {
            // The passwords are compared and sent untrimmed, while the username and email are
            // trimmed before sending.
            if (!etPassword.getText().toString().equals(etConfirm.getText().toString())) {
                toast(R.string.pwd_not_same);
            } else if (!checkBox.isChecked()) {
                toast(R.string.terms_unchecked);
            } else {
                // LinkedHashMap keeps the fields in the order they are put.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("sn", getIntent().getStringExtra("sn"));
                map.put("userId", SmartHomeUtil.getUserId());
                map.put("username", etUsername.getText().toString().trim());
                map.put("password", etPassword.getText().toString());
                map.put("email", etEmail.getText().toString().trim());
                map.put("lan", getLanguage());
                // The callback toasts success and closes this screen, returning the user to the
                // previous one.
                SmartHomeUtil.post(this, SmartHomeUrlUtil.postAuthorizeRegister(), map, object -> {
                    toast(R.string.all_success);
                    finish();
                });
            }
        }
    }
}
