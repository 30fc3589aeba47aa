/*
 * Shows one page of a series' episode list, fed from the activity-scoped VideoViewModel that all
 * page fragments share. On start, onRequestData uses the page already cached in seriesDataSource,
 * or calls load(), and the loadChange observer fills the adapter once that page arrives. The
 * playing observer moves the highlighted episode whenever the shared playing video changes, and a
 * row tap either switches playback through the view model or opens the detail page. onInitView
 * must run before data arrives, because scrollToPosition relies on the layout manager it creates.
 */
package com.yixia.youguo.page.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ItemFragmentSeriesBinding
import util.DensityUtil
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.FeedNumBean
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.youguo.R
import com.yixia.youguo.page.video.adapter.SeriesPageListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkType

/**
 * 剧集列表的每一个item
 * */
class ItemSeriesFragment : BaseFragment<ItemFragmentSeriesBinding>() {

    /**
     * Index of the page this fragment shows, read from the "page" argument; both cache lookups and
     * loadChange events are filtered by it.
     */
    private var mPage = 0
    private var limit = 0

    /**
     * True only when this page equals the "current" argument; scrollToPosition clears it, so the
     * jump to the playing row happens at most once.
     */
    private var isScrollPosition = false
    /**
     * Pending delayed scroll, cancelled in onDestroyView so it cannot reach the list after the
     * view is gone.
     */
    private var mScrollJob: Job? = null
    private var mAdapter: SeriesPageListAdapter? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var mLoadService: LoadService<Any>? = null

    /* viewModel */
    private val mVideoViewModel by activityViewModels<VideoViewModel>()

    /**
     * Episode number of the playing item; it starts at 1 and is replaced by the series index in
     * onInitView, then drives the adapter's first highlight and the scroll row.
     */
    private var mPlayingPosition = 1
    /**
     * Id of the last video the playing observer saw; empty until the first non-null value arrives.
     */
    private var mPlayingMediaId = ""

