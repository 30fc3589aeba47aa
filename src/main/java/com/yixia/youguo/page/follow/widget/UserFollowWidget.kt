/*
 * A horizontal strip of followed-user heads that pages in more users through a SubscribeViewModel
 * and keeps itself in step with follow and unfollow events. setData is fed each paged response.
 * The adapter's loading listener asks mViewModel for the next page, so setViewModel must be called
 * before paging can work. While attached, FollowChangedEvent arrives on the main thread and
 * inserts or removes one user in place. A tap builds an Intent for FollowVideosActivity and passes
 * it to clickCallback rather than starting it.
 */
package com.yixia.youguo.page.follow.widget

import util.DensityUtil
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.page.follow.FollowVideosActivity
import com.yixia.youguo.page.follow.adapter.UserHeadSubscribeAdapter
import com.yixia.youguo.page.follow.viewmodel.SubscribeViewModel
import com.ixrorel.basic.recycler.Orientation
import com.ixrorel.basic.recycler.SpaceItemDecoration
import response.ApiResponse
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.FollowChangedEvent
import app.binding2.WidgetUserFollowLayoutBinding

/* 关注用户流项目 */
class UserFollowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Handed to the adapter through setItems, and sent whole as the "user" extra when a head is
     * tapped.
     */
    private val list = ArrayList<UserBean>()

    private val mUserFollowAdapter = UserHeadSubscribeAdapter().apply {
        setItems(list)
    }

    /**
     * Receives the prepared intent; with no callback set, a tap does nothing.
     */
    var clickCallback: ((Intent) -> Unit)? = null
    private var mViewModel: SubscribeViewModel? = null
    /**
     * Inflating with this as parent attaches the layout to the widget on first access, which
     * happens in init.
     */
    private val binding by lazy {
        WidgetUserFollowLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }
    /**
     * Held as a field so getVisibleItems and onEventHappen query and scroll the same manager the
     * RecyclerView uses.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    init {

        binding.recyclerview.apply {
            layoutManager = this@UserFollowWidget.layoutManager
            // 10dp gap between items, plus a 50dp value passed as EdgeOffsetDecoration's third
            // argument.
            addItemDecoration(SpaceItemDecoration(Orientation.HORIZONTAL, DensityUtil.dp2px(context, 10).toInt()))
            addItemDecoration(
                EdgeOffsetDecoration(0, 0,
                    DensityUtil.dp2px(context, 50).toInt()
                ))
            adapter = mUserFollowAdapter
        }
        mUserFollowAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, FollowVideosActivity::class.java)
            intent.putParcelableArrayListExtra("user", list)
            intent.putExtra("position", position)
            // A pixel offset of the kind scrollOffset takes, so a strip can be scrolled back to
            // this spot.
            intent.putExtra("scroll_offset", binding.recyclerview.computeHorizontalScrollOffset())
            clickCallback?.invoke(intent)
        }
        binding.txtAll.setOnClickListener {
            ARouter.getInstance().build("/home/all_subscribes").navigation()
        }
        // Passes false for the next page, whereas onEventHappen passes true to reload.
        mUserFollowAdapter.setLoadingListener {
            mViewModel?.loadUserSource(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so events are only delivered while
        // the view is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Covers positions first through last inclusive, e.g. first 2 and last 5 give 4 views. With
     * nothing laid out, both finders return NO_POSITION (-1), giving an array of one null.
     */
    fun getVisibleItems(): Array<View?> {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount =
            layoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1
        val items = Array<View?>(visibleItemCount) {
            layoutManager.findViewByPosition(firstVisibleItem + it)
        }
        return items
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(followChangedEvent: FollowChangedEvent) {
        // With one item or none, the list is reloaded rather than patched.
        if (mUserFollowAdapter.size() <= 1) {
            mViewModel?.loadUserSource(true)
            return
        }
        if (followChangedEvent.isFollowed) {
            // An already-present user is ignored; the return leaves onEventHappen entirely.
            mUserFollowAdapter.items?.firstOrNull {
                val user = followChangedEvent.user
                it.id == user.id
            }?.let {
                return
            }
            mUserFollowAdapter.add(0, followChangedEvent.user)
            mUserFollowAdapter.notifyItemInserted(0)
            // After an insert at 0 the other rows shift, e.g. size 5 rebinds rows 1 to 4.
            val itemCount = mUserFollowAdapter.size() - 1
            if (itemCount > 0) {
                mUserFollowAdapter.notifyItemRangeChanged(1, mUserFollowAdapter.size() - 1)
            }
            // Jumps to the front so the newly followed head is visible.
            layoutManager.scrollToPositionWithOffset(0, 0)
        } else {
            val index = mUserFollowAdapter.items?.indexOfFirst {
                it.id == followChangedEvent.user.id
            } ?: -1
            // A user not in the list, or null items, leaves the strip unchanged.
            if (index < 0) return
            mUserFollowAdapter.remove(index)
            mUserFollowAdapter.notifyItemRemoved(index)
        }
    }

    fun scrollOffset(scrollOffset: Int) {
        binding.recyclerview.scrollBy(scrollOffset, 0)
    }

    fun setViewModel(mViewModel: SubscribeViewModel?) {
        this.mViewModel = mViewModel
    }

    fun setData(response: ApiResponse<PagedResult<UserBean>>) {
        // A reload replaces the list; otherwise the page is appended.
        if (response.isReload) {
            mUserFollowAdapter.clear()
        }
        if (response.isSuccess) {
            response.data?.list?.let {
                mUserFollowAdapter.addAll(it)
            }
            // Success re-enables load-more, failure turns it off, and the full refresh below runs
            // either way.
            mUserFollowAdapter.setCanLoading(true)
        } else {
            mUserFollowAdapter.setCanLoading(false, false)
        }
        mUserFollowAdapter.notifyDataSetChanged()
    }
}
