/*
 * Adds no behaviour to TextView: both constructors pass straight to the superclass, so it inflates
 * and draws like one.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the app's layouts.
 */
public class AutoFitTextView extends TextView {
    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
