package com.welbedex.shinephone.video;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.TitleActivity;

/**
 * The video centre (title only).
 */
public class VideoCenterActivity extends TitleActivity {
    public VideoCenterActivity() {
        super(R.string.service_video);
    }
}
