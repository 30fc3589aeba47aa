/*
 * Hosts two membership pages in a ViewPager2 with a tab indicator above it, and opens on the page
 * named by the intent's position extra. Tapping a tab moves the pager, and IndicatorPagerBinder
 * links the two so that swipes move the indicator as well. When a PayResultEvent arrives on the
 * main thread, the user's profile is requested again through the view model.
 */
package com.yixia.youguo.page.member

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.eventbus.Subscribe
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.adapter.MemberIndicatorAdapter
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.follow.request.UserMainRquestBean
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import com.yixia.youguo.page.member.fragment.MemberAiFragment
import com.yixia.youguo.page.member.fragment.MemberVideoFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import account.UserManager
import indicator.IndicatorPagerBinder
import app.binding2.MemberActivityBinding

class MemberActivity : BaseActivity<MemberActivityBinding>() {

    private val mUserViewModel by viewModels<UserMainFragmentViewModel>()

    override fun layoutRes(): Int {
        return R.layout.activity_member
    }

    /**
     * These titles set the pager's item count, so fragments must hold at least as many entries.
     */
    private val mTabList = arrayOf("一帧秒创会员", "VR视频会员")
    /**
     * These instances are created once with the activity, and createFragment hands back the one at
     * each position.
     */
    private val fragments = arrayListOf<Fragment>(MemberAiFragment(), MemberVideoFragment())
    override fun onInitView() {
        mBinding?.magicIndicator?.apply {
            val commonNavigator =
                CommonNavigator(this@MemberActivity).apply {
                    isAdjustMode = true
                    // The third callback argument is the tapped tab index, and it matches the
                    // pager page at the same index.
                    adapter = MemberIndicatorAdapter(mTabList) { _, _, index ->
                        mBinding?.viewPager?.setCurrentItem(index)
                    }
                }
            navigator = commonNavigator
        }
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        mBinding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return mTabList.size
            }
        }
        // There are only two pages, so with a limit of 2 both fragments stay created while the
        // other one is shown.
        mBinding?.viewPager?.offscreenPageLimit = 2

        // Without the extra the first page opens; for example, position 1 scrolls smoothly to the
        // second tab.
        val position = intent.getIntExtra("position", 0)
        mBinding?.viewPager?.setCurrentItem(position, true)
    }

    override fun onRequestData() {

    }

    override fun onSetListener() {
        mBinding?.btnBack?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L
            // Taps within 500 ms of the last accepted tap are ignored. The first tap always passes
            // because mLastClickTime starts at 0.
            override fun onClick(v: View?) {
                v ?: return
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis - mLastClickTime) < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTimeMillis
                finish()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: PayResultEvent) {
        // Without a user id, request is still called, with null.
        val id = UserManager.getInstance().getUser().id
        mUserViewModel.userInfoSource.request(
            if (id != null) UserMainRquestBean(
                id,
                UserManager.getInstance().getUser().shareId
            ) else null
        )
    }
}
