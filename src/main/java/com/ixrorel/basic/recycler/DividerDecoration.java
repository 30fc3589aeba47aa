/*
 * Draws solid-colour dividers between RecyclerView rows. getItemOffsets reserves a gap of
 * dividerSize before every item except adapter position 0. onDrawOver paints a rectangle into each
 * gap after the children are drawn. A VERTICAL list gets horizontal bars in the top gap, and any
 * other orientation gets vertical bars in the left gap. The bounds Rect is reused for every child
 * instead of being allocated on each draw.
 */
package com.ixrorel.basic.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public final Rect bounds = new Rect();

    /**
     * 分隔线宽度
     */
    public int dividerSize = 0;

    /**
     * 间距
     */
    public int paddingStart = 0;

    public int paddingEnd = 0;

    /**
     * 画笔
     */
    public Paint paint;

    /**
     * 方向
     */
    public int orientation;

    public DividerDecoration(int orientation, int color, int dividerSize) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
    }

    public DividerDecoration(int orientation, int color, int dividerSize, int padding) {
        this(orientation, color, dividerSize);
        this.paddingStart = padding;
        this.paddingEnd = padding;
    }

    public DividerDecoration(int orientation, int color, int dividerSize, int paddingStart, int paddingEnd) {
        this(orientation, color, dividerSize);
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // save and restore limit the clip below to this pass, so the canvas is unchanged for later
        // drawing.
        canvas.save();
        final int top;
        final int bottom;
        // With clip-to-padding on, the bars span the padded height, further inset by paddingStart
        // and paddingEnd. Height 500, vertical padding 10 on each side and insets of 8 give top 18
        // and bottom 472. Otherwise the bars run the full height and the insets are not applied.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop() + paddingStart;
            bottom = parent.getHeight() - parent.getPaddingBottom() - paddingEnd;
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            // The decorated bounds include the offset from getItemOffsets, so bounds.left is the
            // start of the reserved gap. Adding the translation keeps the bar with an item that is
            // animating.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds);
            final int left = bounds.left + Math.round(child.getTranslationX());
            final int right = left + dividerSize;
            canvas.drawRect(left, top, right, bottom, paint);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The first adapter item has no gap before it, so nothing is drawn for it.
            if (parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Example: a child whose decorated top is 200, with no translation and dividerSize 2,
            // gets a bar from 200 to 202, exactly the gap set as outRect.top.
            final int top = bounds.top + Math.round(child.getTranslationY());
            final int bottom = top + dividerSize;
            canvas.drawRect(left, top, right, bottom, paint);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // 第一个的前面不分割
        if (pos == 0) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = dividerSize;
        } else {
            outRect.left = dividerSize;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Orientation is the list's scroll direction, so a VERTICAL list needs bars running
        // horizontally and calls drawHorizontal.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
