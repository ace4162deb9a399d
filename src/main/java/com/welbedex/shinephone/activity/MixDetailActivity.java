/*
 * Detail screen for a device with one battery. After the parent's onCreate it hides the second
 * battery's view and percentage. The parent's showBattery callback then fills the charging state
 * and power from the signed storage value.
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.shinephone.R;

import org.json.JSONObject;

/**
 * The detail of a hybrid (storage) inverter: one battery with its charging state and power.
 */
public class MixDetailActivity extends DeviceDetailActivity {
    ImageView ivLeft;
    TextView tvChargingStaus;
    TextView tvChargePower;

    /**
     * Android creates activities through the public no-argument constructor. The package-private
     * one lets subclasses pass their own title.
     */
    public MixDetailActivity() {
        this(R.string.mix_detail_title);
    }

    MixDetailActivity(int titleRes) {
        super(titleRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, since only then does the layout exist.
        findViewById(R.id.battary_view_2).setVisibility(View.GONE);
        findViewById(R.id.tv_battary_percent_2).setVisibility(View.GONE);
    }

    @Override
    void showBattery(JSONObject device, double storage) {
        tvChargingStaus.setText(state(storage, 1, 2));
        // Math.abs makes either sign show as a positive watt figure, so the sign is used only by
        // state().
        tvChargePower.setText(watt(Math.abs(storage)));
    }
}
