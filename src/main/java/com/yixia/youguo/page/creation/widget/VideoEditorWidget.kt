/*
 * Drives a horizontal video trimming strip: a ListEditorWidget list fills the view, a DragBar is
 * laid over it, and an optional RulerBar is kept in step with both. Positions are pixels,
 * converted to milliseconds at mDps pixels per second. Dragging a crop handle on the DragBar crops
 * and scrolls the list, then reports the range through callback. User scrolling of the list moves
 * the DragBar and ruler and reports a seek time through seekCallback. As nested-scroll parent it
 * keeps list scrolling inside the crop range.
 */
package com.yixia.youguo.page.creation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import util.ScreenUtil

class VideoEditorWidget @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    private val halfWidth by lazy { ScreenUtil.getDisplayMetrics(context).widthPixels / 2 }
    /**
     * Pixels per second of video; it stays 1 until setParams supplies Params.dps.
     */
    private var mDps = 1
    /**
     * Running sum of every horizontal dx the list reports, so it is the list's scroll offset in
     * pixels, compared against the crop bounds below.
     */
    private var mScrollX = 0
    /**
     * True from a user drag start until the list is idle again, so a fling after a drag still
     * counts as user scrolling.
     */
    private var isByUser = false

    /**
     * Crop start and end in pixels of the same scale as mScrollX.
     */
    internal var mCropFront = 0
    internal var mCropBehind = 0

    internal var mRulerBar: RulerBar? = null
    internal val mList: ListEditorWidget
    private val mDragBar: DragBar

    internal var callback: ((start: Long, end: Long, current: Long) -> Unit)? = null
    internal var seekCallback: ((start: Long) -> Unit)? = null

    init {
        mList = ListEditorWidget(context).apply {
            addItemDecoration(EdgeOffsetDecoration(0, halfWidth, halfWidth))
        }
        mDragBar = DragBar(context).apply {
            setTouchCallback(object : DragBar.TouchCallback {
                override fun onTouchMove(position: Int, length: Float, direction: Float) {
                    if (direction != 0f) {
                        mList.scrollBy(direction)
                        mRulerBar?.scrollBy(direction)
                    }
                    when (position) {
                        TOUCH_FRONT -> mList.cropFront(length)
                        TOUCH_BEHIND -> mList.cropBehind(length)
                    }
                    mList.invalidate()
                }

                override fun onTouchDone(position: Int, length: Float) {
                    if (position == TOUCH_FRONT) {
                        mCropFront = length.toInt()
                    } else {
                        mCropBehind = length.toInt()
                    }
                    // Scrolls the list so the released handle's position becomes the current
                    // position, which is also reported as current in ms.
                    mList.scrollTo(length)
                    mRulerBar?.setCrop((mCropFront), (mCropBehind))
                    callback?.invoke(
                        px2duration(mCropFront.toFloat()),
                        px2duration(mCropBehind.toFloat()),
                        px2duration(length)
                    )

                }
            })
        }
        clipChildren = false
        mList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var disposable: Disposable? = null

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled also fires for programmatic scrolls, so mScrollX, the DragBar and the
                // ruler follow playback too.
                mScrollX += dx
                mDragBar.scrollTo(mScrollX)
                mRulerBar?.scrollTo(mScrollX.toFloat())
                if (isByUser) {
                    // Cancelling the pending emission before scheduling a new one means only a
                    // position that stays unchanged for 17 ms reaches seekCallback.
                    disposable?.dispose()
                    disposable =
                        Observable.just(mScrollX.toFloat())
                            .delay(17, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                seekCallback?.invoke(px2duration(it))
                            }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isByUser = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> isByUser = true
                }
            }

        })
        addView(mList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mDragBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Whole seconds and the millisecond remainder are scaled separately; with dps 50, 2500 ms
     * gives 2 * 50 + 0.5 * 50 = 125 px.
     */
    private fun duration2px(duration: Long) =
        duration / 1000 * mDps.toFloat() + (duration % 1000 / 1000f) * mDps.toFloat()

    /**
     * Inverse of duration2px: 125 px at dps 50 gives 125 / 50 * 1000 = 2500 ms.
     */
    internal fun px2duration(len: Float) = (len / mDps * 1000).toLong()

    fun listView() = mList

    /**
     * Only horizontal nested scrolls are taken, so vertical ones never reach onNestedPreScroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes == ViewCompat.SCROLL_AXIS_HORIZONTAL

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    /**
     * Takes the part of dx that would put mScrollX before mCropFront, leaving the list the rest.
     * With mScrollX 100, mCropFront 80 and dx -30, s is -10, this view consumes -10 and the list
     * moves -20, stopping at 80.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val s = mScrollX - mCropFront + dx
        if (dx < 0 && s < 0) {
            consumed[0] = max(s, dx)
        }
        // The same at the end: with mCropBehind 500, mScrollX 490 and dx 20, e is -10, 10 is
        // consumed and the list stops at 500; at 500, all of dx is consumed.
        val e = mCropBehind - mScrollX - dx
        if (dx > 0 && e <= 0) {
            consumed[0] = (-e).coerceAtMost(dx)
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // do nothing...
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {

        // do nothing...
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // do nothing...
    }

    class Params {

        var duration = 0L
        var dps = 0
        var min = 0L
        var max = 0L
        var cropStart = 0L
        var cropEnd = 0L
    }

    /**
     * mDps is assigned first because every duration2px call below depends on it.
     */
    fun setParams(p: Params) {
        mDps = p.dps
        val duration = duration2px(p.duration)
        val min = duration2px(p.min)
        val max = duration2px(p.max)
        mCropFront = duration2px(p.cropStart).toInt()
        // A cropEnd of 0 means no end was chosen, so the end defaults to the shorter of the video
        // length and the max limit.
        mCropBehind =
            (if (p.cropEnd == 0L) Math.min(duration, max) else duration2px(p.cropEnd)).toInt()
        mDragBar.apply {
            setLength(duration)
            setLimit(min, max)
            setCrop(mCropFront.toFloat(), mCropBehind.toFloat())
        }
        mList.apply {
            cropFront(mCropFront.toFloat())
            cropBehind(mCropBehind.toFloat())
        }
        mRulerBar?.apply {
            setSpacing(p.dps)
            setCrop((mCropFront), (mCropBehind))
        }
        // The scroll waits for the list's next layout, and the listener removes itself so it runs
        // once.
        if (mCropFront != 0) {
            mList.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mList.scrollTo(
                        mCropFront.toFloat()
                    )
                    mList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
    }

    /**
     * Ignored while the user is scrolling, so playback progress does not pull the list against the
     * user's drag.
     */
    fun setPlayerProgress(duration: Long) {
        if (!isByUser)
            mList.scrollTo(
                duration2px(duration)
            )
    }

    fun setRangeChangedCallback(callback: ((start: Long, end: Long, current: Long) -> Unit)?) {
        this.callback = callback
    }

    /**
     * A ruler set after setParams gets no spacing or crop until setParams runs again.
     */
    fun setRulerBar(rulerBar: RulerBar?) {
        mRulerBar = rulerBar
    }

    fun setSeekCallback(callback: ((start: Long) -> Unit)?) {
        this.seekCallback = callback
    }
}
