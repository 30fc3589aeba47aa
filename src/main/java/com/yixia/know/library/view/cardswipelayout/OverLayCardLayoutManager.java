/*
 * Lays out a RecyclerView as a stack of overlapping cards. Only the last maxShowCount adapter
 * positions are attached, each one centered, with the last position drawn on top at full size. The
 * cards beneath it are shrunk and moved down by a step based on their level.
 */
package com.yixia.know.library.view.cardswipelayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    //最多显示几个卡片
    public static int maxShowCount = 2;
    //每一层叠加缩小
    public static float scaleStep = 0.05f;
    //每一层竖着移动的距离
    public static int itemOffset;
    //整体竖着移动的距离
    public int verticalOffset = 0;

    public OverLayCardLayoutManager(Context context) {
        // The offset comes from the display density, so density 3 gives 60px. Because the field is
        // static, each new instance overwrites the value that every instance reads.
        itemOffset = (int) (context.getResources().getDisplayMetrics().density * 20);
    }

    public OverLayCardLayoutManager setVerticalOffset(int offset){
        this.verticalOffset = offset;
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //在布局之前，将所有的子view先Detach掉，放入到Scrap缓存中
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        if (itemCount < 1) return;
        // With 5 items and maxShowCount 2, startIndex is 3, so positions 3 and 4 are laid out;
        // with fewer items than maxShowCount, layout starts at 0.
        int startIndex = itemCount < maxShowCount ? 0 : (itemCount - maxShowCount);
        View freeView;
        for (int i = startIndex; i < itemCount; i++) {
            freeView = recycler.getViewForPosition(i);
            addView(freeView);
            //测量Item
            measureChildWithMargins(freeView, 0, 0);

            int widthSpace = getWidth() - getDecoratedMeasuredWidth(freeView);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(freeView);

            // The child is centered horizontally. Vertically it is centered unless verticalOffset
            // is nonzero, in which case its top edge sits at that offset.
            int l = widthSpace / 2, t = verticalOffset == 0 ? heightSpace / 2 : verticalOffset,
                    r = widthSpace / 2 + getDecoratedMeasuredWidth(freeView),
                    b = verticalOffset == 0 ? heightSpace / 2 + getDecoratedMeasuredHeight(freeView) : verticalOffset + getDecoratedMeasuredHeight(freeView);
            layoutDecoratedWithMargins(freeView, l, t, r, b); //考虑到了ItemDecorator的布局
            // Levels count down from the top card: with 5 items, position 4 gets level 0 and
            // position 3 gets level 1. With maxShowCount 2, level 1 takes the else branch, so it
            // keeps translation 0 and scaleY 1 while scaleX drops to 0.95.
            int level = itemCount - i - 1;
            if (level > 0) {
                freeView.setScaleX(1 - scaleStep * level);

                if (level < maxShowCount - 1) { //移动
                    freeView.setTranslationY(itemOffset * level);
                    freeView.setScaleY(1 - scaleStep * level);
                } else {
                    //最底层和上一层一样的移动处理
                    freeView.setTranslationY(itemOffset * (level - 1));
                    freeView.setScaleY(1 - scaleStep * (level - 1));
                }
            } else {
                // The scale and translation are reset because a recycled view may still hold the
                // values it had at a lower level.
                freeView.setScaleX(1);
                freeView.setScaleY(1);
                freeView.setTranslationY(0);
            }
        }
    }
}
