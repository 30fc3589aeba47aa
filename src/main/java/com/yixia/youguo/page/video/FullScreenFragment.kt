/*
 * Runs a full-screen player that shows one video at a time in a child fragment. onCreate reads a
 * source-page key, a starting index and report data from the arguments, and takes the media list
 * from a cache keyed by that page. onInitView asks the view model to play the item at that index.
 * The observer set in onSetListener then replaces the child item fragment whenever the playing
 * value changes, which includes after playNext. On back, the position and playing state go to the
 * callback registered for the source page.
 */
package com.yixia.youguo.page.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import app.binding2.FragmentFullScreenBinding
import com.yixia.youguo.R

class FullScreenFragment : BaseFragment<FragmentFullScreenBinding>() {
    private var fromPage: String? = null
    private var mMedias: List<ContentMediaVideoBean>? = null
    /**
     * Set only in onCreate here, so it keeps the starting index even after playNext moves on to
     * another video.
     */
    private var mPosition = 0
    private var mLogData: LogData? = null
    private var originalBundle: Bundle? = null
    private var lightnessTool: LightnessTool? = null
    private var volumeTool: VolumeTool? = null

    private val videoViewModel by viewModels<VideoViewModel>()

    // 1 closes the full screen page, 3 plays the next video
    private val actionCallback: (Int) -> Unit = { action: Int ->
        when (action) {
            1 -> {
                onBackPressed()
            }
            3 -> {
                videoViewModel.playNext()
            }
            else -> {
            }
        }
    }

    private fun playVideo(video: ContentMediaVideoBean?) {
        video ?: return
        val mediaBean =
            if (mMedias != null && mPosition > -1 && mPosition < mMedias!!.size) {
                mMedias!![mPosition]
            } else {
                null
            }
        // The series flag comes from the list entry at mPosition rather than from the video passed
        // in, so after playNext it still describes the starting item.
        val isSeries = mediaBean?.mediaExtInfo?.series != null
        val fullScreenItem =
            FullScreenItemFragment.Builder().setPosition(mPosition).setData(video)
                .setIsSeries(isSeries).setActionCallback(actionCallback).setLogData(mLogData)
                .create()
        // Both tools are created in onInitView, and each new item fragment gets the same two
        // instances.
        fullScreenItem.setVolumeTool(volumeTool)
        fullScreenItem.setLightnessTool(lightnessTool)
        // commitNow applies the replacement at once, so the item fragment is attached before
        // play() is called on it.
        childFragmentManager.beginTransaction().replace(R.id.video_pager, fullScreenItem)
            .commitNow()
        fullScreenItem.play()
    }

    override fun layoutRes() = R.layout.fragment_full_screen

    override fun onBackPressed(): Boolean {
        val intent = Intent()
        originalBundle?.let {
            intent.putExtra("original_bundle", it)
        }
        intent.putExtra("original_position", mPosition)

        val fragments: MutableList<Fragment> = childFragmentManager.fragments
        // This is null when no item fragment was ever shown, for example with an empty list or an
        // out-of-range index, and then isPlaying and playingMedia are left out of the intent.
        val fragment: Fragment? = fragments.lastOrNull()

        if (fragment is FullScreenItemFragment) {
            intent.putExtra("isPlaying", fragment.isPlaying())
            intent.putExtra("playingMedia", videoViewModel.playing.value as Parcelable?)
        }

        // The result goes to the callback registered under the source page key with RESULT_OK,
        // not through an activity result. Returning true consumes the back press.
        DetailsCallbackRegistry.getInstance().getCallback(fromPage)?.onActivityReenter(Activity.RESULT_OK, intent)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromPage = it.getString("page_key")
            originalBundle = it.getBundle("original_bundle")
            // The list can be null if the cache has nothing for this key, so each later lookup
            // checks bounds: position 5 with 3 items yields null.
            mMedias = ContentMediaCache.getInstance().getMedias(fromPage)
            mPosition = it.getInt("position", 0)
            mLogData = it.getParcelable("report_info")
        }
    }

    override fun onInitView(v: View) {
        volumeTool = VolumeTool(context)
        lightnessTool = LightnessTool(activity)

        val mediaBean =
            if (mMedias != null && mPosition > -1 && mPosition < mMedias!!.size) {
                mMedias!![mPosition]
            } else {
                null
            }

        mediaBean?.let {
            videoViewModel.play(it)
        }
    }

    override fun onSetListener(v: View) {
        videoViewModel.playing.observe(viewLifecycleOwner) {
            playVideo(it)
        }
    }

    /**
     * Both sources load from the starting item, and without a valid item each of them gets null.
     */
    override fun onRequestData() {
        videoViewModel.similarDataSource.load(
            true,
            if (mMedias != null && mPosition > -1 && mPosition < mMedias!!.size) {
                mMedias!![mPosition]
            } else {
                null
            }
        )
        videoViewModel.seriesDataSource.load(
            if (mMedias != null && mPosition > -1 && mPosition < mMedias!!.size) {
                mMedias!![mPosition]
            } else {
                null
            }?.mediaExtInfo?.series
        )
    }
}
