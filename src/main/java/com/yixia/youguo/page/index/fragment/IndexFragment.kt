/*
 * Hosts the main screen, where a bottom navigation widget drives a four-page ViewPager2 (home,
 * discover, messages, mine) that cannot be swiped, so pages change only when tab clicks are routed
 * into selectTab. Tapping the tab that is already selected posts that tab's number, as a string,
 * to the activity-scoped NavIndexViewModel instead of switching pages. The publish tab opens no
 * page: it runs login and verification checks that end in the video selector, an AI text page, a
 * routed AI painting URL, the domain list or a verification dialog. A message tap by a guest is
 * finished through an EventBus RefreshEvent, so registration in onInitView must be paired with
 * unregistration in onDestroyView.
 */
package com.yixia.youguo.page.index.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yixia.module.common.core.BaseMvcFragment
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.youguo.R
import com.yixia.youguo.dialog.PublishWorksDialog
import com.yixia.youguo.dialog.PushNotificationDialog
import com.yixia.youguo.page.ai.AiInputTextActivity
import com.yixia.youguo.page.discover.DiscoverFragment
import com.yixia.youguo.page.home.HomeFragment
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.login.LoginCommonActivity
import com.yixia.youguo.page.login.RelevanceInterestActivity
import com.yixia.youguo.page.message.IndexMessageFragment
import com.yixia.youguo.page.mine.MineFragment
import com.yixia.youguo.page.verify.DomainListActivity
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import com.yixia.youguo.page.video.VideoSelectorActivity
import com.yixia.youguo.util.DateUtils
import com.yixia.youguo.util.isNotificationEnable
import com.yixia.youguo.widget.BottomNavWidget
import event.RefreshEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.UriRouter
import app.store.AppStore
import account.UserManager

class IndexFragment : BaseMvcFragment() {

    private var navigationWidget: BottomNavWidget? = null
    private var mViewPager: ViewPager2? = null
    /**
     * Scoped to the host activity, so any fragment of that activity that obtains it with
     * activityViewModels shares the same notifyLiveData and stateBarLiveData.
     */
    private val navIndexViewModel: NavIndexViewModel by activityViewModels()

    //记录上一个点击的位置
    private var lastPosition = BottomNavWidget.Tab.INDEX

    fun selectTabByNavigation(position: Int) {
        // Simulates a tab click so the listener set in onSetListener calls selectTab; before
        // onFindView the widget is null and nothing happens.
        navigationWidget?.callOnClick(position)
    }

    /**
     * 检测通知权限是否开启,  判断是否大于3天弹窗
     */
    private fun checkNotificationEnable() {
        // A stored value of 0 means the prompt was never shown.
        val time =
            AppStore.getInstance().getLong("notification_prompt_time", 0)
        if (!requireContext().isNotificationEnable() && //通知权限没开
            !DateUtils.isDistanceDayAfter(time, -3)
        ) {
            // The timestamp is saved before the dialog opens, so the next check measures from this
            // prompt.
            AppStore.getInstance()
                .putLong("notification_prompt_time", System.currentTimeMillis())
            PushNotificationDialog().show(childFragmentManager, "dialog")
        }
    }


    private fun jump() {
        val intent = Intent(context, VideoSelectorActivity::class.java)
        startActivity(intent)
    }

