/*
 * Rotates through the tips with one Runnable posted on the view's handler. setTipList shows the
 * first tip and schedules the runnable. The runnable advances the index, shows that tip and posts
 * itself again. Removing the runnable before each post keeps a single chain running, and detaching
 * from the window stops it.
 */
package com.welbedex.shinephone.view.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice bar that shows its tips in turn, the next one every few seconds while it is
 * on screen.
 */
public class LooperMarqueeView extends TextView {
    private static final long INTERVAL = 3000;
    private final List<String> tips = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!tips.isEmpty()) {
                // Wraps around: with 3 tips the index runs 0, 1, 2, 0.
                index = (index + 1) % tips.size();
                setText(tips.get(index));
                // When tips is empty the runnable does not post itself again, so the chain ends.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LooperMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** Shows the first tip and turns to the others in order. */
    public void setTipList(List<String> list) {
        tips.clear();
        // The tips are copied, so later changes to the caller's list do not affect the rotation. A
        // null list throws here.
        tips.addAll(list);
        index = 0;
        setText(tips.isEmpty() ? "" : tips.get(0));
        // Without this removal, each call would start another chain and the tips would change
        // faster.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
