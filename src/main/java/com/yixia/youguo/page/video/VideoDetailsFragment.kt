/*
 * Shows a video details screen with a pager of detail pages and a video area. Each non-null media
 * that the shared VideoViewModel reports as playing is put into a child VideoPlayItemFragment and
 * started. Builder fills the arguments bundle and passes on brightness and volume helpers for
 * every play fragment. onSetListener ties this fragment to LiveData from two activity-scoped view
 * models, while EventBus subscriptions, live from onViewCreated to onDestroyView, keep the comment
 * count and follow state in step. Back presses close an open reply or series child before falling
 * through to the base class.
 */
package com.yixia.youguo.page.video

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.youguo.R
import com.yixia.youguo.page.video.adapter.VideoDetailsAdapter
import com.yixia.youguo.page.video.child.ReplyCommentFragment
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import com.yixia.youguo.widget.ad.AdStatusListener
import app.binding2.VideoDetailsBinding as FragmentVideoDetailsBinding
import org.greenrobot.eventbus.ThreadMode
import event.CommentEvent
import event.FollowChangedEvent

class VideoDetailsFragment : BaseFragment<FragmentVideoDetailsBinding>(), AdStatusListener {
    private val mViewModel: VideoDetailsViewModel by activityViewModels()
    private val videoViewModel: VideoViewModel by activityViewModels()
    private var mediaId: String? = null

    private var lightnessTool: LightnessTool? = null//亮度
    private var volumeTool: VolumeTool? = null//音量

    /**
     * Action code 1 closes through onBackPressed; any other code is ignored.
     */
    private val actionCallback: (type: Int) -> Unit = { action ->
        when (action) {
            1 -> onBackPressed()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_video_details
    }

    /**
     * Replaces the content of video_pager with a new fragment tagged "f_play_video", which
     * adShowing looks up later. commitNow runs the transaction at once, so the fragment is already
     * added when play() is called. The series flag comes from the "media" argument, not from the
     * media passed in. Always returns true.
     */
    private fun playPosition(media: ContentMediaVideoBean): Boolean {
        val report = arguments?.getParcelable<LogData>("report")
        val isSeries = arguments?.getParcelable<ContentMediaVideoBean>("media")?.mediaExtInfo?.series != null
        val fragment = VideoPlayItemFragment.Builder().setMedia(media).setIsSeries(isSeries).setReportInfo(report).setLightnessTool(lightnessTool).setVolumeTool(volumeTool).create()
        childFragmentManager.beginTransaction().replace(R.id.video_pager, fragment, "f_play_video")
            .commitNow()
        fragment.play()
        return true
    }

    /**
     * The bundle is made in init so every setter's safe call on arguments reaches it; the two
     * tools are kept as plain fields instead.
     */
    class Builder {
        private val fragment = VideoDetailsFragment()
        init {
            fragment.arguments = Bundle()
        }

        fun setMedia(media: ContentMediaVideoBean?): Builder {
            fragment.arguments?.putParcelable("media", media)
            return this
        }

        /**
         * A null value leaves "to_page" out, and Bundle.getInt then yields 0 in onInitView.
         */
        fun setJumpAction(to: Int?): Builder {
            to?.let { fragment.arguments?.putInt("to_page", it) }
            return this
        }

        fun setReportInfo(reportInfo: LogData?): Builder {
            fragment.arguments?.putParcelable("report", reportInfo)
            return this
        }

        fun setLightnessTool(lightnessTool: LightnessTool?): Builder {
            fragment.lightnessTool = lightnessTool
            return this
        }

        fun setVolumeTool(volumeTool: VolumeTool?): Builder {
            fragment.volumeTool = volumeTool
            return this
        }

        fun create(): VideoDetailsFragment {
            return fragment
        }

    }

    override fun onRequestData() {

    }

    /**
     * A "to_page" of 1 is passed to the adapter and also selects page 1 without a smooth scroll; a
     * missing key reads as 0 and keeps page 0.
     */
    override fun onInitView(v: View) {
        val to = arguments?.getInt("to_page") ?: 0
        mBinding?.videoDetailsLayout?.let {
            it.viewPager.adapter = VideoDetailsAdapter(this@VideoDetailsFragment, to == 1)
        }
        val jumpTo = arguments?.getInt("to_page") ?: 0
        if (jumpTo == 1) {
            mBinding?.videoDetailsLayout?.viewPager?.setCurrentItem(1, false)
        }
        // Gives the video layout the shared-element name used by the activity's postponed enter
        // transition.
        mBinding?.videoDetailsLayout?.videoLayout?.let {
            ViewCompat.setTransitionName(it, "share_video_1")
        }
    }

    /**
     * Null while there is no binding.
     */
    fun isVideoShrink(): Boolean? {
        return mBinding?.videoDetailsLayout?.isShrink()
    }

    override fun onSetListener(v: View) {
        mBinding?.videoDetailsLayout?.setAdShowListener(this)

        mViewModel.click.observe(viewLifecycleOwner, Observer {
            when (it) {
                R.id.btn_close -> onBackPressed()
            }
        })

        mViewModel.screenOrientation.observe(viewLifecycleOwner, Observer {
            // After 200 ms, any orientation other than portrait turns full screen on.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.videoDetailsLayout?.setFullScreen(it != Configuration.ORIENTATION_PORTRAIT)
                onBackPressed() //需要吧列表关掉
                mBinding?.videoDetailsLayout?.onScreenOrientationChanged(it)
            }, 200L)

        })

