/*
 * A subscription page: a followed-users strip sits above a paged video feed, and both draw on a
 * view model shared with the parent fragment. Inflation wraps the list view in a LoadSir loader
 * whose retry shows loading and reloads. Tapping a user opens that user's page for a result,
 * passing the user list's page and pageKey. On reenter, any nonzero scroll offset is applied back
 * to the strip.
 */
package com.yixia.youguo.page.follow

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.util.showLoading
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.viewmodel.SubscribeViewModel
import com.yixia.youguo.page.home.adapter.SubscribeAdapter
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.video.SimpleTubeFragment
import response.PagedResult
import feed.FeedItem
import app.binding2.FollowUserBindingBase

/**
 * Request code used when opening a followed user's page with startActivityForResult.
 */
private const val REQUEST_LOOK_USER = 17

/**
 * 订阅页:顶部关注用户列表,下方为订阅视频流
 */
class SubscribeFragment : SimpleTubeFragment<FollowUserBindingBase>() {

    /**
     * Scoped to the parent fragment, so other fragments under the same parent see the same
     * sources.
     */
    private val mViewModel: SubscribeViewModel by viewModels({ requireParentFragment() })
    private val mNavIndexViewModel: NavIndexViewModel by activityViewModels()

    override fun layoutRes(): Int {
        return R.layout.fragment_subscribe
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), null, false)
        mBinding?.root?.findViewById<View>(R.id.list_view)?.let {
            mLoadService = LoadSir.getDefault()
                .register(it) {
                    mLoadService?.showLoading()
                    loadData(true)
                }
        }

        return mBinding?.root
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Tags the video source with this page's origin code before any load runs.
        mViewModel.videoSource?.source = fromSource()
        mBinding?.widgetFollowUser?.setViewModel(mViewModel)
    }

    override fun onRequestData() {
        super.onRequestData()
        mViewModel.videoSource?.load(true)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.videoSource?.load(isRefresh)
        // The user list reloads only on refresh; loading further feed pages leaves it unchanged.
        if (isRefresh) {
            mViewModel.loadUserSource(true)
        }
        // Hot search is requested only while its data holder is null, so it is fetched once rather
        // than on every load.
        if (mNavIndexViewModel.hotSearchSource?.data() == null){
            mNavIndexViewModel.refreshHotSearch()
        }
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // 同步关注用户数据
        mViewModel.userSource?.data()?.observe(viewLifecycleOwner) {
            mBinding?.widgetFollowUser?.setData(it)
        }
        // 关注用户点击,带上分页信息打开用户页
        mBinding?.widgetFollowUser?.clickCallback = {
            it.putExtra("page", mViewModel.userSource?.page())
            it.putExtra("page_key", pageKey)

            val optionsCompat = ActivityOptions.makeCustomAnimation(context, R.anim.anim_alpha_in, R.anim.anim_alpha_out)
            startActivityForResult(it, REQUEST_LOOK_USER, optionsCompat.toBundle())
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val scrollOffset = data.getIntExtra("scroll_offset", 0)
            // Zero is both the default for a missing extra and "no movement", so the strip is left
            // alone.
            if (scrollOffset != 0) {
                mBinding?.widgetFollowUser?.scrollOffset(scrollOffset)
            }
        }
    }

    /**
     * Expands the app bar, jumps the list to the top and starts the refresh control's refresh.
     */
    fun refresh() {
        mBinding?.appBar?.setExpanded(true, true)
        mListView?.scrollToPosition(0)
        mRView?.autoRefresh()
    }

    override fun adapter(): SubscribeAdapter {
        return SubscribeAdapter(lifecycle, listener, actionCallback)
    }

    override fun dataSource(): NetworkListLogDataSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.videoSource
    }

    override fun keyword(): String? {
        return null
    }

    override fun fromSource(): Int {
        return 130002
    }
}
