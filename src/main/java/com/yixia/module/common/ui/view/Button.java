/*
 * Adds nothing to AppCompatTextView. The three constructors pass straight to super, so the button
 * takes its look from the layout's attributes and AppCompat's default text view style.
 */
package com.yixia.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字按钮：外观全部由布局给出，不带系统按钮的背景和大写
 */
public class Button extends AppCompatTextView {

    public Button(@NonNull Context context) {
        super(context);
    }

    public Button(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
