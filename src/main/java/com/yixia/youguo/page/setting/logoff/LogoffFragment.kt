/*
 * Shows the account-cancellation web page and lets the page end the local session. The page calls
 * the app_login_out bridge handler, which clears the signed-in user, posts RefreshEvent(false) and
 * closes the fragment. newInstance stores the URL under param_url, the same key
 * RecommendFragment.getArgs uses.
 */
package com.yixia.youguo.page.setting.logoff

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.yixia.module.common.ui.webview.WebViewFragment
import event.RefreshEvent
import account.UserManager

class LogoffFragment : WebViewFragment() {
    override fun onSetListener(view: View) {
        super.onSetListener(view)
        webView?.registerHandler("app_login_out") { data, callBackId, function ->
            UserManager.getInstance().clear()
            // The user is cleared first, so subscribers that refresh on this event already see the
            // signed-out state.
            EventBus.getDefault().post(RefreshEvent(false))
            finish()
        }
    }

    companion object {
        fun newInstance(url: String?): LogoffFragment {
            val fragment = LogoffFragment()
            val args = Bundle()
            args.putString("param_url", url)
            fragment.arguments = args
            return fragment
        }
    }
}
