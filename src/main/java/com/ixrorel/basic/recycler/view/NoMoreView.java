/*
 * A FrameLayout holding one TextView with a fixed end-of-list message in grey; each constructor
 * runs initView, so XML inflation and code creation give the same view.
 */
package com.ixrorel.basic.recycler.view;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 加载完成提示
 */
public class NoMoreView extends FrameLayout {

    public NoMoreView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NoMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Calling this again adds another TextView at index 0 instead of replacing the existing one.
     */
    public final void initView(Context context) {
        int height = (int) DensityUtil.dp2px(context, 50);
        // The text view spans the full width and takes DensityUtil.dp2px(context, 50), truncated
        // to int, as its height.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        layoutParams.gravity = Gravity.CENTER;

        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText("没有更多了");
        // The int overload of setTextSize uses scaled pixels, so the size follows the user's font
        // scale setting.
        textView.setTextSize(13);

        addView(textView, 0, layoutParams);
    }
}
