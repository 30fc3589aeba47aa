/*
 * Base activity that fixes the setup order and implements AuthGate. onCreate stores the context,
 * styles the status bar, and pushes the activity onto LoginContextHolder. It then sets the layout
 * from getContentView, finds views, and, only if onInitData returns true, initializes views and
 * listeners and schedules onRequestData 200 ms later on the main thread. onDestroy pops the
 * activity from the same holder. Login, teenager-mode and permission checks go to UserManager,
 * ARouter and the platform permission API. Touches outside a focused EditText hide the soft
 * keyboard.
 */
package com.yixia.module.common.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.InputMethodUtil;

import io.reactivex.rxjava3.core.Observable;

import com.ixrorel.basic.ui.BasicActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import log.Logger;

import account.UserManager;

import global.LoginContextHolder;

import java.util.concurrent.TimeUnit;

/**
 * Activity基类
 */

public abstract class BaseMvcActivity extends BasicActivity implements AuthGate {

    /**
     * Both checkPermission overloads send their requests with this code, so permission results
     * arrive under it.
     */
    private static final int CODE_REQUEST_PERMISSION = 0x11;
    private final InputMethodUtil inputUtil = new InputMethodUtil();
    protected Activity context;

    /**
     * 获取布局文件
     */
    @LayoutRes
    public abstract int getContentView();

    /**
     * 视图初始化
     * 绑定视图到变量
     */
    public abstract void onFindView();

    /**
     * 检查权限
     *
     * @param permission 权限
     * @return true:有权限、false:无权限
     */
    @Override
    public boolean checkPermission(String permission, boolean withRequest) {
        // The request is asynchronous, so the returned value is the grant state before the user
        // answers.
        boolean result = PackageManager.PERMISSION_GRANTED == checkSelfPermission(permission);
        if (!result && withRequest) {
            requestPermissions(new String[]{permission}, CODE_REQUEST_PERMISSION);
        }
        return result;
    }

    /**
     * 检查权限
     *
     * @param permissions 权限组
     * @return true:有权限、false:无权限
     */
    @Override
    public boolean checkPermission(String... permissions) {
        // The loop stops at the first permission not granted. The whole array is then requested,
        // including entries already granted. For example, {CAMERA, RECORD_AUDIO} with only CAMERA
        // denied returns false and requests both. An empty array returns true and requests
        // nothing.
        boolean result = true;
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(permission)) {
                result = false;
                break;
            }
        }
        if (!result) {
            requestPermissions(permissions, CODE_REQUEST_PERMISSION);
        }
        return result;
    }

    /**
     * Subclasses return false to keep the keyboard open when the user touches outside the input.
     */
    public boolean autoHideKeyboard() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (autoHideKeyboard()) {
            final View v = this.getCurrentFocus();
            // Runs only when the focused view is an EditText and the keyboard is up. Any other
            // touch passes straight through.
            if (v instanceof EditText && inputUtil.isKeyboardShown(this)) {

                int[] location = new int[2];
                v.getLocationInWindow(location);
                // The bounds are strict, so a touch exactly on an edge counts as outside. For
                // example, with a field at (0,100) of size 300x50, a touch at (150,120) keeps the
                // keyboard and a touch at (150,160) hides it.
                if (event.getX() > location[0] && event.getX() < location[0] + v.getWidth() && event.getY() > location[1] && event.getY() < location[1] + v.getHeight()) {
                    // touch inside the focused input: keep the keyboard open
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断是否已经登录
     *
     * @param isGotoLogin 是否登陆
     */
    @Override
    public boolean isLogin(boolean isGotoLogin) {
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {
            if (isGotoLogin) {
                // Navigation to the login route happens only when the user is logged out and the
                // caller asked for it. The method still returns false in that case.
                ARouter.getInstance()
                        .build("/home/login")
                        .navigation(this);
            }
        }
        return isLogin;
    }

    /**
     * 方法：判断是否青少年模式
     *
     * @return true:是、false:否
     */
    @Override
    public boolean isTooYoung() {
        return UserManager.teenagerMode().isOpen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned first so that every later step in onCreate can use it.
        context = this;
        setStatusBar();
        onStackPush();
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        onFindView();
        // When onInitData returns false, view setup, listeners and the delayed request are all
        // skipped. The activity stays pushed until onDestroy pops it.
        if (!onInitData()) {
            return;
        }
        onInitView();
        onSetListener();
        // The timer emits on a background scheduler, so observeOn moves onRequestData onto the
        // main thread. Adding the subscription to getDisposables() lets the pending tick be
        // disposed along with the others.
        getDisposables().add(Observable.
                timer(200, TimeUnit.MILLISECONDS)
                .doOnError(throwable -> reportErrorSafely(throwable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onRequestData()));
    }

    /**
     * Takes the timer tick in Consumer form, ignores its value, and calls onRequestData.
     */
    public final void onDelayedRequest(Long tick) throws Throwable {
        onRequestData();
    }

    public void onStackPush() {
        LoginContextHolder.getInstance().push(this);
    }

    public void onStackPop() {
        LoginContextHolder.getInstance().pop(this);
    }

    @Override
    public void onDestroy() {
        // Pops before super.onDestroy, mirroring the push made before super.onCreate.
        onStackPop();
        super.onDestroy();
    }

    @Override
    public void onClick(@NonNull View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older versions get the
        // same flags without it.
        if (Build.VERSION.SDK_INT >= 26) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The window has to draw system bar backgrounds for setStatusBarColor to take effect. A
        // transparent color combined with the layout-fullscreen flags lets content draw under the
        // status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void logError(Throwable error) throws Throwable {
        Logger.error("BaseActivity", error);
    }

    /**
     * logError declares Throwable. Anything it throws is rethrown unchanged through rethrow, so
     * callers such as the error consumers need no throws clause.
     */
    public static void reportErrorSafely(Throwable error) {
        try {
            logError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int layoutRes() {
        // Returns 0 because onCreate sets the layout from getContentView instead.
        return 0;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked at runtime, so the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
