/*
 * A video feed card that binds one video to a play widget and handles follow, like, share,
 * comment, avatar and series taps. The nested Builder sets up the play widget and creates the
 * card. onBindItemData does a full rebind when there are no payloads, and otherwise refreshes only
 * the parts that strings such as "follow" or "like" name. Playback always goes through play(),
 * which checks whether the trial has ended. A player listener retries failed playback and writes
 * this card's position into the shared PlayPositionAware. Root taps and binds compare that stored
 * position with their own to choose between opening the item and starting, resetting or
 * auto-playing the video.
 */
package com.yixia.youguo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.binding2.SimpleTubeCardVideoBinding
import app.video.report.ShowReportData
import format.CountFormatter
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.know.library.adapter.IVideoCard
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.module.intercation.cb.LikeCbAction
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.view.AspectRatioFrameLayout
import com.yixia.module.video.core.view.display.VideoDisplayView
import com.yixia.module.video.feed.adapter.PlayPositionAware
import com.yixia.module.video.feed.cards.VideoFeedCard
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.util.VideoTryUtil
import com.yixia.youguo.widget.ad.PasterWidget
import com.yixia.youguo.widget.share.ShareBottomWidget
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import analytics.Analytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import recycler.click.RecyclerItemClickListener
import feed.FeedItem
import account.UserManager
import java.util.concurrent.TimeUnit

/**
 * 视频卡片样式简空间
 */
