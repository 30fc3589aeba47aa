package com.yixia.module.video.core.widgets.landscape;

import android.view.MotionEvent;
import android.view.View;

/**
 * 更多触摸监听
 */
public final class MoreTouchListener implements View.OnTouchListener {
    /**
     * Keeps no state, so instances can be shared.
     */
    public MoreTouchListener() {
    }

    /**
     * The int argument is ignored.
     */
    public MoreTouchListener(int ignored) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch, as MorePopWidget's own touch listener does.
        return true;
    }
}
