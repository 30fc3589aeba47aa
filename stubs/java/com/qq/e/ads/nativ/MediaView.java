package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: the frame an
 * ad's video would play in.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
