/*
 * Collects a new plant's fields through tappable rows whose clicks reach onViewClicked. Each row
 * opens a picker that writes its choice into a text view. add then reads those text views back,
 * checks the name and owner, and posts the form to the plant-add URL. The server's message is
 * shown in a dialog.
 */
package com.welbedex.shinephone.ossactivity.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.ossactivity.OssOnclickToAddActivity;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A new plant: its name (et1), owner (tv2), type (tvPlantType) and install date (tv4); OK sends it.
 * The last row opens the one-click add of a user, a plant and a device.
 */
public class OssAddPlantActivity extends DemoBase {
    EditText mEt1;
    RelativeLayout mPowerR1;
    AutoFitTextView mTextView14;
    TextView mTv2;
    RelativeLayout mPowerR2;
    TextView mTv3;
    TextView mTvPlantType;
    RelativeLayout mPowerR3;
    TextView mTv4;
    RelativeLayout mPowerR4;
    Button mBtnOk;
    View headerView;

    /**
     * Plant type names from oss_plant_types. The list picker shows them, and OssPickers.index
     * turns the shown choice back into the value sent.
     */
    private String[] mTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_add_plant);
        // Binding must come before the header calls because headerView is one of the bound fields.
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_add_plant));
        mTypes = getResources().getStringArray(R.array.oss_plant_types);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.power_r2:
                // Only the picked user's accountName is kept; add sends that text as userName.
                OssPickers.user(this, user -> mTv2.setText(user.optString("accountName")));
                break;
            case R.id.power_r3:
                // The picker writes the chosen type name into mTvPlantType; add reads it back from
                // there.
                OssPickers.list(this, mTypes, mTvPlantType);
                break;
            case R.id.power_r4:
                OssPickers.date(this, mTv4);
                break;
            case R.id.power_r5:
                jumpTo(OssOnclickToAddActivity.class, false);
                break;
            case R.id.btnOk:
                add();
                break;
            default:
                break;
        }
    }

    /** The name and the owner are needed. */
    private void add() {
        // An empty name ends the call before the owner check; any message comes from DemoBase's
        // isEmpty.
        if (isEmpty(mEt1)) {
            return;
        }
        // The owner is checked through tv2's text because the user picker writes nowhere else.
        if (TextUtils.isEmpty(mTv2.getText())) {
            toast(R.string.oss_choose_user);
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put("userName", mTv2.getText().toString());
        form.put("plantName", mEt1.getText().toString().trim());
        // plantType is the value OssPickers.index derives from mTypes and the shown type, not the
        // shown text.
        form.put("plantType", OssPickers.index(mTypes, mTvPlantType));
        // The date goes as shown, which is empty text if no date was picked.
        form.put("installDate", mTv4.getText().toString());
        Mydialog.Show(this);
        // Only the answer's msg field is used; it goes to the shared circle dialog.
        OssUtils.ossPost(this, OssUrls.postOssPlantManageAdd(), form, answer -> MyControl.circlerDialog(this, answer.optString("msg"), 1, true));
    }
}
