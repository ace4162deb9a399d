/*
 * Shows OSS server messages and wraps PostUtil for OSS requests. ossPost forwards only answers
 * whose result is 1 and toasts the rest, while ossSetNew1 sends a device setting and always
 * reports back through one onResult call. Messages go to a CircleDialog or a toast depending on
 * kind, and the dialog's OK can finish the screen after a successful result.
 */
package com.welbedex.shinephone.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.welbedex.shinephone.R;
import com.welbedex.shinephone.bean.ossv3.OssSetNew1Bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * The installer screens' (OSS) messages and device settings.
 */
public class OssUtils {
    /** What OK of a message dialog does. */
    public interface OnDialogConfirm {
        void onConfirm();
    }

    /** What an answer of result 1 does. */
    public interface OnOssAnswer {
        void onAnswer(JSONObject answer) throws Exception;
    }

    /** The result of a device setting: 1 done, else refused with the server's message. */
    public interface OnSetResult {
        void onResult(int result, String msg);
    }

    /**
     * Shows the server's message; OK runs the listener (if any) and, with finishOnSuccess, closes
     * the screen on a successful result (1).
     */
    public static void showOssDialog(Activity act, String msg, int result, boolean finishOnSuccess, OnDialogConfirm listener) {
        // The cast requires act to be a FragmentActivity; any other Activity throws
        // ClassCastException.
        new CircleDialog.Builder((FragmentActivity) act)
                .setTitle(act.getString(R.string.温馨提示))
                .setText(msg)
                .setPositive(act.getString(R.string.all_ok), v -> {
                    // The listener runs before finish, so it still sees a live screen; with any
                    // result other than 1 the screen stays open.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    if (finishOnSuccess && result == 1) {
                        act.finish();
                    }
                })
                .show();
    }

    public static void showOssToast(Context context, String msg, int result) {
        // result is not used, so success and failure look the same as a toast.
        T.make(msg, context);
    }

    /** Kind 1 shows the message in a dialog (as showOssDialog), another kind as a toast. */
    public static void showOssToastOrDialog(Activity act, String msg, int result, int kind, boolean finishOnSuccess, OnDialogConfirm listener) {
        if (kind == 1) {
            showOssDialog(act, msg, result, finishOnSuccess, listener);
        } else {
            showOssToast(act, msg, result);
        }
    }

    /**
     * Posts the form; an answer of result 1 goes to the listener, another shows its msg (an error
     * its text) as a toast.
     */
    public static void ossPost(Context context, String url, Map<String, String> form, OnOssAnswer listener) {
        PostUtil.post(url, new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                // Params is called before the request is built, so the form is copied in at that
                // moment and later changes to it do not reach this request.
                params.putAll(form);
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject answer = new JSONObject(json);
                    // A missing result reads as 0, so such an answer is treated as a failure and
                    // its msg (or "") is toasted.
                    if (answer.optInt("result") == 1) {
                        listener.onAnswer(answer);
                    } else {
                        T.make(answer.optString("msg"), context);
                    }
                } catch (Exception e) {
                    // Unparsable JSON and any exception from the listener end here, printed and
                    // otherwise ignored; PostUtil has already closed the loading dialog.
                    e.printStackTrace();
                }
            }

            @Override
            public void LoginError(String str) {
                T.make(str, context);
            }
        });
    }

    /**
     * Sends the setting to the device through the OSS server: serialNum, type, deviceType and the
     * values as a JSON array "params".
     */
    public static void ossSetNew1(OssSetNew1Bean bean, OnSetResult listener) {
        Mydialog.Show(bean.getContext());
        PostUtil.post(OssUrls.postOssDeviceSetting(), new PostUtil.postListener() {
            @Override
            public void Params(Map<String, String> params) {
                params.put("serialNum", bean.getSerialNum());
                params.put("type", String.valueOf(bean.getType()));
                params.put("deviceType", String.valueOf(bean.getDeviceType()));
                // The bean's values become one JSON array, so the server gets a single form field
                // holding the whole list.
                params.put("params", new JSONArray(bean.getParams()).toString());
            }

            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // result and msg pass through as sent; a missing result gives 0, which
                    // OnSetResult treats as refused.
                    listener.onResult(jsonObject.optInt("result"), jsonObject.optString("msg"));
                } catch (Exception e) {
                    // An unparsable answer still ends in one callback, with result 0 and the
                    // exception's message.
                    listener.onResult(0, e.getMessage());
                }
            }

            @Override
            public void LoginError(String str) {
                // Network and HTTP errors also report result 0, with PostUtil's error text.
                listener.onResult(0, str);
            }
        });
    }
}