    private fun publish() {
        // A guest is sent to login and the flow stops, so publishing needs another tap after
        // logging in.
        if (!UserManager.getInstance().isLogin()) {
            LoginCommonActivity.start(requireActivity())
            return;
        }

        val helpWriteOpen =
            UserManager.getInstance().config?.protocols?.helpWriteOpen
        val aiPaintOpen = UserManager.getInstance().config?.protocols?.aiPaintOpen
        // Only an explicit false on both flags skips the chooser; if config or protocols is
        // missing, both values are null, and null is not false, so the dialog still shows.
        if (helpWriteOpen == false && aiPaintOpen == false) {
            selectUploadVideos()
            return
        }

        // Choice 1 opens AI text input, 2 runs the upload checks and 3 opens the AI painting URL;
        // any other value does nothing.
        PublishWorksDialog.show(childFragmentManager) { choice ->
            when (choice) {
                1 -> {
                    startActivity(Intent(requireActivity(), AiInputTextActivity::class.java))
                }

                2 -> {
                    selectUploadVideos()
                }

                3 -> {
                    val aiPaintUrl =
                        UserManager.getInstance().config.protocols?.aiPaintUrl
                    // A null or empty URL is ignored rather than parsed.
                    if (!TextUtils.isEmpty(aiPaintUrl)) {
                        UriRouter.navigateWithoutActivity(Uri.parse(aiPaintUrl))
                    }
                }

                else -> {}
            }
        }
    }

    private fun selectUploadVideos() {
        //是否已通过领域认证
        val userInfo = UserManager.getInstance().getMember()
        // A domainStatus of 1 or 2 skips every other check and goes straight to the selector.
        if (userInfo.domainStatus == 1 || userInfo.domainStatus == 2) {
            jump()
        } else {
            //是否关闭了领域认证入口
            val authenticationSwitch =
                UserManager.getInstance().config.authenticationSwitch
            // A missing switch, or any isCloseDomainAuth other than 1, sends the user to
            // DomainListActivity; for example, a null switch always lands there.
            if (authenticationSwitch != null && authenticationSwitch.isCloseDomainAuth == 1) {
                //未认证"领域内容认证"
                if (userInfo.authStatus == 1) {
                    jump()
                } else {
                    //isCloseRealNameAuth  是否屏蔽实名认证信息获取填写入口，1-屏蔽，0-否 默认；
                    val authenticationSwitch =
                        UserManager.getInstance().config.authenticationSwitch
                    if (authenticationSwitch != null && authenticationSwitch.isCloseRealNameAuth == 1) {
                        jump()
                    } else {
                        showVerifyShoot(requireActivity())
                    }

                }
            } else {
                val intent = Intent(requireActivity(), DomainListActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun showVerifyShoot(activity: Activity) {
        val dialog = AlertDialog2(activity, 0, 0, 0)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_verify_shoot, null)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        // The dialog is dismissed before certification starts, so it is not left open behind the
        // new activity.
        view.findViewById<View>(R.id.btn_verify).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireActivity(), RealPersonCertificationActivity::class.java))
        }
        dialog.create()
        dialog.show()
    }

