package com.yixia.youguo.page.home;

import android.view.View;

import com.yixia.youguo.page.home.adapter.TabAdapter;

/**
 * A tab double click does nothing, as the double-click listener in HomeFragment.initIndicator does.
 */
public final class HomeItemDoubleClickListener implements TabAdapter.DoubleClickListener.OnDoubleClickListener {

    public HomeItemDoubleClickListener() {}

    @Override
    public final void onDoubleClick(View view, int position) {
    }

    /**
     * The int argument is ignored.
     */
    public HomeItemDoubleClickListener(int i) {}
}
