/*
 * Shows a horizontally snapping list of users whose items come either from a saved state or from
 * paged view-model responses. setItems restores a list together with a selected position and a
 * scroll offset read earlier through computeScrollOffset. setData clears the list on reload
 * responses and appends pages, and turns further loading on or off. When the adapter asks for
 * more, the listener calls the view model set through setViewModel. Item clicks are forwarded by
 * index to the callback set through setClickCallback.
 */
package com.yixia.youguo.page.follow.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.page.follow.adapter.UserNightAdapter
import com.yixia.youguo.page.follow.viewmodel.FollowVideoViewModel
import com.yixia.youguo.view.CenterLayoutManager
import com.ixrorel.basic.recycler.Orientation
import com.ixrorel.basic.recycler.SpaceItemDecoration
import util.DensityUtil
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.disposables.Disposable
import app.binding2.UsersFollowNightBinding

class UserFollowNightWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mAdapter by lazy { UserNightAdapter(context) }

    private val layoutManager = CenterLayoutManager(context, 0, false, 0)

    private val binding by lazy { UsersFollowNightBinding.inflate(LayoutInflater.from(context), this) }

    private var disposable: Disposable? = null

    private var mViewModel: FollowVideoViewModel? = null

    private var clickCallback: ((index: Int) -> Unit)? = null

    /**
     * Horizontal spacing of 15 dp between items and an edge offset built from 60 dp are added
     * before the adapter is attached.
     */
    init {
        binding.listViewUser.also {
            it.layoutManager = layoutManager
            it.addItemDecoration(SpaceItemDecoration(Orientation.HORIZONTAL, DensityUtil.dp2px(context, 15).toInt()))
            it.addItemDecoration(
                EdgeOffsetDecoration(
                    0, 0, DensityUtil.dp2px(context, 60).toInt()
                )
            )
            it.adapter = mAdapter
        }
        // The click listener reads clickCallback at click time, so a callback set later still
        // receives clicks.
        mAdapter.setOnItemClickListener { _, _, index ->
            clickCallback?.invoke(index)
        }
        mAdapter.setLoadingListener {
            // Does nothing until setViewModel is called with a non-null model.
            mViewModel?.loadUserSource(false)
        }
        // 设置居中滑动
        LinearSnapHelper().attachToRecyclerView(binding.listViewUser)
    }

    /**
     * Returns the current horizontal scroll distance in pixels, which setItems accepts back to
     * restore the position.
     */
    fun computeScrollOffset(): Int = binding.listViewUser.computeHorizontalScrollOffset()

    fun getClickCallback(): ((index: Int) -> Unit)? = clickCallback

    fun setClickCallback(clickCallback: ((index: Int) -> Unit)?) {
        this.clickCallback = clickCallback
    }

    /**
     * Replaces the items, marks the selected position and re-enables loading before refreshing the
     * list.
     */
    fun setItems(position: Int, scrollOffset: Int, list: List<UserBean>?) {
        mAdapter.setItems(list)
        mAdapter.setPosition(position)
        mAdapter.notifyDataSetChanged()
        mAdapter.setCanLoading(true)
        // Scrolling waits 100 ms on the main looper so the new items are laid out first; scrollBy
        // is relative, so the offset is added to the current scroll position.
        Handler(Looper.getMainLooper())
            .postDelayed({
                binding.listViewUser.scrollBy(scrollOffset, 0)
            }, 100)
    }


    fun setData(response: ApiResponse<PagedResult<UserBean>>) {
        // A reload clears the list first, so a failed reload leaves it empty.
        if (response.isReload) {
            mAdapter.clear()
        }
        if (response.isSuccess()) {
            response.getData()?.getList()?.let {
                mAdapter.addAll(it)
            }
            mAdapter.setCanLoading(true)
        } else {
            mAdapter.setCanLoading(false)
        }
        mAdapter.notifyDataSetChanged()
    }


    fun setViewModel(mViewModel: FollowVideoViewModel?) {
        this.mViewModel = mViewModel
    }

    /**
     * The adapter's position is updated right away, while the list is still animating toward it.
     */
    fun smoothScrollToPosition(position: Int) {
        binding.listViewUser.smoothScrollToPosition(position)
        mAdapter.setPosition(position)
    }

}
