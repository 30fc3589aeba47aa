/*
 * Drives a splash screen whose subclasses supply the layout, views and privacy dialog. onCreate
 * sets the layout and, when onInitData allows, builds the views and listeners and schedules
 * onRequestData 200 ms later on the main thread, holding the subscription in the activity's
 * disposables. It then checks the SoldeTorSwitch setting. If the setting is not enabled, the
 * subclass shows the privacy agreement: agreeing enables the setting, refreshes device info, and
 * calls onAgreePrivacy and then onActivityStart(true), while refusing closes the activity. If the
 * setting is already enabled, onActivityStart(false) runs at once.
 */
package com.ixrorel.basic.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Observable;

import com.ixrorel.basic.http.internal.DeviceInitializer;

import com.yixia.know.library.mvvm.model.ErrorLogConsumer;


import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import log.Logger;

import app.store.SettingKeys;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 闪屏页
 */
public abstract class SplashActivity extends BasicActivity {

    private static final int REQUEST_PHONE_PERMISSIONS = 0x1;// 手机权限请求标识

    /**
     * 启动 Activity 成功后回调
     * 保证用户同意过隐私协议
     *
     * @param isAgree 是否点击了同意按钮
     */
    public abstract void onActivityStart(boolean isAgree);

    /**
     * 显示隐私协议界面
     *
     * @param onAgreedClickListener 同意权限按钮
     * @param onReformClickListener 拒绝按钮
     */
    public abstract void showPrivacyAgreement(
            final DialogInterface.OnClickListener onAgreedClickListener,
            final DialogInterface.OnClickListener onReformClickListener
    );

    /**
     * 敏感权限协议同意后回调，初始化任何有关的信息
     */
    public abstract void onAgreePrivacy();

    /**
     * Logs through logError and, if logging itself throws, rethrows that throwable unchecked, so
     * callers need no throws clause.
     */
    public static void reportError(Throwable e) {
        try {
            logError(e);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the leading throw only lets the compiler see
            // that this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    public static void logError(Throwable e) throws Throwable {
        Logger.error("BasicActivity", e);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        // Returning false from onInitData skips view setup, listeners and the delayed data
        // request, but the privacy check below still runs.
        if (onInitData()) {
            // 初始化界面
            onInitView();
            // 设置监听事件
            onSetListener();
            // 延迟开始请求数据
            getDisposables().add(
                    Observable.timer(200L, TimeUnit.MILLISECONDS)
                            .doOnError(new ErrorLogConsumer(0))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    delay -> onRequestData(),
                                    new ErrorLogConsumer(0),
                                    Functions.EMPTY_ACTION
                            )
            );
        }
        // Agreeing enables this setting, so a later launch that finds it enabled skips the dialog
        // and reports isAgree as false, because no agree button was pressed this time.
        if (!SettingKeys.SoldeTorSwitch.isEnabled()) {
            showPrivacyAgreement((dialog, which) -> onAgreeClick(dialog, which),
                    (dialog, which) -> onRefuseClick(dialog, which));
        } else {
            onActivityStart(false);
        }
    }

    /**
     * Shared end of the agree click and the permission result: device info is refreshed with the
     * application context before onAgreePrivacy, and onActivityStart(true) comes last so the
     * subclass starts after its privacy-dependent setup.
     */
    public final void onPrivacyConfirmed(boolean needPhoneState) {
        DeviceInitializer initializer = new DeviceInitializer(0);
        initializer.refreshDeviceInfo(getApplicationContext());
        onAgreePrivacy();
        onActivityStart(true);
    }

    public final void onDelayFinished(Long tick) throws Throwable {
        onRequestData();
    }

    /**
     * The setting is enabled before onPrivacyConfirmed, so the agreement stays recorded even if
     * the subclass startup code throws.
     */
    public final void onAgreeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SettingKeys.SoldeTorSwitch.enable();
        onPrivacyConfirmed(true);
    }

    /**
     * Refusing leaves the setting disabled and closes the splash, so onCreate shows the dialog
     * again on the next launch.
     */
    public final void onRefuseClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result, whatever its request code or grant values, runs the confirmed
        // path, including onActivityStart(true).
        onPrivacyConfirmed(false);
    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onRequestData() {

    }

    // 将受检异常原样抛出，无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