        // The click value is reset to -1 even when the playing media is null.
        videoViewModel.playing.observe(viewLifecycleOwner, Observer {
            mViewModel.click.value = -1
            it ?: return@Observer

            val contentVideo = it.video
            // Only the first source sizes the layout. With no sources, setVideo and the VIP check
            // are skipped, but playback still starts.
            val videoSource = if ((contentVideo?.sources?.size ?: 0) > 0) contentVideo?.sources?.get(
                0
            ) else null
            videoSource?.let { source ->
                mBinding?.videoDetailsLayout?.setVideo(
                    source.width,
                    source.height,
                    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                )
                mBinding?.videoDetailsLayout?.isNeedOpenVipByMedia(it)
            }
            playPosition(it)
            // This count may later be replaced by totalReplyCount or a matching CommentEvent.
            mBinding?.videoDetailsLayout?.setCommentCount(it.stats?.commentNum)
            mediaId = it.id
        })
        mViewModel.totalReplyCount.observe(viewLifecycleOwner, Observer {
            mBinding?.videoDetailsLayout?.setCommentCount(it)
        })

        mBinding?.videoDetailsLayout?.videoLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so the postponed enter transition starts only once, after the
                // first layout pass of the video layout that onInitView gives its transition name.
                mBinding?.videoDetailsLayout?.videoLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                activity?.supportStartPostponedEnterTransition()
            }
        })

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * POSTING runs on the poster's thread. The count is applied only when the event's mediaId
     * matches the media playing now.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEventHappen(event: CommentEvent) {//评论时 这里数量发生变化不需要重新请求数据
        if (videoViewModel.playing.value?.id == event.mediaId) {
            mBinding?.videoDetailsLayout?.setCommentCount(event.count)
        }
    }

    /**
     * BACKGROUND keeps this off the main thread. Each playlist item whose user id matches gets the
     * new follow state, and the subscription is held in disposables.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        disposables.add(Observable.fromIterable(videoViewModel.playlist())
            .filter { event.userId == it.user?.id }
            .subscribe {
                it.user?.relation?.setSourceFollowed(event.isFollowed)
            })
    }

    /**
     * Returns false when no fragment has the tag or it is not a VideoPlayItemFragment.
     */
    override fun adShowing(): Boolean {
        val playFragment = childFragmentManager.findFragmentByTag("f_play_video")
        return (playFragment as? VideoPlayItemFragment)?.adShowing() ?: false
    }

    /**
     * Only the first ReplyCommentFragment or VideoSeriesFragment found is removed with the bottom
     * slide animation, and that consumes the press.
     */
    override fun onBackPressed(): Boolean {
        childFragmentManager.fragments.forEach {
            when (it) {
                is ReplyCommentFragment, is VideoSeriesFragment -> {
                    childFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.anim_bottom_in,
                        R.anim.anim_bottom_out
                    ).remove(it).commit()
                    return true
                }
            }
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated, before the base class tears the view
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