    fun selectTab(position: Int) {
        // Every selection clears the pending-message flag, so a message tap that stopped at login
        // does not redirect after a later, unrelated login.
        isJumpMessage = false
        when (position) {
            BottomNavWidget.Tab.INDEX -> {
                if (lastPosition == position) {
                    //点击的是同一个位置
                    //刷新信息
                    navIndexViewModel.notifyLiveData.value = BottomNavWidget.Tab.INDEX.toString()

                } else {
                    // Switching pages resets stateBarLiveData to 0 for index, explore and message,
                    // but not for mine.
                    navIndexViewModel.stateBarLiveData.value = 0
                    // Page indices 0 to 3 match createFragment, and passing false jumps to the
                    // page without animation.
                    mViewPager?.setCurrentItem(0, false)
                }
                lastPosition = position
            }

            BottomNavWidget.Tab.EXPLORE -> {
                if (lastPosition == position) {
                    //点击的是同一个位置
                    //刷新信息
                    navIndexViewModel.notifyLiveData.value = BottomNavWidget.Tab.EXPLORE.toString()
                } else {
                    navIndexViewModel.stateBarLiveData.value = 0
                    mViewPager?.setCurrentItem(1, false)
                }
                lastPosition = position
            }

            BottomNavWidget.Tab.PUBLISH -> {
                // Publish leaves lastPosition unchanged, so the next tap on the previous page
                // still counts as a repeat.
                publish()
            }

            BottomNavWidget.Tab.MESSAGE -> {
                if (!UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/home/login").navigation()
                    // lastPosition still holds the tab that was showing, because this branch
                    // returns before it changes, so the widget is restyled from that tab rather
                    // than from the message tab.
                    navigationWidget?.onStyleChange(lastPosition - 1)

                    // The flag lets onLoginEvent reopen messages once login succeeds.
                    isJumpMessage = true
                    return
                }

                // Unlike index and explore, a repeat tap on messages both notifies and calls
                // setCurrentItem.
                if (lastPosition == position) {
                    navIndexViewModel.notifyLiveData.value = BottomNavWidget.Tab.MESSAGE.toString()
                }
                navIndexViewModel.stateBarLiveData.value = 0
                mViewPager?.setCurrentItem(2, false)
                lastPosition = position
            }

            BottomNavWidget.Tab.MINE -> {
                if (UserManager.getInstance().isLogin()) {
                    // Mine notifies on every selection while the user is logged in, not only on
                    // repeat taps.
                    navIndexViewModel.notifyLiveData.value = BottomNavWidget.Tab.MINE.toString()
                }
                mViewPager?.setCurrentItem(3, false)
                lastPosition = position
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onInitView, so a recreated view registers again without
        // a duplicate subscription.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(): Int {
        return R.layout.fragment_index
    }

    override fun onFindView(v: View) {
        navigationWidget = v.findViewById(R.id.bottom_nav_widget)
        mViewPager = v.findViewById(R.id.nav_host_fragment)
    }

    override fun onInitView(v: View) {
        EventBus.getDefault().register(this)
        navigationWidget?.let {
            lifecycle.addObserver(it)
        }
        mViewPager?.offscreenPageLimit = 1
        lifecycleScope.launch {
            // The launch is tied to lifecycleScope, so leaving before the 800 ms delay ends
            // cancels the interest prompt.
            delay(800)
            val selectInterest = AppStore.getInstance().getBoolean("select_interest", false)
            // The prompt opens only while the "select_interest" flag is unset and the config sets
            // allowSetInterest to 1.
            if (!selectInterest) {
                val interest = UserManager.getInstance().config.interest
                if (interest != null && interest.allowSetInterest == 1) {
                    RelevanceInterestActivity.start(requireActivity())
                }
            }
        }

    }

    private var isJumpMessage = false


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: RefreshEvent) {
        // The flag is cleared before the simulated click, and selectTab clears it too, so a later
        // login event cannot trigger the message tab again.
        if (event.isLogin && isJumpMessage) {
            isJumpMessage = false
            //登录成功跳转到消息页面
            selectTabByNavigation(BottomNavWidget.Tab.MESSAGE)
        }
    }


    override fun onSetListener(v: View) {
        // Saving is turned off so pages are not restored from saved state, and user input is off
        // so swipes cannot bypass selectTab.
        mViewPager?.isSaveEnabled = false
        mViewPager?.isUserInputEnabled = false
        // A limit of 5 exceeds the four pages, so every page stays alive once created instead of
        // being rebuilt on a switch.
        mViewPager?.offscreenPageLimit = 5

        mViewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 4
            }

            // Position 3, and any position beyond it, falls into else and gives MineFragment.
            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment
                when (position) {
                    0 -> {
                        fragment = HomeFragment()
                    }

                    1 -> {
                        fragment = DiscoverFragment()
                    }

                    2 -> {
                        fragment = IndexMessageFragment()
                    }

                    else -> {
                        fragment = MineFragment()
                    }
                }
                return fragment
            }
        }
        navigationWidget?.setOnItemClickListener(object : BottomNavWidget.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                selectTab(position)
            }

            // Double clicks are ignored; only single clicks reach selectTab.
            override fun onDoubleClick(view: View?, position: Int) {
            }
        })
    }

    override fun onRequestData() {
        // The notification prompt check runs each time data is requested.
        checkNotificationEnable()

    }

}
