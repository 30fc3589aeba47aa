package com.yixia.youguo.page.video;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

/**
 * 文件名 VideoSelectorLayoutListener
 */
public final class VideoSelectorLayoutListener implements OnInjectLayoutResourceListener {

    public VideoSelectorLayoutListener() {
    }

    @Override
    public final int getLayoutResourceId(Context context, int result) {
        // Passes context and result through unchanged; VideoSelectorActivity decides the layout
        // resource id.
        return VideoSelectorActivity.resolveFragmentLayout(context, result);
    }

    // The argument is ignored.
    public VideoSelectorLayoutListener(int unused) {
    }
}
