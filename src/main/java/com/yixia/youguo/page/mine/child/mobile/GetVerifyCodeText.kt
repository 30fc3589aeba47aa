/*
 * Implements a button that, when tapped, asks its listener to send an SMS and then locks itself
 * for a 60-second countdown. The click handler set in init() calls the listener first and then
 * start(). start() schedules one tick per second and updates count, the label and isCounting on
 * the main thread. cancelCountDown() ends the countdown early and restores the resend label.
 * destroy() only stops the ticks, and onDetachedFromWindow() calls it and drops the listener.
 */
package com.yixia.youguo.page.mine.child.mobile

import android.content.Context
import android.util.AttributeSet
import io.reactivex.rxjava3.core.Observable
import com.yixia.module.common.ui.view.Button
import com.yixia.youguo.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class GetVerifyCodeText : Button {
    companion object {
        private const val MAX_TIME = 60
    }

    private var timer: Disposable? = null

    private var count = 0

    var isCounting = false

    private var listener: OnVerifyCodeListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init()
    }

    private fun init() {
        setOnClickListener {
            listener?.onSendSms()
            start()
        }
    }

    fun setListener(listener: OnVerifyCodeListener?) {
        this.listener = listener
    }

    /**
     * Acts only after start() has created a timer, so the activity can call it on a failed send
     * and the user can retry at once.
     */
    fun cancelCountDown() {
        if (timer != null) {
            timer?.dispose()
            isEnabled = true
            setText(R.string.login_resend_sms)
            isCounting = false
        }
    }

    fun destroy() {
        count = MAX_TIME
        if (null != timer) {
            if (!timer!!.isDisposed) timer!!.dispose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
        listener = null
    }

    fun start() {
        // Calls made while a countdown runs are ignored, so a second timer is never stacked on the
        // first.
        if (isCounting) return
        count = MAX_TIME
        isCounting = true
        isEnabled = false
        // 60-second countdown that updates the button label on each tick
        timer = Observable.interval(1, TimeUnit.SECONDS).take(MAX_TIME.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                // With count starting at 60, the first tick after one second shows 59. The 60th
                // tick is the last one take() lets through; it brings count to 0 and restores the
                // resend label.
                count--
                if (count > 0) {
                    isEnabled = false
                    text = resources.getString(R.string.login_count_down, count)
                    isCounting = true
                } else {
                    isEnabled = true
                    setText(R.string.login_resend_sms)
                    isCounting = false
                }
            }
    }

    interface OnVerifyCodeListener {
        fun onSendSms()
    }
}
