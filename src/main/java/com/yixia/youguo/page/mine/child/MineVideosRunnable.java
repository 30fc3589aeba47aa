package com.yixia.youguo.page.mine.child;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless; does nothing, like the empty doOnComplete action in
 * AbsMineVideosFragment.deleteAll, so one instance can be shared.
 */
public final class MineVideosRunnable implements Action {
    public MineVideosRunnable() {}

    @Override
    public final void run() {
    }

    public MineVideosRunnable(int i) {}
}
