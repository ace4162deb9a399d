/*
 * One shared instance loads images into ImageViews with Glide, tied to the given Activity's
 * lifecycle.
 */
package com.welbedex.shinephone.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading with Glide.
 */
public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void showImageAct(Activity act, String url, ImageView iv) {
        Glide.with(act).load(url).into(iv);
    }

    public void showImageAct(Activity act, int res, int placeholderRes, int errorRes, ImageView iv) {
        // The placeholder shows while loading, and the error image shows if the resource fails to
        // load.
        Glide.with(act).load(res).placeholder(placeholderRes).error(errorRes).into(iv);
    }
}
