/*
 * Renders the video detail info block: the title, play count and date, VR and member labels, IP
 * region, author, series and tags, plus the like, collect, follow and watch-later buttons. The
 * three-argument constructor inflates the layout into this vertical layout, wires clicks, and
 * appends a loading placeholder that stays until clearMsg runs. The host calls setViewModel before
 * clicks can route anywhere, setData for content, and the set*Data methods as interaction events
 * arrive. setInteractAction hands the four interaction buttons to InteractViewModel actions.
 */
package com.yixia.youguo.page.video.widget

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding2.VideoDetailInfoEmptyBinding
import app.binding2.VideoDetailLoadingBinding
import app.binding2.WidgetVideoInfoBinding
import format.CountFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.view.OnSingleClickListener
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.module.video.core.FeedNumBean
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import com.yixia.youguo.page.video.model.SeriesViewModel
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import account.UserManager
import java.util.Locale

/**
 * @description 视频详情信息view
 */
class InfoWidget : LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here. The first read of mBinding below triggers the lazy
     * inflation, so the layout exists before any listener is attached.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL

        // One debounced listener is shared by four views and branches on the clicked view's id.
        val singleClickListener = object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                when (v?.id) {
                    R.id.iv_avatar,
                    R.id.tv_name,
                    R.id.tv_followers -> {
                        // The author comes from the video currently playing in VideoViewModel, not
                        // from the bean last passed to setData. If that value is null or not a
                        // ContentMediaVideoBean, nothing happens.
                        videoViewModel?.playing?.value.also {
                            if (it is ContentMediaVideoBean) {
                                ARouter.getInstance().build("/home/user")
                                    .withString("uid", it.user.id)
                                    .navigation()
                            }
                        }
                    }
                    else -> {
                        // Of the views registered here, only btnShare reaches this branch; its id
                        // is published to the click LiveData. Before setViewModel, mViewModel is
                        // null and the click is dropped.
                        mViewModel?.click?.value = v?.id
                    }
                }
            }
        }
        mBinding.btnShare.setOnClickListener(singleClickListener)
        mBinding.ivAvatar.setOnClickListener(singleClickListener)
        mBinding.tvName.setOnClickListener(singleClickListener)
        mBinding.tvFollowers.setOnClickListener(singleClickListener)

        // The loading view is added after the inflated content, so it appears below it until
        // clearMsg removes it.
        showLoading()
    }

    /**
     * Inflation is deferred to first access, which happens inside the constructor, with this
     * widget as the parent.
     */
    private val mBinding by lazy {
        WidgetVideoInfoBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private var mViewModel: VideoDetailsViewModel? = null

    private var videoViewModel: VideoViewModel? = null
    private var seriesViewModel: SeriesViewModel? = null

    /**
     * Only the video and series models are forwarded to the series widget; the details model is
     * kept here for click routing.
     */
    fun setViewModel(
        viewModel: VideoDetailsViewModel?,
        videoViewModel: VideoViewModel?,
        seriesViewModel : SeriesViewModel
    ) {
        mViewModel = viewModel
        this.videoViewModel = videoViewModel
        this.seriesViewModel = seriesViewModel
        mBinding.seriesWidget.setViewModel(videoViewModel,seriesViewModel)
    }

    /**
     * 设置标签组件数据
     * @param data
     */
    fun setData(data: ContentMediaVideoBean?, list: List<ContentMediaBean>?){
        // A null bean leaves the existing base info untouched, but tags are still replaced from
        // list.
        data?.let { setData(it) }
        mBinding.widgetTags.addTags(list)
    }

    /**
     * 设置基础信息
     *
     * @param data 数据
     */
    @SuppressLint("SetTextI18n")
    fun setData(data: ContentMediaVideoBean) {


        // 标题
        mBinding.tvTitle.text = data.info.title

        // 播放量 + 日期
        mBinding.tvPlayCount.text = String.format(
            Locale.CHINA, "%s次观看 · %s",
            CountFormatter.format(data.stats.playNum),
            TimeUtil.dateToString(data.info.addTime)
        )

        // VR
        mBinding.tvIsVr.visibility = if (VideoUtils.isVrType(data.video))
            View.VISIBLE
        else
            View.GONE

        //会员
        mBinding.tvIsVip.visibility =
            if (data.mediaExtInfo?.payType == 1) View.VISIBLE else View.GONE

        // 分割线
        mBinding.tvSpot.visibility =
            if (mBinding.tvIsVip.visibility == View.VISIBLE)
                // This reads tvIsVip's visibility, so it must run after the member label is set
                // above. The dot separator shows exactly when the member label shows.
                View.VISIBLE
            else
                View.GONE

        // The IP text below is still formatted when area is null or empty, but the view is hidden
        // in that case.
        mBinding.tvIpAddress.visibility =
            if (data.info.area.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        //IP属地
        mBinding.tvIpAddress.text = String.format(
            Locale.CHINA,
            " · IP归属地：%s",
            data.info.area.toString()
        )

        // 作者信息
        data.user?.let { user ->

            // 头像
            mBinding.ivAvatar.controller = Fresco.newDraweeControllerBuilder().setOldController(mBinding.ivAvatar.controller)
                .setImageRequest(
                    ImageRequestBuilder
                        .newBuilderWithSource(UriUtil.parseUriOrNull(user.avatar?.url))
                        .setResizeOptions(
                            ResizeOptions(
                                DensityUtil.dp2px(context, 44f).toInt(),
                                DensityUtil.dp2px(context, 44f).toInt()
                            )
                        )
                        .build()
                )
                .build()

            // 昵称
            mBinding.tvName.text = user.nickname

            // 关注状态
            mBinding.btnFollow.visibility =
                if (user.id == UserManager.getInstance().user.id)
                    // INVISIBLE rather than GONE keeps the follow button's space when the author
                    // is the logged-in user, so the layout does not shift. If data.user is null,
                    // the previous avatar, name and follow state remain.
                    View.INVISIBLE
                else
                    View.VISIBLE
            // The raw fan count is shown unformatted; setFollowData later overwrites this text
            // with the event's count.
            mBinding.tvFollowers.text = "${user.stats?.fansNum.toString()}位粉丝"
        }

        //系列片信息
        mBinding.seriesWidget.setInfo(data.mediaExtInfo?.series)
        // The series info is set before the playing bean, so the series widget has its series when
        // it marks the current item.
        mBinding.seriesWidget.setPlaying(data)
    }

    /**
     * 设置点赞数据
     *
     * @param event 数据
     */
    fun setLikeData(event: LikeEvent) {
        // A count of zero or below shows the label text instead of a number, e.g. 0 gives the
        // label and 1200 gives CountFormatter's form of 1200.
        mBinding.btnLike.text = if (event.count <= 0)
            "点赞"
        else
            CountFormatter.format(event.count)
        mBinding.btnLike.isSelected = event.isLiked
        // The callback is re-registered on every event. While it reports true, the like button is
        // disabled, which blocks taps during the animation.
        mBinding.animPraise.setAnimCallback {
            mBinding.btnLike.isEnabled = !it
        }
        // The animation plays only for a like that asks for it, so unliking or restoring state
        // shows no animation.
        if (event.isLiked && event.needAnim()) {
            mBinding.animPraise.doAnim()
        }
    }

    /**
     * 设置收藏数据
     *
     * @param event 数据
     */
    fun setCollectData(event: ContentStatus) {
        mBinding.btnKeep.text = if (event.isCollect) "已收藏" else "收藏"
        mBinding.btnKeep.isSelected = event.isCollect

        // Mirrors the like flow: the collect button is disabled while the callback reports true.
        mBinding.animCollect.setAnimCallback {
            mBinding.btnKeep.isEnabled = !it
        }
        if (event.isCollect && event.needAnim()) {
            mBinding.animCollect.doAnim()
        }
    }


    /**
     * 设置稍后观看数据
     *
     * @param event 数据
     */
    fun setWatchLater(event: WatchLaterEvent) {
        mBinding.btnLater.isSelected = event.isWatchLater
    }

    /**
     * 设置关注数据
     *
     * @param event 数据
     */
    @SuppressLint("SetTextI18n")
    fun setFollowData(event: FollowChangedEvent) {
        // textView is nullable, so the label may stay unchanged while the selected state and fan
        // count still update.
        mBinding.btnFollow.textView?.text = if (event.isFollowed) "已关注" else "关注"
        mBinding.btnFollow.isSelected = event.isFollowed
        mBinding.tvFollowers.text = "${event.count}位粉丝"
    }

    /**
     * 设置系列片数据
     * @param start Int
     * @param list List<FeedNumBean>系列片合集数据
     */
    fun setSeries(start: Int, list: List<FeedNumBean>?) {
        mBinding.seriesWidget.setData(start, list)
    }

    fun setSeriesMoreClick(callback: () -> Unit) {
        mBinding.seriesWidget.setSeriesMoreClick(callback)
    }

    fun setSeriesKeepData(isKeep:Boolean){
        mBinding.seriesWidget.setSeriesKeepData(isKeep)
    }

    /**
     * 清空提示
     */
    fun clearMsg(){
        // Each lookup returns null when that placeholder is absent, so the call does nothing if
        // neither view exists.
        findViewById<View>(R.id.ll_loading)?.let {
            removeView(it)
        }
        findViewById<View>(R.id.ll_empty)?.let {
            removeView(it)
        }
    }

    /**
     * 展示空提示
     */
    fun showEmpty() {
        // Each call appends another view and nothing here removes the loading view, so callers run
        // clearMsg first to avoid stacking placeholders.
        addView(
            VideoDetailInfoEmptyBinding
                .inflate(LayoutInflater.from(context))
                .root, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun showLoading() {
        addView(
            VideoDetailLoadingBinding
                .inflate(LayoutInflater.from(context))
                .root, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * These replace any earlier listeners on the four interaction buttons. The share, avatar, name
     * and follower views keep the constructor's listener.
     */
    fun setInteractAction(interactModel: InteractViewModel) {
        mBinding.btnFollow.setOnClickListener(interactModel.followData.action())
        mBinding.btnLike.setOnClickListener(interactModel.likeData.action())
        mBinding.btnKeep.setOnClickListener(interactModel.keepData.action())
        mBinding.btnLater.setOnClickListener(interactModel.watchLaterData.action())
    }
}
