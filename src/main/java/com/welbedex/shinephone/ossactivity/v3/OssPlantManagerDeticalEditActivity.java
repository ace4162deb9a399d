/*
 * Loads one plant's editable fields from the server into a form, lets the user change them with
 * text boxes and pickers, and posts the whole form back on Save. jumpAct carries the plant id in
 * the intent, and onCreate reads it into mPlantId, which both the load request and save() send as
 * "plantId". show() turns server values into display text: the location as "lat,lng", the time
 * zone as "GMT" plus the offset, and the plant type as a name from mTypes. save() reads that text
 * back through OssPickers. The country and the two pictures come back through onActivityResult;
 * the pictures only change the image views and are never part of the form.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A plant's edit form, filled from the server; Save sends it and shows the server's message. The
 * pictures are picked and shown here only.
 */
public class OssPlantManagerDeticalEditActivity extends DemoBase {
    /**
     * Request codes that tell onActivityResult which screen answered: the country list, or the
     * image picker for one of the two pictures.
     */
    private static final int REQUEST_COUNTRY = 102;
    private static final int REQUEST_PLANT_IMG = 103;
    private static final int REQUEST_LOCATION_IMG = 104;

    /**
     * Views of the form; show() fills them and save() reads them, so a field added here must be
     * handled in both.
     */
    View headerView;
    RelativeLayout mRelativeLayout1;
    EditText mEtPlantName;
    EditText mEtAlias;
    EditText mEtPower;
    EditText mEtMoney;
    TextView mTvUnit;
    LinearLayout mLlUnit;
    EditText mEtMei;
    EditText mEtCO2;
    EditText mEtSO2;
    TextView mTvCountry;
    LinearLayout mLlCountry;
    TextView mTvLocation;
    LinearLayout mLlLocation;
    TextView mTvTimeZ;
    LinearLayout mLlTimeZ;
    ImageView mIvPlantImg;
    LinearLayout mLlPlantImg;
    ImageView mIvLocationImg;
    LinearLayout mLlLocationImg;
    TextView mTvInstallTime;
    LinearLayout mLlInstallTime;
    TextView mTvPlantType;
    LinearLayout llCity;
    EditText etCity;
    LinearLayout llAddress;
    EditText etAddress;

    /**
     * Sent with both the load and the save request; null when the starter put no "plantId" extra.
     */
    private String mPlantId;
    /**
     * Plant-type names; the server's plantType is an index into this array, so the array's order
     * has to follow the server's numbering.
     */
    private String[] mTypes;

