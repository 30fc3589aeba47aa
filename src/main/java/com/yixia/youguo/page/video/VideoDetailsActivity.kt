/*
 * Hosts the video details screen: it reads the launch intent, places a VideoDetailsFragment in the
 * window's content area, and starts playback either from a video bean passed in the intent or by
 * requesting one by id. The sensor-driven ScreenOrientation listener and the details view model's
 * screenOrientation LiveData together decide requestedOrientation. onConfigurationChanged switches
 * the system bars between immersive landscape and visible portrait. A back press first turns
 * landscape back to portrait, then lets the fragment consume it, and only then hands the original
 * bundle, position and playing state to a registered callback before finishing.
 */
package com.yixia.youguo.page.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Fade
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import io.reactivex.rxjava3.core.Observable
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.ui.BasicActivity
import com.kingja.loadsir.core.LoadService
import com.yixia.know.library.util.showLoading
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.module.video.core.event.ScreenOrientationChangedEvent
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.youguo.R
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import com.yixia.youguo.system.ScreenOrientation
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import preset.TransitionPresets
import transition.TransitionUtils
import global.LoginContextHolder
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/*
视频详情页容器
*/
@Route(path = "/video/detail", name = "视频详情页面")
class VideoDetailsActivity : BasicActivity() {
    /**
     * Returning 0 means no layout is inflated here; the whole UI is the fragment that onInitView
     * puts into android.R.id.content.
     */
    override fun layoutRes(): Int = 0
    private var mLoadService: LoadService<Any?>? = null

    /**
     * 上报数据
     */
    private var mLogData:LogData? = null;

    private var mSensorManager: SensorManager? = null

