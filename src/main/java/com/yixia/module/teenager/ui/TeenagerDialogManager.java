/*
 * Singleton that enforces a viewing time allowance and a nightly lock for teenager mode through
 * dialogs. attachToActivity stores the Activity and FragmentManager the dialogs need and reacts at
 * once to a used-up allowance or night time. scheduleLimitCheck then arms an RxJava timer for the
 * remaining allowance and another for 22:00, ending in showForbidDialog or enforceNightLock. The
 * remaining milliseconds persist in AppStore under LEFT_TIME_KEY: onVideoStarted resets them to
 * the full limit, release subtracts the session's played time, and the exhaustion timer writes 0.
 * Playback stops and exit requests go out as EventBus events, and dialog shows and clicks are
 * reported to Analytics.
 */
package com.yixia.module.teenager.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import analytics.Analytics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import org.greenrobot.eventbus.EventBus;

import com.ixrorel.basic.bean.event.SystemEventBean;
import com.yixia.module.teenager.ui.activity.PasswordKeepOnActivity;
import com.yixia.module.teenager.ui.event.KidsEventBean;

import teenager.dialog.TeenagerFortyMinutesDialog;
import teenager.dialog.TeenagerTodayDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import listener.QuitClickListener;

import mode.TeenagerModeUtils;

import app.store.AppStore;

import account.UserManager;

