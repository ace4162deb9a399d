/*
 * Common base for the main screen's tab fragments. It gives each fragment the app language index,
 * read through MyUtils with the fragment's own context.
 */
package com.welbedex.shinephone.fragment;

import android.support.v4.app.Fragment;

import com.welbedex.shinephone.util.MyUtils;

/**
 * Base of the main screen's tab fragments.
 */
public class BaseFragment extends Fragment {
    /**
     * @return the app language index: 0 Chinese, 1 English
     */
    public int getLanguage() {
        return MyUtils.getLanguage(getContext());
    }
}
