/*
 * Shows a black overlay on top of a local video player while the video is being cast to a
 * DLNA/UPnP renderer, and drives that renderer. Attaching to a window schedules, 1000 ms later,
 * binding of the UPnP service and registering of a transport-state receiver. Detaching cancels
 * that task, undoes both if they ran, and releases the shared ClingManager and CastSessionManager.
 * play() shows the overlay, pauses local playback and sends the URL to the remote device through
 * ClingPlayControl. signOut() hides the overlay, resumes local playback and stops the remote
 * device.
 */
package com.yixia.youguo.page.video.widget

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import app.binding2.WidgetProjectScreenBinding

import dlna.ClingCallback
import dlna.ClingManager

import com.yixia.dlna.service.ClingUpnpService
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R

import control.ClingPlayControl

import callback.ApiCallback

import response.ApiResponse
import model.CastSessionManager
import model.DeviceItem

/**
 * Casting is on exactly while this view is VISIBLE; it starts GONE, and only play() makes it
 * visible.
 */
class ProjectScreenWidget : RemotePlayerWidget {
    /**
     * Stays null until setListener is called; until then every notification and device-change
     * request is skipped.
     */
    private var listener: ProjectScreenListener? = null

    private val binding: WidgetProjectScreenBinding
    /**
     * One control per widget, shared by play() to start and signOut() to stop the remote playback.
     */
    private val mClingPlayControl = ClingPlayControl()

    /**
     * Set true only by the delayed bind task, so destroy() unbinds and unregisters only after
     * binding and registering were attempted.
     */
    private var isServiceAndReceiversEnable: Boolean =false

    /** The pending delayed bind, removed by destroy(). */
    private var bindTask: Runnable? = null

