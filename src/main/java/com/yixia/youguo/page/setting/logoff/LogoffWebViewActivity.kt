/*
 * Hosts LogoffFragment. onInitData copies the url and title extras into fields before the base
 * class runs. onInitView then places the fragment in layout_container with commitNow, so it is
 * attached before the method returns.
 */
package com.yixia.youguo.page.setting.logoff

import android.view.View
import com.yixia.module.common.ui.webview.WebViewActivity
import com.yixia.youguo.R

class LogoffWebViewActivity : WebViewActivity() {
    private var url: String = ""
    private var title: String = ""
    override fun onInitData(): Boolean {
        // If the extra is missing, getStringExtra gives null and toString() turns it into the text
        // "null".
        url = intent.getStringExtra("url").toString()
        title = intent.getStringExtra("title").toString()
        return super.onInitData()
    }

    override fun onInitView() {
        supportFragmentManager.beginTransaction().replace(
            R.id.layout_container,
            LogoffFragment.newInstance(url)
        ).commitNow()

    }

    override fun onClick(view: View) {
        super.onClick(view)
    }
}
