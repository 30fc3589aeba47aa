/*
 * Shows one channel in channel management and keeps its buttons in step with three inputs: the
 * bound channel, whether it sits in the user's channels (isLight), and edit mode. Each setter and
 * bind re-runs updateButtons, so the calls can come in any order.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding2.MenuChannelItemBinding
import com.yixia.youguo.page.home.response.CategoryContentBean

/**
 * 频道管理里的一个频道。我的频道（isLight）里当前频道选中显示，编辑模式下可移出的频道显示
 * 关闭按钮；推荐频道显示添加标记。
 */
class MenuChannelItem(context: Context) : FrameLayout(context) {

    private val mBinding = MenuChannelItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An empty bean until bind is called, which updateButtons reads as a removable channel.
     */
    @JvmField
    var channel: CategoryContentBean = CategoryContentBean()

    /**
     * Starts as one of the user's channels: no add mark, and selection allowed.
     */
    private var isLight = true

    private var editMode = false

    fun setIsLight(isLight: Boolean) {
        this.isLight = isLight
        updateButtons()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        updateButtons()
    }

    /**
     * The listener goes on the close button, which is visible only under the rules in
     * updateButtons.
     */
    fun setOnCloseListener(listener: OnClickListener?) {
        mBinding.editImage.setOnClickListener(listener)
    }

    /**
     * Shows channel; it is marked as selected when its id is selectId.
     */
    fun bind(channel: CategoryContentBean, selectId: String?) {
        this.channel = channel
        mBinding.label.text = channel.name
        // Only the user's channels can look selected. A recommended channel with the same id stays
        // unselected.
        mBinding.label.isSelected = isLight && channel.id == selectId
        updateButtons()
    }

    private fun updateButtons() {
        // Example: isLight true, editMode true, state 0 shows the close button, while state 1 or
        // editMode false hides it.
        mBinding.addImage.visibility = if (isLight) View.GONE else View.VISIBLE
        // State 1 channels stay in place and cannot be removed.
        mBinding.editImage.visibility =
            if (isLight && editMode && channel.state != 1) View.VISIBLE else View.GONE
    }
}
