/*
 * Mutable holder for outer and inner integer rectangles; helpers derive sizes from either one and
 * the center from the outer edges.
 */
package app.geometry;

/**
 * 边界
 */
public class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int innerLeft;
    public int innerTop;
    public int innerRight;
    public int innerBottom;

    public Bounds() {
    }

    public int getInnerHeight() {
        return innerBottom - innerTop;
    }

    public int getInnerWidth() {
        return innerRight - innerLeft;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getCenterX() {
        // Integer division rounds the half-width down: left 10 and right 15 give width 5 and
        // center 12.
        return left + getWidth() / 2;
    }

    public int getCenterY() {
        return top + getHeight() / 2;
    }

    public int getWidth() {
        return right - left;
    }

    /** 参数未使用 */
    public Bounds(int ignored) {
    }
}
