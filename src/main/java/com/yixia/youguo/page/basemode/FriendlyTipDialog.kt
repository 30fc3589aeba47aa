/*
 * Builds a centered dialog whose three buttons each pass the dialog itself to a caller-supplied
 * callback, so closing it is left to those callbacks. onCreate inflates the layout, turns the last
 * four characters of the tip text into a link to the privacy page and wires the buttons. show then
 * sizes and styles the window.
 */
package com.yixia.youguo.page.basemode

import util.DensityUtil
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.binding2.DialogTipBinding
import com.yixia.youguo.R
import com.yixia.youguo.util.UserProtocolsUtil
import util.ScreenUtil

/**
 * 提示弹窗，用于同意协议、基础模式和快速模式的选择
 */
class FriendlyTipDialog(
    context: Context,
    private var agreeAction: (AppCompatDialog) -> Unit,
    private var quickAction: (AppCompatDialog) -> Unit,
    private var baseModeAction: (AppCompatDialog) -> Unit
) : AppCompatDialog(context, R.style.fullScreenDialog), View.OnClickListener {

    private var mBinding: DialogTipBinding? = null

    /**
     * Buttons are told apart by identity against the bound views. A click on any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == mBinding?.agreeButton) {
            agreeAction.invoke(this)
        } else if (v == mBinding?.basicModeButton) {
            baseModeAction.invoke(this)
        } else if (v == mBinding?.quickButton) {
            quickAction.invoke(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogTipBinding.inflate(LayoutInflater.from(context))
        mBinding?.root?.let {
            setContentView(it)
            //区域协议内容
            val tipText = context.getString(R.string.friendly_tip_text)
            // The span range assumes friendly_tip_text has at least four characters. A shorter
            // string would give a negative start, and setSpan would throw.
            val friendlySpannableString =
                SpannableStringBuilder(context.getString(R.string.friendly_tip_text))
            //添加可点击效果和点击事件
            friendlySpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //点击查看隐私政策
                        UserProtocolsUtil.toAppPrivacy()
                    }
                },
                tipText.length - 4,
                tipText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            friendlySpannableString.setSpan(
                TextAppearanceSpan(context, R.style.taskPermissionTextStyle),
                tipText.length - 4,
                tipText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            mBinding?.baseModeInfoText?.movementMethod = LinkMovementMethod.getInstance()
            mBinding?.baseModeInfoText?.text = friendlySpannableString
        }
        mBinding?.basicModeButton?.setOnClickListener(this)
        mBinding?.agreeButton?.setOnClickListener(this)
        mBinding?.quickButton?.setOnClickListener(this)
    }

    override fun show() {
        super.show()
        window?.let {
            val layoutParams = it.attributes
            // Width leaves 50dp on each side. On a 1080px-wide screen at density 3, 50dp is 150px,
            // giving 1080 - 300 = 780px.
            layoutParams.width =
                ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 50).toInt() * 2
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount = 0.5f
            it.attributes = layoutParams
            // Back presses and outside taps no longer close the dialog, so only the button
            // callbacks are left to dismiss it.
            setCancelable(false)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.CENTER)
        }

    }
}
