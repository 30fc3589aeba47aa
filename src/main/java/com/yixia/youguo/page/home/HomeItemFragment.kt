/*
 * Shows one category's recommendation feed with native SDK ads mixed into it. Each loadData call
 * first asks the ad SDK for ten ads and then sends the feed request with the ad ids already in
 * ADPool. The ads arrive later in onADLoaded and are stored in ADPool, keyed by the MD5 of their
 * image URL, and filter drops ad entries whose ad is not in the pool. The ad manager exists only
 * after onInitView. The app bar collapses as the list scrolls down and opens again on refresh.
 */
package com.yixia.youguo.page.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeItemBinding
import com.ixrorel.basic.utils.MD5
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.yixia.know.library.bean.ADBean
import com.yixia.youguo.R
import com.yixia.youguo.page.ad.utils.ADPool
import com.yixia.youguo.page.home.adapter.RecPlayAdapter
import com.yixia.youguo.page.home.adapter.SDKAdHolder
import com.yixia.youguo.page.home.request.ADSdkReportRequest
import com.yixia.youguo.page.home.viewmodel.HomeItemViewModel
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import com.yixia.youguo.page.video.SimpleTubeFragment
import feed.FeedItem
import response.PagedResult
import account.UserManager
import kotlin.math.abs

/**
 * Acts as its own native ad listener, so the ad results come back to this fragment.
 */
open class HomeItemFragment : SimpleTubeFragment<HomeItemBinding>(), NativeADUnifiedListener {


    /**
     * Used by the ad SDK, the feed request and the ad report, so all three use the same placement
     * id.
     */
    private val posId = "YOUR_GDT_POS_ID"
    /**
     * Read from the fragment arguments on first use; it is null when the argument is absent.
     */
    private val categoryId by lazy {
        arguments?.getString("categoryId")
    }
    private var mAdManager: NativeUnifiedAD? = null

    // viewmodel
    private val mViewModel: HomeItemViewModel by viewModels()

    override fun keyword(): String? {
        return categoryId
    }

    // 过滤掉广告池中没有对应广告的广点通条目
    override fun filter(list: List<FeedItem>): List<FeedItem> {
        // Entries with sourceType 101 hold an ADBean and are kept only if ADPool returns an ad for
        // their adId; every other entry is kept.
        return list.filter {
            if (it.sourceType != 101) {
                return@filter true
            } else if (it.sourceType == 101) {
                return@filter ADPool.get((it.content as ADBean).ad.adId) != null
            }
            return@filter false
        }.toMutableList()
    }

    override fun fromSource(): Int {
        // Only the category "0" gives 130000; any other value, including null, gives 130001.
        return if ("0" == categoryId) {
            130000
        } else {
            130001
        }
    }

    /**
     * The ad request is asynchronous, so adIds holds ads loaded by earlier calls, not by this one;
     * before onInitView mAdManager is null and no ads are requested.
     */
    override fun loadData(isRefresh: Boolean) {
        // 加载广点通
        mAdManager?.loadData(10)

        // Becomes "1" only when the bigDate config exists and is enabled; otherwise it is "0".
        val isBigDate = if (UserManager.getInstance().localConfig.bigDate?.isConfigEnabled == true) {
            "1"
        } else {
            "0"
        }

        val json = mapOf(
            "cateId" to categoryId,
            "topicSortType" to isBigDate,
            "type" to "up",
            "isYoung" to if (UserManager.teenagerMode().isOpen()) 1 else 0,
            "posId" to posId,
            "busType" to "guangdiantong",
            "adIds" to ADPool.getIds()
        )
        (mAdapter as RecPlayAdapter?)?.setPlayPosition(-1)
        // Runs after the play position is reset to -1, so no row stays marked as playing in the
        // reloaded list.
        mViewModel.recommendListSource?.load(isRefresh, json)
    }

    override fun onNoAD(error: AdError?) {
    }

    /**
     * 广告加载回调
     */
    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        // A null list adds nothing, and two ads with the same image URL produce the same key.
        ads?.forEach {
            val id = MD5.encode(it.imgUrl)
            ADPool.add(id, it)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_home_item
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Created here because it needs the fragment's context.
        mAdManager = NativeUnifiedAD(context, posId, this)
        mViewModel.recommendListSource?.source = fromSource()
        mViewModel.recommendListSource?.channelId = keyword()
    }

    override fun onRequestData() {
        super.onRequestData()

        // The banner list is read from the arguments each time data is requested.
        if (mBinding?.widgetFollowUser != null) {
            mBinding?.widgetFollowUser?.setList(arguments?.getParcelableArrayList("banners"))
        }

    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mBinding?.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val appBar = mBinding?.appBar ?: return
                val firstPosition =
                    (mBinding?.listView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                val view = (mBinding?.listView?.layoutManager as? LinearLayoutManager)?.findViewByPosition(
                    firstPosition
                )
                // Collapses once the first row has scrolled past, or once the first row's top is
                // more than the app bar height above the list; for example, with a 200 px bar and
                // a top of -250, 250 > 200 collapses it. This listener never expands the bar
                // again.
                if (firstPosition > 0 || abs(view?.top ?: 0) > appBar.height) {
                    appBar.setExpanded(false)
                }
            }
        })
    }

    /**
     * Expands the bar and jumps to the top before starting the pull-to-refresh.
     */
    fun refresh() {
        mBinding?.appBar?.setExpanded(true)
        mListView?.scrollToPosition(0)
        mRView?.autoRefresh()
    }

    override fun adapter(): RecPlayAdapter {
        // Each time the adapter binds an SDK ad item, a report with the ad key, this placement id
        // and the "guangdiantong" type is sent through the view model.
        val bindingCallback = object : SDKAdHolder.SDKItemBindCallback {
            override fun bindSDKItem(
                adKey: String,
                currentItem: Int
            ) {
                mViewModel.adSdkReport?.request(
                    ADSdkReportRequest(
                        adKey,
                        posId,
                        "guangdiantong"
                    )
                )
            }

        }
        return RecPlayAdapter(lifecycle, listener, actionCallback, bindingCallback)
    }

    /**
     * The same source that onInitView configures and loadData fills.
     */
    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.recommendListSource
    }

}
