/*
 * Configures the shared ServiceListActivity with the video title and a lambda that picks
 * getVideoList from the URL set.
 */
package com.welbedex.shinephone.video;

import com.welbedex.shinephone.R;
import com.welbedex.shinephone.activity.ServiceListActivity;

/**
 * The video centre: the videos by title; a row opens the video.
 */
public class VideoCenterActivity extends ServiceListActivity {
    public VideoCenterActivity() {
        super(R.string.service_video, urls -> urls.getVideoList);
    }
}
