package com.bigkoo.convenientbanner.listener;

/**
 * Stands in for ConvenientBanner (com.bigkoo.convenientbanner, not served): hears a tap on
 * a page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
