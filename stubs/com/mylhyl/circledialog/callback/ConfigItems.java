package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

/**
 * Stand-in for CircleDialog's item style callback.
 */
public abstract class ConfigItems {
    public abstract void onConfig(ItemsParams params);
}
