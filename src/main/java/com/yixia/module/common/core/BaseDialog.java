/*
 * Base for dialogs that sit at the bottom of the screen and span its full width. The constructor
 * runs init, which stores the context and then calls onLayoutInit, setupWindow and onBindListeners
 * in that order. Subclass hooks therefore run inside the super constructor, before the subclass's
 * own field initializers. onCreate then calls onCreateContent. show only displays the dialog when
 * the host context is an Activity that is neither finishing nor destroyed.
 */
package com.yixia.module.common.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseDialog extends Dialog implements View.OnClickListener{

    /**
     * Initialized before the constructor body runs, so subclass hooks called from init can already
     * add to it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Has no initializer, so the value that init assigns during construction is not overwritten
     * afterwards.
     */
    public Context hostContext;

    //初始化方法
    public final void init(Context context) {
        hostContext = context;
        onLayoutInit();
        setupWindow();
        onBindListeners();
    }

    public abstract void onLayoutInit();

    //设置window属性
    public final void setupWindow() {
        Window win = this.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            // dpToPx(0) always yields 0 (0 * scale + 0.5 truncates to 0), which keeps the dialog
            // flush with the bottom edge.
            lp.y = dpToPx(hostContext, 0);
            lp.width = getScreenWidth(hostContext);
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            win.setAttributes(lp);
        }
    }

    public abstract void onBindListeners();

    public int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 16dp at density 2.75 gives
        // 44.0 + 0.5 = 44.5, which becomes 44.
        return (int) (dpValue * scale + 0.5f);
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    //生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateContent();
    }

    public abstract void onCreateContent();

    @Override
    public void show() {
        // With a non-Activity context the dialog is never shown.
        if (hostContext instanceof Activity) {
            Activity activity = (Activity) hostContext;
            if(activity.isFinishing())
                return;

            if(activity.isDestroyed())
                return;

            super.show();
        }
    }
}
