/*
 * Walks through a one-click setup in three tabs, and the RadioGroup selection is the only step
 * state. step reads which button is checked, and go checks a button, which fires the change
 * listener that runs showStep. Save posts the open step's form through send, and each successful
 * answer fills the next step. A new user becomes the plant's owner and the device step's user, and
 * a new plant supplies mPlantId. Pickers, CountryActivity and the scanner fill the text views that
 * the forms read back.
 */
package com.welbedex.shinephone.ossactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.CountryActivity;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.activity.MipcaActivityCapture;
import com.welbedex.shinephone.bean.v2.OssServerListBean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.Cons;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.OssPickers;
import com.welbedex.shinephone.util.OssUrls;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-click add in three steps (tabs): a user, then a plant of that user, then a datalogger of that
 * plant. Save sends the step and opens the next one with what it made; Skip opens the next one.
 */
public class OssOnclickToAddActivity extends DemoBase {
    /**
     * Country requests are answered in onActivityResult with result code 1, and each code picks
     * the country view it fills.
     */
    private static final int REQUEST_USER_COUNTRY = 102;
    private static final int REQUEST_PLANT_COUNTRY = 103;
    private static final int REQUEST_SCAN = 104;
    /**
     * Indexed by step number, so the order must match step(): user, plant, device.
     */
    private static final int[] TABS = {R.id.rbAdduser, R.id.rbAddPowerStation, R.id.rbAddDevice};

    View headerView;
    RadioGroup rgTitle;
    RadioButton rbAdduser;
    RadioButton rbAddPowerStation;
    RadioButton rbAddDevice;
    LinearLayout llAddUser;
    AutoFitTextView tvServer;
    EditText etAccount;
    EditText etPassWord;
    EditText etConfirmPassword;
    AutoFitTextView tvTimeZone1;
    EditText etPhone;
    EditText etEmail;
    LinearLayout llSelectServer;
    TextView mTvPlantType;
    TextView tvSignalPhone;
    TextView tvSignalEmail;
    TextView tvCountryUser;
    LinearLayout llAddStation;
    AutoFitTextView tvUser;
    EditText etStationName;
    AutoFitTextView tvTime;
    EditText etCapacity;
    AutoFitTextView tvTimeZone2;
    TextView tvCountryStation;
    TextView tvLocation;
    LinearLayout llAddDevice;
    AutoFitTextView tvStation_User;
    AutoFitTextView tvStation_Station;
    EditText etSerialNumber;
    EditText etCheckCode;
    TextView bottomText;
    LinearLayout ll_Bottom;
    Button btnSave;

