/*
 * Spreads spacing across a grid so that columns (vertical) or rows (horizontal) are evenly spaced,
 * with no gap on the outer edge of the first and last. getItemOffsets picks applyColumnOffsets or
 * applyRowOffsets by orientation; both skip positions before offset and take the cell index as
 * position modulo spanCount, treating each item as filling one span.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格式布局 Item间隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    public int spanCount;
    /**
     * 水平间隔
     */
    public int horizontalSpacing;
    /**
     * 垂直间隔
     */
    public int verticalSpacing;
    /**
     * 排列方式
     * @see Orientation
     */
    public int orientation;
    /**
     * 起始偏移量
     */
    public int offset;

    /**
     * Uses one spacing value for both axes.
     */
    public GridSpacingItemDecoration(@Orientation int orientation, int spanCount, int spacing) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.horizontalSpacing = spacing;
        this.verticalSpacing = spacing;
    }

    public GridSpacingItemDecoration(@Orientation int orientation, int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public GridSpacingItemDecoration(@Orientation int orientation, int spanCount, int offset, int horizontalSpacing, int verticalSpacing) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.offset = offset;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * 以列为主流
     */
    public final void applyColumnOffsets(@NonNull Rect outRect, @NonNull View view,
                                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Positions before offset are left untouched; the rest are renumbered from 0.
        int position = parent.getChildAdapterPosition(view) - offset;
        if (position < 0) {
            return;
        }
        // 所在列
        int column = position % spanCount;
        // 将水平间隔平分到每一列
        outRect.left = column * horizontalSpacing / spanCount;
        // Each cell's left plus right totals spacing minus spacing/spanCount, and the right of one
        // column plus the left of the next equals the full spacing. With spanCount 3 and spacing
        // 12: column 0 gets 0 and 8, column 1 gets 4 and 4, column 2 gets 8 and 0.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

        // Items in the first spanCount positions after offset sit in the first row and get no top
        // gap.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
    /**
     * 以行为主流
     */
    public final void applyRowOffsets(@NonNull Rect outRect, @NonNull View view,
                                 @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - offset;
        if (position < 0) {
            return;
        }

        int column = position % spanCount;
        if (column != 0) {
            outRect.top = verticalSpacing;
        }
        // Same split as applyColumnOffsets, applied to top and bottom across the rows of a
        // horizontal grid.
        outRect.top = column * verticalSpacing / spanCount;
        outRect.bottom = verticalSpacing - (column + 1) * verticalSpacing / spanCount;
        // Each item past the first spanCount is in a later column and gets horizontalSpacing on
        // its left.
        if (position >= spanCount) {
            outRect.left = horizontalSpacing;
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Orientation values other than VERTICAL and HORIZONTAL add no offsets.
        if (orientation == Orientation.VERTICAL) {
            applyColumnOffsets(outRect, view, parent, state);
        } else if (orientation == Orientation.HORIZONTAL) {
            applyRowOffsets(outRect, view, parent, state);
        }
    }
}
