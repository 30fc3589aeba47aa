/*
 * Spaces grid items: each item at or after offset gets equal left and right insets, and items past
 * the first row also get a top gap. Positions before offset are left untouched.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 瀑布流 Item间隔
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    public final int spanCount;
    /**
     * 水平间隔
     */
    public final int columnSpacing;
    /**
     * 垂直间隔
     */
    public final int rowSpacing;

    /**
     * 起始偏移量
     */
    public int offset;

    /**
     * The column spacing is divided by spanCount with integer division, so spacing 10 and
     * spanCount 3 store 3; a spanCount of zero throws ArithmeticException.
     */
    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.columnSpacing = spacing / spanCount;
        this.rowSpacing = spacing;
    }

    public GridItemDecoration(int spanCount, int columnSpacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing / spanCount;
        this.rowSpacing = rowSpacing;
    }

    public GridItemDecoration(int spanCount, int offset, int columnSpacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.offset = offset;
        this.columnSpacing = columnSpacing / spanCount;
        this.rowSpacing = rowSpacing;

    }

    /**
     * 以列为主流
     */
    private void applyGridOffsets(@NonNull Rect outRect, @NonNull View view,
                                  @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Subtracting offset makes the first item after the skipped leading positions count as
        // position 0.
        int position = parent.getChildAdapterPosition(view) - offset;
        if (position < 0) {
            return;
        }
        // Both sides get the full stored value, so two neighbouring items are separated by twice
        // columnSpacing.
        outRect.right = outRect.left = columnSpacing;

        // Only the first spanCount positions after offset count as the first row and get no top
        // gap.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        applyGridOffsets(outRect, view, parent, state);
    }
}
