package com.yixia.youguo.page.mine.child;

import callback.RunCallback;

/**
 * Stateless; every run calls MineSeriesFragment.resetDeleteAll, so instances are interchangeable.
 */
public final class MineSeriesRunnable implements RunCallback {
    public MineSeriesRunnable() {}

    @Override
    public final void run() {
        MineSeriesFragment.resetDeleteAll();
    }

    public MineSeriesRunnable(int i) {}
}
