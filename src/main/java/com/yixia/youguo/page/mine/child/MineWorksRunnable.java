package com.yixia.youguo.page.mine.child;

import callback.RunCallback;

/**
 * Stateless; every run calls MineWorksFragment.runDeleteAllLambda, so instances are
 * interchangeable.
 */
public final class MineWorksRunnable implements RunCallback {
    public MineWorksRunnable() {}

    @Override
    public final void run() {
        MineWorksFragment.runDeleteAllLambda();
    }

    public MineWorksRunnable(int i) {}
}
