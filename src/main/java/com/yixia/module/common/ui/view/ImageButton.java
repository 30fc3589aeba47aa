/*
 * Adds nothing to AppCompatImageView. The three constructors pass straight to super, so the button
 * takes its look from the layout's attributes and keeps AppCompat's image tint handling.
 */
package com.yixia.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片按钮：外观全部由布局给出，不带系统按钮的背景
 */
public class ImageButton extends AppCompatImageView {

    public ImageButton(@NonNull Context context) {
        super(context);
    }

    public ImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