    /**
     * isProjectionScreen receives the visibility-derived state right after play() or signOut()
     * changes it; onChangeDevice is sent when the change-TV button is tapped.
     */
    interface ProjectScreenListener {
        fun isProjectionScreen(isProjectionScreen: Boolean)
        fun onChangeDevice()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = WidgetProjectScreenBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black))

        // Hidden until play(), so isProjectionScreening reads false at first.
        visibility = GONE

        // Setting a click listener makes the root clickable, so taps on the overlay are consumed
        // here rather than reaching views beneath; the handler only debounces.
        binding.root.setOnClickListener(object : OnClickListener{
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    // Debounce: with taps at 1000, 1300 and 1600 ms, the 1300 tap is dropped (300
                    // < 500) without updating the last time, so the 1600 tap passes (600 ≥ 500).
                    if (nowTime - mLastClickTime < TIME_INTERVAL){
                        return
                    }
                    mLastClickTime = nowTime
                }
            }
        })

        binding.backButton.setOnClickListener(object : OnClickListener{
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL){
                        return
                    }
                    mLastClickTime = nowTime

                    // Back works only when the widget's context is an Activity; any other context
                    // makes the button a no-op.
                    if (context is Activity){
                        context.onBackPressed()
                    }
                }
            }
        })

        binding.changeTvButton.setOnClickListener(  object : OnClickListener{
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL){
                        return
                    }
                    mLastClickTime = nowTime

                    // Choosing a new device is left entirely to the listener.
                    listener?.onChangeDevice()
                }
            }

        })

        binding.signOutButton.setOnClickListener(object : OnClickListener{
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL){
                        return
                    }
                    mLastClickTime = nowTime

                    // signOut runs after the same 500 ms debounce as the other buttons.
                    signOut()
                }
            }
        })

    }

    /**
     * Chains to the three-argument constructor with defStyle 0, where all inflation and listener
     * setup happen.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Connection to the UPnP service; hands the service to the manager and starts a search.
     */
    private val upnpServiceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The cast requires the service to return its LocalBinder, so it must run in this
                // process.
                val localService = (service as ClingUpnpService.LocalBinder).service
                val manager = ClingManager.getInstance()
                manager.setService(localService)
                // A new ClingCallback is added on every connection, while destroy() clears the
                // callback with setCallback(null).
                manager.addCallback(ClingCallback())
                manager.controlPoint.search(ClingManager.getInstance().searchTarget)// trigger a search request when service connected
                manager.connect()
            }

            override fun onServiceDisconnected(className: ComponentName) {
                // Clearing the service keeps the manager from using a disconnected binder.
                ClingManager.getInstance().setService(null)
            }
        }

    }

    /**
     * Binds the UPnP service when hosted in an Activity.
     */
    private fun bindService() {
        // Outside an Activity nothing is bound, yet the delayed task still sets the enable flag.
        if (context is Activity) {
            val serverIntent = Intent(context, ClingUpnpService::class.java)
            context.bindService(serverIntent, upnpServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Binds the service and registers the receiver after a short delay.
     */
    private fun bindServiceAndReceiver() {
        // Bind and register run 1000 ms after attach. A detach before then removes the pending
        // bind, and finds the flag still false and skips unbind and unregister.
        postDelayed(Runnable {
            // The flag is set before binding so destroy() will undo both steps even if one of them
            // did nothing.
            isServiceAndReceiversEnable = true
            bindService()
            registerReceivers()
        }.also { bindTask = it }, 1000L)

    }

    private fun destroy() {
        // Cancels a bind still waiting on its 1000 ms delay, so a quick detach leaves nothing
        // bound.
        removeCallbacks(bindTask)
        if (context is Activity && isServiceAndReceiversEnable){
            isServiceAndReceiversEnable = false

            // Unregister and unbind use the same lazily created receiver and connection objects
            // that were registered and bound.
            context?.unregisterReceiver(transportStateBroadcastReceiver)
            context?.unbindService(upnpServiceConnection)
        }

        // Manager and session cleanup run on every detach, even when the delayed bind never ran.
        ClingManager.getInstance().setCallback(null)
        ClingManager.getInstance().destroy()
        CastSessionManager.getInstance().release()

    }

    /**
     * Register the receiver for DLNA transport state broadcasts
     */
    private fun registerReceivers() {
        // Registers for the four transport-state actions that TransportStateBroadcastReceiver
        // checks.
        if (context is Activity) {
            val filter = IntentFilter()
            filter.addAction("com.yixia.dlna.action.playing")
            filter.addAction("com.yixia.dlna.action.paused_playback")
            filter.addAction("com.yixia.dlna.action.stopped")
            filter.addAction("com.yixia.dlna.action.transitioning")

            // From Android 13 an app-defined action is registered as not exported; targeting 34,
            // Android 14 refuses the registration without that flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(transportStateBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(transportStateBroadcastReceiver, filter)
            }
        }
    }

    /**
     *  Receives DLNA transport state broadcasts
     */
    inner class TransportStateBroadcastReceiver : BroadcastReceiver() {
        override
        /**
         * Only logs the action; all four branches are empty, so no state changes on these
         * broadcasts.
         */
        fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e("vvvvv", "Receive playback intent:$action")
            when {
                "com.yixia.dlna.action.playing" == action -> {
                }
                "com.yixia.dlna.action.paused_playback" == action -> {
                }
                "com.yixia.dlna.action.stopped" == action -> {
                }
                "com.yixia.dlna.action.transitioning" == action -> {
                }
            }
        }
    }

    /**
     * Lazy, so registerReceivers and destroy get the same instance, which unregisterReceiver
     * requires.
     */
    private val transportStateBroadcastReceiver: TransportStateBroadcastReceiver by lazy { TransportStateBroadcastReceiver() }

    val isProjectionScreening: Boolean
        get() {
            // play() sets VISIBLE; signOut() and reset() set GONE.
            return visibility == VISIBLE
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach schedules a new delayed bind; the matching detach cancels or undoes it.
        bindServiceAndReceiver()
    }

    override fun onControllerShow() {
    }

    override fun onControllerHide() {
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)

        // If the control has no player, no listener is added and local playback won't be paused
        // automatically.
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    private val playStateListener: OnPlayStateListener = object : OnPlayStateListener{
        override fun onPlayStart() {
            // While casting, any local start is paused at once, so the video plays only on the
            // remote device.
            if (isProjectionScreening){// 若正在投屏,则停止本地视频播放
                controlCallback?.onCallPause()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        destroy()
    }

    fun play(video: VideoSourceBean) {
        visibility = VISIBLE
        // The overlay is made visible first, so the listener is told true.
        listener?.isProjectionScreen(isProjectionScreening)
        // The local player is paused 100 ms later instead of at once.
        postDelayed({ controlCallback?.onCallPause() }, 100L)

        val device = ClingManager.getInstance().device
        // The device name is shown only for a DeviceItem; otherwise the label keeps its earlier
        // text.
        if (device is DeviceItem){
            binding.nameText.text = device.info().detail().name()
        }

        // Success and failure are both ignored, so a failed cast still leaves the overlay showing.
        mClingPlayControl.play(video.playUrl, object : ApiCallback<Any?> {
            override fun success(response: ApiResponse<Any?>?) {
            }

            override fun fail(response: ApiResponse<Any?>?) {

            }
        })
    }

    private fun signOut() {
        visibility = GONE
        // Hidden before notifying, so the listener is told false.
        listener?.isProjectionScreen(isProjectionScreening)
        controlCallback?.onCallPlay()

        // The manager callback is cleared only when stopping succeeds; on failure it remains set.
        mClingPlayControl.stop(object : ApiCallback<Any?> {
            override fun success(response: ApiResponse<Any?>?) {
                ClingManager.getInstance().setCallback(null)
            }

            override fun fail(response: ApiResponse<Any?>?) {
            }
        })
    }

    override fun reset() {
        // Hides the overlay only: the listener is not told, local playback doesn't resume and the
        // remote device keeps playing.
        visibility = GONE
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setListener(listener: ProjectScreenListener) {
        this.listener = listener
    }

}
