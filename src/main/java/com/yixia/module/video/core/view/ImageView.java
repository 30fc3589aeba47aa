/*
 * A Fresco SimpleDraweeView subclass with no behaviour of its own. Its three constructors forward
 * to the parent's, so it can be built in code or inflated from XML.
 */
package com.yixia.module.video.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 播放器里的封面、头像图片，由 Fresco 加载
 */
public class ImageView extends SimpleDraweeView {

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
