package com.yixia.youguo.page.mine.child;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless; does nothing, like the empty doOnComplete action in
 * MineWorksFragment.deleteAll, so instances are interchangeable.
 */
public final class MineWorksRunnable implements Action {
    public MineWorksRunnable() {}

    @Override
    public final void run() {
    }

    public MineWorksRunnable(int i) {}
}
