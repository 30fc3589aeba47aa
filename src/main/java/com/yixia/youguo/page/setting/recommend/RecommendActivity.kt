/*
 * Opens the personalized-recommendation settings web page. start() puts url and title into the
 * Intent, and onInitData reads them back into fields before calling the base. onInitView then puts
 * a RecommendFragment, built from that URL, into layout_container.
 */
package com.yixia.youguo.page.setting.recommend

import android.app.Activity
import android.content.Intent
import android.view.View
import com.yixia.module.common.ui.webview.WebViewActivity
import com.yixia.youguo.R

/**
 * 推荐页面
 */
class RecommendActivity : WebViewActivity() {

    companion object {
        /**
         * The url and title extra keys must match the keys onInitData reads.
         */
        fun start(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, RecommendActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    private var url: String = ""

    private var title: String = ""

    override fun onInitData(): Boolean {
        // A missing extra becomes the string "null" here rather than staying null.
        url = intent.getStringExtra("url").toString()
        title = intent.getStringExtra("title").toString()
        return super.onInitData()
    }

    override fun onInitView() {
        // The fragment is created by class, with getArgs carrying the URL. commitNow attaches it
        // synchronously.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_container,
                RecommendFragment::class.java,
                RecommendFragment.getArgs(url)
            )
            .commitNow()
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }
}
