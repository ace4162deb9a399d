/*
 * Shows a TLX-H inverter's detail with the shared device detail screen. It hides the charging
 * status and charge power rows and fills a second battery gauge from "soc2".
 */
package com.welbedex.shinephone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.view.CustomBattaryView;

import org.json.JSONObject;

/**
 * The detail of a TLX-H inverter: two batteries, the second's charge in "soc2".
 */
public class TLXHDetailActivity extends DeviceDetailActivity {
    CustomBattaryView battaryView2;
    TextView tvBattaryPercent2;

    public TLXHDetailActivity() {
        super(R.string.tlxh_detail_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two rows are removed for this inverter only; the shared screen's other rows stay
        // as the parent lays them out.
        findViewById(R.id.tv_charging_status).setVisibility(View.GONE);
        findViewById(R.id.tv_charge_power).setVisibility(View.GONE);
    }

    @Override
    void showBattery(JSONObject device, double storage) {
        battaryView2.setPower(device.optInt("soc2"));
        tvBattaryPercent2.setText(getString(R.string.percent_value, device.optInt("soc2")));
    }
}
