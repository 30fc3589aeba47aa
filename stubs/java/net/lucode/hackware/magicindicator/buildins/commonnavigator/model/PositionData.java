package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Stands in for MagicIndicator's PositionData (net.lucode.hackware, not served): where one title
 * view and its content lie in the navigator.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
