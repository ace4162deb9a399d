/*
 * Shows and edits the settings of the plant whose id is in Cons.plant. load posts that id to
 * postPlantInfo and hands the answer's obj to show, which fills the fields, keeps the object in
 * mPlant and works out the capacity warning. edit switches between read-only and editing; while
 * editing, taps on the fields that are not typed open pickers. save posts every field to
 * postEditPlant, then returns to read-only and loads again, so the screen shows what the server
 * holds. Country and picture come back through onActivityResult.
 */
package com.welbedex.shinephone.activity.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.fragment.Fragment1V3;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.view.AutoFitTextView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The current plant's data (Cons.plant), shown read-only; tvEdit opens it for editing, tvSave
 * saves it and tvCancle drops the changes. A capacity below the nominal power of the plant's
 * devices is pointed out. The picture is picked and shown here only.
 */
public class PlantAdminV2Activity extends DemoBase {
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_COUNTRY = 101;
    private static final int REQUEST_PICTURE = 102;

    TextView mTvCancle, mTvSave, mTvEdit, mEtInstallDate, mEtCountry, mEtCity, mEtTimezone, mEtPlantType, mEtLng, mEtLat,
            mEtCapacityUtil, mTvCityClick, mTvLngClick, mTvLatClick, mTvPointPower, mTvPointLocation, mTvNominalPower;
    LinearLayout mLlSave, mLlPowerException;
    EditText mEtPlantName, mEtCompany, mEtPower, mEtAllIncome, mEtCoal, mEtCO2, mEtSO2;
    ImageView mIvPlantImg;
    View headerView;
    AutoFitTextView mTvPower, mTvlng, mTvlat;

