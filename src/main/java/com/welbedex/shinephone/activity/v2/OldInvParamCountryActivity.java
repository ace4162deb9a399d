/*
 * Reads and sets the grid country of an old inverter as indexes into string-array lists, kept in
 * four registers from COUNTRY_REGISTER: country, type, machine and model. Each select button opens
 * a list dialog through choose, which stores the index in nowPos and, for the country, shows or
 * hides the extra selectors. The setting button sets count to 1, or to 4 when the last country is
 * chosen, checks that those choices exist and starts mHandlerW, which writes them one register per
 * accepted reply. The header's read uses mHandler to fetch all four registers and shows them by
 * name.
 */
package com.welbedex.shinephone.activity.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.DemoBase;
import com.welbedex.shinephone.util.Mydialog;
import com.welbedex.shinephone.util.Position;
import com.welbedex.shinephone.util.max.BtnDelayUtil;
import com.welbedex.shinephone.util.max.MaxUtil;
import com.welbedex.shinephone.util.max.MaxWifiParseUtil;
import com.welbedex.shinephone.util.max.ModbusUtil;
import com.welbedex.shinephone.util.max.RegisterParseUtil;
import com.welbedex.shinephone.util.max.SocketClientUtil;
import com.welbedex.shinephone.view.AutoFitTextView;

/**
 * The country (grid standard) of an old inverter, each choice its index in its list. The last
 * country sets the standard by the model: then the type, machine and model are chosen as well
 * (llSelectType shows) and written after the country, over one connection. The header's read shows
 * what is set.
 */
