/*
 * Drives one plant form for both adding and editing. onCreate binds the views, picks the mode and
 * sets the defaults (location from the address, first plant type); in edit mode it logs in, and
 * only on success asks for the plant and fills the form through show. Clicks go through
 * onViewClicked to pickers, to the country and map screens, or to save, and the screens' answers
 * return in onActivityResult. Every request runs through post, which turns a success into a
 * listener call and anything else into text in tvException.
 */
package com.welbedex.shinephone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.PostUtil;
import com.welbedex.shinephone.util.Urlsutil;
import com.welbedex.shinephone.view.AutoFitTextView;
import com.welbedex.shinephone.view.AutofitTextViewThree;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a plant (extra "addOrEdit" 1) or edits one (2: "pId", with the "accountName" and "password"
 * that log in on the plant's server first). The form: name, install date, how the location is set
 * (on the map, from the address, or typed), country, city, address, time zone, capacity, plant
 * type, price per kWh and currency, and a picture (shown here only). btnNext checks the required
 * fields and saves; a problem shows in tvException.
 */
public class AddPlantV2Activity extends DemoBase {
    /**
     * Request codes that onActivityResult uses to tell the country, picture and map answers apart.
     */
    private static final int REQUEST_COUNTRY = 101;
    private static final int REQUEST_PICTURE = 102;
    private static final int REQUEST_MAP = 103;
    /** The location modes, as the rows of mLocations. */
    private static final int MAP = 0;
    /**
     * Index 2, the typed address, has no constant; the code reaches it as mLocations.length - 1 or
     * by the clicked row's position.
     */
    private static final int AUTO = 1;

    AutoFitTextView tvTitle, tvRight;
    ImageView ivLeft, ivMapSelect, ivAutoSelect, ivInputSelect, ivShow;
    LinearLayout headerView, llMapSelect, llAutoSelect, llInputSelect, llOuseholduseSelect, llBusinessSelect, llGroundSelect,
            llPlantPic, llPlantPicshow, llComponent, llSelectLongitude, llSelectLatitude;
    EditText editText1, etInputAddress, etComponentPower, etMoneyIncome;
    TextView tvSelectDate, tvSelectCountry, tvSelectCity, tvSelectZone, tvUnit, tvLongitude, tvLatitude, tvException, tvPowerG;
    AutofitTextViewThree tvMapSelect, tvAutoSelect, tvInputSelect, tvOuseholduseSelect, tvBusinessSelect, tvGroundSelect;
    View view;
    Button btnNext;

    private boolean mEdit;
    private LinearLayout[] mLocations;
    private LinearLayout[] mTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plant_v2);
        ButterKnife.bind(this);
        // Any other value, or a missing extra (default 1), means adding.
        mEdit = getIntent().getIntExtra("addOrEdit", 1) == 2;
        tvTitle.setText(mEdit ? R.string.m522编辑电站 : R.string.oss_add_plant);
        tvRight.setVisibility(View.INVISIBLE);
        mLocations = new LinearLayout[]{llMapSelect, llAutoSelect, llInputSelect};
        mTypes = new LinearLayout[]{llOuseholduseSelect, llBusinessSelect, llGroundSelect};
        String[] types = getResources().getStringArray(R.array.oss_plant_types);
        tvOuseholduseSelect.setText(types[0]);
        tvBusinessSelect.setText(types[1]);
        tvGroundSelect.setText(types[2]);
        // Starts with the address mode, coordinates hidden, and the first plant type chosen; in
        // edit mode show overrides both.
        location(AUTO);
        choose(mTypes, 0);
        if (mEdit) {
            Map<String, String> form = new HashMap<>();
            form.put("userName", getIntent().getStringExtra("accountName"));
            form.put("password", getIntent().getStringExtra("password"));
            // Logs in on the plant's server with the given account first; the plant info is asked
            // for only after that login succeeds.
            post(new Urlsutil().postServerLogin, form, login -> {
                // The same map serves the second request: cleared of the login fields, then filled
                // with the plant id.
                form.clear();
                form.put("plantId", getIntent().getStringExtra("pId"));
                post(new Urlsutil().postPlantInfo, form, answer -> show(answer.getJSONObject("obj")));
            });
        }
    }

    /** Posts the form; the answer goes to the listener, a refusal or an error into tvException. */
    private void post(String url, Map<String, String> form, OssUtils.OnOssAnswer listener) {
        Mydialog.Show(this);
        PostUtil.post(url, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.putAll(form);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject answer = new JSONObject(json);
                    // a login answers {back: {success, msg}}, the others {result, msg, obj}
                    JSONObject back = answer.optJSONObject("back");
                    // Example: back {success false, msg "x"} shows x; result 0 with msg "y" shows
                    // y; result 1 reaches the listener. A missing result reads as 0 and so counts
                    // as a refusal.
                    if (back != null ? back.optBoolean("success") : answer.optInt("result") == 1) {
                        listener.onAnswer(answer);
                    } else {
                        showException((back != null ? back : answer).optString("msg"));
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text null. A failure inside the
                    // listener, such as a bad plantType number in show, also lands here, because
                    // the listener runs inside this try.
                    showException(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void LoginError(String str) {
                showException(str);
            }
        });
    }

    private void showException(String msg) {
        tvException.setText(msg);
        tvException.setVisibility(View.VISIBLE);
    }

    private void show(JSONObject plant) {
        editText1.setText(plant.optString("plantName"));
        tvSelectDate.setText(plant.optString("installDate"));
        tvSelectCountry.setText(plant.optString("country"));
        tvSelectCity.setText(plant.optString("city"));
        etInputAddress.setText(plant.optString("plantAddress"));
        String tz = plant.optString("timezone");
        // The stored zone gets a GMT prefix, so 8 shows as GMT8; an empty zone leaves the field
        // blank.
        tvSelectZone.setText(tz.isEmpty() ? "" : "GMT" + tz);
        etComponentPower.setText(plant.optString("designPower"));
        String type = plant.optString("plantType");
        // A missing type chooses the first row; otherwise the number is used as a row index of
        // mTypes.
        choose(mTypes, type.isEmpty() ? 0 : Integer.parseInt(type));
        etMoneyIncome.setText(plant.optString("price"));
        tvUnit.setText(plant.optString("moneyUnit"));
        tvLatitude.setText(plant.optString("plant_lat"));
        tvLongitude.setText(plant.optString("plant_lng"));
        // A plant with a latitude opens in the typed mode (index 2) so its coordinates show; one
        // without one goes back to the address mode.
        location(plant.optString("plant_lat").isEmpty() ? AUTO : mLocations.length - 1);
    }

    /** Marks the row of the index as chosen (its views show the selected state). */
    private static void choose(LinearLayout[] rows, int index) {
        for (int i = 0; i < rows.length; i++) {
            // Exactly one row ends up selected, or none when the index is out of range, for
            // example -1 from indexOf.
            rows[i].setSelected(i == index);
        }
    }

    private static int chosen(LinearLayout[] rows) {
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].isSelected()) {
                return i;
            }
        }
        // With nothing selected, the first row counts: MAP for locations, the first type for plant
        // types.
        return 0;
    }

    /** The location mode: from the address needs no coordinates, the others show them. */
    private void location(int mode) {
        choose(mLocations, mode);
        for (View v : new View[]{view, llSelectLongitude, llSelectLatitude}) {
            // view and the longitude and latitude rows hide together in the address mode and show
            // in both other modes.
            v.setVisibility(mode == AUTO ? View.GONE : View.VISIBLE);
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ll_map_select:
                location(MAP);
                // The map screen gets the current coordinates as a small JSON text, with both
                // values empty when none are set; its answer comes back under REQUEST_MAP.
                startActivityForResult(new Intent(this, GoogleMap2Activity.class).putExtra("event_json", String.format(
                        "{\"plant_lat\":\"%s\",\"plant_lng\":\"%s\"}", tvLatitude.getText(), tvLongitude.getText())), REQUEST_MAP);
                break;
            case R.id.ll_auto_select:
            case R.id.ll_input_select:
                // The clicked view is found among the bound rows, giving 1 for the address mode
                // and 2 for typing.
                location(Arrays.asList(mLocations).indexOf(v));
                break;
            case R.id.ll_select_longitude:
                OssPickers.text(this, R.string.ap_longitude, tvLongitude);
                break;
            case R.id.ll_select_latitude:
                OssPickers.text(this, R.string.ap_latitude, tvLatitude);
                break;
            case R.id.ll_select_date:
                OssPickers.date(this, tvSelectDate);
                break;
            case R.id.ll_select_zone:
                OssPickers.timezone(this, tvSelectZone);
                break;
            case R.id.ll_money_unit:
                OssPickers.list(this, getResources().getStringArray(R.array.oss_money_units), tvUnit);
                break;
            case R.id.ll_select_country:
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_COUNTRY);
                break;
            case R.id.ll_select_city:
                OssPickers.text(this, R.string.oss_city, tvSelectCity);
                break;
            case R.id.ll_ouseholduse_select:
            case R.id.ll_business_select:
            case R.id.ll_ground_select:
                // The clicked row's position in mTypes becomes the plant type number that save
                // sends.
                choose(mTypes, Arrays.asList(mTypes).indexOf(v));
                break;
            case R.id.ll_plant_pic:
            case R.id.ll_plant_picshow:
                // The chosen image is only shown as a preview; save does not send it.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
                break;
            case R.id.btnNext:
                save();
                break;
            default:
                break;
        }
    }

    /** Name, country and capacity are needed; then the plant is saved and the screen closes. */
    private void save() {
        // labels run parallel to required, so the first empty field names itself in the message;
        // an empty capacity, for example, gives ap_required with the design-power label.
        int[] labels = {R.string.oss_plant_name, R.string.oss_country, R.string.oss_design_power};
        TextView[] required = {editText1, tvSelectCountry, etComponentPower};
        for (int i = 0; i < required.length; i++) {
            if (TextUtils.isEmpty(required[i].getText().toString().trim())) {
                showException(getString(R.string.ap_required, getString(labels[i])));
                return;
            }
        }
        // A passing check clears an older message before the request.
        tvException.setVisibility(View.GONE);
        // In the address mode the coordinates are sent empty, even if the fields still hold
        // values.
        boolean auto = chosen(mLocations) == AUTO;
        Map<String, String> form = new HashMap<>();
        if (mEdit) {
            // Only an edit sends plantId, and the edit address is chosen by the same flag.
            form.put("plantId", getIntent().getStringExtra("pId"));
        }
        form.put("plantName", editText1.getText().toString().trim());
        form.put("installDate", tvSelectDate.getText().toString());
        form.put("country", tvSelectCountry.getText().toString());
        form.put("city", tvSelectCity.getText().toString());
        form.put("plantAddress", etInputAddress.getText().toString().trim());
        form.put("timezone", OssPickers.offset(tvSelectZone));
        form.put("designPower", etComponentPower.getText().toString().trim());
        form.put("plantType", String.valueOf(chosen(mTypes)));
        form.put("price", etMoneyIncome.getText().toString().trim());
        form.put("moneyUnit", tvUnit.getText().toString());
        form.put("plant_lat", auto ? "" : tvLatitude.getText().toString());
        form.put("plant_lng", auto ? "" : tvLongitude.getText().toString());
        // On success the caller gets RESULT_OK and this screen closes; a refusal keeps the form
        // open with the message.
        post(mEdit ? new Urlsutil().postEditPlant : new Urlsutil().postAddPlant, form, answer -> {
            toast(R.string.all_success);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CountryActivity answers with result code 1, not RESULT_OK.
        if (requestCode == REQUEST_COUNTRY && resultCode == 1) {
            tvSelectCountry.setText(data.getStringExtra("country"));
        } else if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            tvLatitude.setText(data.getStringExtra("plant_lat"));
            tvLongitude.setText(data.getStringExtra("plant_lng"));
        } else if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ivShow.setImageURI(data.getData());
            llPlantPic.setVisibility(View.GONE);
            llPlantPicshow.setVisibility(View.VISIBLE);
        }
    }
}
