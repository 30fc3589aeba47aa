/*
 * Starts feed videos automatically at three points: on resume, after a successful page load, and
 * when a user scroll of 30 px or more settles. Each of these waits 200 ms on the main thread
 * before choosing a card to play. All three timers share playDisposable, so starting one disposes
 * any pending one and only the latest fires. Card choice reads visible positions from the one
 * SmoothScrollLinearLayoutManager that onInitView installs on the list. actionCallback maps codes
 * 1 to 3 to back, replaying the top card and advancing to the next card. onPause clears the
 * adapter's play position.
 */
package com.yixia.know.library.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import com.yixia.know.library.R
import com.yixia.know.library.adapter.IVideoCard
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.SimplePlayWidget
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import com.alibaba.android.arouter.launcher.ARouter
import util.CollectionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import java.util.concurrent.TimeUnit
import kotlin.math.abs

abstract class AutoPlayCardFragment<ViewBinding : ViewDataBinding> : VideoPlayFragment<ViewBinding>() {
    /**
     * Looked up once through ARouter; canAutoPlay delegates to it unless a subclass overrides that
     * method.
     */
    private val mAPConfig = ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    /**
     * The one pending delayed-play task; every new timer disposes it first, so a stale timer
     * cannot start a second card.
     */
    private var playDisposable: Disposable? = null

    /**
     * Lazy so requireContext is only called once the fragment is attached; every position lookup
     * below goes through this same instance.
     */
    private val layoutManager by lazy {
        SmoothScrollLinearLayoutManager(requireContext())
    }

    open fun canAutoPlay(): Boolean {
        return mAPConfig.canAutoPlay()
    }

    val listener: OnPlayStateListener = object : OnPlayStateListener {
        override fun onPlaybackStateChanged(state: Int) {
        }
    }

    /**
     * Plays the first visible item only if the top of its play widget is not above the fragment's
     * top edge; for example, a widget top at 150 with the fragment top at 200 returns without
     * playing.
     */
    open fun playPosition(forcibly: Boolean) {
        // Returns quietly when there is no adapter yet.
        val adapter = (mAdapter ?: return) as FeedPlayAdapter
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItem < 0) {
            return
        }
        val location = IntArray(2)
        var view: View? = layoutManager.findViewByPosition(firstVisibleItem)
        view?.findViewById<View>(R.id.play_widget)?.getLocationInWindow(location)

        val screenLocation = IntArray(2)
        getView()?.getLocationOnScreen(screenLocation)

        // The play widget of the first visible item is scrolled above the fragment's top edge.
        if (location[1] < screenLocation[1]) {
            return
        }
        adapter.playPosition(firstVisibleItem, forcibly)
    }

    fun playNext() {
        if (mAdapter == null) {
            return
        }
        val adapter = mAdapter as FeedPlayAdapter
        // The guard below stops advancing past the last item.
        val nextPosition = adapter.playPosition() + 1

        if (!CollectionUtils.isValidIndex(nextPosition, adapter.items)) {
            return
        }
        mListView?.smoothScrollToPosition(nextPosition)
        // The smooth scroll has only just started, so this holder is null when the next item isn't
        // laid out yet, and then nothing is played here.
        val holder = mListView?.findViewHolderForLayoutPosition(nextPosition)
        if (holder is IVideoCard) {
            holder.play()
        }
    }

    /**
     * Codes: 1 goes back, 2 forces the top visible card to play, 3 advances to the next card;
     * other values are ignored.
     */
    val actionCallback: (Int) -> Unit = {
        when (it) {
            1 -> {
                (activity as? ComponentActivity)?.onBackPressed()
            }

            2 -> {
                playPosition(true)
            }

            3 -> {
                playNext()
            }
        }
    }

    /**
     * Keeps the current card if it is fully visible; otherwise it picks the first fully visible
     * card, or 0 if none is. For example, playing 3 with 4 to 6 fully visible switches to 4.
     */
    fun autoPlay() {
        if (!canAutoPlay()) {
            return
        }

        // A null activity also fails this check, so nothing plays while detached or in any
        // non-portrait orientation.
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return
        }
        val adapter = mAdapter as FeedPlayAdapter? ?: return

        var playPosition = adapter.playPosition()

        val firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if (playPosition > -1
            && firstCompletePosition <= playPosition
            && playPosition <= lastCompletePosition
        ) {

        } else {
            playPosition = if (firstCompletePosition > -1) {
                firstCompletePosition
            } else {
                0
            }
        }

        // Catches an empty list, where the fallback 0 is not a valid index.
        if (!CollectionUtils.isValidIndex(
                playPosition,
                mAdapter?.items
            )
        ) {
            return
        }

        // Cards implementing IVideoCard start themselves; otherwise the item's play widget is
        // started directly.
        val holder = mListView?.findViewHolderForLayoutPosition(playPosition)
        if (holder is IVideoCard) {
            holder.play()
        } else {
            val view = layoutManager.findViewByPosition(playPosition)
            view?.findViewById<SimplePlayWidget>(R.id.play_widget)
                ?.play(true)
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // Resumes automatic play when returning from another activity.
        autoPlay()
    }

    override fun onPause() {
        // Cleared before super.onPause; autoPlay treats positions above -1 as a card already
        // playing.
        val adapter = mAdapter as FeedPlayAdapter?
        adapter?.setPlayPosition(-1)
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Drops the current load and ends the refresh state when the configuration changes.
        dataSource()?.cancel()
        mRView?.finishRefresh(0)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)

        // Without this, the layoutManager lookups in this class would not describe the list on
        // screen.
        mListView?.layoutManager = layoutManager
    }

    override fun onResume() {
        super.onResume()
        playDisposable?.dispose()
        playDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The fragment may have paused during the 200 ms delay.
                    if (isResumed) {
                        autoPlay()
                    }
                },
                {
                    it.printStackTrace()
                },
                Functions.EMPTY_ACTION
            )
    }

    override fun onDataResponse(resp: ApiResponse<PagedResult<FeedItem>>) {
        super.onDataResponse(resp)
        // Only while the list is idle, so the delayed play does not compete with a scroll in
        // progress.
        if (resp.isSuccess && isResumed && canAutoPlay()
            && mListView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            // 等待列表有数据 使用滚动 200毫秒后手动播放。
            playDisposable?.dispose()
            playDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (isResumed) {
                            // After a load this always starts item 0, not the card autoPlay would
                            // choose.
                            val view = layoutManager.findViewByPosition(0)
                            view?.findViewById<SimplePlayWidget>(R.id.play_widget)
                                ?.play(true)
                        }
                    },
                    {
                        it.printStackTrace()
                    },
                    Functions.EMPTY_ACTION
                )
        }
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)

        mListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Vertical distance scrolled since the last drag began.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Short moves are ignored; dragging 20 px and releasing starts nothing.
                        if (!canAutoPlay() || !isResumed || abs(scrollY) < 30) {
                            return
                        }
                        // Clears the counted distance so the same scroll is not counted again; the
                        // next drag sets it back to 0.
                        scrollY = -1
                        playDisposable?.dispose()
                        playDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    if (canAutoPlay() && isResumed) {
                                        playPosition(true)
                                    }
                                },
                                {
                                    it.printStackTrace()
                                },
                                Functions.EMPTY_ACTION
                            )
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrollY = 0
                    }
                }
            }
        })
    }
}
