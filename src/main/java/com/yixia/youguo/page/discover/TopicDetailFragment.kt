/*
 * Shows one topic's detail screen: a header filled from a topic-info request, a strip of related
 * topics, and a two-page pager of item lists for the same topic id. onInitView registers for
 * events and wires the indicator, the pager and two horizontal lists. onSetListener attaches
 * observers to the two view-model sources, and onRequestData fills both sources. Both lists get
 * the same related-topic data: a compact strip, and a card list that the expand button reveals by
 * animating its height and rotating the button. Collect state changes come from click handlers on
 * the header and on cards, and from a background event.
 */
package com.yixia.youguo.page.discover

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.FragmentTopicDetailBinding
import format.CountFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.google.android.material.tabs.TabLayout
import com.yixia.know.library.actions.ActionCollectForThemeList
import com.yixia.know.library.event.ThemeCollectEvent
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.youguo.R
import com.yixia.youguo.adapter.IndicatorAdapter
import util.DensityUtil
import com.yixia.youguo.page.discover.adapter.TopicDetailCardAdapter
import com.yixia.youguo.page.discover.adapter.TopicDetailItemAdapter
import com.yixia.youguo.page.discover.request.CorrelationTopicRequestBean
import com.yixia.youguo.page.discover.request.TopicInfoRequestBean
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.discover.viewmodel.TopicDetailFragmentViewModel
import com.yixia.youguo.util.FavoriteClickHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import indicator.IndicatorPagerBinder

