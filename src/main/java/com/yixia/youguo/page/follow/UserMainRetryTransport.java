package com.yixia.youguo.page.follow;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.core.Transport;

/**
 * Lets UserMainFragment set up the load-state view.
 */
public final class UserMainRetryTransport implements Transport {
    public UserMainRetryTransport() {}

    @Override
    public final void order(Context context, View view) {
        UserMainFragment.applyVerticalBias(context, view);
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public UserMainRetryTransport(int i) {}
}
