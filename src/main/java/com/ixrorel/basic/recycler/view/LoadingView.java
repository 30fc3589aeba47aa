/*
 * A FrameLayout that shows a single centred ProgressBar; every constructor builds it through
 * initView, so inflating from XML and creating in code give the same content.
 */
package com.ixrorel.basic.recycler.view;

import util.DensityUtil;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 加载更多 View
 */
public class LoadingView extends FrameLayout {

    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Each call inserts a new ProgressBar at child index 0, so calling it again after construction
     * adds another one rather than replacing the first.
     */
    public final void initView(Context context) {
        // DensityUtil.dp2px(context, 35), truncated to int, is used as both width and height, and
        // Gravity.CENTER centres the square inside the frame.
        int width = (int) DensityUtil.dp2px(context, 35);
        LayoutParams layoutParams = new LayoutParams(width, width);
        layoutParams.gravity = Gravity.CENTER;
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, 0, layoutParams);
    }
}
