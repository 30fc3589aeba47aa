/*
 * Hosts the search screen. start() launches it with an optional search string, and onInitView puts
 * SearchRootFragment in the container, passing that string on under the same key.
 */
package com.yixia.youguo.page.search

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.binding2.SearchActivityBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R

class SearchActivity : BaseActivity<SearchActivityBinding>() {

    companion object {
        const val SEARCH_CONTENT = "search_content" //搜索的内容
        /**
         * The empty default means the extra is always set, so an activity launched through here
         * reads a non-null searchContent.
         */
        fun start(activity: Activity, searchContent: String = "") {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(SEARCH_CONTENT, searchContent)
            activity.startActivity(intent)
        }
    }

    //传递过来的字符串
    private val searchContent: String? by lazy { intent.getStringExtra(SEARCH_CONTENT) }

    override fun onSetListener() {

    }

    override fun layoutRes(): Int {
        return R.layout.activity_search
    }

    override fun onRequestData() {

    }

    override fun onInitView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, SearchRootFragment::class.java, bundleOf((SEARCH_CONTENT to searchContent)))
            // commitNow applies the replacement synchronously, so the fragment exists before
            // onInitView returns.
            commitNow()
        }
    }

}
