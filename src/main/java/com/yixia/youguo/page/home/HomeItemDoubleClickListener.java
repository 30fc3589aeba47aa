package com.yixia.youguo.page.home;

import android.view.View;

import com.yixia.youguo.page.home.adapter.TabAdapter;

/**
 * Routes a tab double click, with its position, to HomeFragment.onIndicatorItemClick.
 */
public final class HomeItemDoubleClickListener implements TabAdapter.DoubleClickListener.OnDoubleClickListener {

    public HomeItemDoubleClickListener() {}

    @Override
    public final void onDoubleClick(View view, int position) {
        HomeFragment.onIndicatorItemClick(view, position);
    }

    /**
     * The int argument is ignored.
     */
    public HomeItemDoubleClickListener(int i) {}
}
