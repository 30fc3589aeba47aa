/*
 * Shows the details of the video currently playing in the shared activity view models: an info
 * header widget, a related-video list, series info and interaction state such as follow, like,
 * collect and watch-later. Each change of the playing video runs loadDetails, which requests
 * details and similar videos, and requests the series only on the first call. Observers set up in
 * onSetListener turn those results into header updates, adapter contents and LoadSir page states.
 * EventBus events arrive on background threads, are matched against the playing video's id or
 * uploader id, and are posted into InteractViewModel LiveData so the widget updates on the main
 * thread. The fragment registers with EventBus in onViewCreated and unregisters in onDestroyView.
 */
package com.yixia.youguo.page.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.view.ToastUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.loadsir.ErrorCallback
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.page.video.adapter.VideoInfoRelatedAdapter
import com.yixia.youguo.page.video.model.SeriesViewModel
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import com.yixia.youguo.page.video.widget.InfoWidget
import com.yixia.youguo.widget.share.ShareBottomWidget
import com.yixia.module.video.core.model.VideoViewModel
import account.UserManager
import app.binding2.VideoInfoBinding
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoInfoFragment : BaseFragment<VideoInfoBinding>() {

    /**
     * Stays null until onCreateView registers the list, and also stays null if the super call
     * returned no view; its loadLayout becomes the fragment's root view.
     */
    private var mLoadService: LoadService<Any>? = null
    /**
     * These three models are scoped to the activity, so other fragments of the same activity share
     * their data; interactModel below belongs to this fragment alone.
     */
    private val detailsViewModel: VideoDetailsViewModel by activityViewModels()
    private val videoViewModel: VideoViewModel by activityViewModels()
    private val interactModel: InteractViewModel by viewModels()
    private val seriesModel: SeriesViewModel by activityViewModels()
    /**
     * Built on first access from the current context; the adapter receives it, so it has to exist
     * before the adapter is created.
     */
    private val infoWidget: InfoWidget by lazy {
        InfoWidget(context)
    }
    private val mAdapter: VideoInfoRelatedAdapter by lazy {
        VideoInfoRelatedAdapter(
            infoWidget
        )
    }
    /**
     * Once the first loadDetails call clears this flag, later playing-video changes reload details
     * and similar videos but not the series.
     */
    private var isFirst: Boolean = true

    override fun layoutRes(): Int {
        return R.layout.fragment_video_info
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            // The LoadSir wrapper replaces the list in the layout; its retry action reloads the
            // current playing video, and does nothing when there is none.
            mLoadService = LoadSir.beginBuilder()
                .addCallback(ErrorCallback())
                .addCallback(NetWorkErrorCallback())
                .build()
                .register(view.findViewById<View>(R.id.list_similar)) {
                    videoViewModel.playing.value?.let {
                        loadDetails(it)
                    }
                }
        }
        return mLoadService?.loadLayout
    }

    override fun onDestroyView() {
        // Unregistering before super stops background events from posting into this view once it
        // is gone; this pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * BACKGROUND delivery runs off the main thread, which is why the handlers use postValue rather
     * than setValue.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        val userId = event.userId
        fun getFollowedBean(): ContentMediaVideoBean? =
            videoViewModel.playing.value
        // Only follow changes for the uploader of the playing video are forwarded; events for any
        // other user are dropped.
        if (userId == getFollowedBean()?.user?.id) {
            interactModel.followData.data.postValue(event)
        }
    }

    override fun onInitView(v: View) {
        mBinding?.listSimilar?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(context)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
        }
        mAdapter.notifyItemInserted(0)
    }

    override fun onRequestData() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view does not leave an old observer behind; null values are ignored.
        videoViewModel.playing.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            if (it != null) loadDetails(it)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        videoViewModel.similarDataSource.similarSource.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            // The widget message is cleared for every result, so a code other than 1 or 4004 only
            // clears it.
            infoWidget.clearMsg()
            // Code 1 replaces the list and scrolls to the top. Code 4004 shows the "none" footer
            // when items exist and the empty state otherwise, and in both cases stops further
            // loading.
            when (it.code) {
                1 -> {
                    mAdapter.clear()
                    mAdapter.addAll(it.data.list)
                    mAdapter.notifyDataSetChanged()
                    mBinding?.listSimilar?.scrollToPosition(0)
                }
                4004 -> {
                    if (mAdapter.items?.isNotEmpty() == true) {
                        mAdapter.setCanShowNone(true)
                    } else {
                        infoWidget.showEmpty()
                    }
                    mAdapter.setCanLoading(false)
                }
            }
        }
        videoViewModel.seriesDataSource.loadChange.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            // On success the requested page is placed at its start index and the logged-in follow
            // state is refreshed. A 4004 failure while the series source is empty shows a toast
            // and hides the series widget.
            if (it.success) {
                infoWidget.setSeries(
                    it.start,
                    videoViewModel.seriesDataSource.get(it.page)
                )
                loadSeriesStatus()
            } else if (it.code == 4004 && videoViewModel.seriesDataSource.isEmpty()) {
                ToastUtil.showText(context, "该合集已下线")
                infoWidget.findViewById<View>(R.id.series_widget).visibility = View.GONE
            }
        }
        detailsViewModel.logData.observe(this) {
            interactModel.post(logData = it)
        }
        // If data() returns null, no observer is attached and details results never reach the
        // header.
        detailsViewModel.playingVideo.data()?.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            when (it.code) {
                // Success fills the header, hands the info to the interaction model and clears any
                // error page.
                1 -> {
                    infoWidget.setData(
                        it.data?.info,
                        it.data.list
                    )
                    interactModel.post(it.data?.info)
                    mLoadService?.showSuccess()
                }
                -1002100, -1002200 -> {
                    if (mAdapter.items?.isNotEmpty() != true) {
                        mLoadService?.showNetWorkError()
                    }
                    mAdapter.setCanLoading(false)
                }
                else -> {
                    // Any other failure code follows the same rule but shows the generic error
                    // page.
                    if (mAdapter.items?.isNotEmpty() != true) {
                        mLoadService?.showCallback(ErrorCallback::class.java)
                    }
                    mAdapter.setCanLoading(false)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.btn_more) {
                val data = mAdapter.getItem(position).content as ContentMediaVideoBean?
                data?.let { videoBean ->
                    ShareDialog.Builder(requireContext())
                        .setShareInfo(videoBean, detailsViewModel.logData.value)
                        .setHideItem(
                            arrayOf(
                                4,
                                if (videoBean.user.id == UserManager.getInstance().user.id) {
                                    1
                                } else {
                                    0
                                }
                            )
                        )
                        .setExtView(ShareBottomWidget(requireContext()))
                        .create()
                        .show()
                }
            } else {
                // Any other click opens a detail page for that item, passing its id, its list
                // position, its content as a Parcelable and report data built from fromSource.
                val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
                ARouter.getInstance().build("/video/detail")
                    .withString("mid", item.id)
                    .withBundle(
                        "original_bundle",
                        Bundle().apply {
                            putInt("position", position)
                        }
                    )
                    .withParcelable("video_detail_bean", item.content as Parcelable)
                    .withParcelable("report_info", LogData(fromSource()))
                    .withTransition(
                        R.anim.activity_select_in,
                        R.anim.activity_anim_all_empty
                    )
                    .navigation(activity)
                // The current activity is finished after navigating, so the new detail page
                // replaces it instead of stacking on top.
                activity?.finish()
            }
        }
        infoWidget.setSeriesMoreClick {
            // This replaces whatever sits in layout_controller_child with the series list and
            // slides it in from the bottom.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
                .replace(R.id.layout_controller_child, VideoSeriesFragment())
                .commit()
        }

        interactModel.followData.data.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            infoWidget.setFollowData(it)
        }
        interactModel.likeData.data.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            infoWidget.setLikeData(it)
        }
        interactModel.keepData.data.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            infoWidget.setCollectData(it)
        }
        interactModel.watchLaterData.data.observe(this@VideoInfoFragment.viewLifecycleOwner) {
            infoWidget.setWatchLater(it)
        }
        // getSeriesState may be null. Only a successful result with non-null data updates the
        // stored keep flag and the widget.
        seriesModel.getSeriesState?.data()?.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { keep ->
                    seriesModel.isKeep = keep
                    infoWidget.setSeriesKeepData(keep)
                }
            }
        }
        seriesModel.data.observe(viewLifecycleOwner) {
            infoWidget.setSeriesKeepData(it.isFollowed)
        }

        // The widget receives the models so it can trigger its own requests and interaction
        // actions.
        infoWidget.setViewModel(detailsViewModel, videoViewModel, seriesModel)
        infoWidget.setInteractAction(interactModel)

    }

    private fun loadDetails(media: ContentMediaVideoBean) {
        // Details and similar videos are reloaded for every playing video, while the series loads
        // once, from the first video's series info.
        detailsViewModel.playingVideo.request(null, media.id)
        videoViewModel.similarDataSource.load(true, media)
        if (isFirst) {
            videoViewModel.seriesDataSource.load(
                media.mediaExtInfo?.series
            )
            isFirst = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun fromSource(): Int {
        // A fixed source code that is sent as LogData with detail-page navigation.
        return 130014
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: LikeEvent) {
        // Events without a media id are dropped before comparing against the playing video.
        val mediaId = event.mediaId ?: return
        fun getLikeBean(): ContentMediaVideoBean? =
            videoViewModel.playing.value
        if (mediaId == getLikeBean()?.id) {
            interactModel.likeData.data.postValue(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: ContentStatus) {
        val mediaId = event.mediaId
        fun getCollectBean(): ContentMediaVideoBean? =
            videoViewModel.playing.value
        if (mediaId == getCollectBean()?.id) {
            interactModel.keepData.data.postValue(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: WatchLaterEvent) {
        val mediaId = event.mediaId
        fun getWatchLaterBean(): ContentMediaVideoBean? =
            videoViewModel.playing.value
        if (mediaId == getWatchLaterBean()?.id) {
            interactModel.watchLaterData.data.postValue(event)
        }
    }

    private fun loadSeriesStatus() {
        // The follow state is requested only for logged-in users, using the id of the series
        // currently loaded, which may be null.
        if (UserManager.getInstance().isLogin) {
            seriesModel.getSeriesState?.request(SeriesViewModel.SeriesStateRequest(videoViewModel.seriesDataSource.series()?.id))
        }
    }

    // 更新数据
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: RefreshEvent) {
        // Only refresh events that report a login re-read the series follow state.
        if (event.isLogin) {
            loadSeriesStatus()
        }
    }
}
