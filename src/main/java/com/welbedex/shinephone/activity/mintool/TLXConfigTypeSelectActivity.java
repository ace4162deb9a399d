/*
 * Reads one inverter setting and writes a value picked from a list, each over its own socket
 * connection. onCreate uses the "type" extra to choose a row of the three tables, fills the option
 * list and the note, and wires the header's read action. The select button records nowPos and the
 * setting button opens the write connection. Each connection reports to its own main-looper
 * Handler: on CONNECTED it sends the Modbus frame built from the table row, and on RECEIVED it
 * checks the reply, toasts, closes that connection and ends the wait. Every other message code
 * goes to BtnDelayUtil.
 */
package com.welbedex.shinephone.activity.mintool;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
 * Reads one setting of the inverter (the header's read) and writes the value chosen from its list,
 * each over its own connection to the device. The "type" extra picks the row of the tables.
 */
public class TLXConfigTypeSelectActivity extends DemoBase {
    /** Read rows by type: {3, register, register}. */
    private final int[][] funs;
    /** Write rows by type, one per option of its list: {6, register, value}. */
    private final int[][][] funsSet;
    /** The option labels by type, in the order of the write rows. */
    private final int[] options;

    public TLXConfigTypeSelectActivity() {
        // The default tables hold a single type, with one read row and two write rows on register
        // 0 paired with the on/off labels, so only a "type" of 0 indexes inside them.
        this(new int[][]{{3, 0, 0}}, new int[][][]{{{6, 0, 0}, {6, 0, 1}}}, new int[]{R.array.tlx_on_off});
    }

    /** A screen of the same kind for another device's register tables. */
    protected TLXConfigTypeSelectActivity(int[][] funs, int[][][] funsSet, int[] options) {
        // The arrays are stored by reference and all three are indexed by the same type.
        // funsSet[type] needs at least as many rows as options[type] has labels, because onCreate
        // and the write handler pair them by position.
        this.funs = funs;
        this.funsSet = funsSet;
        this.options = options;
    }

    @BindView(R.id.tvTitle1)
    TextView mTvTitle1;
    @BindView(R.id.btnSelect)
    Button mBtnSelect;
    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.tvNote)
    TextView mTvNote;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    /**
     * The row of funs, funsSet and options; it is 0 when the intent carries no "type" extra.
     */
    private int mType;
    private String[] items;
    /** The chosen option; -1 while none is. */
    private int nowPos = -1;
    /**
     * The prefix of the read result, which the header action also shows as its label.
     */
    private String readStr;
    /**
     * The connection of a read, opened by the header action and closed by mHandler once a reply
     * arrives.
     */
    private SocketClientUtil mClientUtil;
    /**
     * The connection of a write, opened by the setting button and closed by mHandlerW once a reply
     * arrives.
     */
    private SocketClientUtil mClientUtilW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlxconfig_type_select);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        mType = getIntent().getIntExtra("type", 0);
        readStr = getString(R.string.m369读取值);
        // The labels' count drives the note loop below, so funsSet[mType] must have at least
        // items.length rows or the loop throws ArrayIndexOutOfBoundsException.
        items = getResources().getStringArray(options[mType]);
        StringBuilder note = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            // Lists the raw value each label writes; with the default rows, after trim the note
            // reads "0: <first label>  1: <second label>".
            note.append(funsSet[mType][i][2]).append(": ").append(items[i]).append("  ");
        }
        mTvNote.setText(note.toString().trim());
        mTvTitle1.setText(title);
        setHeaderImage(headerView, -1, Position.LEFT, v -> finish());
        setHeaderTitle(headerView, title);
        setHeaderTvTitle(headerView, readStr, v -> {
            // The header only opens the connection; the read request goes out when mHandler
            // receives CONNECTED.
            Mydialog.Show(mContext);
            mClientUtil = SocketClientUtil.connectServer(mHandler);
        });
    }

    @OnClick({R.id.btnSelect, R.id.btnSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                new CircleDialog.Builder(this)
                        .setTitle(mTvTitle1.getText().toString())
                        .setItems(items, (parent, v, position, id) -> {
                            // This position later selects the row funsSet[mType][nowPos] that
                            // mHandlerW sends.
                            nowPos = position;
                            mBtnSelect.setText(items[position]);
                        })
                        .setNegative(getString(R.string.all_no), null)
                        .show();
                break;
            case R.id.btnSetting:
                // The check is needed because mHandlerW indexes funsSet with nowPos, and -1 would
                // throw there.
                if (nowPos == -1) {
                    toast(getString(R.string.m257请选择设置值));
                    return;
                }
                Mydialog.Show(mContext);
                // Every tap opens a fresh connection; the frame is sent only when mHandlerW sees
                // CONNECTED.
                mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
                break;
            default:
                break;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SocketClientUtil.CONNECTED:
                    // Called before the frame goes out and paired with BtnDelayUtil.receiveMessage
                    // when the reply arrives.
                    BtnDelayUtil.sendMessage(this);
                    // The row gives the function code, then the first and last register; the same
                    // frame shape is used for writing.
                    mClientUtil.sendMsg(ModbusUtil.sendMsg(funs[mType][0], funs[mType][1], funs[mType][2]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    byte[] reply = (byte[]) msg.obj;
                    // Only a reply that passes checkModbus is parsed; removePro17 strips it before
                    // obtainValueOne takes the single value.
                    if (ModbusUtil.checkModbus(reply)) {
                        int value = MaxWifiParseUtil.obtainValueOne(RegisterParseUtil.removePro17(reply));
                        mTvContent1.setText(readStr + ":" + value);
                        toast(R.string.all_success);
                    } else {
                        toast(R.string.all_failed);
                    }
                    // The connection is closed on success and on failure alike, so every read
                    // starts on a new connection.
                    SocketClientUtil.close(mClientUtil);
                    BtnDelayUtil.refreshFinish();
                    break;
                default:
                    // Other message codes, such as connection failures or timeouts, are passed on
                    // with the setting button and the right-hand text view.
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
                    BtnDelayUtil.sendMessageWrite(this);
                    // nowPos is read here, once the connection is up, so the option chosen at that
                    // moment is the one that is written.
                    int[] set = funsSet[mType][nowPos];
                    mClientUtilW.sendMsg(ModbusUtil.sendMsg(set[0], set[1], set[2]));
                    break;
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    // A write reply is judged by checkReceiverFull rather than checkModbus, and no
                    // value is shown; a failure gives only the failed toast.
                    toast(MaxUtil.checkReceiverFull((byte[]) msg.obj) ? R.string.all_success : R.string.all_failed);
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
