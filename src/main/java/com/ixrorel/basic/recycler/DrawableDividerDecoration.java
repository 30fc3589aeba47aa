/*
 * Sets up the library DividerItemDecoration with a chosen drawable. The drawable is given either
 * as a resource id, resolved through the context's Resources, or as a ready Drawable.
 */
package com.ixrorel.basic.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 使用Drawable绘制的分割线
 */
public class DrawableDividerDecoration extends DividerItemDecoration {

    public DrawableDividerDecoration(Context context, int orientation, @DrawableRes int drawable) {
        super(context, orientation);
        setDrawable(context.getResources().getDrawable(drawable));
    }

    public DrawableDividerDecoration(Context context, int orientation, Drawable drawable) {
        super(context, orientation);
        setDrawable(drawable);
    }
}
