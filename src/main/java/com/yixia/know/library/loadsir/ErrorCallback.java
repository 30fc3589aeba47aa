/*
 * Shows the LoadSir error page, with a style type fixed at construction.
 */
package com.yixia.know.library.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

public class ErrorCallback extends Callback {

    private final int type;

    public ErrorCallback() {
        this.type = 0;
    }

    public ErrorCallback(int type) {
        this.type = type;
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // Only type 1 restyles: the iv_error_icon view, read as an AppCompatTextView, gets white
        // text at half opacity; the default 0 and any other value keep the layout's styling.
        if (type == 1) {
            final AppCompatTextView errorIcon = view.findViewById(R.id.iv_error_icon);
            errorIcon.setAlpha(0.5f);
            errorIcon.setTextColor(Color.WHITE);
        }
    }

}
