package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stands in for ConvenientBanner (com.bigkoo.convenientbanner, not served): makes the
 * holder for a page view inflated from getLayoutId().
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
