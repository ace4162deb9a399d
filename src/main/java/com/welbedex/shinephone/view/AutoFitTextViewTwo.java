/*
 * Only forwards its code and XML constructors to TextView, so it behaves exactly as a plain
 * TextView does.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the app's layouts.
 */
public class AutoFitTextViewTwo extends TextView {
    public AutoFitTextViewTwo(Context context) {
        super(context);
    }

    public AutoFitTextViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
