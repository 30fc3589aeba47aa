/*
 * Adds space before the first row or column of a grid and after the last one, along the direction
 * given by orientation.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;

    public int startOffset;
    public int endOffset;

    public int orientation;

    public GridSpacingDecoration(int orientation, int spanCount, int startOffset, int endOffset) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (startOffset > 0 && position < spanCount) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = startOffset;
            } else {
                outRect.left = startOffset;
            }
        }

        if (endOffset > 0) {
            // 最后一行(列)的条目加尾部间距
            int lastItemCount = state.getItemCount() % spanCount;
            if (position >= state.getItemCount() - (lastItemCount == 0 ? spanCount : lastItemCount)) {
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.bottom = endOffset;
                } else {
                    outRect.right = endOffset;
                }
            }
        }
    }
}
