/*
 * Hosts AdWebViewFragment for a URL passed in the Intent, reached through the ARouter route or
 * start(). onInitData reads the "url" and "title" extras, and onInitView builds the fragment from
 * that url. The back button, the system back key and the more button are all passed to the
 * fragment first, and the base activity handles them only when the fragment does not.
 */
package com.yixia.youguo.page.setting.adweb

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.ui.webview.WebViewActivity
import com.yixia.youguo.R

/**
 * Opened through the ARouter path "/common/aipicture", or through start().
 */
@Route(path = "/common/aipicture", name = "广告WebView")
class AdWebViewActivity : WebViewActivity() {

    private var webViewFragment: AdWebViewFragment? = null
    private var url = ""
    private var title = ""

    override fun onBackPressed() {
        // The fragment gets the first chance, for example to go back inside the page; true means
        // it consumed the press.
        if (webViewFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when {
            // Goes through onBackPressed so the on-screen button follows the same rules as the
            // system back key.
            v.id == R.id.btn_back -> onBackPressed()
            v.id == R.id.btn_more -> webViewFragment?.onMoreClick()
            else -> super.onClick(v)
        }
    }

    override fun onInitData(): Boolean {
        // url must be read here before onInitView passes it to AdWebViewFragment.newInstance.
        url = intent.getStringExtra("url").toString()
        title = intent.getStringExtra("title").toString()
        return super.onInitData()
    }

    override fun onInitView() {
        webViewFragment = AdWebViewFragment.newInstance(url)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, webViewFragment!!)
            .commitNow()
    }

    companion object {
        fun start(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, AdWebViewActivity::class.java)
            // These keys must match the ones onInitData reads back.
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }
}
