package com.yixia.youguo

import android.content.Intent
import com.ixrorel.basic.BasicApplication
import com.ixrorel.basic.bean.event.SystemEventBean
import com.yixia.youguo.system.InitializationAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's Application: BasicApplication's process hooks run the app's SDK setup
 * (InitializationAction) only once the user has agreed to the privacy policy (notStopSoldeTor is
 * false). Before that, SplashActivity runs the same setup when the user agrees.
 */
class MainApplication : BasicApplication() {

    private val initializationAction = InitializationAction()

    override fun onProcessCreate(first: Boolean, notStopSoldeTor: Boolean) {
        if (!notStopSoldeTor) initializationAction.onAll(this, first)
    }

    override fun onReleaseProcessStart(isFirst: Boolean, notStopSoldeTor: Boolean) {
        if (!notStopSoldeTor) initializationAction.onReleaseMode(this, isFirst)
    }

    override fun onBetaProcessStart(isFirst: Boolean, notStopSoldeTor: Boolean) {
        if (!notStopSoldeTor) initializationAction.onBetaMode(this, isFirst)
    }

    override fun onDebugProcessStart(isFirst: Boolean, notStopSoldeTor: Boolean) {
        if (!notStopSoldeTor) initializationAction.onDebugMode(this, isFirst)
    }

    /**
     * A LOGOUT closes every page (BasicActivity), so the app starts again at its launcher, logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemEvent(event: SystemEventBean) {
        if (event.action == SystemEventBean.Action.LOGOUT) {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
}
