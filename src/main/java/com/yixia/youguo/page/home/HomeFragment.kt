/*
 * Hosts the home screen: a ViewPager of category pages, a MagicIndicator tab strip, and a top bar
 * that cycles hot-search words. Categories are requested through HomeFragmentViewModel. Its data
 * observer builds the pages on success and shows network or generic errors through LoadSir. The
 * "more" button opens the custom category screen with request code LIVEDATA_TYPE_CHANGE_CATEGORY.
 * Results come back through the activity-scoped NavIndexViewModel and either rebuild the pages or
 * only move to a tab. tabSelectId is shared by all of these paths. Page 0 is the "tuijian" page
 * and titleTags[i] sits at page i + 1.
 */
package com.yixia.youguo.page.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showError
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import util.DensityUtil
import com.yixia.youguo.page.follow.SubscribeParentFragment
import com.yixia.youguo.page.home.adapter.HomePagerAdapter
import com.yixia.youguo.page.home.adapter.TabAdapter
import com.yixia.youguo.page.home.response.CategoryBean
import com.yixia.youguo.page.home.viewmodel.HomeFragmentViewModel
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.search.SearchActivity
import com.yixia.youguo.statistics.bean.SearchBaseEvent
import com.yixia.youguo.util.ViewGrayUtil
import com.yixia.youguo.widget.BottomNavWidget
import com.yixia.youguo.widget.HomeSearchIconWidget
import response.ApiResponse
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import event.RefreshEvent
import account.UserManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.binding2.FragmentHomeBinding

/**
 * Request code for the custom category screen. The mediatorLiveData observer filters results by
 * this value.
 */
