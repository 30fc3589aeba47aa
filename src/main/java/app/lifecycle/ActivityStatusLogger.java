/*
 * Writes one log entry under the tag ActivityStatus for each lifecycle callback except saving
 * instance state, naming the activity's fully qualified class and the callback. It gets calls only
 * after it is registered with an Application through registerActivityLifecycleCallbacks.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Locale;

import log.Logger;

/**
 * 页面声明周期监听器
 */
public class ActivityStatusLogger implements Application.ActivityLifecycleCallbacks {

    public ActivityStatusLogger() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // For an activity class a.b.MainActivity this produces a.b.MainActivity:onActivityCreated;
        // the locale changes nothing because only strings are formatted.
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityCreated", activity.getClass().getName()));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityStarted", activity.getClass().getName()));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityResumed", activity.getClass().getName()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityPaused", activity.getClass().getName()));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityStopped", activity.getClass().getName()));
    }

    /**
     * Left empty, so saving state is never logged.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destruction uses the same format, so one activity's lifecycle shows as a run of entries
        // under its class name.
        Logger.log("ActivityStatus", String.format(Locale.CHINA,"%s:onActivityDestroyed", activity.getClass().getName()));
    }

    /** 参数未使用 */
    public ActivityStatusLogger(int ignored) {
    }
}
