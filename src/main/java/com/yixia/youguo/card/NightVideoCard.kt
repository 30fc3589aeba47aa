/*
 * Binds one video feed item to a card that holds a player widget and share, comment and like
 * buttons. The nested Builder lazily inflates the binding and wraps it in a single card, so player
 * listeners, lifecycle, surface type and callbacks can be wired before create() returns it.
 * onBindItemData runs the full setup when payloads are empty and only the matching parts for a
 * partial update. It compares the card's position with the play position from cardCallback to
 * decide whether to reset, start or stop playback and whether to show the mask. A player state
 * listener set up in init shares playRetry with onBindItemData, which resets the counter on each
 * full bind.
 */
package com.yixia.youguo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding2.CardNightVideoBinding
import app.video.report.ShowReportData
import format.CountFormatter
import io.reactivex.rxjava3.core.Observable
import com.google.android.exoplayer2.PlaybackException
import com.yixia.know.library.adapter.IVideoCard
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.intercation.cb.LikeCbAction
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.view.AspectRatioFrameLayout
import com.yixia.module.video.core.view.display.VideoDisplayView
import com.yixia.module.video.feed.adapter.PlayPositionAware
import com.yixia.module.video.feed.cards.VideoFeedCard
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.util.VideoTryUtil
import com.yixia.youguo.widget.share.ShareBottomWidget
import com.ixrorel.basic.view.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import analytics.Analytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import recycler.click.RecyclerItemClickListener
import feed.FeedItem
import account.UserManager
import java.util.concurrent.TimeUnit

class NightVideoCard(val mBinding:CardNightVideoBinding) : VideoFeedCard(mBinding.root, 0), IVideoCard {

    /**
     * Both bind and card are lazy, so every builder method works on the same binding and card, and
     * create() returns that same instance each time it is called.
     */
    class Builder(private val viewGroup: ViewGroup) {
        private val bind by lazy {
            CardNightVideoBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        }

        private val card by lazy {
            NightVideoCard(bind)
        }

        /**
         * A null listener is ignored; a non-null one is added to this binding's player alongside
         * the listener the card registers in init.
         */
        fun addOnPlayStateListener(listener: OnPlayStateListener?): Builder {
            if (listener != null) {
                bind.playWidget.player.addOnPlayStateListener(listener)
            }
            return this
        }

        fun create(): NightVideoCard {
            return card
        }

        fun setCallback(callback: PlayPositionAware?): Builder {
            card.cardCallback = callback
            return this
        }

        fun setClickProtocol(clickProtocol: RecyclerItemClickListener?): Builder {
            card.setClickProtocol(clickProtocol)
            return this
        }

        fun setLifecycle(lifecycle: Lifecycle?): Builder {
            // The lifecycle is required here, because it is force-unwrapped before the player
            // widget observes it.
            bind.playWidget.observer(lifecycle!!)
            return this
        }

        fun setLittleLifecycle(littleLifecycle: Boolean): Builder {
            bind.playWidget.player.setLittleLifecycle(littleLifecycle)
            return this
        }

        fun setPlayActionCallback(callback: ((Int) -> Unit)?): Builder {
            bind.playWidget.setActionCallback(callback)
            return this
        }

        fun setSurfaceType(videoType: Int): Builder {
            bind.playWidget.setSurfaceType(videoType)
            return this
        }
    }

    /**
     * Shared play-position holder; when it is null, onBindItemData treats the play position as -1.
     */
    private var cardCallback: PlayPositionAware? = null

    private var controllerLayout: View? = null

    init {
        controllerLayout = mBinding.playWidget.findViewById<View>(R.id.layout_controller)
        //点赞动画播放状态回调
        mBinding.animPraise.setAnimCallback {
            mBinding.btnPraise.isEnabled = !it
        }

        mBinding.root.setOnClickListener {
            // A fully opaque root hands the click on as an item click; any other alpha starts
            // playback in place instead.
            if (it.alpha == 1f) {
                onItemClick(0, this, it)
            } else {
                play()
            }
        }

        mBinding.playWidget.findViewById<VideoDisplayView>(R.id.display_screen).setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_HEIGHT);

