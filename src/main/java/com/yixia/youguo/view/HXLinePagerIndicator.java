/*
 * Draws the pager indicator line as a rounded rectangle filled with a two-color linear gradient.
 * The gradient runs diagonally across the line rectangle, from its top-left corner to its
 * bottom-right corner.
 */
package com.yixia.youguo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class HXLinePagerIndicator extends LinePagerIndicatorEx {
    public int[] gradientColors =
            {Color.parseColor("#9AB8FF"),Color.parseColor("#00C490")};
    public HXLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient is rebuilt on every draw to follow the current line rectangle. Because
        // positions is null, the colors are spread evenly.
        LinearGradient linearGradient=new LinearGradient(getLineRect().left,
                getLineRect().top,
                getLineRect().right,
                getLineRect().bottom,
                gradientColors,
                null,
                Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
        canvas.drawRoundRect(getLineRect(),getRoundRadius(),getRoundRadius(),getPaint());
    }

    /**
     * The new colors show on the next draw, because this method does not invalidate the view.
     */
    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }
}
