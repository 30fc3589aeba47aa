/*
 * Draws a scanning overlay on the capture screen that CaptureFragment provides. In onInitView a
 * divider line is sized to the scan layer's frame and then swept up and down across it by a
 * repeating animator, which onDestroy cancels. showErrorMsg shows a message and waits three
 * seconds. It then fades the message out, hides it, resets its alpha and calls restart(). The
 * timer subscription is added to the inherited disposables.
 */
package com.yixia.youguo.page.qrcode

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.anim.ViewAnimators
import com.ixrorel.basic.anim.ViewAnimatorListener
import com.ixrorel.basic.zxing.CaptureFragment
import com.yixia.youguo.R
import com.yixia.youguo.view.QRCodeScanLayer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class QRCodeScanFragment : CaptureFragment() {

    /**
     * Sweep animator, kept in a field so onDestroy can cancel it.
     */
    private var mAnim: ObjectAnimator? = null

    internal var msgTv: TextView? = null

    private var scanLayer: QRCodeScanLayer? = null

    override fun onDestroy() {
        mAnim?.cancel()
        super.onDestroy()
    }

    override fun onInitView(v: View) {
        scanLayer = v.findViewById(R.id.lottie_layer_name)
        msgTv = v.findViewById(R.id.tv_msg)
        // The line is placed and animated only when getFrame() is non-null; otherwise no animator
        // is created and mAnim stays null.
        scanLayer?.getFrame()?.also {
            val lineView = v.findViewById<View>(R.id.line_dividing)
            val params = lineView.layoutParams as FrameLayout.LayoutParams
            params.width = (it.right - it.left).toInt()
            params.leftMargin = it.left.toInt()
            lineView.requestLayout()
            // Moves translationY from the frame's top to its bottom over 1500 ms; REVERSE makes
            // each repeat run back, so the line bounces between both edges.
            mAnim = ViewAnimators.ofTranslationYWithDuration(lineView, 1500L, it.top, it.bottom).apply {
                repeatCount = 10000
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    override fun onSetListener(v: View) {

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_q_r_code_scan
    }

    fun showErrorMsg() {
        msgTv?.visibility = View.VISIBLE
        disposables.add(
            Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Fades alpha from 1 to 0 over 250 ms. The end listener then sets alpha back
                    // to 1, so the next showErrorMsg call starts fully visible.
                    ViewAnimators.ofAlphaWithDuration(msgTv!!, 250L, 1F, 0F).also {
                        it.addListener(object : ViewAnimatorListener(msgTv) {
                            override fun onAnimationEnd(animation: Animator) {
                                msgTv?.visibility = View.GONE
                                msgTv?.alpha = 1F
                                restart()
                            }
                        })
                        it.start()
                    }
                }
        )
    }
}
