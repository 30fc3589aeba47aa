/*
 * A full-screen overlay panel that a vertical drag slides up to show a video's title, its uploader
 * with a follow button, and a horizontal list of related or series videos. onDrag moves the list
 * and fades the title, user row and dimmed background together, with lastTranslationY as the
 * resting position that each drag offset is added to. onStopDrag then snaps the panel open or
 * closed with a 250 ms animation, and each animation resets and records lastTranslationY so the
 * next drag starts from where the panel rests. setMedia fills the header, setMedias fills or
 * extends the list, and the adapter's bind callback asks the view model's series source to load
 * more near either end.
 */
package com.yixia.module.video.core.widgets.landscape

import util.DensityUtil
import util.ScreenUtil
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.intercation.vb.InteractGroup
import com.yixia.module.video.core.adapter.FullScreenMoreAdapter
import com.yixia.module.video.core.model.VideoViewModel
import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import com.alibaba.android.arouter.launcher.ARouter
import video.binding.FullScreenMoreBinding
import account.UserManager
import java.util.Locale

class FullScreenMoreWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), InteractGroup {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Half of the screen width minus 210dp, used as the scroll offset in setMedias; e.g. 1080px
     * wide at density 3 gives (1080 - 630) / 2 = 225px.
     */
    private val offset = ((context.run {
        return@run ScreenUtil.getDisplayMetrics(context).widthPixels - context.run {
            return@run DensityUtil.dp2px(context, 210).toInt()
        }
    }) / 2)

    /**
     * The fully opened list translation, negative because the list moves up; e.g. -570px at
     * density 3. Translations are kept between this and 0.
     */
    private val maxY = -DensityUtil.dp2px(context, 190.0f)

    private val mBinding = FullScreenMoreBinding.inflate(LayoutInflater.from(context), this)
    private val mAdapter = FullScreenMoreAdapter(::onBindItem)

    /**
     * The translation the panel rests at, which drag offsets are added to: 0 once closing starts
     * and maxY once opening ends.
     */
    private var lastTranslationY = 0.0f

    private var videoViewModel: VideoViewModel? = null

    private var media: ContentMediaVideoBean? = null

