package indicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Stands in for the MagicIndicator helper (net.lucode.hackware, not served) that ties an indicator
 * to a ViewPager2: the pager's page events go to the MagicIndicator.
 */
public class IndicatorPagerBinder {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        if (magicIndicator == null || viewPager == null) return;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
