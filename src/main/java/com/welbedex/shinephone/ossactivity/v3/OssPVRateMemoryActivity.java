/*
 * Screen that sends two parameters for a device: the text typed in mEtParam2 and the on/off state
 * of mSwTurn. The device descriptor arrives through a sticky EventBus event rather than the
 * intent. onCreate binds the views and then registers; registering delivers any stored
 * OssNewSetJumpBean straight away on the main thread, which sets mBean and the title. Binding has
 * to come first because that handler writes to mTvTitle. On save, an OssSetNew1Bean is built from
 * mBean and the inputs, and the server's reply is shown in a dialog.
 */
package com.welbedex.shinephone.ossactivity.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.bean.ossv3.OssNewSetJumpBean;
import com.welbedex.shinephone.bean.ossv3.OssSetNew1Bean;
import com.welbedex.shinephone.control.MyControl;
import com.welbedex.shinephone.util.OssUtils;
import com.welbedex.shinephone.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OssPVRateMemoryActivity extends DemoBase {

    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;
    @BindView(R.id.tvTitle)
    AutoFitTextView mTvTitle;
    @BindView(R.id.tvParam1)
    TextView mTvParam1;
    @BindView(R.id.etParam2)
    EditText mEtParam2;
    @BindView(R.id.swTurn)
    Switch mSwTurn;
    @BindView(R.id.tvTitle2)
    TextView mTvTitle2;

    /**
     * Set only by onEventNewSet; the save path dereferences it without a check and relies on
     * onCreate having finished the activity when it stayed null.
     */
    private OssNewSetJumpBean mBean;
    private String defaultJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oss_pvrate_memory);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Without the device's bean (none posted, e.g. after a process restore) there is nothing to set.
        if (mBean == null) {
            finish();
            return;
        }
        initString();
        initIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs after the early finish in onCreate, so the registration made there is
        // released in that case too.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventNewSet(@NonNull OssNewSetJumpBean bean) {
        this.mBean = bean;
        this.mTvTitle.setText(bean.getTitle());
    }

    private void initIntent() {
        if (!TextUtils.isEmpty(defaultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(defaultJson);
                // The obj object is read only when result is 1; a parse error is caught and
                // printed, and the screen stays unchanged.
                if(jsonObject.getInt("result") == 1) {
                    jsonObject.getJSONObject("obj");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initString() {
        mTvRight.setText(R.string.m182保存);
    }

    @OnClick({R.id.ivLeft, R.id.tvRight, R.id.tvNote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // With an empty entry field nothing is sent and no message is shown.
                if (!isEmpty(mEtParam2)) {
                    OssSetNew1Bean setNew1Bean = new OssSetNew1Bean(this);
                    setNew1Bean.setSerialNum(mBean.getDeviceSn());
                    setNew1Bean.setType(mBean.getId());
                    setNew1Bean.setDeviceType(mBean.getBean().getDeviceTypeZone());
                    // Params are positional: index 0 holds the entered text and index 1 holds "1"
                    // when the switch is on or "0" when it is off; for example, 50 with the switch
                    // on gives ["50", "1"].
                    List<String> list = new ArrayList<>();
                    list.add(String.valueOf(mEtParam2.getText()));
                    list.add(mSwTurn.isChecked() ? "1" : "0");
                    setNew1Bean.setParams(list);
                    // The request goes out only for server type 1; for any other type the bean is
                    // built and then discarded.
                    if (mBean.getServerType() == 1) {
                        OssUtils.ossSetNew1(setNew1Bean, (result, msg) -> {
                            // A result of 1 shows the localized success text; any other result
                            // shows the message returned with it.
                            MyControl.circlerDialog(this, result == 1 ? getString(R.string.all_success) : msg, result, true);
                        });
                    }
                }
                break;
            default:
                break;
        }
    }
}
