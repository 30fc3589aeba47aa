package com.yixia.module.video.core.widgets.landscape;

import android.view.MotionEvent;
import android.view.View;

/**
 * 显示模式触摸监听
 */
public final class ResizeModeTouchListener implements View.OnTouchListener {
    public ResizeModeTouchListener() {
    }

    /**
     * The int argument is ignored, so this acts like the no-argument constructor.
     */
    public ResizeModeTouchListener(int ignored) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch, as ResizeModePopWidget's own touch listener does.
        return true;
    }
}
