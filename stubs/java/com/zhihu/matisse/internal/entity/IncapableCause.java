package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: why an item
 * can't be picked, shown to the user as a toast.
 */
public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public static void handle(Context context, IncapableCause cause) {
        if (cause == null || context == null) return;
        Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
    }
}
