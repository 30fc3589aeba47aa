/*
 * A modal loading indicator: a ProgressDialog whose content is replaced by a CircleLoadingWidget
 * that wraps its content. setupWindow runs from onCreate. show depends on Dialog.show creating the
 * dialog first, so loadingWidget exists before it is started.
 */
package com.yixia.module.common.ui.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.yixia.module.common.ui.R;
import com.yixia.module.common.ui.widgets.CircleLoadingWidget;

public class CircleLoadingDialog extends ProgressDialog {

    public CircleLoadingWidget loadingWidget;

    public CircleLoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    public CircleLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void setupWindow(Context context){
        // Neither the back key nor a tap outside cancels it, so callers must dismiss it
        // themselves.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        loadingWidget = new CircleLoadingWidget(context);
        setContentView(loadingWidget);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(getContext());
    }

    @Override
    public void show() {
        super.show();
        loadingWidget.show();
    }
}