const val LIVEDATA_TYPE_CHANGE_CATEGORY = 291

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Cleared by initViewPage and set by page changes, by default selection and by category-screen
     * results.
     */
    private var tabSelectId: String? = null//选中的 tabId  引导分类传入 categorId
    private lateinit var commonNavigator: CommonNavigator
    private val mViewModel: HomeFragmentViewModel by viewModels()
    private lateinit var homeTabAdapter: TabAdapter
    private lateinit var homePageAdapter: HomePagerAdapter
    private var mLoadService: LoadService<Any>? = null
    /**
     * Scoped to the activity, so results and hot-search data come from the instance the activity
     * holds.
     */
    private val mNAvIndexViewModel: NavIndexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            NavIndexViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.findViewById<View>(R.id.viewpage)?.let {
            // The retry callback shows loading, then requests the categories and the hot-search
            // words again.
            mLoadService = LoadSir.getDefault().register(it) {
                mLoadService?.showLoading()
                onRequestData()
                //重新加载时也要重新获取热搜数据
                mNAvIndexViewModel.refreshHotSearch()
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onInitView(v: View) {
        // Registered here and unregistered in onDestroyView, so the EventBus subscription follows
        // the view's lifetime.
        EventBus.getDefault().register(this)
        initViewPage()
        initIndicator()
        ViewPagerHelper.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        val remoteConfigBean = UserManager.getInstance().config
        if (remoteConfigBean != null && remoteConfigBean.protocols != null) {
            if (remoteConfigBean.protocols?.blackThemeFlag == true) {
                ViewGrayUtil.setupGrayType(v)
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_home
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEventHappen(event: RefreshEvent) {
    }

    override fun onRequestData() {
        mViewModel.categoryUserListSource?.request("")
    }

    override fun onSetListener(v: View) {
        mBinding?.topNavigation?.rootView?.setOnClickListener(object : View.OnClickListener {

            // Debounce state for the search bar. With clicks at 1000, 1300 and 1600 ms, the second
            // is ignored. The third is accepted, because it is compared with the last accepted
            // click at 1000.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500 //点击的时间间隔

            override fun onClick(v: View?) {
                //防止短时间的重复点击
                if (v != null) {
                    val curClickTime = System.currentTimeMillis()
                    if ((curClickTime - mLastClickTime) < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = curClickTime
                    val viewFlipper = mBinding?.topNavigation?.viewFlipper
                    // The flipper can be empty if no hot-search words arrived. The search then
                    // opens only when a child exists.
                    if (viewFlipper != null && viewFlipper.childCount > 0) {
                        // The word currently shown by the flipper is passed to the search screen
                        // as its text.
                        val position = mBinding?.topNavigation?.viewFlipper?.displayedChild
                        val child = position?.let { mBinding?.topNavigation?.viewFlipper?.get(it) }
                        if (child is HomeSearchIconWidget) {
                            Analytics.report(1, "index_search_click", SearchBaseEvent(1))
                            SearchActivity.start(requireActivity(), child.getText()?.text.toString())
                        }
                    }
                }
            }

        })
        mViewModel.categoryUserListSource?.data()?.observe(this, Observer {
            // Code 1 builds the pages. The two listed codes are treated as no network, and any
            // other code shows the generic error.
            when (it.code) {
                1 -> {
                    mLoadService?.showSuccess()
                    createShowFragment(it)
                }
                //无网络
                -1002200, -1002100 -> {
                    mLoadService?.showNetWorkError()
                }
                else -> {
                    mLoadService.showError()
                }
            }
        })
        mBinding?.ivMore?.setOnClickListener {
            // Nothing happens until the view model holds category data. The current tab id and
            // that data are then passed to the category screen.
            val categorBean = mViewModel.categorBeanValue
            if (categorBean != null) {
                val build = ARouter.getInstance().build("/home/custom")
                build.withString("category_select_page", tabSelectId)
                build.withParcelable("category_data", categorBean)
                build.withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
                    .navigation(activity, LIVEDATA_TYPE_CHANGE_CATEGORY)
            }
        }

        mNAvIndexViewModel.mediatorLiveData.observe(this, Observer {
            // LIVEDATA_TYPE_CHANGE_CATEGORY is the request code passed to navigation for the
            // category screen, so only its results are handled here.
            if (it.requestCode == LIVEDATA_TYPE_CHANGE_CATEGORY) {
                // initViewPage inside refCategory clears tabSelectId, so the returned page id is
                // assigned only afterwards. selectTab then moves the pager to it.
                if (it.notifyFlag == 1) {
                    refCategory(it.category as CategoryBean)
                    tabSelectId = it.pageId
                    lifecycleScope.launch {
                        selectTab()
                    }

                } else {
                    tabSelectId = it.pageId
                    selectTab()
                }
            }
        })

        // Each update replaces all flipper children with one widget per word, each with a 10 dp
        // start margin, and then starts flipping.
        mNAvIndexViewModel.hotSearchSource?.data()?.observe(this, Observer {
            mBinding?.topNavigation?.viewFlipper?.removeAllViews()
            it.data?.forEach { bean ->
                val hotSearchIconWidget = HomeSearchIconWidget(requireContext())
                hotSearchIconWidget.setText(bean.word)
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                lp.marginStart = DensityUtil.dp2px(requireContext(), 10).toInt()
                lp.gravity = Gravity.START
                mBinding?.topNavigation?.viewFlipper?.addView(hotSearchIconWidget, lp)
            }
            mBinding?.topNavigation?.viewFlipper?.startFlipping()
        })

        mNAvIndexViewModel.notifyLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Only the INDEX tab value triggers a refresh. instantiateItem is used to get the
            // fragment at the current pager position.
            if (it == BottomNavWidget.Tab.INDEX.toString()) {
                val currentItem = mBinding?.viewPager?.currentItem ?: 0
                val fragment = homePageAdapter.instantiateItem(mBinding?.viewPager!!, currentItem)
                if (fragment is HomeItemFragment) {
                    fragment.refresh()
                } else if (fragment is SubscribeParentFragment) {
                    fragment.refresh()
                }

            }
        })

    }

    private fun refCategory(category: CategoryBean?) {
        // The pager and indicator are rebuilt before binding, in this order, so ViewPagerHelper
        // links the new instances.
        initViewPage()
        initIndicator()
        ViewPagerHelper.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        // With new data, the value is pushed straight into the LiveData so the observer rebuilds
        // the pages. Without data, the categories are requested from the network.
        if (category != null) {
            mViewModel.categoryUserListSource?.data()?.value = ApiResponse(category)
        }
        if (category == null) {
            mViewModel.categoryUserListSource?.request("")
        }
    }

    /**
     * The view model builds the page list, and the pager and tab adapters both read
     * titleTagBeansLiveData. With no chosen tab, the first title tag is used and the pager goes to
     * page 1, which is where titleTags[0] sits.
     */
    private fun createShowFragment(response: ApiResponse<CategoryBean>) {
        mViewModel.creatShowFragment(response)
        homePageAdapter.setData(mViewModel.titleTagBeansLiveData)
        homeTabAdapter.notifyDataSetChanged()
        if (!tabSelectId.isNullOrEmpty()) {
            selectTab()
        } else {
            tabSelectId = mViewModel.titleTags?.get(0)?.id
            mBinding?.viewPager?.setCurrentItem(1, false)
        }
    }

    private fun initIndicator() {
        commonNavigator = CommonNavigator(context)
        // A tab click moves the pager to the same position, since tabs and pages share the same
        // indexing.
        homeTabAdapter = TabAdapter({ _: Int, _: View, position: Int ->
            mBinding?.viewPager?.currentItem = position

        }, { _: View, _: Int -> }, mViewModel.titleTagBeansLiveData)
        commonNavigator.adapter = homeTabAdapter
        mBinding?.magicIndicator?.navigator = commonNavigator
    }

    private fun initViewPage() {
        tabSelectId = null
        // A new adapter is created with childFragmentManager each time the pages are rebuilt.
        mBinding?.viewPager?.offscreenPageLimit = 1
        homePageAdapter = HomePagerAdapter(childFragmentManager)
        mBinding?.viewPager?.adapter = homePageAdapter
        // Old listeners are removed first, so rebuilding does not stack up page-change listeners.
        mBinding?.viewPager?.clearOnPageChangeListeners()
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 maps to "tuijian" and page p maps to titleTags[p - 1]. For example, page
                // 3 gives titleTags[2].id.
                if (position == 0) {
                    tabSelectId = "tuijian"
                } else {
                    tabSelectId = mViewModel.titleTags?.get(position - 1)?.id
                }
            }
        })
    }


    /**
     * 根据 tab id 选中 tab
     */
    internal fun selectTab() {
        if (tabSelectId != null) {
            val selectTab = mViewModel.getSelectTab(tabSelectId!!)
            // The +1 matches the pager layout, where page 0 is the "tuijian" page and the title
            // tags start at page 1.
            mBinding?.viewPager?.currentItem = selectTab + 1
        }
    }
}