public class OldInvParamCountryActivity extends DemoBase {
    /** The registers of the country, type, machine and model, in this order from COUNTRY_REGISTER. */
    private static final int COUNTRY_REGISTER = 60;
    /**
     * The lists are in register order: index i in OPTIONS matches nowPos[i], items[i] and register
     * COUNTRY_REGISTER + i.
     */
    private static final int[] OPTIONS = {R.array.old_inv_countries, R.array.old_inv_types,
            R.array.old_inv_mechs, R.array.old_inv_models};

    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.btnSelect)
    Button mBtnSelect;
    @BindView(R.id.llSelectType)
    LinearLayout mLlSelectType;
    @BindView(R.id.btnSelectType)
    TextView mBtnSelectType;
    @BindView(R.id.btnSelectMech)
    TextView mBtnSelectMech;
    @BindView(R.id.btnSelectModel)
    TextView mBtnSelectModel;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    /**
     * Loaded from OPTIONS once in onCreate and used both for the dialogs and for naming the read
     * values.
     */
    private String[][] items;
    /** The chosen country, type, machine and model; -1 while none is. */
    private final int[] nowPos = {-1, -1, -1, -1};
    /** How many of them are written: 1, or 4 when the country goes by the model. */
    private int count;
    private int nowIndex;
    private String readStr;
    private SocketClientUtil mClientUtil;
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_inv_param_country);
        ButterKnife.bind(this);
        readStr = getString(R.string.m369读取值);
        items = new String[OPTIONS.length][];
        for (int i = 0; i < OPTIONS.length; i++) {
            items[i] = getResources().getStringArray(OPTIONS[i]);
        }
        // Hidden until the model-based country is chosen.
        mLlSelectType.setVisibility(View.GONE);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, getIntent().getStringExtra("title"));
        setHeaderTvTitle(headerView, readStr, v -> {
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    /** Whether the country goes by the model. */
    private boolean byModel(int country) {
        // True only for the last item of the country list; with a list of 10 countries, that is
        // index 9.
        return country == items[0].length - 1;
    }

    @OnClick({R.id.btnSetting, R.id.btnSelect, R.id.btnSelectType, R.id.btnSelectMech, R.id.btnSelectModel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                choose(0, mBtnSelect);
                break;
            case R.id.btnSelectType:
                choose(1, mBtnSelectType);
                break;
            case R.id.btnSelectMech:
                choose(2, mBtnSelectMech);
                break;
            case R.id.btnSelectModel:
                choose(3, mBtnSelectModel);
                break;
            case R.id.btnSetting:
                // The nowPos[0] != -1 test keeps an unchosen country out of byModel. In that case
                // count is 1 and the loop below asks for a choice. Type, machine and model choices
                // left over after switching to another country stay in nowPos, but they are not
                // written because count is 1.
                count = nowPos[0] != -1 && byModel(nowPos[0]) ? 4 : 1;
                // Every choice that will be written must be set; -1 marks an unset one.
                for (int i = 0; i < count; i++) {
                    if (nowPos[i] == -1) {
                        toast(getString(R.string.m257请选择设置值));
                        return;
                    }
                }
                Mydialog.Show(mContext);
                mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
                break;
            default:
                break;
        }
    }

    /** Lets the user choose from list which; the choice shows in the view. */
    private void choose(int which, TextView view) {
        // The dialog title is the view's hint, or empty when it has none.
        new CircleDialog.Builder(this)
                .setTitle(view.getHint() == null ? "" : view.getHint().toString())
                .setItems(items[which], (parent, v, position, id) -> {
                    // position is the index in items[which], and it is also the value written to
                    // the register.
                    nowPos[which] = position;
                    view.setText(items[which][position]);
                    // Only the country list changes which extra selectors appear. Picking another
                    // country hides them without clearing their choices.
                    if (which == 0) {
                        mLlSelectType.setVisibility(byModel(position) ? View.VISIBLE : View.GONE);
                    }
                })
                .setNegative(getString(R.string.all_no), null)
                .show();
    }

    /** The name of the option value of list which, or the value when the list has none. */
    private String name(int which, int value) {
        // A value beyond the list is shown as a number: 12 with a 10-item list shows as 12 rather
        // than a name.
        return value < items[which].length ? items[which][value] : String.valueOf(value);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessage(this);
                    // One function 3 request covers COUNTRY_REGISTER to COUNTRY_REGISTER + 3,
                    // registers 60 to 63, even when only the country will be named.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(3, COUNTRY_REGISTER, COUNTRY_REGISTER + OPTIONS.length - 1));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    if (ModbusUtil.checkModbus(reply)) {
                        byte[] data = RegisterParseUtil.removePro17(reply);
                        int country = MaxWifiParseUtil.obtainValue(data, 0);
                        StringBuilder text = new StringBuilder(readStr + ":" + name(0, country));
                        // The extra names are added only when the read country is the model-based
                        // one. byModel(country) is tested each turn but does not change, so the
                        // loop runs three times or not at all, giving text like country / type /
                        // machine / model.
                        for (int i = 1; byModel(country) && i < OPTIONS.length; i++) {
                            text.append(" / ").append(name(i, MaxWifiParseUtil.obtainValue(data, i)));
                        }
                        mTvContent1.setText(text.toString());
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    BtnDelayUtil.dealTLXBtn(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };

    private final Handler mHandlerW = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    nowIndex = 0;
                    BtnDelayUtil.sendMessageWrite(this);
                    // The country is always written first, at COUNTRY_REGISTER.
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, COUNTRY_REGISTER, nowPos[0]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    boolean ok = MaxUtil.checkReceiverFull((byte[]) msg.obj);
                    // count fixes how many registers are written. With 1, the first accepted reply
                    // ends the sequence; with 4, type, machine and model go to 61, 62 and 63 in
                    // turn. A rejected reply stops at once.
                    if (ok && ++nowIndex < count) {
                        BtnDelayUtil.sendMessageWrite(this);
                        mClientUtilW.sendMsg(ModbusUtil.sendMsg(6, COUNTRY_REGISTER + nowIndex, nowPos[nowIndex]));
                        break;
                    }
                    toast(ok ? R.string.all_success : R.string.all_failed);
                    // The write connection is closed once the sequence ends, whether it succeeded
                    // or stopped.
                    SocketClientUtil.close(mClientUtilW);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    BtnDelayUtil.dealTLXBtnWrite(this, msg.what, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
