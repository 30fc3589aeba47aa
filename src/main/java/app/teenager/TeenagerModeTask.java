/*
 * Startup task whose background step does nothing and whose UI step asks the TeenagerDialogManager
 * singleton to show its daily reminder on the given activity.
 */
package app.teenager;

import android.app.Activity;
import android.content.Context;

import com.yixia.module.teenager.ui.TeenagerDialogManager;

import startup.StartupTask;

/**
 * 启动任务：界面就绪后触发青少年模式提醒
 */
public class TeenagerModeTask implements StartupTask {
    public TeenagerModeTask() {
    }

    @Override
    public StartupTask onBackstage(Context context) throws Exception {
        return this;
    }

    @Override
    public StartupTask onUi(Activity activity) throws Exception {
        TeenagerDialogManager.getInstance().showDailyReminder(activity);
        return this;
    }

    @Override
    public boolean isTermination() {
        // Always reports false, whatever the steps did.
        return false;
    }

    /** 参数未使用 */
    public TeenagerModeTask(int ignored) {
    }
}
