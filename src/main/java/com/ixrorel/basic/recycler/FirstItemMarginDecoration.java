/*
 * Puts a fixed gap before each of the first leadingCount adapter items, on top for vertical lists
 * and on the left otherwise.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 头部偏移
 */
public class FirstItemMarginDecoration extends RecyclerView.ItemDecoration {

    // 头部偏移数量
    public int leadingCount = 1;

    // 偏移量
    public int margin;

    // 排列方向
    public int orientation;

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public FirstItemMarginDecoration(@Orientation int orientation, int margin) {
        this.orientation = orientation;
        this.margin = margin;
    }

    /**
     * leadingCount sets how many leading positions get the margin; the two-argument constructor
     * keeps the default of 1.
     */
    public FirstItemMarginDecoration(@Orientation int orientation, int leadingCount, int margin) {
        this.orientation = orientation;
        this.leadingCount = leadingCount;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        // A margin of zero or less disables the decoration; with leadingCount 2, positions 0 and 1
        // get the gap and position 2 onward are skipped.
        if (margin <= 0 || index >= leadingCount) {
            return;
        }

        if (orientation == Orientation.VERTICAL) {
            outRect.top = margin;
        } else {
            outRect.left = margin;
        }
    }
}