import util.DensityUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class TeenagerDialogManager {

    /**
     * Both keys index AppStore longs: the time the daily reminder was last shown, and the
     * milliseconds of viewing left.
     */
    public static final String TODAY_SHOW_TIME_KEY = "teenager/sdk/today/show/time";
    public static final String LEFT_TIME_KEY = "teenager/sdk/left/time";

    public static TeenagerDialogManager INSTANCE = new TeenagerDialogManager();
    public TeenagerFortyMinutesDialog nightDialogFragment;
    public Dialog dialog;
    public FragmentManager fragmentManager;
    public Context context;

    /**
     * 2,400,000 ms is 40 minutes. It is the left time used when nothing is stored, and the value
     * onVideoStarted restores.
     */
    public long dailyLimitMillis = 2400000;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Start and stop of the current viewing session in epoch millis; saveRemainingTime subtracts
     * their difference from the stored left time.
     */
    public long sessionStartMillis = 0;
    public long sessionStopMillis = 0;
    /**
     * Set by showForbidDialog and cleared by onVideoStarted; while it is set, saveRemainingTime
     * stores nothing.
     */
    public boolean isNightDialogShowing = false;
    public boolean isVideoPlaying = false;
    /**
     * Once-only guard for enforceNightLock, reset by release.
     */
    public boolean isQuitDialogShown = false;
    /**
     * Handle of the 22:00 interval from scheduleNightCheck. It is kept apart from disposables so
     * showForbidDialog and onLimitTimerFired can cancel it alone.
     */
    public Disposable countdownDisposable = null;

    public static TeenagerDialogManager getInstance() {
        return INSTANCE;
    }

    public static void onQuitButtonClick(View view) {
       trackClickAndQuit(view);
    }

    public static boolean isRemainingPositive(long leftTime, Long emitted) throws Throwable {
        return leftTime > 0;
    }

    public static void trackClickAndQuit(View view) {
        // btnFrom 4 marks the quit button; the EXIT SystemEventBean is posted on the default
        // EventBus for its subscribers.
        Analytics.report(1, "teen_dialog_click", Map.of("from", "3", "btnFrom", "4"));
        EventBus.getDefault().post(new SystemEventBean(SystemEventBean.Action.EXIT));
    }

    //进入夜间禁用状态，只执行一次
    public final void enforceNightLock(Activity activity) {
        if (isQuitDialogShown) {
            return;
        }

        // The flag is set before anything is shown, so a second call does nothing until release.
        isQuitDialogShown = true;
        isVideoPlaying = false;

        dismissDialogs();
        showNightDialog();

        postKidsEvent(KidsEventBean.Action.ACTION_VIDEO_STOP);
    }

    public void showForbidDialog() {
        // Cancels the pending 22:00 timer so it cannot fire on top of the forbid dialog.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        isVideoPlaying = false;
        // At night the night dialog replaces TeenagerFortyMinutesDialog. Both branches set
        // isNightDialogShowing, so the session's played time is not saved afterwards.
        if (TeenagerModeUtils.isNightTime()) {
            isNightDialogShowing = true;
            dismissDialogs();
            showNightDialog();

            postKidsEvent(KidsEventBean.Action.ACTION_VIDEO_STOP);
        } else {
            isNightDialogShowing = true;
            dismissDialogs();
            nightDialogFragment = new TeenagerFortyMinutesDialog();
            // fragmentManager must have been set by attachToActivity first.
            nightDialogFragment.show(fragmentManager, "");

            postKidsEvent(KidsEventBean.Action.ACTION_VIDEO_STOP);
            HashMap<String, String> param = new HashMap<>();
            param.put("from", "2");
            Analytics.report(1, "teen_dialog_show",param);
        }
    }

    //当日只弹窗一次
    public void showDailyReminder(Activity context) {
        long now = System.currentTimeMillis();
        long lastShowTime = AppStore.getInstance().getLong(TODAY_SHOW_TIME_KEY, 0L);
        // Skipped when teenager mode is already open or the stored show time is on the same day as
        // now.
        if (UserManager.teenagerMode().isOpen() || TeenagerModeUtils.isSameDay(now, lastShowTime)) {
            return;
        }
        // Shown only in portrait; the activity must also be an AppCompatActivity for the cast
        // below.
        if (context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }
        TeenagerTodayDialog todayDialogFragment = new TeenagerTodayDialog();
        todayDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "today");
        AppStore.getInstance().putLong(TODAY_SHOW_TIME_KEY, now);

        HashMap<String, String> param = new HashMap<>();
        param.put("from", "1");
        Analytics.report(1, "teen_dialog_show",param);
    }

    //发送事件
    public void postKidsEvent(KidsEventBean.Action action) {
        KidsEventBean event = new KidsEventBean(0);
        event.action = action;
        EventBus.getDefault().post(event);
    }

    //调度倒计时
    public void scheduleLimitCheck(Activity activity) {
        scheduleNightCheck(activity);
        // The night check runs first, so the 22:00 timer is armed even when the left time is used
        // up.
        long leftTime = AppStore.getInstance().getLong(LEFT_TIME_KEY, dailyLimitMillis);
        // Example: with 900,000 ms stored, the filter passes and scheduleExhaustion arms a
        // 15-minute timer. With 0 or less, the filter drops the value and the switchIfEmpty source
        // calls showForbidDialog without emitting.
        disposables.add(
                Observable.just(leftTime)
                        .filter(emitted -> isRemainingPositive(leftTime, emitted))
                        .switchIfEmpty(observer -> {
                            showForbidDialog();
                        })
                        .subscribe(emitted -> scheduleExhaustion(leftTime, emitted))
        );
    }

    //夜间模式检查
    public final void scheduleNightCheck(Activity activity) {
        long now = System.currentTimeMillis();
        // Example: at 21:30 the first tick comes after 1,800,000 ms on the main thread.
        // onLimitTimerFired disposes the interval at that tick, so the 100 ms period does not
        // repeat.
        if (!TeenagerModeUtils.isNightTime() && now < getNightStartMillis()) {
            countdownDisposable = Observable.interval(Math.abs(now - getNightStartMillis()), 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onLimitTimerFired(activity, tick));
        } else if (!isVideoPlaying) {
            // In night time or at or after 22:00, the lock applies now unless a video is playing;
            // in that case only the dialogs close.
            enforceNightLock(activity);
        } else {
            dismissDialogs();
        }
    }

    public void releaseContext(){
        // After this, showNightDialog and onKeepOnClick need attachToActivity again to set a
        // context.
        context = null;
    }

    //当天22:00的时间戳
    public final long getNightStartMillis() {
        // Today's date at 22:00:00 in the default time zone; the millisecond field keeps its
        // current value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    //关闭所有的弹窗
    public void dismissDialogs() {
        // References are kept after dismiss; the next show replaces them.
        if (nightDialogFragment != null) {
            nightDialogFragment.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onEventReceived(Observer observer) {
        showForbidDialog();
    }

    public final void onLeftTimeExhausted(Long tick) throws Throwable {
        // Storing 0 makes the next attachToActivity show the forbid dialog at once.
        AppStore.getInstance().putLong(LEFT_TIME_KEY, 0);
        showForbidDialog();
    }

    public final void scheduleExhaustion(long leftTime, Long emitted) throws Throwable {
        disposables.add(
                Observable.timer(leftTime, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> onLeftTimeExhausted(tick))
        );
    }

    public final void onLimitTimerFired(Activity activity, Long tick) throws Throwable {
        countdownDisposable.dispose();
        enforceNightLock(activity);
    }

    public final void onKeepOnClick(View view) {
        Analytics.report(1, "teen_dialog_click", Map.of("from", "3", "btnFrom", "3"));
        // Starts the activity from the stored context, which attachToActivity sets.
        context.startActivity(new Intent(context, PasswordKeepOnActivity.class));

    }

    public final void showNightDialog() {
        dialog = new Dialog(context);

        View childView = View.inflate(context, R.layout.teenager_sdk_dialog_night, null);
        ((TextView) childView.findViewById(R.id.tv_night_dialog_quit_app)).setOnClickListener(new QuitClickListener(0));
        childView.findViewById(R.id.btn_keep_on).setOnClickListener(this::onKeepOnClick);


        dialog.setContentView(childView);

        Window window = dialog.getWindow();
        if (window != null) {

            window.setWindowAnimations(R.style.DialogBottom);
            window.setBackgroundDrawable(null);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The dialog is a fixed 270 dp wide and wraps its height, centered with no window
            // background.
            layoutParams.width = (int) DensityUtil.dp2px(context, 270);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.create();
        dialog.show();

        // from 3 marks the night dialog, against 1 for the daily reminder and 2 for
        // TeenagerFortyMinutesDialog.
        HashMap<String, String> param = new HashMap<>();
        param.put("from", "3");
        Analytics.report(1, "teen_dialog_show",param);
    }

    public void attachToActivity(Activity activity, FragmentManager fragmentManager) {
        sessionStartMillis = System.currentTimeMillis();
        this.fragmentManager = fragmentManager;
        this.context=activity;
        // No stored value means a full 40 minutes left; 0 or less means the allowance is used up.
        long isLeftTime = AppStore.getInstance().getLong(LEFT_TIME_KEY, dailyLimitMillis);
        if (isLeftTime <= 0) {
            showForbidDialog();
        } else {
            if (TeenagerModeUtils.isNightTime()) {
                enforceNightLock(activity);
            }
        }
    }

    public void release() {
        // Resetting the guard lets enforceNightLock show its dialog again after the next attach.
        isQuitDialogShown = false;
        if (nightDialogFragment != null) {
            nightDialogFragment.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // clear, unlike dispose, leaves the composite usable for later scheduleLimitCheck calls.
        disposables.clear();
        sessionStopMillis = System.currentTimeMillis();
        // Saves after the stop time is set. The result can go negative: 600,000 stored minus
        // 900,000 played leaves -300,000, which attachToActivity treats as used up.
        saveRemainingTime();
    }

    /**
     * The mode's password was entered on PasswordKeepOnActivity: the dialogs close and a new full
     * period starts as when a video starts.
     */
    public void keepOn() {
        dismissDialogs();
        onVideoStarted();
    }

    public void onVideoStarted() {
        isVideoPlaying = true;
        isNightDialogShowing = false;
        sessionStartMillis = System.currentTimeMillis();
        // Each video start grants the full 40 minutes again, whatever was stored.
        AppStore.getInstance().putLong(LEFT_TIME_KEY, dailyLimitMillis);
        postKidsEvent(KidsEventBean.Action.ACTION_VIDEO_START);
    }


    public void saveRemainingTime() {
        // If a session started at 10:00:00 and stopped at 10:25:00, playedMillis is 1,500,000 and
        // the stored left time drops by 1,500,000. Nothing is stored once playedMillis reaches the limit or a forbid or
        // night dialog was shown since the last video start.
        long playedMillis = sessionStopMillis - sessionStartMillis;
        boolean shouldSave = playedMillis < dailyLimitMillis && !isNightDialogShowing;
        if (shouldSave) {
            long storedLeftMillis = AppStore.getInstance().getLong(LEFT_TIME_KEY, dailyLimitMillis);
            AppStore.getInstance().putLong(LEFT_TIME_KEY, storedLeftMillis - playedMillis);
            // Moving the start up to the stop time means a repeat save without a new session
            // subtracts 0.
            sessionStartMillis = sessionStopMillis;
        }
    }
}
