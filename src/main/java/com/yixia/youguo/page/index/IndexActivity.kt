/*
 * Hosts the home screen as a single IndexFragment placed in the window's content area, and turns
 * incoming intents into URI routing or tab selection. onRequestData sends the current intent
 * through jumpPage, runs a chain of startup tasks, and requests hot search data. Tab-0 intents and
 * activity results both post PageState values to NavIndexViewModel.mediatorLiveData. The view
 * model's stateBarLiveData picks the status bar style, while orientation callbacks change the
 * window flags and hide or show the fragment. A back press exits only when it follows an earlier
 * press within 2000 ms.
 */
package com.yixia.youguo.page.index

import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import anet.channel.util.Utils

import app.binding2.MainActivityBinding
import app.route.UriRouter
import app.store.SettingKeys

import io.reactivex.rxjava3.core.Observable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.bean.event.SystemEventBean
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.teenager.ui.event.KidsEventBean
import com.yixia.youguo.R
import com.yixia.youguo.page.SplashActivity
import com.yixia.youguo.page.home.LIVEDATA_TYPE_CHANGE_CATEGORY
import com.yixia.youguo.page.index.fragment.IndexFragment
import com.yixia.youguo.page.index.request.HotSearchRequestBean
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.setting.KidsActivity
import com.yixia.youguo.services.CacheStatusTask
import com.yixia.youguo.services.CheckLastVersionTask
import com.yixia.youguo.services.CheckRemoteConfigTask

import app.teenager.TeenagerModeTask
import threads.ThreadPools
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import app.state.PageState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import preset.TransitionPresets
import transition.TransitionUtils
import startup.StartupTask

/**
 * Registers this activity with ARouter under the path "/home/index".
 */
@Route(path = "/home/index")
class IndexActivity : TheaterPlayActivity<MainActivityBinding>() {


    /**
     * Activity-scoped view model, created lazily on first access and kept across configuration
     * changes.
     */
    private val mNavIndexViewModel by viewModels<NavIndexViewModel>()

    /**
     * This single instance is the one that is committed, hidden, shown, asked to select tabs and
     * offered back presses.
     */
    private val indexFragment = IndexFragment()

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast.
     */
    private var lastTime: Long = 0

    /**
     * 处理首页Tab跳转
     */
    private fun jumpHomeButtonTab(tabIndex: String?) {
        // Only "0" to "3" select a tab. Null or any other value does nothing. On tab 0, a
        // channelid extra also posts a LIVEDATA_TYPE_CHANGE_CATEGORY event to open that page.
        when (tabIndex) {
            "0" -> {
                indexFragment.selectTabByNavigation(0)
                intent.getStringExtra("channelid")?.let {
                    mNavIndexViewModel.mediatorLiveData.value = PageState(0, 0).apply {
                        requestCode = LIVEDATA_TYPE_CHANGE_CATEGORY
                        pageId = it
                        notifyFlag = 0
                    }
                }
            }
            "1" -> indexFragment.selectTabByNavigation(1)
            "2" -> indexFragment.selectTabByNavigation(2)
            "3" -> indexFragment.selectTabByNavigation(3)
        }
    }

    /**
     * 处理页面跳转
     */
    private fun jumpPage(intent: Intent) {
        // The coroutine is bound to the activity lifecycle, so the pending navigation is dropped
        // if the activity is destroyed during the one-second delay.
        lifecycleScope.launch {
            delay(1000)
            // 路由跳转
            intent.data?.let {
                // A data URI is routed first, and a home_path extra on the same intent is still
                // handled afterwards, so one intent can do both.
                UriRouter.navigate(
                    this@IndexActivity,
                    it
                )
            }
            // 内部跳转
            val url = intent.getStringExtra("home_path")
            // Only "select_tab" is acted on; a null or any other home_path does nothing.
            when (url) {
                "select_tab" -> {
                    jumpHomeButtonTab(intent.getStringExtra("tab_index"))
                }
            }
        }
    }

