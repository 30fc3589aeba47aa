/*
 * Hands a feed item off to full-screen playback and resumes or stops inline playback when that
 * screen returns. fullScreenPlay caches the feed's videos under pageKey and posts launch arguments
 * to the activity-scoped TheaterViewModel. onActivityReenter removes that cache entry and reads
 * the returned play state. The fragment is registered in DetailsCallbackRegistry under the same
 * pageKey from onViewCreated to onDestroyView.
 */
package com.yixia.know.library.video

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.yixia.know.library.R
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import app.route.TopSnapScroller
import com.yixia.module.common.bean.ContentMediaVideoBean
import util.CollectionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视频播放列表页
 */
abstract class VideoPlayFragment<ViewBinding : ViewDataBinding>:VideoListFragment<ViewBinding>() {


    /**
     * Scoped to the host activity, so the posted bundle reaches observers of theaterPlay outside
     * this fragment.
     */
    private val theaterViewModel: TheaterViewModel by activityViewModels()

    open fun fullScreenPlay(position: Int,v: View,showComment:Boolean){
        // Ignores taps while detached or not resumed, so no cache entry or launch request comes
        // from a background fragment.
        if (activity == null || !isResumed) {
            return
        }
        val medias = ArrayList<ContentMediaVideoBean>()
        var newPosition = position
        // Keeps only video items and shifts the index down for every non-video item before the
        // tapped one, so newPosition points into medias; e.g. items [video, other, video] with
        // position 2 give newPosition 1.
        mAdapter?.items?.forEachIndexed { index, it ->
            val content = it.content
            if (content is ContentMediaVideoBean) {
                medias.add(content)
            } else if (index < position) {
                //如果不是影片且位于当前位置之前,position减一
                newPosition--
            }
        }
        ContentMediaCache.getInstance().putMedias(
            pageKey,
            medias
        )
        var trans: Bundle? = null
        // Null when the tapped item is not currently laid out, in which case no shared-element
        // options are built.
        val vh = mListView?.layoutManager?.findViewByPosition(position)
        if (vh != null) {
            val mPlayView = vh.findViewById<View>(R.id.play_widget)
            /**
             * mPlayView 为作为共享元素动画的 View 对象
             */
            val transName = ViewCompat.getTransitionName(mPlayView)
            trans = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                mPlayView,
                transName ?: ""
            ).toBundle()
        }
        if (trans ==null){
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.anim_empty,
                R.anim.anim_empty
            ).toBundle()
        }

        // report_info uses the unshifted position because it reads the adapter list, while
        // position indexes the cached video list.
        theaterViewModel.theaterPlay.value = bundleOf(
            "page_key" to pageKey,
            "position" to newPosition,
            "keep_play" to true,
            "show_comment" to showComment,
            "report_info" to  mAdapter?.items?.getOrNull(position)?.logData
        )


    }



    override fun onActivityReenter(resultCode: Int, data: Intent) {
        ContentMediaCache.getInstance().removeMedias(pageKey)
        /**
         * 详情页返回时仍在播放且 now_position 为 0, 则列表页继续播放对应条目, 否则停止播放
         */
        val original = data.getIntExtra("original_position", -2)
        val position = data.getIntExtra("now_position", -2)
        val playState = data.getBooleanExtra("isPlaying", false)
        if (playState && (position == 0)) {
            val vh =
                mListView?.layoutManager?.findViewByPosition(original)
            // Restarts playback by simulating a tap on the item's play button; nothing happens if
            // that item is no longer laid out.
            vh?.findViewById<View>(R.id.btn_play)?.callOnClick()
        } else {
            (mAdapter as FeedPlayAdapter).stopPlay()
        }
    }


    override fun onDestroyView() {
        // Unregisters before the view goes away, pairing with the registration in onViewCreated
        // under the same pageKey.
        DetailsCallbackRegistry.getInstance().removeCallback(pageKey)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DetailsCallbackRegistry.getInstance().addCallback(pageKey, this)
    }

    /**
     * 播放下一个视频
     */
    fun playNextVideo() {
        val position = (mAdapter as FeedPlayAdapter).playPosition() + 1
        val itemCount = mAdapter?.itemCount ?: 0
        if (itemCount>position) {
            (mAdapter as FeedPlayAdapter).setPlayPosition(position)
            val smoothScroller = TopSnapScroller(requireContext(), 0)
            smoothScroller.targetPosition = position
            mListView?.layoutManager?.startSmoothScroll(smoothScroller)
            /**
             * 播放下一个视频
             */
            lifecycleScope.launch {
                // Rebinds the item with the "play" payload 200 ms after the scroll starts; the
                // index is rechecked because the list may change during the delay, and
                // lifecycleScope drops the job if the fragment is destroyed.
                delay(200)
                if (CollectionUtils.isValidIndex(position, mAdapter?.items)) {
                    mAdapter?.notifyItemChanged(position, "play")
                }
            }
        }
    }
}