        // Debounces the cover: a click within 500 ms of the last accepted click is dropped. With
        // clicks at 0, 300 and 600 ms, the 300 ms click is ignored and the one at 600 ms plays,
        // because only accepted clicks update mLastClickTime.
        mBinding.playWidget.findViewById<View>(R.id.iv_cover).setOnClickListener(object:View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                v?.run {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL){
                        return
                    }
                    // 更新点击时间
                    mLastClickTime = nowTime
                    play()
                }
            }
        })

        mBinding.playWidget.setFullScreenListener {
            onItemClick(0, this, it)
        }

        // 点击分享
        mBinding.btnShare.setOnClickListener {
            // In teenager mode, sharing is blocked with a toast.
            if (UserManager.teenagerMode().isOpen()) {
                ToastUtil.showToast(it.context, R.string.kids_mode_not_support)
                return@setOnClickListener
            }
            // With no bound media, the share tap does nothing.
            mMedia?.run {
                ShareDialog.Builder(it.context).setShareInfo(
                    this,
                    mLogData
                )
                    .setCallBack(mBinding.playWidget.controlCallback)
                    .setExtView(ShareBottomWidget(it.context))
                    .create()
                    .show()
            }
        }
        // 展示评论
        mBinding.btnComment.setOnClickListener {
            // The click is reported before the teenager-mode check, so it is counted even when the
            // comment action is then blocked.
            Analytics.report(
                1,
                "comment_click",
                mapOf(
                    "videoId" to mMedia?.id,
                    "source" to mLogData.source,
                    "channelId" to mLogData.keyword,
                )
            )

            if (UserManager.teenagerMode().isOpen()) {
                ToastUtil.showToast(it.context, R.string.kids_mode_not_support)
                return@setOnClickListener
            }
            onItemClick(0, this, it)
        }

        mBinding.playWidget.player.addOnPlayStateListener(object : OnPlayStateListener{
            override fun onPlayStart() {
                // Publishes this card's position as the playing one, which later binds compare
                // against.
                cardCallback?.setPlayPosition(position)

                mBinding.mask.visibility = View.INVISIBLE
            }

            override fun onPlayError(error: PlaybackException?) {


                // Errors one through five each call play() again; the sixth and later show the
                // play button after a 250 ms delay on the main thread and raise a toast.
                playRetry++;
                if (playRetry > 5) {
                    Observable.timer(250, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mBinding.root.findViewById<View>(R.id.btn_play).visibility =
                                View.VISIBLE
                        }
                    ToastUtil.showText(mBinding.root.context, "播放错误");
                } else {
                    // 尝试在此开始播放
                    play();
                }

            }

            // A recycled player shows the mask again.
            override fun onRecycle(isSame: Boolean) {
                mBinding.mask.visibility = View.VISIBLE
            }
        })
    }

    override fun onInitDisplayReport(revealBean: ShowReportData) {
        revealBean.setSourceAndChannel(mLogData.source, mLogData.keyword)
    }

    // 播放器重新播放次数记录
    private var playRetry = 0

    fun onViewAttachedToWindow() {
    }

    fun onViewDetachedFromWindow() {
    }

    override fun onBindItemData(feedBean: FeedItem, position: Int, payloads: List<Any?>) {
        // The position is stored before the superclass binds, and the player listener reads it
        // when playback starts.
        this.position = position;
        super.onBindItemData(feedBean, position, payloads);

        val video = feedBean.content as ContentMediaVideoBean?
        // 更新当前的视频数据
        this.mMedia = video
        // When the content is null, mMedia stays null and the rest of the bind is skipped.
        if (video == null) return
        mBinding.setVideo(video)
        mBinding.executePendingBindings()

        val user = video.user

        // A full bind copies the id and duration into the video object, clears the retry count,
        // and hands the video to the player and series widgets.
        if (payloads.isEmpty()) {

            val mediaInfoBean = video.info
            video.video?.run {
                mediaId = video.id
                duration = mediaInfoBean.duration
            }
            playRetry = 0
            mBinding.playWidget.setVideo(
                position, video, mLogData
            )

            mBinding.seriesInfoWidget.setSeries(video.mediaExtInfo?.series)
        }

        // 点赞按钮
        if (payloads.isEmpty() || payloads.contains("like")) {
            // The like handler is rebuilt on a full bind or a "like" payload. A count of zero or
            // less shows the plain label, and the animation runs only for a new like that asks for
            // it.
            mBinding.btnPraise.setOnClickListener(
                LikeCbAction(disposables, video, mLogData){
                        isLike,likeCount, isAnimation ->
                    mBinding.btnPraise.isSelected = isLike
                    mBinding.btnPraise.text = if(likeCount<=0) "点赞" else CountFormatter.format(likeCount)

                    if (isLike && isAnimation) {
                        mBinding.animPraise.doAnim()
                    }
                }
            )
        }

        // 根据回调的绑定数据
        val playPosition = if (cardCallback == null) {
            -1;
        } else {
            cardCallback!!.playPosition();
        }
        if (payloads.isEmpty()) {
            // On a full bind of a card that is not the playing one, the recycled player widget is
            // reset, so playback left over from another item is dropped.
            if (playPosition != position) {
                mBinding.layoutFeedPlayEnd.setLogData(mLogData)

                mBinding.playWidget.reset()
            }
        }

        if (mBinding.playWidget.alpha != 1f) {
            mBinding.playWidget.alpha = 1f;
        }

        // item上的操作不触发播放
        if (playPosition == position && !payloads.contains("follow") && !payloads.contains("like")
            && !payloads.contains("collect") && !payloads.contains("comment")
            && !payloads.contains("watchLater")
        ) {
            play();
        } else if (payloads.contains("play_stop")) {
            mBinding.playWidget.reset()
        }


        // The mask is hidden for the playing card. It is also hidden at position 0 when the
        // callback reports -1, so with nothing playing the first card shows unmasked and position
        // 3 shows masked; with no callback, every card is masked.
        if (cardCallback == null || cardCallback!!.playPosition() != position) {
            if ((cardCallback == null || cardCallback!!.playPosition() != -1)
                || (position != 0)
            ) {
                mBinding.mask.visibility = View.VISIBLE
            } else {
                mBinding.mask.visibility = View.INVISIBLE
            }
        } else {
            mBinding.mask.visibility = View.INVISIBLE
        }
    }



    override fun play() {
        // Each call starts a main-scope coroutine that checks the trial limit at the current
        // player position and passes the inverted result to the player. With no media, the check
        // yields false, so play(true) is called.
        MainScope().launch {
            val checkTin = mMedia?.run {
                VideoTryUtil.isVideoTryEnd(
                    this,
                    mBinding.playWidget.player.playPosition(mBinding.playWidget.context)
                )
            } ?: false
            mBinding.playWidget.play(!checkTin)
        }
    }
}
