/*
 * Handles two push broadcasts, each carrying the notice as extra JSON. A received message is saved
 * to the local notice table; an opened notification is handed to MessageImportActivity through a
 * sticky EventBus event.
 */
package com.welbedex.shinephone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.welbedex.shinephone.activity.MessageImportActivity;
import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.bean.eventbus.MessageImportBean;
import com.welbedex.shinephone.sqlite.RealmUtils;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's push receiver. A received message is a notice (its extra JSON, a NoticeExtraBean),
 * stored for the notice marquee and the important-notice list; an opened notification shows the
 * notice's detail through the important-notice list: an open list takes it, else the list opens.
 */
public class PushNoticeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A push without the extra gives null, and the receiver ignores it.
        NoticeExtraBean notice = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), NoticeExtraBean.class);
        if (notice == null) {
            return;
        }
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            RealmUtils.addNotice(notice);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Sticky, so a list screen that subscribes later still gets the notice.
            EventBus.getDefault().postSticky(new MessageImportBean(notice));
            // The list is started only while the event is still held, so a subscriber that removes
            // it on arrival keeps a second screen from opening.
            if (EventBus.getDefault().getStickyEvent(MessageImportBean.class) != null) {
                // NEW_TASK is needed because a receiver's context is not an Activity.
                context.startActivity(new Intent(context, MessageImportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
