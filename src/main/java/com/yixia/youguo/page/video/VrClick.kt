/*
 * Tells single taps from double taps on a view. A first tap starts a 500 ms timer that calls
 * onSingleClick on the main thread. A second tap inside that window cancels the timer and calls
 * onDoubleClick instead.
 */
package com.yixia.youguo.page.video

import android.os.SystemClock
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

private const val TIME_INTERVAL: Long = 500

abstract class VrClick : View.OnClickListener {
    private var disposable: Disposable? = null
    private var mLastClickTime: Long = 0
    override fun onClick(v: View?) {
        println("==========")
        v?.let { vv ->
            SystemClock.uptimeMillis().let {
                // After a double tap, mLastClickTime sits 1000 ms past the first tap, and taps
                // before that point are dropped. For example, taps at 10000 and 10300 make a
                // double, and any tap before 11000 is then ignored.
                if (mLastClickTime > it) {
                    return
                }
                val pending = disposable?.isDisposed == false
                disposable?.dispose()
                /**
                 * 判断两次点击的间隔，如果小于，则认为是双击事件
                 */
                if (pending && it - mLastClickTime < TIME_INTERVAL) {
                    onDoubleClick()
                    mLastClickTime += 1000
                } else {
                    mLastClickTime = it
                    disposable =
                        Observable.timer(TIME_INTERVAL, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                onSingleClick()
                            }
                }
            }
        }
    }


    abstract fun onSingleClick()
    abstract fun onDoubleClick()
}
