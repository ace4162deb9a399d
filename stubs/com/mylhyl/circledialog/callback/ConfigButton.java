package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Stand-in for CircleDialog's button style callback.
 */
public abstract class ConfigButton {
    public abstract void onConfig(ButtonParams params);
}
