package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog's item style: the item text colour (0 keeps the default).
 */
public class ItemsParams {
    public int textColor;
}
