/*
 * Message list row that inflates its layout attached to itself and fills it with fixed content: a
 * praise icon, a system-message title, a thank-you subtitle and a fixed time text. The binding is
 * private and no setter is exposed, so every instance shows the same row.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding2.ItemMessageRootBinding
import com.yixia.youguo.R

class ItemMessageRootWidget : ConstraintLayout {
    private val binding: ItemMessageRootBinding

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_message_root,
            this,
            true
        )

        binding.ivMessageIcon.setActualImageResource(R.drawable.ic_comment_praise_ok)
        binding.tvMessageTitle.text = "系统消息"
        binding.tvMessageSubtitle.text = "感谢您的支持~有什么问题都可以再来找小…"
        binding.tvMessageTime.text = "3月20日"
    }

}
