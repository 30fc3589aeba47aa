package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: the frame
 * that holds a native ad's views.
 */
public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
