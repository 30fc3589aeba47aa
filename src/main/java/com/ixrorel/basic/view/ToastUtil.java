/*
 * Shows short toasts built on the application context, either from a view the caller supplies or
 * from text in a styled TextView. The resource and message entry points both pass their text to
 * showText, which builds a white, centered, padded label on the toast frame drawable. A null
 * context shows nothing in every method.
 */
package com.ixrorel.basic.view;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixrorel.basic.R;

/**
 * 自定义Toast类
 */
public class ToastUtil {

    /**
     * 显示资源文字Toast
     */
    public static void showToast(@Nullable Context context, int resId) {
        if (context != null) {
            // getText keeps any styling in the string resource; showText then drops an empty
            // resource string.
            showText(context, context.getResources().getText(resId));
        }
    }

    /**
     * 显示自定义Toast
     */
    public static void showToastView(@Nullable Context context, final View view) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding the caller's activity; the view is
        // centered vertically with no offset.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示文字Toast
     */
    public static void showText(@Nullable Context context, @Nullable CharSequence text) {
        // Nothing is shown for null or zero-length text, so callers need not check it first.
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        /**
         * 显示自定义View
         */
        TextView tv = new TextView(context.getApplicationContext());
        tv.setBackgroundResource(R.drawable.toast_frame);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        // The int cast drops any fraction of the converted 24 dp horizontal and 12 dp vertical
        // padding.
        int horizontalPadding = (int) DensityUtil.dp2px(context.getApplicationContext(), 24);
        int verticalPadding = (int) DensityUtil.dp2px(context.getApplicationContext(), 12);
        tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tv);
        toast.show();
    }

    /**
     * 显示Toast信息
     */
    public static void showMessage(Context context, CharSequence txt, int duration, int giftid) {
        showText(context, txt);
    }

}
