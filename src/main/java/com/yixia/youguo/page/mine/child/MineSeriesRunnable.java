package com.yixia.youguo.page.mine.child;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless; does nothing, as MineSeriesFragment.deleteAll runs nothing on completion, so
 * instances are interchangeable.
 */
public final class MineSeriesRunnable implements Action {
    public MineSeriesRunnable() {}

    @Override
    public final void run() {
    }

    public MineSeriesRunnable(int i) {}
}