    /**
     * Starts the editor for the given plant; the id is the only input the screen gets.
     */
    public static void jumpAct(Activity act, String plantId) {
        act.startActivity(new Intent(act, OssPlantManagerDeticalEditActivity.class).putExtra("plantId", plantId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_plant_manager_detical_edit);
        ButterKnife.bind(this);
        // The header's left image closes the screen without saving, and the right-hand text runs
        // save().
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.m522编辑电站));
        setHeaderTvTitle(headerView, getString(R.string.m182保存), v -> save());
        // Read before the request is sent, because show() needs it to turn the plant-type index
        // into a name.
        mTypes = getResources().getStringArray(R.array.oss_plant_types);
        mPlantId = getIntent().getStringExtra("plantId");
        Map<String, String> form = new HashMap<>();
        form.put("plantId", mPlantId);
        Mydialog.Show(this);
        // The answer's "obj" object holds the plant's fields that show() puts into the form.
        OssUtils.ossPost(this, OssUrls.postOssPlantManageEditPage(), form, answer -> show(answer.getJSONObject("obj")));
    }

    /**
     * A member missing from the object shows as empty text, since optString gives "" for it.
     */
    private void show(JSONObject plant) {
        mEtPlantName.setText(plant.optString("plantName"));
        mEtAlias.setText(plant.optString("alias"));
        mEtPower.setText(plant.optString("designPower"));
        mEtMoney.setText(plant.optString("money"));
        mTvUnit.setText(plant.optString("moneyUnit"));
        mEtMei.setText(plant.optString("coal"));
        mEtCO2.setText(plant.optString("co2"));
        mEtSO2.setText(plant.optString("so2"));
        mTvCountry.setText(plant.optString("country"));
        etCity.setText(plant.optString("city"));
        etAddress.setText(plant.optString("plantAddress"));
        String lat = plant.optString("plant_lat");
        // An empty latitude leaves the location blank; otherwise both parts are joined, e.g. 22.5
        // and 114.1 show "22.5,114.1".
        mTvLocation.setText(lat.isEmpty() ? "" : lat + "," + plant.optString("plant_lng"));
        String tz = plant.optString("timezone");
        // An offset of "8" shows as "GMT8"; no offset shows nothing rather than a bare "GMT".
        mTvTimeZ.setText(tz.isEmpty() ? "" : "GMT" + tz);
        mTvInstallTime.setText(plant.optString("installDate"));
        String type = plant.optString("plantType");
        // The type arrives as an index, e.g. "2" shows mTypes[2].
        mTvPlantType.setText(type.isEmpty() ? "" : mTypes[Integer.parseInt(type)]);
    }

    /** Name and power are needed. */
    private void save() {
        if (isEmpty(mEtPlantName, mEtPower)) {
            return;
        }
        // Every field is sent, changed or not, so the server gets the whole plant; the name and
        // the numbers are trimmed, while alias, city and address go as typed.
        Map<String, String> form = new HashMap<>();
        form.put("plantId", mPlantId);
        form.put("plantName", mEtPlantName.getText().toString().trim());
        form.put("alias", mEtAlias.getText().toString());
        form.put("designPower", mEtPower.getText().toString().trim());
        form.put("money", mEtMoney.getText().toString().trim());
        form.put("moneyUnit", mTvUnit.getText().toString());
        form.put("coal", mEtMei.getText().toString().trim());
        form.put("co2", mEtCO2.getText().toString().trim());
        form.put("so2", mEtSO2.getText().toString().trim());
        form.put("country", mTvCountry.getText().toString());
        form.put("city", etCity.getText().toString());
        form.put("plantAddress", etAddress.getText().toString());
        // The location text goes back as two parts: [0] is the latitude and [1] the longitude.
        String[] latLng = OssPickers.latLng(mTvLocation);
        form.put("plant_lat", latLng[0].trim());
        form.put("plant_lng", latLng[1].trim());
        // OssPickers turns the shown time zone and the type name back into values for the form.
        form.put("timezone", OssPickers.offset(mTvTimeZ));
        form.put("installDate", mTvInstallTime.getText().toString());
        form.put("plantType", OssPickers.index(mTypes, mTvPlantType));
        Mydialog.Show(this);
        // The reply's "msg" text is what the user sees after saving.
        OssUtils.ossPost(this, OssUrls.postOssPlantManageEdit(), form, answer -> MyControl.circlerDialog(this, answer.optString("msg"), 1, true));
    }

    /**
     * Opens any app that hands back one image; requestCode decides which image view gets it.
     */
    private void pickImage(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /**
     * Click handler for the form's rows: list, location, time-zone and date pickers write their
     * choice straight into the given TextView, while the country screen and the image picker
     * answer in onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llUnit:
                OssPickers.list(this, getResources().getStringArray(R.array.oss_money_units), mTvUnit);
                break;
            case R.id.llCountry:
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_COUNTRY);
                break;
            case R.id.llLocation:
                OssPickers.location(this, mTvLocation);
                break;
            case R.id.llTimeZ:
                OssPickers.timezone(this, mTvTimeZ);
                break;
            // The picture and its row open the same picker.
            case R.id.ivPlantImg:
            case R.id.llPlantImg:
                pickImage(REQUEST_PLANT_IMG);
                break;
            case R.id.ivLocationImg:
            case R.id.llLocationImg:
                pickImage(REQUEST_LOCATION_IMG);
                break;
            case R.id.llInstallTime:
                OssPickers.date(this, mTvInstallTime);
                break;
            case R.id.llPlantType:
                OssPickers.list(this, mTypes, mTvPlantType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CountryActivity answers with result code 1 and puts the name in the "country" extra.
        if (requestCode == REQUEST_COUNTRY && resultCode == 1) {
            mTvCountry.setText(data.getStringExtra("country"));
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            (requestCode == REQUEST_PLANT_IMG ? mIvPlantImg : mIvLocationImg).setImageURI(data.getData());
        }
    }
}
