/*
 * Reserves space after each item in getItemOffsets and paints a strip of the same size in onDraw,
 * so the two must agree on orientation and size. Horizontal lists get the gap on the right edge
 * and all others on the bottom. The paint's colour is fixed once, at construction, from a colour
 * resource.
 */
package com.welbedex.shinephone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given size and colour after each item of a list, across its orientation; after the
 * last item too when asked.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only with LinearLayoutManager.HORIZONTAL, so any other value is treated as
     * vertical.
     */
    private final int orientation;
    private final boolean afterLast;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, boolean afterLast, int colorRes, int size) {
        this.orientation = orientation;
        this.afterLast = afterLast;
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With an item count of 5 the last index is 4, so only position 4 goes without a gap when
        // afterLast is false. A view that is being removed can report RecyclerView.NO_POSITION
        // (-1).
        int position = parent.getChildAdapterPosition(view);
        if (!afterLast && position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws after every attached child, the last one included, whatever afterLast says. onDraw
        // runs before the children are drawn, so the strip sits underneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                // The strip uses the child's own bounds: it spans the child's width and begins at
                // its bottom edge, where the bottom offset put the gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
