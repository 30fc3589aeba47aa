/*
 * Shows the cached videos of one series as a page of the cache list screen, built on the hooks
 * that CacheFragment exposes. The series id and title arrive as fragment arguments. loadData
 * passes the id to the series cache data source, and each page's list gets a header item inserted
 * at index 0. Tapping that header asks seriesInit for one item of the collection. The observer set
 * in onSetListener then either shows an offline toast or opens SeriesCacheActivity, and returning
 * from that activity reloads the list.
 */
package com.yixia.youguo.page.mine.child

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.SeriesModel
import com.yixia.module.video.core.dao.SeriesVideoContact
import com.yixia.youguo.R
import com.yixia.youguo.bean.CacheFeedBean
import com.yixia.youguo.page.mine.model.SeriesCacheDataSource
import com.yixia.youguo.page.mine.model.SeriesCacheViewModel
import response.ApiResponse
import response.PagedResult
import kotlinx.coroutines.launch
import feed.FeedItem

class SeriesCachedFragment : CacheFragment() {
    private val viewModel: SeriesCacheViewModel by viewModels()

    /**
     * A missing argument becomes an empty string, so a null id given to newInstance ends up as "".
     */
    private val seriesId: String by lazy {
        requireArguments().getString("series_id") ?: ""
    }

    private val seriesTitle: String by lazy {
        requireArguments().getString("series_title") ?: ""
    }

    /**
     * This is registered when the fragment is constructed, as the result API requires. Any return,
     * whatever its result code, triggers a refreshing load.
     */
    private val launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadData(true)
    }

    companion object {
        fun newInstance(seriesId: String?, title: String?) = SeriesCachedFragment()
            .apply {
                arguments = bundleOf(
                    "series_id" to seriesId,
                    "series_title" to title
                )
            }
    }

    override fun keyword(): String? = null

    override fun name(): String = seriesTitle

    override fun removeTips(): String = "缓存记录"

    override fun digType(): String = "0"

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)

        mViewModel.seriesCacheSources.load(isRefresh, seriesId)
    }

    override fun dataSource(): SeriesCacheDataSource {
        return mViewModel.seriesCacheSources
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        super.onDataResponse(it)
        if (it.isSuccess()) {
            // A null page or list counts as 0. For example, 1 item gives false and 2 items give
            // true.
            val num = it.data?.list?.size ?: 0
            callback?.onMangePermissionChanged(num > 1)
        }
    }

    override fun onItemChildClicked(position: Int, view: View): Boolean {
        if (view.id == R.id.seriesCacheHeader) {
            seriesCacheHeaderClick()
            return true
        }
        return false
    }

    private fun seriesCacheHeaderClick() {
        viewModel.seriesInit?.load(
            true,
            mapOf(
                "collectionId" to seriesId,
                "limit" to 1
            )
        )
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. If
        // seriesInit is null, nothing is observed and header taps have no effect.
        viewModel.seriesInit?.data()?.observe(viewLifecycleOwner) {
            // 4004：合集已下线
            if (!it.isSuccess() && it.code == 4004) {
                ToastUtil.showText(requireContext(), "该合集已下线")
            } else {
                // Any result other than a 4004 failure opens the series activity, including other
                // failures.
                val intent = SeriesCacheActivity.getStartIntent(requireContext(), seriesId, seriesTitle)
                launcher.launch(intent)
            }
        }
    }

    override fun fromSource(): Int = 130029

    override fun setupResponseData(response: ApiResponse<PagedResult<FeedItem>>) {
        // 首位插入合集头部条目
        response.data?.list?.add(0, CacheFeedBean(5))
    }

    override fun deleteAll() {
        super.deleteAll()

        lifecycleScope.launch {
            // 列表中仅剩头部时，移除该合集的缓存记录
            if (mAdapter?.items?.let { it.size <= 1 } != false) {
                CacheServer.removeSeries(
                    requireContext(),
                    SeriesVideoContact(
                        SeriesModel(seriesId),
                        null
                    )
                )
            }
        }
    }
}
