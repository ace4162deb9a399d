/*
 * Reads or writes one inverter register over a socket and shows the value read. The "type" extra
 * picks a row in funs for reading and a group in funsSet for writing, and "title" fills the title
 * views. Tapping the header text opens a read connection whose events arrive at mHandler, while
 * btnSetting picks nowSet and opens a write connection whose events arrive at mHandlerW. On
 * CONNECTED each handler sends its Modbus frame, on RECEIVED it checks the reply, shows the result
 * and closes the socket, and other message codes go to BtnDelayUtil.
 */
package com.welbedex.shinephone.activity.mintool;

import android.content.Intent;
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

import org.xutils.common.util.LogUtil;

public class TLXConfigOneTextActivity extends DemoBase  {
    /**
     * Shown in the header and in mTvTitle1, read from the "title" extra.
     */
    private String mTitle;
    // index into funs / funsSet, passed in via the "type" extra
    private int mType = -1;

    @BindView(R.id.tvTitle1)
    TextView mTvTitle1;
    @BindView(R.id.tvContent1)
    TextView mTvContent1;
    @BindView(R.id.btnSetting)
    Button mBtnSetting;
    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.tvRight)
    AutoFitTextView mTvRight;

    /**
     * The label for the read action, used as the header text and as the prefix of the value shown
     * in mTvContent1.
     */
    String readStr;

    /**
     * One read command per type, with each row's three numbers passed in order to
     * ModbusUtil.sendMsg; for example type 0 sends {3,32,32}, 3 being the Modbus
     * read-holding-registers function code.
     */
    private int[][] funs;
    /**
     * Selects the command inside funsSet[mType]; it stays 0, so type 1 writes {6,33,1}.
     */
    private int nowPos=0;

    /**
     * Write commands grouped by type, where 6 is the Modbus write-single-register function code.
     */
    private int [][][] funsSet;
    /**
     * The write command chosen on the last btnSetting click, read by mHandlerW once the connection
     * is up.
     */
    private int[] nowSet=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlxconfig_one_text);
        ButterKnife.bind(this);
        // initIntent must run first because initString copies mTitle into mTvTitle1, and
        // initHeaderView must come after initString because it uses readStr.
        initIntent();
        initString();
        initHeaderView();
    }


    private void initString() {
        readStr = getString(R.string.m369读取值);
        funs=new int[][]{
                //读
                {3,32,32},
                {3,33,33},
        };
        funsSet=new int[][][]{
                //写
                {
                        {6,32,1},
                   },
                {
                        {6,33,1},
                },

        };

        mTvTitle1.setText(mTitle);
    }

    private void initIntent() {
        Intent mIntent = getIntent();
        if (null != mIntent) {
            mTitle = mIntent.getStringExtra("title");
            // With no "type" extra mType stays -1.
            mType = mIntent.getIntExtra("type",-1);
        }
    }


    private void initHeaderView() {
        setHeaderImage(headerView, -1, Position.LEFT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle(headerView, mTitle);
        // Tapping the header's text view starts a read.
        setHeaderTvTitle(headerView, readStr, v -> readRegisterValue());
    }

    private void readRegisterValue(){
        connectServer();
    }

    //---------------------------读--------------------------
    private SocketClientUtil mClientUtil;

    /**
     * Shows the progress dialog and opens a socket whose events are posted to mHandler; the read
     * frame is sent only when CONNECTED arrives.
     */
    private void connectServer() {
        Mydialog.Show(mContext);
        mClientUtil = SocketClientUtil.connectServer(mHandler);
    }
    //---------------------------写--------------------------
    private SocketClientUtil mClientUtilW;
    /**
     * Same as connectServer, but events go to mHandlerW, which sends nowSet instead of a read
     * command.
     */
    private void connectServerWrite() {
        Mydialog.Show(mContext);
        mClientUtilW = SocketClientUtil.connectServer(mHandlerW);
    }


    /**
     * Builds a frame from nums[0], nums[1] and nums[2] and sends it; with no connection it starts
     * a read connection and returns null.
     */
    private byte[] sendMsg(SocketClientUtil mUtil, int[] nums) {
        byte[] readBuff=null;
        if (null != mUtil) {
             readBuff = ModbusUtil.sendMsg(nums[0],nums[1],nums[2]);
            mUtil.sendMsg(readBuff);
        } else {
            connectServer();
        }
        return readBuff;
    }









    /***************************** 点击事件处理 **************************************/
    @OnClick({ R.id.btnSetting,R.id.btnSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                break;
            case R.id.btnSetting:
                if (nowPos==-1){
                    toast(getString(R.string.m257请选择设置值));
                    return;
                }
                // nowSet must be set before connecting, since mHandlerW sends it as soon as the
                // socket reports CONNECTED.
                nowSet=funsSet[mType][nowPos];
                connectServerWrite();
                break;
            default:
                break;
        }
    }



    /***************************数据处理********************************/
    private byte[] sendBytes;

    //--------------读显示-----------
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int mWhat = msg.what;
            switch (mWhat) {
                //发送读取命令
                case SocketClientUtil.CONNECTED:
                    // BtnDelayUtil is told that a send is starting before the frame goes out.
                    BtnDelayUtil.sendMessage(this);
                    // mType picks the read command, so type 0 reads with {3,32,32}.
                    byte[] sendBytesR=sendMsg(mClientUtil, funs[mType]);
                    LogUtil.i("发送读取："+ SocketClientUtil.bytesToHexString(sendBytesR));
                    break;
                //处理返回数据
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    try {
                        byte[] dataBack=(byte[]) msg.obj;
                        // Replies that fail the Modbus check show the failure toast and leave
                        // mTvContent1 as it was.
                        boolean check1 = ModbusUtil.checkModbus(dataBack);
                        if (check1){
                            //返回正确 对数据进行截取
                            byte[] droppingPro17 = RegisterParseUtil.removePro17(dataBack);
                            int obtainValueOne = MaxWifiParseUtil.obtainValueOne(droppingPro17);

                            // For example, a value of 5 is shown as readStr, a colon, then 5.
                            mTvContent1.setText(readStr+":"+obtainValueOne);

                            toast(R.string.all_success);
                        }else{
                            toast( R.string.all_failed);
                        }
                        LogUtil.i("接收读取："+ SocketClientUtil.bytesToHexString(dataBack));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs after every reply, including a failed check or an exception, so
                        // each read uses a fresh connection.
                        SocketClientUtil.close(mClientUtil);
                        BtnDelayUtil.refreshFinish();
                    }
                    break;
                default:
                    // All other message codes, such as connection errors, are handled by
                    // BtnDelayUtil along with the setting button and right-side text.
                    BtnDelayUtil.dealTLXBtn(this, mWhat, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };

    //----------------写----------------
    Handler mHandlerW = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int mWhat = msg.what;
            switch (mWhat) {
                //发送设置命令
                case SocketClientUtil.CONNECTED:
                    BtnDelayUtil.sendMessageWrite(this);
                    // The sent frame is kept in sendBytes and logged as hex.
                    sendBytes=sendMsg(mClientUtilW, nowSet);
                    LogUtil.i("发送写入："+ SocketClientUtil.bytesToHexString(sendBytes));

                    break;
                //处理返回数据
                case SocketClientUtil.RECEIVED:
                    BtnDelayUtil.receiveMessage(this);
                    try {

                        byte[] dataBack=(byte[]) msg.obj;

                        // Write replies are judged by MaxUtil.checkReceiverFull rather than the
                        // Modbus check used for reads.
                        boolean check = MaxUtil.checkReceiverFull(dataBack);
                        if (check) {
                            //设置成功
                            toast(R.string.all_success);
                        }else{
                            toast( R.string.all_failed);
                        }

                        LogUtil.i("接收写入："+ SocketClientUtil.bytesToHexString(dataBack));
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The write connection is closed after each reply, so every setting opens
                        // a new socket.
                        SocketClientUtil.close(mClientUtilW);
                        BtnDelayUtil.refreshFinish();
                    }
                    break;
                default:
                    BtnDelayUtil.dealTLXBtnWrite(this, mWhat, mContext, mBtnSetting, mTvRight);
                    break;
            }
        }
    };
}
