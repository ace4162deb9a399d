package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog's button style: the button text colour (0 keeps the default).
 */
public class ButtonParams {
    public int textColor;
}
