/*
 * Shows a video series as a header (name, video count, collect button) over a horizontal strip of
 * episode cells. Callers should call setViewModel before user input, because clicks, prefetch and
 * the collect toggle all act through the two view models. setData inserts pages of FeedNumBean at
 * a given start. While cells bind, onBindItem asks the series data source for the neighbouring
 * page. Tapping a cell plays it through VideoViewModel. setPlaying and setData both scroll the
 * strip to the cell whose id matches the playing video, using a shared centring offset.
 */
package com.yixia.youguo.page.video.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import global.LoginContextHolder
import network.NetworkType
import app.binding2.VideoInfoSeriesBinding
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.video.core.FeedNumBean
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.youguo.R
import com.yixia.youguo.page.video.adapter.InfoSeriesAdapter
import com.yixia.youguo.page.video.model.SeriesViewModel
import account.UserManager
import util.DensityUtil
import util.ScreenUtil
import com.alibaba.android.arouter.launcher.ARouter

/** Sets a click listener that ignores clicks coming within 500 ms of the last handled one. */
private inline fun View.doOnClick(crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so every view is throttled separately. The start
        // value of 0 lets the first click through.
        private var mLastClickTime = 0L
        private val TIME_INTERVAL = 500L

        override fun onClick(v: View?) {
            // A click with a null view is dropped and does not reset the timer.
            if (v != null) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                action()
            }
        }
    })
}

class InfoSeriesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * For a 1080 px wide screen at density 3, 140dp is 420 px, giving (1080 − 420) / 2 = 330 px.
     * Scrolling with this offset centres a 140dp cell.
     */
    private val offset = (ScreenUtil.getDisplayMetrics(context).widthPixels - DensityUtil.dp2px(context, 140f).toInt()) / 2

    private val mBinding by lazy {
        // Inflates straight into this LinearLayout. The init block forces it, so the views exist
        // from construction on.
        VideoInfoSeriesBinding.inflate(LayoutInflater.from(context), this)
    }

    private val mAdapter = InfoSeriesAdapter { position, num -> onBindItem(position, num) }

    private var seriesBean: SeriesBean? = null

    private var videoId: String? = null

    private var videoViewModel: VideoViewModel? = null

    private var seriesViewModel: SeriesViewModel? = null

    init {
        orientation = VERTICAL

        // A network type of 0 is treated as offline. A logged-in user's toggle sends the button's
        // current selected state and the series id. A logged-out user is routed to the login page
        // from the top activity.
        mBinding.btnSeriesKeep.doOnClick {
            if (NetworkType.current == 0) {
                ToastUtil.showText(context, "网络不可用")
            } else if (UserManager.getInstance().isLogin()) {
                seriesViewModel?.request(mBinding.btnSeriesKeep.isSelected, seriesBean?.id)
            } else {
                ARouter.getInstance().build("/home/login").navigation(LoginContextHolder.getInstance().getTopActivity())
            }
        }

        mBinding.listSeries.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.listSeries.addItemDecoration(
            EdgeOffsetDecoration(
                0,
                DensityUtil.dp2px(context, 7f).toInt(),
                DensityUtil.dp2px(context, 7f).toInt()
            )
        )
        mBinding.listSeries.addItemDecoration(SpaceItemDecoration(0, DensityUtil.dp2px(context, 5f).toInt()))
        mBinding.listSeries.adapter = mAdapter
        // With no item animator, the payload update on click rebinds the cell without a change
        // animation.
        mBinding.listSeries.itemAnimator = null

        mAdapter.setOnItemClickListener { _, view, position ->
            if (NetworkType.current == 0) {
                ToastUtil.showText(context, "网络不可用")
                return@setOnItemClickListener
            }
            val item = mAdapter.getItem(position)
            // The cell's content must be a ContentMediaVideoBean or null, or this cast throws.
            // Playing null is passed on as is.
            val media = item.content as ContentMediaVideoBean?
            val series = videoViewModel?.seriesDataSource?.series()
            // The series index is set to the cell's num before play, so the data source knows the
            // current episode.
            series?.index = item.num
            videoViewModel?.play(media)
            mAdapter.setPlaying(media?.id)
            mAdapter.notifyItemChanged(position, "play_new")
        }
    }

    internal fun onBindItem(position: Int, num: Int) {
        if (position < 3) {
            // Prefetch near either edge. In a 20-item list, binding position 1 with num 10 loads
            // around 7. Binding position 18 (greater than 17) with num 40 loads around 43.
            videoViewModel?.seriesDataSource?.loadByPosition(num - 3)
        } else if (position > (mAdapter.items.size - 3)) {
            videoViewModel?.seriesDataSource?.loadByPosition(num + 3)
        }
    }

    fun setData(start: Int, list: List<FeedNumBean>?){
        if(list == null) return
        // Items are changed and the insert is notified under the widget's lock. The scan after it
        // finds the playing cell only if the page holds the series' current index.
        synchronized(this){
            mAdapter.items.addAll(start, list)
            mAdapter.notifyItemRangeInserted(start, list.size)
            // These returns leave the whole function. For example, with page nums 11–20 and series
            // index 25 the visibility below is never updated.
            val series = seriesBean ?: return
            val first = list.firstOrNull() ?: return
            val last = list.lastOrNull() ?: return
            if(series.index < first.num || series.index > last.num) return
            // Every match scrolls, so with duplicate ids the last matching cell wins.
            for((index, feedNumBean) in mAdapter.items.withIndex()){
                if(feedNumBean.id == videoId  ){
                    (mBinding.listSeries.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        index, offset
                    )
                }
            }
        }
        // An empty page hides the whole widget.
        this.visibility = if(list.size > 0) VISIBLE else GONE
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(series: SeriesBean?){
        // The same series, or null over null, is ignored. A null series never clears the header
        // already shown.
        if(seriesBean?.id == series?.id) return
        if (series == null) return
        seriesBean = series
        mBinding.tvSeriesName.text = series.name
        mBinding.btnSeriesMore.text = "${series.count}个视频"
    }

    fun setPlaying(media: ContentMediaVideoBean?){
        mAdapter.setPlaying(media?.id)
        // The id is kept so that later pages inserted by setData can scroll back to this video.
        videoId = media?.id
        for((index, feedNumBean) in mAdapter.items.withIndex()){
            if(feedNumBean.id == videoId){
                (mBinding.listSeries.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, offset)
            }
        }
    }

    fun setSeriesKeepData(isKeep: Boolean) {
        // The selected state is what the collect button later sends as the current keep state.
        mBinding.btnSeriesKeep.isSelected = isKeep
        mBinding.btnSeriesKeep.getTextView().text =
            if (isKeep) context.getString(R.string.series_keep_done) else context.getString(
                R.string.series_keep
            )
    }

    fun setSeriesMoreClick(callback: () -> Unit) {
        // The button and the name share one callback, but each has its own 500 ms throttle.
        mBinding.btnSeriesMore.doOnClick {
            callback.invoke()
        }
        mBinding.tvSeriesName.doOnClick {
            callback.invoke()
        }
    }

    fun setViewModel(videoViewModel: VideoViewModel?, seriesViewModel: SeriesViewModel) {
        // Until this runs, the ?. calls on the models do nothing, so taps and prefetch have no
        // effect.
        this.videoViewModel = videoViewModel
        this.seriesViewModel = seriesViewModel
    }
}
