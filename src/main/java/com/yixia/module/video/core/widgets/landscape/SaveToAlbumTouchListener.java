package com.yixia.module.video.core.widgets.landscape;

import android.view.MotionEvent;
import android.view.View;

/**
 * 保存到相册图层触摸监听
 */
public final class SaveToAlbumTouchListener implements View.OnTouchListener {
    public SaveToAlbumTouchListener() {
    }

    /**
     * The int argument is ignored, so this acts like the no-argument constructor.
     */
    public SaveToAlbumTouchListener(int ignored) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch, as SaveToAlbumWidget's own touch listener does.
        return true;
    }
}
