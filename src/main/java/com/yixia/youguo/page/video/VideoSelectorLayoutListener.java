package com.yixia.youguo.page.video;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.yixia.youguo.R;

/**
 * 文件名 VideoSelectorLayoutListener
 */
public final class VideoSelectorLayoutListener implements OnInjectLayoutResourceListener {

    public VideoSelectorLayoutListener() {
    }

    @Override
    public final int getLayoutResourceId(Context context, int result) {
        // Only resource source 1 gets the custom gallery layout, as in VideoSelectorActivity.
        // Every other source gets 0.
        if (result == 1) {
            // 相册主页
            return R.layout.ps_custom_fragment_selector;
        }
        return 0;
    }

    // The argument is ignored.
    public VideoSelectorLayoutListener(int unused) {
    }
}
