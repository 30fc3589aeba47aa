/*
 * Builds an icon and a label in code and lays them out inside itself. It reads src, text,
 * textColor, textSize, drawablePadding and enabled from the layout through the CenterButton
 * styleable. The shorter constructors chain to the three-argument one, so every path runs the same
 * setup. Both children copy the parent's drawable state, so pressing or disabling the button
 * reaches their selectors. As an AnimatedView it stays disabled between animStart and animStop,
 * and getTextView lets callers change the label after construction.
 */
package com.yixia.module.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.module.common.ui.R;


/**
 * 图标加文字、居中排列的按钮。android:orientation 决定图标在文字上方（vertical）还是左侧；
 * 选中、禁用等状态传给图标和文字，由它们的 selector 显示。
 */
public class CenterButton extends LinearLayout implements AnimatedView {

    private final ImageView imageView;
    private final TextView textView;

    public CenterButton(@NonNull Context context) {
        this(context, null);
    }

    public CenterButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);

        imageView = new ImageView(context);
        imageView.setDuplicateParentStateEnabled(true);
        textView = new TextView(context);
        textView.setDuplicateParentStateEnabled(true);
        textView.setGravity(Gravity.CENTER);

        int padding = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterButton, defStyleAttr, 0);
            Drawable icon = a.getDrawable(R.styleable.CenterButton_android_src);
            imageView.setImageDrawable(icon);
            textView.setText(a.getText(R.styleable.CenterButton_android_text));
            // Without textColor, the TextView keeps its theme default instead of being set to
            // null.
            ColorStateList color = a.getColorStateList(R.styleable.CenterButton_android_textColor);
            if (color != null) {
                textView.setTextColor(color);
            }
            // hasValue keeps the TextView's default size when the attribute is absent.
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX: for example, 14sp at a
            // scaled density of 2 arrives as 28.
            if (a.hasValue(R.styleable.CenterButton_android_textSize)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.CenterButton_android_textSize, textView.getTextSize()));
            }
            padding = a.getDimensionPixelSize(R.styleable.CenterButton_android_drawablePadding, 0);
            // Enabled defaults to true when the attribute is absent.
            setEnabled(a.getBoolean(R.styleable.CenterButton_android_enabled, true));
            a.recycle();
        }
        // Without an icon, whether no src was given or no attrs came at all, the ImageView is
        // hidden. The text still keeps its drawablePadding margin.
        imageView.setVisibility(imageView.getDrawable() == null ? GONE : VISIBLE);

        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // getOrientation already reflects android:orientation, which the LinearLayout constructor
        // read. The padding therefore goes above the text when vertical and before it otherwise.
        if (getOrientation() == VERTICAL) {
            textParams.topMargin = padding;
        } else {
            textParams.setMarginStart(padding);
        }
        // The icon is added first, so it sits above the text or at its start.
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, textParams);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Busy while its action's request runs: takes no clicks until animStop.
     */
    @Override
    public void animStart() {
        setEnabled(false);
    }

    @Override
    public void animStop() {
        setEnabled(true);
    }
}
