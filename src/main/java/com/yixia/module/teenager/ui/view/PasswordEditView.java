/*
 * An AppCompatEditText subclass that adds no behaviour of its own. Its three constructors pass
 * their arguments to the matching parent constructors, so it can be created in code or inflated
 * from XML, with or without a default style attribute.
 */
package com.yixia.module.teenager.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * PasswordView 里接收输入的输入框，数字由 PasswordView 的格子显示
 */
public class PasswordEditView extends AppCompatEditText {

    public PasswordEditView(@NonNull Context context) {
        super(context);
    }

    public PasswordEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
