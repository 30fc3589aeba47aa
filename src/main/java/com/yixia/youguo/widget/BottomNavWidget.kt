/*
 * Bottom navigation with five tabs, each tap reporting position 1 to 5 to one OnItemClickListener.
 * Selection styling follows the tapped tab, except for publish. The widget also shows an unread
 * badge from MessageUnReadEvent. It subscribes to EventBus only between ON_CREATE and ON_DESTROY
 * of a lifecycle it has been added to as an observer.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.binding2.BottomNavBinding
import com.yixia.youguo.event.MessageUnReadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页底部导航：首页、发现、发布、消息、我的，位置依次为 1 到 5。
 * 发布没有页面，点击它不改变选中的标签。
 */
class BottomNavWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LifecycleEventObserver {

    /**
     * 标签位置
     */
    object Tab {
        const val INDEX = 1
        const val EXPLORE = 2
        const val PUBLISH = 3
        const val MESSAGE = 4
        const val MINE = 5
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)

        fun onDoubleClick(view: View?, position: Int)
    }

    private val mBinding = BottomNavBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The tab views in position order, position 1 first.
     */
    private val tabs: List<View> = listOf(
        mBinding.btnNavigationHome,
        mBinding.btnNavigationDiscover,
        mBinding.btnNavigationPublish,
        mBinding.flNavigationMessage,
        mBinding.btnNavigationMine
    )

    private var listener: OnItemClickListener? = null

    init {
        // A tab's list index plus one is its position, so the second view reports EXPLORE (2).
        tabs.forEachIndexed { index, view ->
            view.setOnClickListener { callOnClick(index + 1) }
        }
        // Home starts out selected.
        onStyleChange(Tab.INDEX - 1)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Acts as a tap on the tab at position (1 to 5).
     */
    fun callOnClick(position: Int) {
        // Publish still reaches the listener, but the previously selected tab keeps its style.
        if (position != Tab.PUBLISH) {
            onStyleChange(position - 1)
        }
        // A position outside 1..5 passes a null view but still calls the listener with that
        // position.
        listener?.onItemClick(tabs.getOrNull(position - 1), position)
    }

    /**
     * Marks the tab at index (position - 1) as selected and the others as not.
     */
    fun onStyleChange(index: Int) {
        // Each tab is selected only when index equals its position minus one. Publish has no line
        // here, so it never shows as selected.
        mBinding.btnNavigationHome.isSelected = index == Tab.INDEX - 1
        mBinding.btnNavigationDiscover.isSelected = index == Tab.EXPLORE - 1
        mBinding.btnNavigationMessage.isSelected = index == Tab.MESSAGE - 1
        mBinding.btnNavigationMine.isSelected = index == Tab.MINE - 1
    }

    /**
     * Receives unread counts while the host is alive.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Registering and unregistering at the lifecycle's ends pair up, so the bus does not
            // keep the widget after its host is destroyed.
            Lifecycle.Event.ON_CREATE -> EventBus.getDefault().register(this)
            Lifecycle.Event.ON_DESTROY -> EventBus.getDefault().unregister(this)
            else -> {}
        }
    }

    /**
     * 消息标签上的未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadEvent(event: MessageUnReadEvent) {
        // Zero or less hides the badge. Its text is still updated, so it shows the current number
        // when it appears again.
        mBinding.viewRed.visibility = if (event.unRead > 0) View.VISIBLE else View.GONE
        mBinding.viewRed.text = event.unRead.toString()
    }
}
