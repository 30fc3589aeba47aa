package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacing between the items of a linear list, along its scroll axis: before every item but
 * the first. For offsets before the first and after the last item, see EdgeOffsetDecoration.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;

    public final int spacing;

    public SpaceItemDecoration(@Orientation int orientation, int spacing) {
        this.orientation = orientation;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (orientation == Orientation.VERTICAL) {
            outRect.top = spacing;
        } else {
            outRect.left = spacing;
        }
    }
}
