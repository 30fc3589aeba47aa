/*
 * Shows a full-width bottom sheet with three choices (man, woman, secrecy) and hands the chosen
 * one back through callbacks. Tapping a choice only moves the highlight and updates the stored
 * sexType. The OK button passes sexType and the chosen view's label to doExecute. The close button
 * calls doExitAction. Both buttons then dismiss the dialog. On creation, the current user's stored
 * sex, if there is one, preselects a choice.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.binding2.SelectSexDialogBinding
import util.CollectionUtils
import com.yixia.youguo.R
import account.UserManager

/**
 * @Description 选择性别的弹窗
 */
class SelectSexDialog (context: Context) : AppCompatDialog(context, R.style.fullScreenDialog) {
    private val binding = SelectSexDialogBinding.inflate(LayoutInflater.from(context),null,false)
    /**
     * The order must stay man, woman, secrecy, because getPosition turns the constants 1, 2 and 3
     * into indexes 0, 1 and 2 of this list.
     */
    private val tvList = arrayListOf<TextView>(binding.tvSexMan, binding.tvSexWoMan, binding.tvSexSecrecy)
    /**
     * Starts at secrecy. After any setSex call it holds a normalized value (the list index plus
     * one).
     */
    private var sexType: Int = SEX_TYPE_SECRECY
    /**
     * Receives the type and the selected view's displayed text when OK is tapped. If it is unset,
     * OK just dismisses.
     */
    var doExecute: ((sexType: Int, sex: String) -> Unit)? = null
    /**
     * Runs only from the close button. Touching outside cancels the dialog without calling it.
     */
    var doExitAction: (() -> Unit)? = null
    init {
        window?.let { window ->
            // 弹窗占屏幕的宽度
            window.decorView.setPadding(0, 0, 0, 0)
            //设置靠近屏幕底部
            window.setGravity(Gravity.BOTTOM)
            //设置动画
            window.setWindowAnimations(R.style.dialogAnimFromBottomToTop)
            // The attributes are read, changed and assigned back, because the width change takes
            // effect only when the attributes are reassigned.
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            setCanceledOnTouchOutside(true)
        }
        setContentView(binding.root)

        binding.tvOk.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-click time, so the 500 ms guard blocks repeat taps
            // on the same view only. Example: a second OK tap 300 ms after the first is ignored,
            // since 300 < 500.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                if (view != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // setSex has already normalized sexType, so getPosition returns the index of
                    // the highlighted view and the label matches it.
                    doExecute?.invoke(sexType, tvList[getPosition(sexType)].text.toString())
                    dismiss()
                }
            }
        })

        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                if (view != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    doExitAction?.invoke()
                    dismiss()
                }
            }
        })
        // The choice views only restyle and store the type. Nothing is reported until OK is
        // tapped.
        binding.tvSexMan.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                if (view != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    setSex(SEX_TYPE_MAN)
                }
            }
        })
        binding.tvSexWoMan.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                if (view != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    setSex(SEX_TYPE_WOMAN)
                }
            }
        })
        binding.tvSexSecrecy.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                if (view != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    setSex(SEX_TYPE_SECRECY)
                }
            }
        })

        // Without a logged-in user, setSex is not called, so sexType stays secrecy while all three
        // views keep their layout styling.
        UserManager.getInstance().getUser()?.let {
            setSex(it.sex)
        }
    }

    /**
     * Maps a type to its list index. Any index rejected by CollectionUtils.isValidIndex falls back
     * to 2, the secrecy view. Example: 2 gives index 1, while 0 gives -1, which falls back to 2.
     */
    private fun getPosition(sexType: Int): Int {
        val pos = sexType -1
        if (!CollectionUtils.isValidIndex(pos, tvList)){
            return 2
        }
        return pos

    }

    private fun setSex(sexType: Int) {
        // Normalizes the input. An unknown stored value such as 5 gives index 4, which is
        // rejected, so it is kept as 3.
        this.sexType = getPosition(sexType) + 1
        // Every view is first reset to the unselected style (14sp, muted color), so only one view
        // stays highlighted afterwards.
        tvList.forEach { textView ->
            // 将所有的视图样式都恢复成未点击时候的样式
            textView.let {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_121212_40))
                it.textSize = 14f
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        val position = getPosition(sexType)

        // 指定位置的视图样式进行点击后的样式变化
        tvList[position].let {
            it.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_f82d49))
            it.textSize = 18f
            it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    companion object {
        const val SEX_TYPE_MAN = 1   //男
        const val SEX_TYPE_WOMAN = 2 //女
        const val SEX_TYPE_SECRECY = 3 //保密
    }
}
