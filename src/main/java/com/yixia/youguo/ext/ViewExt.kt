/*
 * Draws a view into a new ARGB_8888 bitmap of its current size, forcing an exact measure and a
 * layout at its present position, then painting white under the view's own drawing.
 */
package com.yixia.youguo.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * view 转 bitmap
 */
fun View.view2Bitmap(): Bitmap {
    // The view must already have a nonzero width and height, because createBitmap throws when
    // either is zero.
    val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    measure(
        View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            height,
            View.MeasureSpec.EXACTLY
        )
    )
    layout(
        x.toInt(), y.toInt(),
        (x + measuredWidth).toInt(),
        (y + measuredHeight).toInt()
    )
    // White is drawn first so transparent parts of the view come out white in the bitmap.
    c.drawColor(Color.WHITE)
    draw(c)
    return b
}
