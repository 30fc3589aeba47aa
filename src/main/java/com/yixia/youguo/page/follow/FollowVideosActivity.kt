/*
 * Shows a horizontally paged set of video feeds, one fragment per user in an intent-supplied list,
 * next to a user strip widget that follows and drives the current page. onInitView reads the
 * users, start position, page and scroll offset from intent extras and builds the pager.
 * onSetListener then links pager and strip in both directions and jumps to the start position.
 * Touch dispatch turns off pager swiping during mostly vertical drags. Back navigation reports how
 * far the strip scrolled to a callback looked up by page key.
 */
package com.yixia.youguo.page.follow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding2.FollowVideosActivityBinding
import com.yixia.module.common.bean.UserBean
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.viewmodel.FollowVideoViewModel
import com.yixia.youguo.page.index.TheaterPlayActivity

class FollowVideosActivity : TheaterPlayActivity<FollowVideosActivityBinding>() {


    /**
     * Filled once from the "user" extra; its order matches pager positions, so page N shows the
     * user at mList[N].
     */
    private val mList = ArrayList<UserBean>()

    override fun layoutRes(): Int {
        return R.layout.activity_follow_videos
    }

    override fun onRequestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    private val mViewModel: FollowVideoViewModel by viewModels()
    override fun onInitView() {
        super.onInitView()
        // A missing extra leaves mList empty, which gives a pager with zero items.
        intent.getParcelableArrayListExtra<UserBean>("user")?.also {
            mList.addAll(it)
        }
        // The same extra is read again in onBackPressed as the baseline for the strip's final
        // offset.
        val scrollOffset = intent.getIntExtra("scroll_offset", 0)

        mBinding?.viewPage?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each fragment gets its page index and that user's id.
                return FollowVideoFragment.newInstance(position, mList[position].id)
            }

            override fun getItemCount(): Int {
                return mList.size
            }
        }

        (mViewModel.userSource)?.serPage(intent.getIntExtra("page", 0))
        mBinding?.widgetUser?.setViewModel(mViewModel)
        // The strip gets the same list as the pager, so its item indexes match pager pages.
        mBinding?.widgetUser?.setItems(intent.getIntExtra("position", 0), scrollOffset, mList)
        // Runs after the adapter and strip are set up, so the postponed enter transition starts
        // with content in place.
        supportStartPostponedEnterTransition()
    }

    /**
     * Touch-down point, compared on each move to classify the drag direction.
     */
    private var startX = 0f
    private var startY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                //判断是横向滑动还是竖向滑动，若是竖向滑动 禁用viewpager的滑动
                val mx = ev.x;
                val my = ev.y;
                // Example: down at (100,100), move to (110,140) gives |dx| 10 < |dy| 40, so pager
                // input turns off. It stays off until UP or CANCEL, even if later moves turn
                // horizontal.
                if (kotlin.math.abs(mx - startX) < kotlin.math.abs(my - startY)) {
                    mBinding?.viewPage?.isUserInputEnabled = false

                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startX = 0f
                startY = 0f
                //设置viewpager可以继续滑动
                mBinding?.viewPage?.isUserInputEnabled = true
            }
        }
        // Every event still goes through normal dispatch, so child views receive it.
        return super.dispatchTouchEvent(ev)

    }

    override fun setStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onSetListener() {
        super.onSetListener()
        mViewModel.userSource?.data()?.observe(this) {
            mBinding?.widgetUser?.setData(it)
        }
        mBinding?.widgetUser?.setClickCallback {
            mBinding?.viewPage?.setCurrentItem(it, true)
        }
        mBinding?.viewPage?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Last selected page; it stays -1 until the first selection, so an idle state
                // before then does not move the strip.
                private var position = -1
                private var scroll = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // True while dragging or settling.
                    scroll = state != ViewPager2.SCROLL_STATE_IDLE
                    // The strip follows the pager only after scrolling settles, not on every frame
                    // of a swipe.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && position > -1) {
                        mBinding?.widgetUser?.smoothScrollToPosition(position)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Repeated selection of the same page is ignored.
                    if (this.position == position) {
                        return
                    }
                    this.position = position
                    // A selection made without scrolling, such as setCurrentItem(x, false), never
                    // reaches the idle state, so the idle handling runs here directly.
                    if (!scroll) {
                        onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
                    }
                }
            })
        }
        (getIntent().getIntExtra("position", 0)).apply {
            // Page 0 is already shown, so only later positions need a jump. The callback is
            // registered first, so this jump also scrolls the strip.
            if (this > 0) mBinding?.viewPage?.setCurrentItem(this,false)
        }
    }

    override fun onBackPressed() {
        if (!blockBackPressed()) {
            // Falls back to 0 when the binding or widget is absent.
            var contentScrollOffset = mBinding?.let { it.widgetUser?.computeScrollOffset() ?: 0 }
                ?: 0
            var scrollOffset = intent.getIntExtra("scroll_offset", 0)
            // Example: opened at offset 120 and the strip now at 300, so the callback receives
            // 180. Nothing is sent when the offset is unchanged.
            if (scrollOffset != contentScrollOffset) {
                var intent = Intent();
                intent.putExtra("scroll_offset", contentScrollOffset - scrollOffset);
                DetailsCallbackRegistry.getInstance().getCallback(getIntent().getStringExtra("page_key"))?.onActivityReenter(Activity.RESULT_OK,intent);
            }
            // The pager is hidden before the base class handles back.
            mBinding?.viewPage?.visibility = View.GONE
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // Only the back button is handled here.
        if (v.id == R.id.btn_back) {
            onBackPressed()
        }
    }

    override fun onScreenPortrait() {
        // Shows the content again after landscape hid it; unlike setStatusBar, this also sets a
        // light status bar.
        mBinding?.root?.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onScreenLandscape() {
        // Hides the content and makes the window full screen with sticky immersive system bars.
        mBinding?.root?.visibility = View.GONE
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            //隐藏导航栏和状态栏并固定住
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }


}