    /**
     * 播放动作服务
     */
    private val provider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)

    /**
     * 横竖屏旋转监听
     */
    private val sensorListener: ScreenOrientation by lazy { ScreenOrientation(this) }

    /**
     * Assigned in onInitView; the sensor callback and onBackPressed read it, so onInitView must
     * run first, which onCreate does only when onInitData returns true.
     */
    private lateinit var fragment: VideoDetailsFragment

    /** 原始的 Bundle 数据 */
    private var originalBundle: Bundle? = null

    /** 原始的 媒资ID */
    private var originalMediaId: String? = null

    /** 原始的 position */
    private var originalPosition: Int? = null
    private val videoViewModel: VideoViewModel by viewModels()
    private val pViewModel: PlayerViewModel by viewModels()
    private val mViewModel: VideoDetailsViewModel by viewModels()
    override fun onInitView() {
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        originalBundle = intent.getBundleExtra("original_bundle")
        // getIntExtra falls back to -1 when the extra is absent, so after this line
        // originalPosition holds -1 rather than null.
        originalPosition = intent.getIntExtra("position", -1)
        val extraKey = "report_info"

        // The same report data goes both into the view model and into the fragment builder below.
        val param = intent.getParcelableExtra<LogData>(extraKey)
        mViewModel.logData.value  = param;
        mLogData = param


        // The builder gets the same "video_detail_bean" extra that loadData checks later; a
        // missing "action" extra becomes jump action 0.
        fragment = VideoDetailsFragment.Builder()
            .setMedia(intent.getParcelableExtra<ContentMediaVideoBean>("video_detail_bean"))
            .setJumpAction(intent.getIntExtra("action", 0))
            .setReportInfo(mLogData)
            .setVolumeTool(VolumeTool(this))
            .setLightnessTool(LightnessTool(this))
            .create()
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    /**
     * Has two paths: with a bean in the intent, playback starts at once; without one, a request
     * keyed by the "mid" and "smid" extras goes to idSource, and its observer in onSetListener
     * starts playback.
     */
    private fun loadData() {
        val video = intent.getParcelableExtra<ContentMediaVideoBean>("video_detail_bean")
        if (video != null) {
            loadFirst(video)
            return
        }
        mLoadService.showLoading()
        // idSource is nullable; if it is null no request is sent and nothing plays.
        mViewModel.idSource?.request(
            null,
            mapOf(
                "mediaId" to intent.getStringExtra("mid"),
                "smId" to intent.getStringExtra("smid")

            )
        );
    }

    /**
     * Both load paths end here, so videoViewModel.playing is what onConfigurationChanged and
     * onBackPressed later read.
     */
    private fun loadFirst(v: ContentMediaVideoBean) {
        videoViewModel.play(v)
    }

    override fun onSetListener() {
        // requestedOrientation is written only here; the sensor callback and onBackPressed change
        // orientation by setting this LiveData.
        mViewModel.screenOrientation.observe(this) {
            requestedOrientation = it
        }

        // Only successful results start playback; failed results are ignored here.
        mViewModel.idSource?.data()?.observe(this){
            if (it.isSuccess){
               loadFirst(it.data)
            }
        }
        // While the player screen is locked, the sensor listener is disabled, so rotation has no
        // effect.
        pViewModel.lockScreen.observe(this) { sensorListener.disable = it }

        pViewModel.resizeMode.observe(this) {
            EventBus.getDefault().post(it)
        }

        // Example: the device turns from landscape to portrait while screenOrientation holds
        // landscape, so onBackPressed runs; the configuration is still landscape, so it sets
        // portrait instead of leaving. Otherwise the value follows the sensor unless the fragment
        // reports a shrunk video (null counts as not shrunk). The orientation event is posted in
        // both cases.
        sensorListener.observe = { from, to ->
            if (
                from != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && to == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && mViewModel.screenOrientation.value != null
                && mViewModel.screenOrientation.value != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  //当前为非竖屏
            ) {
                onBackPressed()
            } else {
                if (fragment.isVideoShrink() != true) {
                    mViewModel.screenOrientation.value = to
                }
            }

            // 方向变化
            EventBus.getDefault().post(ScreenOrientationChangedEvent(to))
        }
        // Runs after the idSource observer above is registered, so a quick response is still
        // observed.
        loadData()
    }


    override fun onRequestData() {
    }

    /**
     * Clearing system-bar background drawing and setting the immersive fullscreen flags hides both
     * the status bar and the navigation bar.
     */
    private fun setStatusBarForLandscape() {
        val window: Window? = window
        if (window != null) {
            // 清除系统栏背景绘制标记
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // 横屏模式沉浸式隐藏状态栏和导航栏
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.decorView.systemUiVisibility = flags
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Assigning systemUiVisibility replaces the immersive flags set for landscape; on API 26 and
     * later only the light navigation bar flag remains.
     */
    private fun setStatusBarForPortrait() {
        val window: Window? = window
        if (window != null) {
            // 竖屏模式显示状态栏
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = flags
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    /**
     * Portrait restores the system bars. Landscape hides them and asks the play action provider to
     * show its guide for the current media.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setStatusBarForPortrait()
        } else {
            setStatusBarForLandscape()
            provider.showGuide(this, 1, videoViewModel.playing.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // Below Android R, a non-portrait requested orientation gets the immersive flags reapplied
        // on resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setStatusBarForLandscape()
        }
        // Enabled here and disabled in onPause, so sensor rotation is handled only while the
        // screen is in the foreground.
        sensorListener.enable()
    }

    override fun onPause() {
        sensorListener.disable()
        super.onPause()
    }

    /**
     * The checks run in order: landscape returns to portrait, then the fragment may consume the
     * press, and only then is the result built and the activity closed.
     */
    override fun onBackPressed() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            mViewModel.screenOrientation.value = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        if (fragment.onBackPressed()) {
            return
        }
        val intent = Intent()
        intent.putExtra("original_bundle", originalBundle)
        intent.putExtra("original_position", originalPosition)
        intent.putExtra("original_position", originalPosition)
        // The result also carries whether the shared player is playing and the media currently
        // playing.
        intent.putExtra("isPlaying", SinglePlayer.getInstance(this).isPlaying())
        intent.putExtra("playingMedia", videoViewModel.playing.value as Parcelable?)
        // The callback is looked up by the "page_key" extra; if none is registered, no result is
        // delivered, but the activity still finishes.
        val callback = DetailsCallbackRegistry.getInstance().getCallback(getIntent().getStringExtra("page_key"))
        callback?.onActivityReenter(RESULT_OK, intent)
        finish()
        // The screen slides out to the right while the underlying page stays still.
        overridePendingTransition(R.anim.anim_empty, R.anim.slide_out_right)
    }

    /**
     * 元素共享动画
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 延迟 activity 进入动画
        supportPostponeEnterTransition()

        // 设置 Window ，以及 content 区域顶部 到 window 顶部 的共享动画信息
        window.enterTransition = Fade()
        // Enter and return transitions must be set on the window before super.onCreate, which is
        // why they come first.
        window.sharedElementEnterTransition = TransitionUtils.createSet(
            TransitionPresets.Shared,
            TransitionPresets.Shared
        )

        // 设置 Window ，以及 content 区域顶部 到 window 顶部 的共享返回动画信息
        window.sharedElementReturnTransition = TransitionUtils.createReturnSet(
            TransitionPresets.Shared,
            TransitionPresets.Shared,
            null,
            null
        )

        // 设置 Window ，以及 content 区域顶部 到 window 顶部 的共享动画时间
        window.setTransitionBackgroundFadeDuration(150)
        // Pushed before super.onCreate and popped in onDestroy.
        LoginContextHolder.getInstance().push(this)
        super.onCreate(savedInstanceState)

        // If onInitData returns false, no view, listeners or data request are set up. Otherwise
        // onRequestData runs on the main thread 200 ms later, and the timer's disposable is kept
        // in disposables.
        if (onInitData()) {
            // 初始化控件
            onInitView()
            // 初始化监听
            onSetListener()
            // 初始化数据
            disposables.add(
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .doOnError { Log.w("BasicActivity", it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onRequestData() }
            )
        }
    }

    override fun onDestroy() {
        LoginContextHolder.getInstance().pop(this@VideoDetailsActivity)
        super.onDestroy()
    }
}