    override fun layoutRes(): Int = R.layout.item_fragment_series

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Registration happens only if the layout contains layout_loading; otherwise mLoadService
        // stays null and every call made through it is skipped.
        rootView?.findViewById<View>(R.id.layout_loading)?.let {
            // The reload callback switches back to the loading view and loads the page again.
            mLoadService = LoadSir.getDefault().register(it) {
                mLoadService?.run {
                    showLoading()
                }
                load()
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mScrollJob?.cancel()
    }

    override fun onInitView(v: View) {
        arguments?.run {
            mPage = getInt("page", 0)
            isScrollPosition = mPage == this.getInt("current", 0)
            limit = mVideoViewModel.seriesDataSource.limit()
            // 获取状态
            mVideoViewModel.seriesDataSource.series()?.let {
                mPlayingPosition = it.index
            }
            // The adapter is built with the playing position, so the matching row is highlighted
            // before any playing event arrives.
            mAdapter = SeriesPageListAdapter(mPlayingPosition).apply {
                setOnItemClickListener { _, _, position ->
                    play(position)
                }
            }
            mLinearLayoutManager = LinearLayoutManager(v.context)
            mBinding?.seriesList?.layoutManager = mLinearLayoutManager
            mBinding?.seriesList?.adapter = mAdapter

            // Rows are 15dp apart; the edge decoration is given 15dp and 15dp plus 140dp as its
            // two offsets.
            val space = DensityUtil.dp2px(context, 15).toInt()
            mBinding?.seriesList?.addItemDecoration(
                EdgeOffsetDecoration(
                    LinearLayoutManager.VERTICAL, space,
                    space + DensityUtil.dp2px(context, 140).toInt()
                )
            )
            mBinding?.seriesList?.addItemDecoration(
                SpaceItemDecoration(LinearLayoutManager.VERTICAL, space)
            )
        }
    }

    /**
     * 播放
     */
    private fun play(position: Int) {
        if (NetworkType.current == 0) {
            ToastUtil.showText(context, "网络不可用")
            return
        }

        // Returns quietly unless the row is a FeedNumBean wrapping a ContentMediaVideoBean.
        val videoDetail = (mAdapter?.getItem(position) as? FeedNumBean)?.run {
            content as? ContentMediaVideoBean
        } ?: return

        // Only the playlist entry with the same id is acted on, so a tapped episode missing from
        // the playlist does nothing. If nothing is playing yet, the detail page opens instead of
        // switching playback.
        for (feedItem in mVideoViewModel.playlist()) {
            if (videoDetail.id != feedItem.id) continue
            if (mVideoViewModel.playing.value == null) {
                jumpDetail(videoDetail)
                return
            }
            mVideoViewModel.play(feedItem)
            // The tapped row's num becomes both the shared series index and the adapter highlight,
            // so other pages reading series() see the new episode.
            mAdapter?.getItem(position)
                ?.run { this as? FeedNumBean }
                ?.run {
                    num
                }?.also {
                    mVideoViewModel.seriesDataSource.series()?.index = it
                    mAdapter?.setPlayingNum(it)
                }
            break
        }
    }

    private fun jumpDetail(media: ContentMediaVideoBean) {
        // An empty bundle is passed as original_bundle; the video bean is sent as a parcelable
        // together with its id.
        val bundle = Bundle()
        ARouter.getInstance()
            .build("/video/detail")
            .withString("mid", media.id)
            .withBundle("original_bundle", bundle)
            .withParcelable("video_detail_bean", media)
            .withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
            .navigation(activity)
    }

    override fun onSetListener(v: View) {
        activity?.run {
            //数据加载
            mVideoViewModel.seriesDataSource.loadChange.observe(viewLifecycleOwner, Observer {
                // Every page fragment observes the same loadChange, so events for other pages are
                // dropped here.
                if (mPage != it.page) {
                    return@Observer
                }
                if (it.success) {
                    // A page that is already filled is not filled again, so repeated success
                    // events do not duplicate rows.
                    if (mAdapter?.getItems()?.isNotEmpty() == true) {
                        return@Observer
                    }
                    // A missing or empty page leaves the loading view showing.
                    mVideoViewModel.seriesDataSource.get(mPage)
                        ?.takeIf { list -> list.size > 0 }
                        ?.also { list ->
                            mBinding?.layoutLoading?.visibility = View.GONE
                            mLoadService?.showSuccess()
                            mAdapter?.addAll(list)
                            mAdapter?.notifyItemRangeChanged(0, list.size)
                            scrollToPosition()
                        }
                } else {
                    // 出错
                    mLoadService?.let { service -> service.showNetWorkError() }
                }
            })
            // 播放状态
            mVideoViewModel.playing.observe(viewLifecycleOwner, Observer { video ->
                video ?: return@Observer
                // When the playing video changes, the highlight is first reset to 0 on every row,
                // so a page that does not hold the new video shows no highlight.
                if (mPlayingMediaId.isNotEmpty() && mPlayingMediaId != video.id) {
                    if (!mAdapter?.getItems().isNullOrEmpty()) {
                        mAdapter?.setPlayingNum(0)
                        mAdapter?.getItems()?.size?.also {
                            mAdapter?.notifyItemRangeChanged(0, it)
                        }
                    }
                }
                mPlayingMediaId = video.id
                // Every row is cast without a check; the list must hold only FeedNumBean items
                // wrapping ContentMediaVideoBean.
                mAdapter?.getItems().also {
                    it?.forEach { feedItem ->
                        val numBean = (feedItem as FeedNumBean)
                        val media = numBean.content as ContentMediaVideoBean
                        if (media.id == video.id) {
                            mAdapter?.setPlayingNum(numBean.num)
                            mAdapter?.notifyItemRangeChanged(0, it.size)
                        }
                    }
                }
            })
        }
    }

    override fun onRequestData() {
        // A non-empty cached page is shown at once; otherwise load() requests it and the
        // loadChange observer fills the list later.
        mVideoViewModel.seriesDataSource.get(mPage)?.takeIf {
            it.size != 0
        }?.also {
            mBinding?.layoutLoading?.visibility = View.GONE
            mLoadService?.showSuccess()
            if (mAdapter?.getItems()?.isNotEmpty() == true) {
                return
            }
            // 通过当前播放的ID找到item的位置
            if (mPlayingMediaId.isNotEmpty()) {
                it.forEach {
                    val feedItem = it as FeedNumBean
                    val media = feedItem.content as ContentMediaVideoBean
                    if (media.id == mPlayingMediaId) {
                        mAdapter?.setPlayingNum(feedItem.num)
                        mVideoViewModel.seriesDataSource.series()?.index = feedItem.num
                    }
                }
            }
            mAdapter?.addAll(it)
            mAdapter?.notifyItemRangeChanged(0, it.size)
            scrollToPosition()
        } ?: load()
    }

    private fun load() {
        // Skips the request when rows are already shown, for example when reload is tapped after
        // the data has arrived.
        if (mAdapter?.getItems()?.isNotEmpty() == true) {
            return
        }
        mVideoViewModel.seriesDataSource.load(mPage)
    }

    /**
     * 滚动到指定的位置
     */
    private fun scrollToPosition() {
        // Waits 150 ms after the rows are added before scrolling, and does nothing on pages that
        // are not the current one.
        mScrollJob = lifecycleScope.launch {
            delay(150)
            if (!isScrollPosition) {
                return@launch
            }
            isScrollPosition = false
            val pageLimit = mVideoViewModel.seriesDataSource.limit()
            // Episode numbers start at 1 and each page holds pageLimit rows. With mPlayingPosition
            // 25 and a limit of 20, (25 - 1) % 20 = 4, so the list scrolls to the fifth row of
            // this page.
            val index = (mPlayingPosition - 1) % pageLimit
            mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

}