    init {

        val spacingDr = DensityUtil.dp2px(context, 16).toInt()
        mBinding.listMode.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.listMode.addItemDecoration(
            EdgeOffsetDecoration(
                0,
                spacingDr,
                spacingDr
            )
        )
        mBinding.listMode.addItemDecoration(
            SpaceItemDecoration(
                RecyclerView.HORIZONTAL,
                DensityUtil.dp2px(context, 12).toInt()
            )
        )
        mBinding.listMode.adapter = mAdapter
        // Clicks within 500 ms of the last accepted click are ignored, so repeated taps cannot
        // restart the close animation.
        mBinding.btnClose.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    close()
                }
            }
        })

        val onSingleClickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                // Opens the user page only when the media has a user with a non-empty id; any
                // other case shows a toast instead.
                val userInfo = media?.user
                if (userInfo != null) {
                    val uid = userInfo.id
                    if (!TextUtils.isEmpty(uid)) {
                        ARouter.getInstance().build("/home/user")
                            .withString("uid", uid)
                            .withParcelable("user", userInfo)
                            .navigation()
                        return
                    }
                }
                ToastUtil.showText(context, "数据错误")
            }
        }
        mBinding.ivAvatar.setOnClickListener(onSingleClickListener)
        mBinding.tvName.setOnClickListener(onSingleClickListener)

        // Does nothing until setViewModel has been called.
        mAdapter.setOnItemClickListener { _, _, position ->
            videoViewModel?.play(mAdapter.getItem(position))
        }

    }

    /**
     * Maps the absolute position y to opacity. Above 0 everything is hidden and below maxY it is
     * fully shown with a background alpha of 153. In between, alpha = y / maxY; e.g. y = -285 with
     * maxY = -570 gives 0.5 and a background alpha of 0.5 * 0.6 * 255 = 76.
     */
    private fun changeAlpha(dy: Float) {
        val y = lastTranslationY + dy
        when {
            y > 0 -> {
                mBinding.tvTitle.alpha = 0.0f
                mBinding.layoutUser.alpha = 0.0f
                setBackgroundColor(0)
            }
            maxY > y -> {
                mBinding.tvTitle.alpha = 1.0f
                mBinding.layoutUser.alpha = 1.0f
                setBackgroundColor(Color.argb(153, 0, 0, 0))
            }
            else -> {
                val alpha = y / maxY
                mBinding.tvTitle.alpha = alpha
                mBinding.layoutUser.alpha = alpha
                setBackgroundColor(Color.argb((alpha * 0.6f * 255).toInt(), 0, 0, 0))
            }
        }
    }

    /**
     * Clamps the same absolute position to the range [maxY, 0] and moves the list title and count
     * labels with the list so the three stay aligned.
     */
    private fun changeListView(dy: Float) {
        val y = lastTranslationY + dy
        mBinding.listMode.translationY = when {
            y > 0 -> 0.0f
            maxY > y -> {
                maxY
            }
            else -> y
        }
        mBinding.tvListTitle.translationY = mBinding.listMode.translationY
        mBinding.tvListMore.translationY = mBinding.listMode.translationY
    }

    /**
     * Animates from the current list position back to 0. Because lastTranslationY is set to 0 when
     * the animation starts, each animated value passes through changeListView and changeAlpha as
     * an absolute position.
     */
    fun close() {
        val alpha = ValueAnimator.ofFloat(mBinding.tvTitle.alpha, 0.0f)
        alpha.addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.tvTitle.alpha = value
            mBinding.layoutUser.alpha = value
        }
        val changeMove = ValueAnimator.ofFloat(mBinding.listMode.translationY, 0.0f)
        changeMove.addUpdateListener {
            val y = it.animatedValue as Float
            changeListView(y)
            changeAlpha(y)
        }
        val set = AnimatorSet()
        set.duration = 250L
        set.playTogether(alpha, changeMove)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                lastTranslationY = 0.0f
            }
        })
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Hiding only after the animation ends keeps the panel visible while it slides down,
            // and isOpen then reports false.
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Reacts only to events for the shown media's uploader, switching between the two button
     * labels and the selected state to match isFollowed.
     */
    override fun followObserver(): Observer<FollowChangedEvent> = Observer { followChangedEvent ->
        if (followChangedEvent != null && followChangedEvent.userId != null && media?.user != null
            && followChangedEvent.userId == media?.user?.id
        ) {
            if (followChangedEvent.isFollowed) {
                mBinding.btnFollow.text = "已关注"
            } else {
                mBinding.btnFollow.text = "关注"
            }
            mBinding.btnFollow.isSelected = followChangedEvent.isFollowed
        }
    }

    /**
     * True during opening and closing animations too, since visibility only changes when they
     * start or end.
     */
    fun isOpen(): Boolean {
        return visibility == View.VISIBLE
    }


    /**
     * dy is an offset from lastTranslationY, so a drag from the closed state passes negative
     * values to move up. The first drag makes the panel visible.
     */
    fun onDrag(dy: Float) {
        if (!isEnabled) {
            return
        }
        changeListView(dy)
        changeAlpha(dy)
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun onStopDrag() {
        // Closes unless the list is past halfway up; e.g. with maxY = -570 the threshold is -285,
        // so -200 closes and -400 opens.
        if (mBinding.listMode.translationY > maxY / 2) {
            // 关闭
            close()
        } else {
            // 打开
            open()
        }
    }

    /**
     * Mirrors close, animating up to maxY. Visibility and the 0 baseline are set at the start so
     * the animated values are absolute. Recording maxY at the end lets later drags continue from
     * the opened position.
     */
    fun open() {
        val alpha = ValueAnimator.ofFloat(mBinding.tvTitle.alpha, 1.0f)
        alpha.addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.tvTitle.alpha = value
            mBinding.layoutUser.alpha = value
        }
        val changeMove = ValueAnimator.ofFloat(mBinding.listMode.translationY, maxY)
        changeMove.addUpdateListener {
            val y = it.animatedValue as Float
            changeListView(y)
            changeAlpha(y)
        }
        val set = AnimatorSet()
        set.duration = 250L
        set.playTogether(alpha, changeMove)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
                lastTranslationY = 0.0f
            }
        })
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lastTranslationY = maxY
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        set.start()
    }

    fun setIsSeries(isSeries: Boolean) {

    }

    /**
     * Fills the header from the media. The follow button is hidden when the uploader is the
     * logged-in user. The series name and video count are shown only when isSeries is true and the
     * media carries series info. The adapter is then told whether to show numbers and which id is
     * playing.
     */
    fun setMedia(media: ContentMediaVideoBean?, isSeries: Boolean) {
        this.media = media
        mBinding.tvTitle.text = media?.info?.title
        if (media != null) {
            val userInfo = media.user
            if (userInfo != null) {
                val isCurUser = UserManager.getInstance().isLogin
                        && userInfo.id != null
                        && userInfo.id == UserManager.getInstance().user.id
                mBinding.tvName.text = String.format(
                    Locale.CHINA,
                    "%s",
                    this.media?.user?.nickname
                )
                mBinding.btnFollow.visibility = if (isCurUser) View.GONE else View.VISIBLE
            }
        }
        this.media?.user?.avatar?.url?.let {
            mBinding.ivAvatar.setImageURI(it)
        }
        if (isSeries && media != null && media.mediaExtInfo?.series != null) {
            val series = media.mediaExtInfo?.series
            mBinding.tvListTitle.text = series?.name
            mBinding.tvListMore.text = "（" + series?.count + "个视频）"
            mBinding.tvListTitle.visibility = View.VISIBLE
            mBinding.tvListMore.visibility = View.VISIBLE
        } else {
            mBinding.tvListTitle.visibility = View.GONE
            mBinding.tvListMore.visibility = View.GONE
        }
        mAdapter.setShowNumber(isSeries)
        mAdapter.setPlaying(media?.id)
    }

    /**
     * On the first call all media are added. Later calls insert only media[start, start + count)
     * at index start. They then stop without scrolling unless the current media's series index
     * lies between the indexes of the first and last inserted items, or when either index is
     * missing.
     */
    fun setMedias(start: Int, count: Int, media: List<ContentMediaVideoBean>) {
        if (mAdapter.items.size == 0) {
            mAdapter.items.addAll(media)
            mAdapter.notifyItemRangeInserted(0, media.size)
        } else {
            // 判断数据是否可以填充
            val medias = media.drop(start).take(count)
            mAdapter.items.addAll(start, medias)
            mAdapter.notifyItemRangeInserted(start, count)

            val series = this.media?.mediaExtInfo?.series ?: return
            val first = medias.firstOrNull()
                ?.mediaExtInfo?.series?.index ?: return
            val last = medias.lastOrNull()
                ?.mediaExtInfo?.series?.index ?: return

            // 当前不在数据中，不处理
            if (series.index < first || series.index > last) {
                return
            }

        }


        // Scrolls so the item matching the current media id sits offset pixels from the list's
        // start.
        this.mAdapter.items.forEachIndexed { index, mediaBean ->
            if (mediaBean.id == this.media?.id) {
                // 滚动到指定位置
                val layoutManager = mBinding.listMode.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(index, offset)
            }
        }
    }

    /**
     * 绑定数据
     */
    private fun onBindItem(position: Int, adapterPosition: Int) {
        // Bind positions within 3 of either end ask the series data source to load around 3
        // positions before or after, so the list grows as the user scrolls.
        if (position < 3) {
            videoViewModel?.seriesDataSource?.loadByPosition(adapterPosition - 3)
        } else if (position > (mAdapter.items.size - 3)) {
            videoViewModel?.seriesDataSource?.loadByPosition(adapterPosition + 3)
        }
    }

    /**
     * Only follow changes are handled, so this and the three observers below return null.
     */
    override fun watchLaterObserver(): Observer<WatchLaterEvent>? {
        return null

    }

    override fun commentObserver(): Observer<CommentEvent>? {
        return null
    }

    override fun likeObserver(): Observer<LikeEvent>? {
        return null
    }

    override fun keepObserver(): Observer<ContentStatus>? {
        return null
    }

    // 设置关注的监听
    fun setOnFollowClick(onClickListener: View.OnClickListener?) {
        mBinding.btnFollow.setOnClickListener(onClickListener)
    }

    /**
     * Needed before item clicks can play and before onBindItem can request more series data.
     */
    fun setViewModel(videoViewModel: VideoViewModel) {
        this.videoViewModel = videoViewModel
    }
}
