/*
 * A confirm dialog built as a plain AppCompatDialog. The layout is inflated and both buttons are
 * wired in init, so everything is ready at construction, and callBack can be set at any time
 * before the user taps.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.binding2.DialogRelieveBinding
import com.yixia.youguo.R

class RelieveBindingDialog @JvmOverloads constructor(context: Context) :
    AppCompatDialog(context, R.style.Dialog) {

    private val binding: DialogRelieveBinding
    /**
     * Runs on confirm and is the only effect of btnOk, which does not dismiss, so the caller
     * closes the dialog if needed. When it is null, confirm does nothing.
     */
    var callBack: (() -> Unit)? = null

    init {
        binding = DialogRelieveBinding.inflate(LayoutInflater.from(context), null, false)
        // Filling both dimensions lets the layout, not the window, decide where the content sits.
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.btnOk.setOnClickListener(object : View.OnClickListener{
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    callBack?.invoke()
                }
            }
        })
        // Cancel only dismisses and never calls callBack.
        binding.btnCancel.setOnClickListener(object : View.OnClickListener{
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    dismiss()
                }
            }
        })
    }

}
