package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's sign-in (a sign-in service is not rebuilt): it hands back the uid of
 * the account signed in on this device for the platform (signIn), and a cancel when there is none.
 */
public class UMShareAPI {
    private static final Map<SHARE_MEDIA, String> SIGNED_IN = new EnumMap<>(SHARE_MEDIA.class);
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The account signed in on this device for the platform; null signs out. */
    public static void signIn(SHARE_MEDIA platform, String uid) {
        if (uid == null) {
            SIGNED_IN.remove(platform);
        } else {
            SIGNED_IN.put(platform, uid);
        }
    }

    /**
     * Answers from the uids set by signIn without opening the platform's sign-in as Umeng does, so
     * onActivityResult has nothing to pass on.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String uid = SIGNED_IN.get(platform);
        if (uid == null) {
            listener.onCancel(platform, 2);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        listener.onComplete(platform, 2, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
