/*
 * Adds a leading gap before the first adapter item and a trailing gap after the last, on the axis
 * chosen by orientation; items in between get no offset from this decoration.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeOffsetDecoration extends RecyclerView.ItemDecoration {

    public int start;
    public int end;

    /**
     * Compared only with Orientation.VERTICAL; any other value is treated as horizontal and uses
     * left and right instead of top and bottom.
     */
    public int orientation;

    public EdgeOffsetDecoration(int orientation, int start, int end) {
        this.orientation = orientation;
        this.start = start;
        this.end = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            if (orientation == Orientation.VERTICAL) {
                outRect.top = start;
            } else {
                outRect.left = start;
            }
        }
        // Not an else: with a single item, position 0 is also the last, so it gets both start and
        // end.
        if (childAdapterPosition == itemCount - 1) {
            if (orientation == Orientation.VERTICAL) {
                outRect.bottom = end;
            } else {
                outRect.right = end;
            }
        }
    }

}