    /**
     * Id of the server picked in the user step; -1 means none yet, which makes addUser stop.
     */
    private int mServerId = -1;
    /** The plant of the device step; null until one is added or picked. */
    private String mPlantId;
    /**
     * Plant type names; the selected name is turned back into its index when the plant is sent.
     */
    private String[] mTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_onclick_to_add);
        ButterKnife.bind(this);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getString(R.string.oss_one_click_add));
        mTypes = getResources().getStringArray(R.array.oss_plant_types);
        rgTitle.setOnCheckedChangeListener((group, checkedId) -> showStep());
        showStep();
    }

    /** The open tab: 0 user, 1 plant, 2 device. */
    private int step() {
        // Any state where neither of the first two buttons is checked counts as step 2.
        return rbAdduser.isChecked() ? 0 : rbAddPowerStation.isChecked() ? 1 : 2;
    }

    private void go(int step) {
        // Checking a tab fires the listener set in onCreate, which calls showStep, so callers
        // never refresh the panels themselves.
        rgTitle.check(TABS[step]);
    }

    private void showStep() {
        View[] panels = {llAddUser, llAddStation, llAddDevice};
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i == step() ? View.VISIBLE : View.GONE);
        }
        // The step resource is filled with step + 1, so the plant tab shows step 2.
        bottomText.setText(getString(R.string.oss_step, step() + 1));
    }

    public void addUserOnclick(View view) {
        switch (view.getId()) {
            case R.id.llSelectServer:
                List<OssServerListBean> servers = Cons.mOssLoginBean.getServerList();
                String[] names = new String[servers.size()];
                for (int i = 0; i < names.length; i++) {
                    OssServerListBean s = servers.get(i);
                    // Each entry is the server name, getCnName for language 0 and getEnName
                    // otherwise, followed by the URL in parentheses; positions follow servers.
                    names[i] = (getLanguage() == 0 ? s.getCnName() : s.getEnName()) + "(" + s.getUrl() + ")";
                }
                OssPickers.list(this, names, position -> {
                    mServerId = servers.get(position).getId();
                    tvServer.setText(names[position]);
                });
                break;
            case R.id.llSelectTimeZone:
                OssPickers.timezone(this, tvTimeZone1);
                break;
            default:
                // Any other view in the user panel opens the country list, answered under
                // REQUEST_USER_COUNTRY.
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_USER_COUNTRY);
                break;
        }
    }

    public void addPlantOnclick(View view) {
        switch (view.getId()) {
            case R.id.tvLocation:
                OssPickers.location(this, tvLocation);
                break;
            case R.id.llBelongUser:
                OssPickers.user(this, user -> tvUser.setText(user.optString("accountName")));
                break;
            case R.id.flAddUser:
                go(0);
                break;
            case R.id.llInstallation:
                OssPickers.date(this, tvTime);
                break;
            case R.id.llTimeZone2:
                OssPickers.timezone(this, tvTimeZone2);
                break;
            case R.id.llCountryStation:
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_PLANT_COUNTRY);
                break;
            default:
                // Any remaining view in the plant panel picks the plant type into mTvPlantType.
                OssPickers.list(this, mTypes, mTvPlantType);
                break;
        }
    }

    public void addDeviceOnclick(View view) {
        switch (view.getId()) {
            case R.id.flAddUser2:
                go(0);
                break;
            case R.id.flAddPlant:
                go(1);
                break;
            case R.id.ll_addDevice_adduser:
                // Picking a user clears the shown plant and mPlantId, so addDevice asks for a
                // plant again.
                OssPickers.user(this, user -> setDeviceStep(user.optString("accountName"), "", null));
                break;
            default:
                // Plants are looked up by user, so a user must be chosen before the plant list
                // opens.
                if (TextUtils.isEmpty(tvStation_User.getText())) {
                    toast(R.string.oss_choose_user);
                } else {
                    OssPickers.plant(this, tvStation_User.getText().toString(),
                            plant -> setDeviceStep(tvStation_User.getText().toString(), plant.optString("plantName"), plant.optString("plantId")));
                }
                break;
        }
    }

    /**
     * This is the one place that sets the device step's user, plant name and mPlantId together; a
     * null id forces a new plant choice.
     */
    private void setDeviceStep(String user, String plantName, String plantId) {
        tvStation_User.setText(user);
        tvStation_Station.setText(plantName);
        mPlantId = plantId;
    }

    public void cancel(View view) {
        switch (view.getId()) {
            // Save acts only on the open step, and each add method may return without sending when
            // its checks fail.
            case R.id.btnSave:
                Map<String, String> form = new HashMap<>();
                if (step() == 0) {
                    addUser(form);
                } else if (step() == 1) {
                    addPlant(form);
                } else {
                    addDevice(form);
                }
                break;
            case R.id.tvPass:
                // Skip moves from step 0 to 1 and from 1 to 2; on the device step it closes the
                // screen.
                if (step() < 2) {
                    go(step() + 1);
                    break;
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    public void scan(View view) {
        startActivityForResult(new Intent(this, MipcaActivityCapture.class), REQUEST_SCAN);
    }

    /** As the add-user form: server, fields (phone and email marked needed), passwords, country. */
    private void addUser(Map<String, String> form) {
        if (mServerId == -1) {
            toast(R.string.m80获取服务器地址不成功);
            return;
        }
        // All five fields go through isEmpty, so phone and email are required as well as the
        // account and both passwords.
        if (isEmpty(etAccount, etPassWord, etConfirmPassword, etPhone, etEmail)) {
            return;
        }
        if (!etPassWord.getText().toString().equals(etConfirmPassword.getText().toString())) {
            toast(R.string.register_password_no_same);
            return;
        }
        if (TextUtils.isEmpty(tvCountryUser.getText())) {
            toast(R.string.countryandcity_must_country);
            return;
        }
        String user = etAccount.getText().toString().trim();
        form.put("serverId", String.valueOf(mServerId));
        form.put("userName", user);
        form.put("password", etPassWord.getText().toString());
        form.put("passwordtwo", etConfirmPassword.getText().toString());
        form.put("timezone", OssPickers.offset(tvTimeZone1));
        form.put("email", etEmail.getText().toString().trim());
        form.put("phone", etPhone.getText().toString().trim());
        form.put("country", tvCountryUser.getText().toString());
        // On success the new account is carried forward as the plant owner and as the device user
        // with no plant, and then the plant tab opens.
        send(OssUrls.postOssUserManageCreatUser(), form, answer -> {
            toast(answer.optString("msg"));
            tvUser.setText(user);
            setDeviceStep(user, "", null);
            go(1);
        });
    }

    /** The owner, the name and the capacity are needed. */
    private void addPlant(Map<String, String> form) {
        if (TextUtils.isEmpty(tvUser.getText())) {
            toast(R.string.oss_choose_user);
            return;
        }
        if (isEmpty(etStationName, etCapacity)) {
            return;
        }
        String user = tvUser.getText().toString();
        String name = etStationName.getText().toString().trim();
        form.put("userName", user);
        form.put("plantName", name);
        form.put("installDate", tvTime.getText().toString());
        form.put("designPower", etCapacity.getText().toString().trim());
        form.put("timezone", OssPickers.offset(tvTimeZone2));
        form.put("country", tvCountryStation.getText().toString());
        String[] latLng = OssPickers.latLng(tvLocation);
        form.put("plant_lat", latLng[0].trim());
        form.put("plant_lng", latLng[1].trim());
        form.put("plantType", OssPickers.index(mTypes, mTvPlantType));
        send(OssUrls.postOssPlantManageAdd(), form, answer -> {
            toast(answer.optString("msg"));
            // The new plant's id is read from obj.plantId in the answer and becomes mPlantId, so
            // the device step can send without another pick.
            setDeviceStep(user, name, answer.getJSONObject("obj").getString("plantId"));
            go(2);
        });
    }

    private void addDevice(Map<String, String> form) {
        if (mPlantId == null) {
            toast(R.string.oss_choose_plant);
            return;
        }
        if (isEmpty(etSerialNumber, etCheckCode)) {
            return;
        }
        form.put("userName", tvStation_User.getText().toString());
        form.put("plantId", mPlantId);
        form.put("serialNum", etSerialNumber.getText().toString().trim());
        form.put("checkCode", etCheckCode.getText().toString().trim());
        // circlerDialog gets a fixed result of 1 rather than a code from the answer.
        send(OssUrls.postOssDeviceAdd(), form, answer -> MyControl.circlerDialog(this, answer.optString("msg"), 1, true));
    }

    private void send(String url, Map<String, String> form, OssUtils.OnOssAnswer next) {
        // The progress dialog is shown before every request, so all three steps start loading the
        // same way.
        Mydialog.Show(this);
        OssUtils.ossPost(this, url, form, next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan fills the serial number only when the scanner returns OK with data. Result code 1
        // from any other request is a country: REQUEST_USER_COUNTRY fills the user's country, and
        // every other request fills the plant's.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            etSerialNumber.setText(data.getStringExtra("result"));
        } else if (resultCode == 1 && requestCode != REQUEST_SCAN) {
            (requestCode == REQUEST_USER_COUNTRY ? tvCountryUser : tvCountryStation).setText(data.getStringExtra("country"));
        }
    }
}
