/*
 * Hosts CustomMenuFragment for channel editing, reached through the route "/home/custom". Callers
 * pass category data and the selected page id as extras keyed by the companion constants.
 * onInitData reports false when the category data is absent. onInitView builds the fragment from
 * both values.
 */
package com.yixia.youguo.page.home

import app.binding2.ActivityCustomMenuBinding as ActivityCustomMenuLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.home.response.CategoryBean

@Route(name = "频道编辑", path = "/home/custom")
class CustomMenuActivity : BaseActivity<ActivityCustomMenuLayoutBinding>() {
    companion object {
        /**
         * Extra key for the CategoryBean that onInitData requires.
         */
        const val Category_Data = "category_data"

        /**
         * Extra key for the selected page id, which may be absent.
         */
        const val Category_Select_Page = "category_select_page"
    }

    private lateinit var mCustomMenuFragment: CustomMenuFragment

    private var mCategoryData: CategoryBean? = null

    /**
     * 用户选中页面ID
     */
    private var mSelectPageId: String? = null

    override fun onInitData(): Boolean {
        mCategoryData = intent.getParcelableExtra(Category_Data)
        mSelectPageId = intent.getStringExtra(Category_Select_Page)

        // 如果频道列表有问题就不显示
        return mCategoryData != null
    }

    override fun onInitView() {
        // Both values go to the fragment's constructor; the page id may be null.
        mCustomMenuFragment = CustomMenuFragment(mCategoryData, mSelectPageId)

        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_body, mCustomMenuFragment)
            .commit()
    }

    override fun onSetListener() {

    }

    override fun onRequestData() {

    }

    override fun finish() {
        super.finish()
        // An empty enter animation paired with a slide-out exit.
        overridePendingTransition(R.anim.activity_anim_all_empty, R.anim.activity_select_out);
    }

    override fun onBackPressed() {
        // Lets the fragment run finishOver before closing; this needs onInitView to have run,
        // otherwise the lateinit access throws.
        mCustomMenuFragment.finishOver()
        finish()
    }

    override fun layoutRes(): Int = R.layout.activity_custom_menu_layout
}
