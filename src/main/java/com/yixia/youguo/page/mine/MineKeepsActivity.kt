/*
 * Shows the user's kept items in two swipeable pages, videos and collections, with a tab indicator
 * over a ViewPager2 and one edit button shared by both pages. The activity tracks the selected
 * page in mCurrent and keys per-page state in MineCollectionViewModel by that index: isEditing
 * holds each page's edit mode and isEmpty each page's emptiness. Toggling the button flips the
 * current page's flag and posts its index to editing. Page changes and the empty LiveData decide
 * whether the button shows and which label it carries. Fragments and tab titles are paired by
 * array index.
 */
package com.yixia.youguo.page.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding2.MineCollectionBinding
import app.binding2.MineKeepsActivityBinding
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.adapter.IndicatorAdapter
import com.yixia.youguo.page.mine.child.CollectListFragment
import com.yixia.youguo.page.mine.child.MineSeriesFragment
import com.yixia.youguo.page.mine.model.MineCollectionViewModel
import indicator.IndicatorPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MineKeepsActivity : BaseActivity<MineKeepsActivityBinding>() {

    /**
     * Index of the selected page, set in onPageSelected; every edit-state lookup uses it as the
     * map key.
     */
    private var mCurrent = 0
    private val mCollectionViewModel by viewModels<MineCollectionViewModel>()

    /**
     * Created once with the activity; createFragment returns these same instances, so index 0 is
     * the video list and 1 the collection list, matching mTabList.
     */
    private val fragments: Array<BaseListFragment<*, MineCollectionBinding>> =
        arrayOf(
            CollectListFragment(), MineSeriesFragment()
        )
    private val mTabList = arrayOf("视频", "合集")

    companion object {
        // Opens the screen with page stored in the intent under the "page" key.
        fun start(context: Context, page: Int) {
            val intent = Intent(context, MineKeepsActivity::class.java)
            intent.putExtra("page", page)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
        }
    }


    override fun layoutRes(): Int {
        return R.layout.activity_mine_keeps
    }

    override fun onRequestData() {}
    override fun onInitView() {
        mBinding?.topNavigation?.setTitle("我的收藏")
        initIndicator()
    }

    override fun onSetListener() {

        mBinding?.btnEdit?.setOnCheckedChangeListener { buttonView, isChecked ->
            mCollectionViewModel.isEditing[mCurrent]?.let {
                mBinding?.btnEdit?.text = if (!it) "取消" else "管理"
                mCollectionViewModel.isEditing[mCurrent] = !it
            }
            // Posted even when no flag exists for mCurrent, so observers get the index whatever
            // the toggle did.
            mCollectionViewModel.editing.postValue(mCurrent)
        }

        mBinding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrent = position
                // Only an explicit false shows the button; a page with no isEmpty entry yet is
                // treated as empty and hides it.
                mBinding?.btnEdit?.visibility = if (mCollectionViewModel.isEmpty[position] == false) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding?.btnEdit?.text = if (mCollectionViewModel.isEditing[position] == true) {
                    "取消"
                } else {
                    "管理"
                }
            }
        })

        mCollectionViewModel.empty.observe(this) {
            for ((key, value) in it) {
                // Entries for pages other than the selected one are ignored, so the button
                // reflects only the page on screen.
                if (mCurrent == key) {
                    mBinding?.btnEdit?.visibility = if (!value) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    mBinding?.btnEdit?.text = if (mCollectionViewModel.isEditing[mCurrent] == true) {
                        "取消"
                    } else {
                        "管理"
                    }
                }
            }

        }


    }

    private fun initIndicator() {
        mBinding?.viewPager?.adapter = CollectionPagerAdapter(this)
        mBinding?.magicIndicator?.apply {
            val commonNavigator = CommonNavigator(this@MineKeepsActivity)
            commonNavigator.isAdjustMode = true
            // Tapping a tab moves the pager to that tab's index.
            commonNavigator.adapter = IndicatorAdapter(mTabList) { _, _, index ->
                mBinding?.viewPager?.setCurrentItem(index)
            }
            this.navigator = commonNavigator
        }
        // keeps the indicator and the pager in sync
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
    }


    inner class CollectionPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            // Tab count sets page count, so mTabList and fragments must stay the same length or
            // createFragment indexes past fragments.
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Seeds the flag as false so the btnEdit toggle finds a value for this page; with no
            // entry, the toggle's let skips and the mode never flips.
            mCollectionViewModel.isEditing[position] = false
            return fragments[position]
        }

    }
}
