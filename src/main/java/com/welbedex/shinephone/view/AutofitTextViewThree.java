/*
 * Both constructors call TextView's directly, with no attributes read or state added, so it acts
 * as TextView.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the app's layouts.
 */
public class AutofitTextViewThree extends TextView {
    public AutofitTextViewThree(Context context) {
        super(context);
    }

    public AutofitTextViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