    private String[] mTypes;
    /**
     * The last plant object from the server: null until the first load answers, and used by cancel
     * to restore the fields.
     */
    private JSONObject mPlant;
    /**
     * Gates the pickers in onViewClicked; it is true only while the fields are open.
     */
    private boolean mEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_admin_v2);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.pa_title));
        mTypes = getResources().getStringArray(R.array.oss_plant_types);
        // The screen starts read-only, and the fields stay locked until a load has set mPlant and
        // tvEdit is tapped.
        edit(false);
        load();
    }

    private void load() {
        Map<String, String> form = new HashMap<>();
        form.put("plantId", Cons.plant);
        Mydialog.Show(this);
        // The callback receives the parsed answer, and show gets its obj member.
        OssUtils.ossPost(this, new Urlsutil().postPlantInfo, form, answer -> show(answer.getJSONObject("obj")));
    }

    private void show(JSONObject plant) {
        mPlant = plant;
        mEtPlantName.setText(plant.optString("plantName"));
        mEtInstallDate.setText(plant.optString("installDate"));
        mEtCompany.setText(plant.optString("company"));
        mEtPower.setText(plant.optString("designPower"));
        mEtCountry.setText(plant.optString("country"));
        mEtCity.setText(plant.optString("city"));
        String tz = plant.optString("timezone");
        // The stored offset is shown with a GMT prefix, so a value of 8 shows as GMT8; an empty
        // value stays empty.
        mEtTimezone.setText(tz.isEmpty() ? "" : "GMT" + tz);
        String type = plant.optString("plantType");
        // plantType is an index into oss_plant_types, so 2 shows the third type name.
        mEtPlantType.setText(type.isEmpty() ? "" : mTypes[Integer.parseInt(type)]);
        mEtLng.setText(plant.optString("plant_lng"));
        mEtLat.setText(plant.optString("plant_lat"));
        mEtAllIncome.setText(plant.optString("price"));
        mEtCapacityUtil.setText(plant.optString("moneyUnit"));
        mEtCoal.setText(plant.optString("coal"));
        mEtCO2.setText(plant.optString("co2"));
        mEtSO2.setText(plant.optString("so2"));
        double nominal = plant.optDouble("nominalPower", 0);
        // designPower is multiplied by 1000 to compare it with nominalPower. With no designPower,
        // the capacity is taken as equal to nominal, so no warning appears.
        double capacity = TextUtils.isEmpty(plant.optString("designPower")) ? nominal : plant.optDouble("designPower", 0) * 1000;
        mTvNominalPower.setText(getString(R.string.pa_nominal, Fragment1V3.fmt(nominal)));
        // For example, designPower 5 gives 5000. With a nominalPower of 6000 the warning row
        // shows; with 5000 or less it stays hidden.
        mLlPowerException.setVisibility(capacity < nominal ? View.VISIBLE : View.GONE);
    }

    /** Opens the fields for editing (with the save row) or shows them read-only (with tvEdit). */
    private void edit(boolean editing) {
        mEditing = editing;
        // Only the typed fields are enabled; the others are filled through pickers gated by
        // mEditing.
        for (EditText et : new EditText[]{mEtPlantName, mEtCompany, mEtPower, mEtAllIncome, mEtCoal, mEtCO2, mEtSO2}) {
            et.setEnabled(editing);
        }
        mLlSave.setVisibility(editing ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(editing ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvEdit) {
            // Editing opens only after a plant has loaded.
            edit(mPlant != null);
        } else if (view.getId() == R.id.tvCancle) {
            // Cancel refills every field from the last loaded plant, dropping unsaved edits and
            // picker choices.
            show(mPlant);
            edit(false);
        } else if (view.getId() == R.id.tvSave) {
            save();
        } else if (mEditing) {
            pick(view);
        }
    }

    /** The pickers of the fields that are not typed. */
    private void pick(View view) {
        switch (view.getId()) {
            case R.id.etInstallDate:
                OssPickers.date(this, mEtInstallDate);
                break;
            case R.id.etCountry:
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_COUNTRY);
                break;
            case R.id.tvCityClick:
                OssPickers.text(this, R.string.oss_city, mEtCity);
                break;
            case R.id.etTimezone:
                OssPickers.timezone(this, mEtTimezone);
                break;
            case R.id.etPlantType:
                OssPickers.list(this, mTypes, mEtPlantType);
                break;
            case R.id.tvLngClick:
                OssPickers.text(this, R.string.ap_longitude, mEtLng);
                break;
            case R.id.tvLatClick:
                OssPickers.text(this, R.string.ap_latitude, mEtLat);
                break;
            case R.id.etCapacityUtil:
                OssPickers.list(this, getResources().getStringArray(R.array.oss_money_units), mEtCapacityUtil);
                break;
            case R.id.ivPlantImg:
                // Any app that answers image content can be used. The chosen URI is shown, but it
                // is not added to the save form.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
                break;
            default:
                break;
        }
    }

    /** Name and capacity are needed; the saved plant is shown read-only again. */
    private void save() {
        // Plant name and capacity are required, and nothing is posted while isEmpty reports either
        // one empty.
        if (isEmpty(mEtPlantName, mEtPower)) {
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put("plantId", Cons.plant);
        form.put("plantName", mEtPlantName.getText().toString().trim());
        form.put("installDate", mEtInstallDate.getText().toString());
        form.put("company", mEtCompany.getText().toString().trim());
        form.put("designPower", mEtPower.getText().toString().trim());
        form.put("country", mEtCountry.getText().toString());
        form.put("city", mEtCity.getText().toString());
        // Timezone and plant type are sent as what OssPickers.offset and OssPickers.index return
        // for the shown text, not as the text itself.
        form.put("timezone", OssPickers.offset(mEtTimezone));
        form.put("plantType", OssPickers.index(mTypes, mEtPlantType));
        form.put("plant_lng", mEtLng.getText().toString());
        form.put("plant_lat", mEtLat.getText().toString());
        form.put("price", mEtAllIncome.getText().toString().trim());
        form.put("moneyUnit", mEtCapacityUtil.getText().toString());
        form.put("coal", mEtCoal.getText().toString().trim());
        form.put("co2", mEtCO2.getText().toString().trim());
        form.put("so2", mEtSO2.getText().toString().trim());
        Mydialog.Show(this);
        // On success the fields lock and load runs again, so mPlant and the capacity warning
        // follow the saved data.
        OssUtils.ossPost(this, new Urlsutil().postEditPlant, form, answer -> {
            toast(R.string.all_success);
            edit(false);
            load();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country screen answers with result code 1 and the name in the country extra.
        if (requestCode == REQUEST_COUNTRY && resultCode == 1) {
            mEtCountry.setText(data.getStringExtra("country"));
        } else if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mIvPlantImg.setImageURI(data.getData());
        }
    }
}