class TopicDetailFragment :
    BaseMvvmFragment<TopicDetailFragmentViewModel, FragmentTopicDetailBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Read lazily from the "themeid" argument, falling back to an empty string when that key is
     * missing. requireArguments throws if the fragment has no arguments at all. Both requests and
     * every pager page use this id.
     */
    private val cateId: String by lazy {
        requireArguments().getString("themeid", "")
    }

    /**
     * Backs the compact horizontal strip. It gets the same list as the card adapter.
     */
    private val mTopicListAdapter by lazy {
        TopicDetailItemAdapter()
    }

    /**
     * Backs the expandable card list. Collect toggles on cards refresh it.
     */
    private val mTipicCardAdapter by lazy {
        TopicDetailCardAdapter()
    }

    /**
     * Created on the first toggle and reused afterwards. Each toggle resets its range before
     * starting.
     */
    private var mRotateAnimator: ValueAnimator? = null

    private var mValueAnimator: ValueAnimator? = null

    /**
     * Its size gives the pager's page count. Position 0 maps to the "hot" sort and every other
     * position to "new".
     */
    private val mTabList = arrayOf(
        "热门",
        "最新"
    )

    /**
     * When collapsing, the card list becomes INVISIBLE rather than GONE, so it keeps its layout
     * space while its height animates back to 0.
     */
    private fun changeExpandStateTask(isExpand: Boolean) {
        if (isExpand) {
            mBinding?.recycler?.visibility = View.GONE
            mBinding?.itemRecycler?.visibility = View.VISIBLE
            mBinding?.labelText?.visibility = View.VISIBLE
        } else {
            mBinding?.itemRecycler?.visibility = View.INVISIBLE
            mBinding?.recycler?.visibility = View.VISIBLE
            mBinding?.labelText?.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doCollect(view: View, position: Int) {
        // The card's content is cast to ThemeBean, so any other content type throws here. After a
        // toggle the callback redraws the whole card list, and 130012 is the same report source
        // the header uses.
        FavoriteClickHandler(
            mTipicCardAdapter.getItem(position).content as ThemeBean,
            FavoriteClickHandler.FavoriteCallback { _, _ ->
                mTipicCardAdapter.notifyDataSetChanged()
            },
            CollectReport().also {
                it.source = 130012
            }
        ).onClick(view)
    }

    /**
     * startDeg and endDeg set the button rotation, and curr and target set the card list height in
     * pixels. For example, expanding goes from 0 to 180 degrees and from 0 to dp2px(142).
     */
    private fun startAnimatorTask(startDeg: Float, endDeg: Float, curr: Int, target: Int) {
        if (mRotateAnimator == null) {
            // Both start ranges are placeholders. The real ranges are set just before each start,
            // further down.
            mRotateAnimator = ValueAnimator.ofFloat(0f, 0f)
            mRotateAnimator?.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                mBinding?.expandBtn?.rotation = animatedValue
            }
        }
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofInt(0, 0)
            mValueAnimator?.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                mBinding?.itemRecycler?.let { v ->
                    val params = v.layoutParams
                    // Reassigning layoutParams applies the new height on every animation frame.
                    params.height = value
                    v.layoutParams = params
                }
            }
        }
        // Both animators share this set's 300 ms duration and start together.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        mValueAnimator?.setIntValues(curr, target)
        animatorSet.play(mValueAnimator)
        mRotateAnimator?.setFloatValues(startDeg, endDeg)
        animatorSet.play(mRotateAnimator)
        animatorSet.start()
    }

    override fun createViewModel(): TopicDetailFragmentViewModel {
        return ViewModelProvider(this)[TopicDetailFragmentViewModel::class.java]
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_topic_detail_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onInitView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs off the main thread. The update of the card adapter is delegated to
     * ActionCollectForThemeList, and a non-null disposable it returns is kept in disposables.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(themeCollectEvent: ThemeCollectEvent) {
        val disposable =
            ActionCollectForThemeList().doAction(mTipicCardAdapter, themeCollectEvent)
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * Any RefreshEvent reruns both requests with the same id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(loginEvent: RefreshEvent) {
        onRequestData()
    }

    override fun onInitView(v: View) {
        // Registration lasts until onDestroyView unregisters.
        EventBus.getDefault().register(this)

        mBinding?.viewPager?.adapter = ViewPagerStateAdapter(requireActivity())
        mBinding?.magicIndicator?.let { magicIndicator ->
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isAdjustMode = true
            // Tapping an indicator tab moves the pager to that position.
            commonNavigator.adapter = IndicatorAdapter(
                mTabList
            ) { _, _, position ->
                mBinding?.viewPager?.currentItem = position
            }
            magicIndicator.navigator = commonNavigator
        }
        // Links the indicator and the pager so they stay on the same page.
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        val layoutManager = LinearLayoutManager(
            requireContext()
        )
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding?.recycler?.layoutManager = layoutManager
        mBinding?.recycler?.adapter = mTopicListAdapter

        mBinding?.itemRecycler?.let {
            val mLayoutManager = LinearLayoutManager(
                requireContext()
            )
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = mLayoutManager
        }
        mBinding?.itemRecycler?.let {
            it.addItemDecoration(
                EdgeOffsetDecoration(
                    0,
                    DensityUtil.dp2px(requireContext(), 16).toInt(),
                    DensityUtil.dp2px(requireContext(), 16).toInt()
                )
            )
        }
        (mBinding?.itemRecycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // Change animations on this list were switched off just above, so the full refreshes after
        // collect toggles redraw cards without a change animation.
        mBinding?.itemRecycler?.adapter = mTipicCardAdapter

    }

    override fun onRequestData() {
        // Both requests go out at once. Their results reach the observers registered in
        // onSetListener.
        mViewModel?.topicInfoDataSource?.request(TopicInfoRequestBean(cateId))
        mViewModel?.releateThemeSource?.request(CorrelationTopicRequestBean(cateId))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        mBinding?.topNavigation?.let { titleWidget ->
            titleWidget.leftBtn()?.setOnClickListener {
                finish()
            }
        }
        // Acts only on success with non-null data. Otherwise the header keeps whatever it showed
        // before. The subtitle reads "<videos>视频 · <collects>收藏", with both counts passed through
        // CountFormatter.
        mViewModel?.topicInfoDataSource?.data()?.observe(this) { responseResultBean ->
            // 请求成功
            if (responseResultBean.isSuccess() && responseResultBean.getData() != null) {
                mBinding?.collected = responseResultBean.getData().relation.isThemeCollect()
                mBinding?.topNavigation?.title()?.text = responseResultBean.getData().info.getTitle()
                mBinding?.topicTitle =
                    CountFormatter.format(responseResultBean.getData().stats.getThemeVideoNum()) + "视频 · " +
                            CountFormatter.format(responseResultBean.getData().stats.getThemeCollectNum()) + "收藏"
                mBinding?.coverImage?.setImageURI(responseResultBean.getData().cover.getUrl())
                // The handler holds this response's bean. Its callback updates the collected flag
                // and rebuilds the subtitle from the new count, while the video count still comes
                // from this same response.
                mBinding?.collectText?.let {
                    it.setOnClickListener(
                        FavoriteClickHandler(
                            responseResultBean.getData(),
                            FavoriteClickHandler.FavoriteCallback { isFavorite, stat ->
                                mBinding?.collected = isFavorite
                                mBinding?.topicTitle = CountFormatter.format(
                                    responseResultBean.getData().stats.getThemeVideoNum()
                                ) + "视频 · " + CountFormatter.format(stat) +
                                        "收藏"
                            },
                            CollectReport().also {
                                it.source = 130012
                            }
                        )
                    )
                }
            }
        }
        // A null or empty list changes nothing, so the strip and the expand button keep their
        // visibility from the layout or from an earlier response. A non-empty list replaces the
        // contents of both adapters.
        mViewModel?.releateThemeSource?.data()?.observe(this) { responseResultBean ->
            // 请求成功
            if (responseResultBean.isSuccess()) {
                val data = responseResultBean.getData()
                if (!data.isNullOrEmpty()) {
                    mBinding?.recycler?.visibility = View.VISIBLE
                    mBinding?.expandBtn?.visibility = View.VISIBLE
                    mTopicListAdapter.clear()
                    mTopicListAdapter.addAll(data)
                    mTopicListAdapter.notifyDataSetChanged()
                    mTipicCardAdapter.clear()
                    mTipicCardAdapter.addAll(data)
                    mTipicCardAdapter.notifyDataSetChanged()
                }
            }
        }

        // The button's selected flag records the expanded state. When unselected, the click
        // expands: rotate 0→180 and grow the height from 0 to 142dp. When selected, it runs the
        // reverse.
        mBinding?.expandBtn?.setOnClickListener { view ->
            if (!view.isSelected) {
                changeExpandStateTask(true)
                startAnimatorTask(0f, 180f, 0, DensityUtil.dp2px(requireContext(), 142).toInt())
            } else {
                changeExpandStateTask(false)
                startAnimatorTask(180f, 0f, DensityUtil.dp2px(requireContext(), 142).toInt(), 0)
            }
            // Flips the flag after the animation starts, so the next click takes the other branch.
            view.isSelected = view.isSelected != true
        }
        // Only clicks on the collect button inside a card are handled. Other child ids are
        // ignored.
        mTipicCardAdapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.id_btn_collect -> {
                    doCollect(view, position)
                }
            }
        }
    }

    /**
     * The tab listener callbacks are left empty. Page switching goes through the magic indicator
     * instead.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Passing this fragment ties the pages to its child fragment manager and lifecycle. Each page
     * is a new TopicItemFragment with the same theme id and a sort type taken from its position.
     */
    inner class ViewPagerStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(this@TopicDetailFragment) {
        override fun createFragment(position: Int): Fragment {
            val topicItemFragment = TopicItemFragment()
            val param = Bundle()
            param.putString("themeid", cateId)
            param.putString("topicSortType", if (position == 0) "hot" else "new")
            topicItemFragment.arguments = param
            return topicItemFragment
        }

        override fun getItemCount(): Int {
            return mTabList.size
        }
    }
}
