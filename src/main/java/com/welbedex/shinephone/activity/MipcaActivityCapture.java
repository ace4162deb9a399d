/*
 * Returns a typed code to the caller when OK is pressed. register is decided once, at creation,
 * from the "activity" extra. With register set, even an empty code comes back in the "result"
 * extra; otherwise an empty code gives RESULT_OK with null data. The guide text opens
 * ScanGuideActivity through jumpTo.
 */
package com.welbedex.shinephone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.scan.ScanGuideActivity;
import com.welbedex.shinephone.util.Position;

/**
 * The code scanner: the code (a datalogger SN or a device's WiFi name) is typed, and OK returns it
 * as the "result" extra; with nothing typed it returns no data, but the login's scan-to-register
 * (extra "activity") gets the empty code, which it refuses. The guide shows where the barcode is.
 */
public class MipcaActivityCapture extends DemoBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        setHeaderImage(findViewById(R.id.headerView), -1, Position.LEFT, v -> finish());
        setHeaderTitle(findViewById(R.id.headerView), getString(R.string.scan_title));
        findViewById(R.id.tvGuide).setOnClickListener(v -> jumpTo(ScanGuideActivity.class, false));
        EditText etCode = findViewById(R.id.etCode);
        // equals is called on the constant, so a missing extra simply gives false.
        boolean register = "LoginActivity".equals(getIntent().getStringExtra("activity"));
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            // For example, "  " trims to "". Outside registration the caller then gets no Intent
            // and must check the data for null.
            setResult(RESULT_OK, TextUtils.isEmpty(code) && !register ? null : new Intent().putExtra("result", code));
            finish();
        });
    }
}