    /**
     * Lays content under a transparent status bar without the light-status-bar flag, so the system
     * draws light icons meant for dark content; used when stateBarLiveData emits 1.
     */
    private fun setDarkBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onInitView() {
        super.onInitView()
        // finish() does not return early, so the fragment transaction below still commits even
        // when the splash screen is started.
        if (!SettingKeys.SoldeTorSwitch.isEnabled()) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
        // commitNow applies the replace synchronously before onInitView returns, with the fragment
        // capped at RESUMED.
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, indexFragment)
            .setMaxLifecycle(indexFragment, Lifecycle.State.RESUMED)
            .commitNow()
    }


    override fun layoutRes(): Int {
        return R.layout.activity_main
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LIVEDATA_TYPE_CHANGE_CATEGORY is the requestCode that jumpHomeButtonTab puts on its tab-0
        // event. Only resultCode 1 updates the view model, and any other result is dropped.
        if (requestCode == LIVEDATA_TYPE_CHANGE_CATEGORY) {
            // Any resultCode other than 1 leaves the view model untouched.
            when (resultCode) {
                1 -> {
                    mNavIndexViewModel.mediatorLiveData.value = PageState(0, 0).apply {
                        this.requestCode = requestCode
                        pageId = data?.getStringExtra("mSelectPageId")
                        category = data?.getParcelableExtra("mCategoryData")
                        // With null data, pageId and category are null and notifyFlag is 0.
                        notifyFlag = if (data?.getBooleanExtra("notifyData", false) == true) 1 else 0
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKidsModeEvent(event: KidsEventBean) {
        if (event.action == KidsEventBean.Action.ACTION_OPEN) {
            // An EXIT SystemEventBean is posted before KidsActivity starts.
            EventBus.getDefault().post(SystemEventBean(SystemEventBean.Action.EXIT))
            startActivity(
                Intent(
                    this,
                    KidsActivity::class.java
                )
            )
            // No enter animation is used, and this activity fades out with anim_alpha_out.
            overridePendingTransition(0, R.anim.anim_alpha_out)
        } else if (event.action == KidsEventBean.Action.ACTION_CLOSE) {
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs before jumpPage because jumpHomeButtonTab reads channelid from the
        // activity's intent, not from the parameter, and needs the new extras.
        setIntent(intent)
        jumpPage(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceivedEvent(event: SystemEventBean) {
        // LOGOUT is swallowed here. Every other action goes to the base handler.
        if (event.action == SystemEventBean.Action.LOGOUT) {
            return
        }
        super.onReceivedEvent(event)
    }

    override fun onRequestData() {
        // 处理跳转
        intent?.let { jumpPage(it) }

        val initTasks = mutableListOf<StartupTask>(
            CheckRemoteConfigTask(),
            TeenagerModeTask(0),
            CheckLastVersionTask(),
            CacheStatusTask()
        )
        // Tasks run in list order: each one's onBackstage on the pool, then its onUi on the main
        // thread. The filter drops non-terminating tasks and the results are discarded. An error
        // from any task ends the stream, so the tasks after it never run.
        disposables.add(
            Observable.fromIterable(initTasks)
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map { item: StartupTask ->
                    item.onBackstage(
                        applicationContext
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { item: StartupTask -> item.onUi(this@IndexActivity) }
                .filter { item: StartupTask -> item.isTermination }
                .subscribe(
                    Functions.emptyConsumer(),
                    { error: Throwable -> error.printStackTrace() },
                    Functions.EMPTY_ACTION
                )
        )
        // The hot search request is skipped when hotSearchSource is null.
        mNavIndexViewModel.hotSearchSource?.request(HotSearchRequestBean("1"))
    }

    /**
     * Uses sticky immersive mode with hidden status and navigation bars on a black background, and
     * hides the fragment synchronously.
     */
    override fun onScreenLandscape() {
        window?.apply {
            // 状态栏
            clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(R.color.black)
        }
        supportFragmentManager
            .beginTransaction()
            .hide(indexFragment)
            .commitNow()
    }

    @Suppress("DEPRECATION")
    override fun onScreenPortrait() {
        window?.apply {
            // 状态栏
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // On API 26 (O) and above, the navigation bar is also given dark icons for a light
            // background.
            decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawableResource(R.color.app_background)
        }
        supportFragmentManager
            .beginTransaction()
            .show(indexFragment)
            .commitNow()
    }

    override fun onSetListener() {
        super.onSetListener()
        // The exit callback keeps shared elements opaque while the transition runs and visible
        // once it ends.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onCaptureSharedElementSnapshot(
                sharedElement: View,
                viewToGlobalMatrix: Matrix,
                screenBounds: RectF
            ): Parcelable {
                // Alpha is forced to 1 before the snapshot is taken, so the captured image is not
                // faded even if the view was.
                sharedElement.alpha = 1.0f
                return super.onCaptureSharedElementSnapshot(
                    sharedElement,
                    viewToGlobalMatrix,
                    screenBounds
                )
            }

            /**
             * 共享元素结束动画时回调，恢复共享元素可见
             */
            override fun onSharedElementEnd(
                sharedElementNames: List<String>,
                sharedElements: List<View>,
                sharedElementSnapshots: List<View>
            ) {
                // Shared elements may be left hidden by the transition, so each one is made
                // visible again here.
                for (view in sharedElements) {
                    view.visibility = View.VISIBLE
                }
            }
        })
        // Only the value 1 selects setDarkBar. Null, 0 and every other value fall back to the base
        // setStatusBar.
        mNavIndexViewModel.stateBarLiveData.observe(this) {
            if (it == null) {
                setStatusBar()
            } else {
                when (it) {
                    0 -> {
                        setStatusBar()
                    }
                    1 -> {
                        setDarkBar()
                    }
                    else -> {
                        setStatusBar()
                    }
                }
            }
        }
    }

    /**
     * Back presses are offered first to blockBackPressed, then to the fragment, and only then
     * reach the double-press exit check.
     */
    override fun onBackPressed() {
        if (blockBackPressed())
            return
        if (indexFragment.onBackPressed())
            return
        // Example: a press at 5000 ms shows the toast and stores 5000. A press at 6500 gives a gap
        // of 1500, which is not above 2000, so the activity exits. A press at 7500 would instead
        // show the toast again.
        if ((System.currentTimeMillis() - lastTime) > 2000L) {
            ToastUtil.showText(Utils.context, "再点一次返回键退出")
            lastTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * The shared-element enter and return transitions are assigned to the window before
     * super.onCreate runs the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.sharedElementEnterTransition = TransitionUtils.createSet(
            TransitionPresets.Shared, TransitionPresets.Shared
        )
        window.sharedElementReturnTransition = TransitionUtils.createReturnSet(
            TransitionPresets.Shared, TransitionPresets.Shared, null, null
        )
        super.onCreate(savedInstanceState)
    }

}
