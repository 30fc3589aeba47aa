/*
 * Pages through full-screen videos in a vertical ViewPager2, using a media list taken from
 * ContentMediaCache under the page key passed in the arguments. onCreate reads the arguments,
 * onInitView builds the adapter and jumps to the starting item, and onSetListener plays each page
 * once it is selected or has settled, reports its impression, and appends more items near the end
 * through the callback registered for the same key. Child pages are looked up by the tag "f" plus
 * the position, which works because the adapter keeps the default item ids. Back press returns the
 * current state to the source page through that callback instead of closing anything itself.
 */
package com.yixia.youguo.page.video

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding2.TheaterPlayFragmentBinding
import app.video.report.ShowReportData
import util.CollectionUtils
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.module.video.core.dao.LocalState
import com.yixia.module.video.core.event.ResizeModeEvent
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.youguo.R
import analytics.Analytics
import com.alibaba.android.arouter.launcher.ARouter

class FullPlayFragment : BaseFragment<TheaterPlayFragmentBinding>() {

    /**
     * Starting index from the arguments; it is not updated while paging and is sent back unchanged
     * as "original_position".
     */
    internal var mPosition = 0
    private var originalBundle: Bundle? = null
    /**
     * Backs the adapter's item count and pages, and later pages are appended to it in place.
     */
    internal var mMedias: MutableList<ContentMediaVideoBean>? = null
    /**
     * Key for both ContentMediaCache and DetailsCallbackRegistry, so both must be registered under
     * the same page key.
     */
    internal var fromPage: String? = null

    internal var mAdapter: FragmentStateAdapter? = null

