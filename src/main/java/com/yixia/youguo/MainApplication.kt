package com.yixia.youguo

import android.content.Intent
import com.ixrorel.basic.BasicApplication
import com.ixrorel.basic.bean.event.SystemEventBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's Application: BasicApplication's process hooks, with the SDK setup held back until the
 * user has agreed to the privacy policy.
 */
class MainApplication : BasicApplication() {

    override fun onProcessCreate(first: Boolean, notStopSoldeTor: Boolean) {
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