class SimpleTubeVideoCard(private val mBinding: SimpleTubeCardVideoBinding) :
    VideoFeedCard(mBinding.root, 0),
    IVideoCard {

    /**
     * Both the binding and the card are lazy, so every setter and create() act on one instance,
     * created on first use. Calling create() again returns the same card.
     */
    class Builder(private val viewGroup: ViewGroup) {
        /**
         * attachToRoot is false, so the parent container does not get the root view from this
         * inflation; whoever holds the card adds it.
         */
        private val bind: SimpleTubeCardVideoBinding by lazy {
            SimpleTubeCardVideoBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        }

        private val card: SimpleTubeVideoCard by lazy {
            SimpleTubeVideoCard(bind)
        }

        /**
         * Requires a non-null lifecycle because of the !! cast. The same lifecycle is passed to
         * both the play widget and the ad paster.
         */
        fun setLifecycle(lifecycle: Lifecycle?) = run {
            bind.playWidget.observer(lifecycle!!)
            card.setupAdLifecycle(lifecycle)
            this
        }

        fun setCallback(callback: PlayPositionAware?) = run {
            card.cardCallback = callback
            this
        }

        fun setClickProtocol(clickProtocol: RecyclerItemClickListener?) = run {
            card.setClickProtocol(clickProtocol)
            this
        }

        fun setSurfaceType(videoType: Int) = run {
            bind.playWidget.setSurfaceType(videoType)
            this
        }

        fun setLittleLifecycle(littleLifecycle: Boolean) = run {
            bind.playWidget.player.setLittleLifecycle(littleLifecycle)
            this
        }

        fun setPlayActionCallback(callback: ((state: Int) -> Unit)?) = run {
            bind.playWidget.setActionCallback(actionCallback = callback)
            this
        }

        fun setVisibleFollowBtn(isVisible: Boolean) = run {
            card.isVisibleFollowBtn = isVisible
            this
        }

        /**
         * A null listener is skipped instead of being registered.
         */
        fun addOnPlayStateListener(listener: OnPlayStateListener?) = run {
            if (listener != null)
                bind.playWidget.player.addOnPlayStateListener(listener)
            this
        }

        fun create(): SimpleTubeVideoCard {
            return card
        }
    }

    /**
     * Counts consecutive playback errors. onPlaybackStateChanged sets it back to zero once the
     * player reaches STATE_READY.
     */
    private var playRetry = 0

    /**
     * Looked up through ARouter when the card is built. Only its canAutoPlay() is read, as the
     * first gate for auto-play in onBindItemData.
     */
    private val mAPConfig =
        ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    /**
     * When false, the follow button and the divider line stay hidden whatever the login state,
     * because onBindItemData applies this flag after the author check.
     */
    private var isVisibleFollowBtn = true

    /**
     * Shared with the list. Its playPosition() is compared with this card's position to decide
     * whether a tap opens the item or starts playback.
     */
    private var cardCallback: PlayPositionAware? = null
    private var controllerLayout: View? =
        mBinding.playWidget.findViewById(R.id.layout_controller)

    // 广告布局
    private var adPaster: PasterWidget? = null

    init {
        // The like button is disabled whenever the animation callback reports true.
        mBinding.animPraise.setAnimCallback {
            mBinding.btnPraise.isEnabled = !it
        }

        // Each listener below keeps its own last-click time, so the 500 ms debounce applies per
        // view and not across views.
        mBinding.root.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) return
                val t = System.currentTimeMillis()
                // Example: taps at 1000 ms and 1300 ms give a 300 ms gap, which is under 500, so
                // the second tap is dropped and the stored time stays 1000.
                if (t - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = t

                // If this card is the one the callback marks as playing, the tap opens the item.
                // Otherwise it starts playback on this card.
                if (cardCallback?.playPosition() == position)
                    onItemClick(0, this@SimpleTubeVideoCard, v)
                else
                    play()
            }
        })

        mBinding.seriesInfoWidget.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) return
                val t = System.currentTimeMillis()
                if (t - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = t

                onItemClick(0, this@SimpleTubeVideoCard, v)
            }
        })

        // Sizes the video by the fixed height of the display view rather than by its width.
        mBinding.playWidget
            .findViewById<VideoDisplayView>(R.id.display_screen)
            .setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_HEIGHT)

        // 点击封面播放
        mBinding.playWidget.findViewById<View>(R.id.iv_cover)
            .setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v == null) return
                    val t = System.currentTimeMillis()
                    if (t - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = t
                    play()
                }
            })

        // 点击全屏
        mBinding.playWidget.setFullScreenListener {
            // The tap is ignored while the ad paster is showing.
            if (adPaster?.adShowing() == true) return@setFullScreenListener
            onItemClick(0, this@SimpleTubeVideoCard, it)
        }

        mBinding.btnShare.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View) {
                // In teenager mode a toast is shown and no share dialog opens.
                if (UserManager.teenagerMode().isOpen()) {
                    ToastUtil.showToast(v.context, R.string.kids_mode_not_support)
                } else {
                    // Does nothing if no media has been bound yet.
                    mMedia?.let {
                        ShareDialog.Builder(v.context)
                            .setShareInfo(it, mLogData)
                            .setCallBack(mBinding.playWidget.controlCallback)
                            .setExtView(ShareBottomWidget(v.context))
                            .create().show()
                    }
                }
            }
        })

        mBinding.btnComment.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) return
                val t = System.currentTimeMillis()
                if (t - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = t


                // The click is reported before the teenager-mode check, so blocked taps are still
                // counted.
                Analytics.report(
                    1, "comment_click", mapOf(
                        "videoId" to mMedia?.id,
                        "source" to mLogData.source,
                        "channelId" to mLogData.keyword
                    )
                )
                if (UserManager.teenagerMode().isOpen()) {
                    ToastUtil.showToast(v.context, R.string.kids_mode_not_support)
                    return
                }
                onItemClick(0, this@SimpleTubeVideoCard, v)
            }
        })

        // 头像
        mBinding.ivAvatar.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) return
                val t = System.currentTimeMillis()
                if (t - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = t


                // uid is null when no media or user is bound.
                ARouter.getInstance().build("/home/user")
                    .withString("uid", mMedia?.user?.id)
                    .navigation()
            }
        })

        mBinding.playWidget.player
            .addOnPlayStateListener(object : OnPlayStateListener {

                // Example: errors one through five each call play() again. On the sixth error and
                // every later one, the play button is shown after 250 ms and an error toast
                // appears, until a STATE_READY resets the count.
                override fun onPlayError(e: PlaybackException?) {
                    playRetry++

                    if (playRetry > 5) {

                        // The delay is posted to the main thread because it changes view
                        // visibility.
                        Observable.timer(250, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                mBinding.root
                                    .findViewById<View>(R.id.btn_play)
                                    .visibility = View.VISIBLE
                            }


                        ToastUtil.showText(mBinding.root.context, "播放错误")
                    } else {
                        play()
                    }
                }

                override fun onPlayStart() {
                    // Both a start and the READY state mark this card as the current player, so
                    // root taps and rebinds treat it as playing.
                    cardCallback?.setPlayPosition(position)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        cardCallback?.setPlayPosition(position)
                        // Resetting here gives each successful start a fresh budget of five
                        // retries.
                        playRetry = 0
                    }
                }
            })

        // Takes the first direct child of the play widget that is a PasterWidget. Nested children
        // are not searched, and the result is null if there is none.
        adPaster = mBinding.playWidget.children.filterIsInstance<PasterWidget>().find { true }
    }

    override fun onBindItemData(feedBean: FeedItem, position: Int, payloads: MutableList<Any>) {
        // Stored before the base bind, so listeners and the play-position checks use this bind's
        // position.
        this.position = position
        super.onBindItemData(feedBean, position, payloads)
        // If content is null, mMedia is cleared and the rest of the bind is skipped, which leaves
        // the listeners from the previous bind in place.
        val video = feedBean.content as ContentMediaVideoBean?
        mMedia = video
        if (video == null)
            return
        mBinding.setVideo(video)
        mBinding.executePendingBindings()

        val user = video.user

        // Only a full bind pushes the media id and duration into the video object, loads the
        // player URL, sets the series and sets the transition name. Partial payloads leave the
        // player as it is.
        if (payloads.isNullOrEmpty()) {
            val info = video.info
            video.video?.let {
                it.mediaId = video.id
                it.duration = info.duration
            }
            // 设置播放
            mBinding.playWidget.setVideo(
                position = position,
                mediaBean = video,
                logData = mLogData
            )

            mBinding.playWidget.player.setUrl(video.id, video.video)

            mBinding.seriesInfoWidget.setSeries(video.mediaExtInfo?.series)

            ViewCompat.setTransitionName(
                mBinding.playWidget.findViewById(R.id.display_screen),
                "share_video_1"
            )
        }


        // The author check runs first and hides the button when the logged-in user owns the video.
        // The next assignment can then only keep it visible or hide it further. A new
        // FollowCbAction is attached on each pass, so it holds the current user and video id.
        if (payloads.isNullOrEmpty() || payloads.contains("follow")) {
            // 关注按钮显示状态
            mBinding.btnFollow.visibility =
                if (UserManager.getInstance()
                        .isLogin && user?.id == UserManager.getInstance().user.id
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // 关注按钮显示状态
            mBinding.btnFollow.visibility =
                if (isVisibleFollowBtn && mBinding.btnFollow.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            mBinding.viewLine.visibility = if (isVisibleFollowBtn) View.VISIBLE else View.GONE

            // 点击关注
            mBinding.btnFollow.setOnClickListener(
                FollowCbAction(
                    disposables,
                    user,
                    video.id,
                    feedBean.logData
                ) { select, _ ->

                    // 改图
                    mBinding.btnFollow.isSelected = select

                    // 改文字
                    mBinding.btnFollow.text = if (select) "已关注" else "+ 关注"
                }
            )
        }

        if (payloads.isNullOrEmpty() || payloads.contains("like")) {
            // The callback changes the selected state and the label. A count of zero or less shows
            // the plain label, and the animation runs only when the item becomes selected with
            // isAnima set.
            mBinding.btnPraise.setOnClickListener(
                LikeCbAction(
                    disposables = disposables,
                    mediaBean = video,
                    logData = mLogData
                ) { select, count, isAnima ->
                    // 改图
                    mBinding.btnPraise.isSelected = select

                    // 改文字
                    mBinding.btnPraise.text =
                        if (count <= 0) "点赞" else CountFormatter.format(
                            count
                        )

                    // 点赞动画
                    if (select && isAnima) {
                        mBinding.animPraise.doAnim()
                    }
                }
            )
        }
        // -1 when no callback is set, so it never equals a bound position.
        val playPosition = cardCallback?.playPosition() ?: -1

        // A full bind of a card that is not the playing one resets the widget, so a recycled view
        // does not carry on with the previous video.
        if (payloads.isNullOrEmpty() && playPosition != position) {
            mBinding.playWidget.reset()
        }

        // 重置播放器状态
        if (mBinding.playWidget.alpha != 1f)
            // Makes the widget fully opaque whenever its alpha is not 1.
            mBinding.playWidget.alpha = 1f

        // 处理自动播放
        if (mAPConfig.canAutoPlay()
            && playPosition == position
            && !payloads.contains("follow") &&
            !payloads.contains("like") &&
            !payloads.contains("collect") &&
            !payloads.contains("comment") &&
            !payloads.contains("watchLater")
        ) {
            // Auto-play needs the config to allow it, this card to be the playing position and no
            // follow, like, collect, comment or watchLater payload. Example: a "like" payload on
            // the playing card neither plays nor resets. A "play_stop" payload resets the widget
            // only when auto-play was not chosen.
            play()
        } else if (payloads.contains("play_stop")) {
            mBinding.playWidget.reset()
        }
    }

    override fun onInitDisplayReport(revealBean: ShowReportData) {
        // Adds the list's source and keyword, as channel, to each display report for this card.
        revealBean.setSourceAndChannel(mLogData.source, mLogData.keyword)
    }

    fun onViewAttachedToWindow() {

    }

    fun onViewDetachedFromWindow() {
        // Called when the card leaves the window. The widget's transferPlay() runs here.
        mBinding.playWidget.transferPlay()
    }

    override fun play() {
        // Runs on the main dispatcher. canPlay is false only when media is bound and VideoTryUtil
        // reports that the trial has ended at the player's current position. With no media it
        // stays true.
        MainScope().launch {
            val canPlay = mMedia?.let {
                val currentTime = mBinding.playWidget.player.playPosition(mBinding.playWidget.context)
                val isVideoTryEnd = VideoTryUtil.isVideoTryEnd(it, currentTime)
                isVideoTryEnd.not()
            } ?: true
            mBinding.playWidget.play(canPlay)
        }
    }

    /**
     * 设置广告生命周期
     */
    fun setupAdLifecycle(lifecycle: Lifecycle?) {
        // A null lifecycle is ignored, and so is a missing ad paster.
        if (lifecycle != null) {
            adPaster?.observer(lifecycle)
        }
    }
}