    private var lightnessTool: LightnessTool? = null
    private var volumeTool: VolumeTool? = null
    private val pViewModel:PlayerViewModel by activityViewModels()
    override fun layoutRes(): Int = R.layout.fragment_theater_play

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            fromPage = this.getString("page_key")
            originalBundle = this.getBundle("original_bundle")
            mMedias = ContentMediaCache.getInstance().getMedias(fromPage)
            mPosition = this.getInt("position", 0)
            mLogData = getParcelable("report_info")
        }
    }
    override fun onInitView(v: View) {
        volumeTool = VolumeTool(context)
        lightnessTool = LightnessTool(activity)
        mBinding?.videoPageLayout?.isNestedScrollingEnabled = true
        // The pager does not save or restore its own state, so the visible page comes only from
        // mPosition.
        mBinding?.viewPage?.isSaveEnabled = false
        // Swiping is allowed when the argument is absent or there are no arguments.
        mBinding?.viewPage?.isUserInputEnabled = arguments?.getBoolean("enable_scroll", true) ?: true
        mBinding?.viewPage?.orientation = ViewPager2.ORIENTATION_VERTICAL

        mBinding?.viewPage?.run {
            mAdapter = object : FragmentStateAdapter(this@FullPlayFragment) {
                override fun getItemCount(): Int = mMedias?.size ?: 0
                // Every page shares the one volume tool, lightness tool and action callback held
                // by this fragment.
                override fun createFragment(position: Int): Fragment {
                    return FullScreenItemFragment.Builder()
                        .setPosition(position)
                        .setData(mMedias?.get(position))
                        .setActionCallback(actionCallback)
                        .setLogData(mLogData)
                        .create().apply {
                            setVolumeTool(volumeTool)
                            setLightnessTool(lightnessTool)
                        }
                }
            }
            adapter = mAdapter
        }

        mBinding?.viewPage?.setCurrentItem(mPosition, false)
    }

    override fun onRequestData() {
        // If no PlayActionIProvider is found, navigation yields null and no guide is shown.
        ARouter.getInstance().navigation(PlayActionIProvider::class.java)
            ?.showGuide(activity,1,mMedias?.getOrNull(0))
    }

    override fun onSetListener(v: View) {
        mBinding?.viewPage?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Last selected page, kept so the idle-state retry below plays the same item.
            private var position = 0
            private var hasPlay = false
            // Stays false while a load is pending, so only one request runs at a time.
            var canLoad = true
            override fun onPageScrollStateChanged(state: Int) {
                // Selection can fire before the page fragment exists, which makes playPosition
                // return false; once scrolling goes idle the play is retried, for example page 4
                // selected before f4 is attached.
                if (state == ViewPager2.SCROLL_STATE_IDLE && !hasPlay) {
                    if (!CollectionUtils.isEmpty(mMedias)) {
                        hasPlay = playPosition(position)
                        if (hasPlay) {
                            displayReport(position,mMedias!![position])
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                this.position = position
                hasPlay = playPosition(position)
                if (hasPlay) {
                    displayReport(position, mMedias?.getOrNull(position))
                }

                if (LocalState.resizeMode != 2) {
                    // Any resize mode other than 2 is reset on each page change.
                    pViewModel.resizeMode.postValue(ResizeModeEvent(1, false))
                }
                // Load the next page when fewer than three items remain
                if (mMedias!!.size - position < 3 && canLoad) {
                    // If the load returns null medias, canLoad stays false and no further pages
                    // are requested.
                    canLoad = false
                    val videoDetailCallback = DetailsCallbackRegistry.getInstance().getCallback(fromPage)
                    // Nested scrolling is off while loading and is turned back on whatever the
                    // result.
                    mBinding?.videoPageLayout?.isNestedScrollingEnabled = false
                    videoDetailCallback?.loadData(2) { _, medias ->
                        mBinding?.videoPageLayout?.isNestedScrollingEnabled = true
                        if (medias != null) {
                            // The size is taken before addAll so the inserted range starts at the
                            // old end: 10 items plus 5 new ones gives notifyItemRangeInserted(10,
                            // 5).
                            val oldSize = mMedias?.size ?: 0
                            mMedias?.addAll(medias)
                            mAdapter?.notifyItemRangeInserted(oldSize, medias.size)
                            canLoad = true
                        }
                    }
                }
            }
        })
        mBinding?.viewPage?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed first so it runs only on the first layout pass.
                    mBinding?.viewPage?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // A starting position of 0 is not played from here.
                    if (mPosition > 0) {
                        playPosition(mPosition)
                    }
                }
            })
    }

    internal fun displayReport(position: Int, media: ContentMediaBean?) {
        if (media == null){
            return
        }
        val showReportData = ShowReportData(media.id, media.id, media.impressionId)
        // loadCount counts pages of 20 items, so position 45 gives 45 / 20 + 1 = 3.
        showReportData.loadCount = position / 20 + 1
        showReportData.position = position
        showReportData.source = 2
        showReportData.refreshCount = 0
        Analytics.report(1, "event_clientshow", showReportData);
    }

    /**
     * Returns false when the page's fragment is not created yet or is not a
     * FullScreenItemFragment, and callers use that to decide whether to report and retry.
     */
    internal fun playPosition(position: Int): Boolean {
        // FragmentStateAdapter tags its fragments with "f" + item id
        val fragment = childFragmentManager.findFragmentByTag("f$position")
        if (fragment is FullScreenItemFragment) {
            fragment.play()
            return true
        }
        return false
    }

    /**
     * Action 1 goes back, 2 replays the current page and 3 scrolls to the next page; other values
     * are ignored.
     */
    private val actionCallback : (Int) -> Unit = { action ->
        when (action) {
            1 -> {
                onBackPressed()
            }
            2 -> {
                val fragment =
                    childFragmentManager.findFragmentByTag("f" + mBinding?.viewPage?.currentItem)
                if (fragment is FullScreenItemFragment) {
                    fragment.replay()
                }
            }
            3 -> {
                mBinding?.viewPage?.let {
                    val currentItem = mBinding?.viewPage?.currentItem ?: 0
                    // ViewPager2 clamps the index, so on the last page this stays put.
                    it.setCurrentItem(currentItem + 1, true)
                }
            }
        }
    }

    private var mLogData: LogData? = null
    /**
     * Hands the result to the source page through onActivityReenter with RESULT_OK and reports the
     * press as handled; playing state and media are included only when the current page fragment
     * exists.
     */
    override fun onBackPressed(): Boolean {
        val viewPage = mBinding?.viewPage ?: return true
        if (viewPage.currentItem < 0) {
            return false
        }
        val intent = Intent()
        if (originalBundle != null) {
            intent.putExtra("original_bundle", originalBundle)
        }
        intent.putExtra("original_position", mPosition)
        val fragment = childFragmentManager.findFragmentByTag("f" + viewPage.currentItem)
        if (fragment is FullScreenItemFragment) {
            intent.putExtra("isPlaying", fragment.isPlaying())
            intent.putExtra("playingMedia", mMedias!![viewPage.currentItem])
        }
        intent.putExtra("now_position", viewPage.currentItem)
        val videoDetailCallback = DetailsCallbackRegistry.getInstance().getCallback(fromPage)
        videoDetailCallback?.onActivityReenter(RESULT_OK, intent)
        return true
    }

    /**
     * Resumes playback of whichever page is current after the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val fragment = childFragmentManager.findFragmentByTag("f" + mBinding?.viewPage?.currentItem)
        if (fragment is FullScreenItemFragment) {
            fragment.play()
        }
    }
}
