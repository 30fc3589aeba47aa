/*
 * Shows a horizontal pager of per-user video pages alongside a strip widget that lists the same
 * users. onInitView reads the user list, start position, scroll offset and page from the arguments
 * into mList, which both the pager adapter and the strip read. onSetListener links the two: a
 * click on the strip moves the pager, and when the pager settles the strip scrolls to the selected
 * index. The view model's user source feeds further results into the strip. An exit shared-element
 * callback keeps shared views visible while returning.
 */
package com.yixia.youguo.page.follow

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.viewmodel.FollowVideoViewModel
import app.binding2.FragmentFollowVideosBinding

class FollowVideosFragment : BaseFragment<FragmentFollowVideosBinding>() {
    private var startX = 0f
    private var startY = 0f
    private val mViewModel by viewModels<FollowVideoViewModel>()
    /**
     * Holds the users for both the adapter and the strip, so it must be filled before the pager
     * asks for its item count.
     */
    private val mList = ArrayList<UserBean>()
    override fun layoutRes(): Int {
        return R.layout.fragment_follow_videos
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onInitView(v: View) {
        val list = arguments?.getParcelableArrayList<UserBean>("user")
        if (list != null) {
            mList.addAll(list)
        }
        // A missing "scroll_offset" argument falls back to 0.
        val scrollOffset = arguments?.getInt("scroll_offset") ?: 0
        mBinding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page is built from its index and the id of the user at that index in mList.
                return FollowVideoFragment.newInstance(position,mList[position].id)
            }
        }
        // Passes the starting page from the arguments to the user source, defaulting to 0.
        mViewModel.userSource?.serPage(arguments?.getInt("page") ?: 0)
        mBinding?.followWidget?.setViewModel(mViewModel)
        mBinding?.followWidget?.setItems(arguments?.getInt("position") ?: 0, scrollOffset, mList)
        // The activity's postponed enter transition resumes only after the pager and strip have
        // their items.
        activity?.supportStartPostponedEnterTransition()

    }

    override fun onSetListener(v: View) {
        mViewModel.userSource?.data()
            ?.observe(viewLifecycleOwner) { result -> mBinding?.followWidget?.setData(result) }
        mBinding?.followWidget?.setClickCallback { position ->
            mBinding?.viewPager?.setCurrentItem(position, true)
        }
        mBinding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // A value of -1 means no page has been selected yet, and scroll records whether a drag
            // or settle is still in progress.
            private var position = -1
            private var scroll: Boolean = false
            override fun onPageSelected(pos: Int) {
                if (position == pos) return
                // FragmentStateAdapter tags its pages "f" + item id
                childFragmentManager.findFragmentByTag("f$position")
                position = pos
                // If the selection changes while no scroll is running, the idle handling runs here
                // directly so the strip still follows.
                if (!scroll) onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                scroll = state != ViewPager2.SCROLL_STATE_IDLE
                // The strip scrolls once per settled page, not on every frame; -1 means no page
                // selected yet.
                if (state == ViewPager2.SCROLL_STATE_IDLE && position > -1) {
                    childFragmentManager.findFragmentByTag("f$position")
                    mBinding?.followWidget?.smoothScrollToPosition(position)
                }
            }
        })
        val position = arguments?.getInt("position") ?: 0
        // Page 0 is the pager's default, so only a nonzero position moves it. For example,
        // position 2 animates to page 2.
        if (position > 0) mBinding?.viewPager?.setCurrentItem(position,true)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onCaptureSharedElementSnapshot(sharedElement: View, viewToGlobalMatrix: Matrix, screenBounds: RectF): Parcelable {
                // Sets the view fully opaque before its snapshot is captured.
                sharedElement.alpha = 1F
                return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
            }

            override fun onSharedElementEnd(
                sharedElementNames: List<String>,
                sharedElements: List<View>,
                sharedElementSnapshots: List<View>
            ) {
                // Makes every shared view visible again once the transition ends.
                sharedElements.forEach {
                    it.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun onRequestData() {

    }

}
