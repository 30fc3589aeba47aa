/*
 * Clips a card view's content to a rounded rectangle whose four corners each take their own radius
 * from layout attributes. The constructor zeroes the built-in card radius, reads the four corner
 * sizes once, and replaces the background with a plain color drawable. onDraw then rebuilds the
 * one shared path from the current drawing bounds and clips the canvas to it before the parent
 * draws.
 */
package com.yixia.module.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.module.common.ui.R;

public class CardView extends androidx.cardview.widget.CardView {

    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomRightRadius;
    public final float bottomLeftRadius;
    public final Path path = new Path();

    public CardView(@NonNull Context context) {
        this(context, null);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroing the inherited single radius leaves the per-corner clip in onDraw as the only
        // rounding.
        setRadius(0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView);
        // Each missing attribute defaults to 0, so with none set the clip is a plain rectangle.
        topLeftRadius = a.getDimension(R.styleable.CardView_topLeftRadius, 0);
        topRightRadius = a.getDimension(R.styleable.CardView_topRightRadius, 0);
        bottomRightRadius = a.getDimension(R.styleable.CardView_bottomRightRadius, 0);
        bottomLeftRadius = a.getDimension(R.styleable.CardView_bottomLeftRadius, 0);
        a.recycle();
        setBackground(new ColorDrawable());
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is a field reused on every draw, so it must be cleared first or shapes from
        // earlier frames would add up.
        path.reset();
        RectF rf = getRectF();

        // Each corner gets equal x and y radii, in the clockwise order from top-left that
        // addRoundRect expects.
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
        path.addRoundRect(rf,radii,Path.Direction.CW);

        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
