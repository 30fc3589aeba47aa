package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stands in for MagicIndicator's IPagerTitleView (net.lucode.hackware, not served): a title that
 * follows selection and the scroll between pages.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
