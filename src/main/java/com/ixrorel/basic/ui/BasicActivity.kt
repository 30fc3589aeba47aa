/*
 * Base activity that registers with the default EventBus in onCreate and unregisters in onDestroy,
 * where it also disposes the shared CompositeDisposable so subscriptions added by subclasses end
 * with the activity. Subclasses supply the layout and the init, listener and request hooks; this
 * class does not call them itself.
 */
package com.ixrorel.basic.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.bean.event.SystemEventBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity模板
 */
abstract class BasicActivity : AppCompatActivity() {

    /**
     * Disposed once in onDestroy; a disposed CompositeDisposable disposes anything added
     * afterwards at once.
     */
    val disposables = CompositeDisposable()

    /**
     * 布局ID
     */
    @LayoutRes
    abstract fun layoutRes(): Int

    /**
     * 初始化Data
     */
    open fun onInitData(): Boolean {
        // Defaults to true; nothing here reads the result.
        return true
    }

    /**
     * 初始化视图
     */
    abstract fun onInitView()

    /**
     * 设置监听器
     */
    abstract fun onSetListener()

    /**
     * 获取数据
     */
    abstract fun onRequestData()

    /**
     * 点击事件
     */
    open fun onClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceivedEvent(event: SystemEventBean) {
        when (event.action) {
            // LOGOUT and EXIT events close every activity extending this class that is
            // registered.
            SystemEventBean.Action.LOGOUT, SystemEventBean.Action.EXIT -> {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Overwrites the fragment state that super has just saved under that key with null, so
        // fragments are not restored when the activity is recreated; it must come after the super
        // call.
        outState.putParcelable("android:support:fragments", null)
    }

}
