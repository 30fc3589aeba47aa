/*
 * Drops a repeated click on the same view within 500 ms before it reaches onDo.
 */
package com.ixrorel.basic.view;

import android.view.View;

/**
 * 只有在一定的时间间隔内，点击事件只会生效一次
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long TIME_INTERVAL = 500;
    private long mLastClickTime = 0;
    private View mLastClickView;

    @Override
    public final void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // Clicks at 1000 and 1300 ms on one view: the second is dropped, but a click on a
        // different view passes at once.
        if (nowTime - mLastClickTime < TIME_INTERVAL && v == mLastClickView) {
            return;
        }
        mLastClickTime = nowTime;
        mLastClickView = v;
        onDo(v);
    }

    /**
     * 控件点击的事件
     *
     * @param v 控件
     */
    public abstract void onDo(View v);

}
