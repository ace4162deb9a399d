/*
 * Creates the check mark in the constructor but adds it only in onFinishInflate, after the XML
 * children, so it ends up last in the row. The checked state lives in one field. setIschecked is
 * the only writer of that field and keeps the image's visibility in step with it. A click anywhere
 * on the row toggles the state through setIschecked and then notifies the listener.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbedex.shinephone.R;

/**
 * A row (its label is the row's child in the layout) with a check mark at its end. A tap checks
 * or unchecks it and tells the listener; setIschecked only sets the state and tells no one.
 */
public class SelectorItemGroup extends LinearLayout {

    /** Told the new state after a tap. */
    public interface IselectChangeListener {
        void onSelectChange(boolean isChecked);
    }

    private final ImageView ivCheck;
    private boolean ischecked;
    private IselectChangeListener listener;

    public SelectorItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ivCheck = new ImageView(context);
        ivCheck.setImageResource(R.drawable.item_checked);
        // The listener reads ischecked after the toggle, so it gets the new state: false becomes
        // true and onSelectChange(true) is called.
        setOnClickListener(v -> {
            setIschecked(!ischecked);
            if (listener != null) {
                listener.onSelectChange(ischecked);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(ivCheck);
        // Reapplies the state, so a setIschecked call made before inflation finished is shown once
        // the image is added.
        setIschecked(ischecked);
    }

    public void setIselectChangeListener(IselectChangeListener listener) {
        this.listener = listener;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
        // INVISIBLE rather than GONE keeps the mark's space, so the row's width stays the same
        // when it is unchecked.
        ivCheck.setVisibility(ischecked ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isIschecked() {
        return ischecked;
    }
}
