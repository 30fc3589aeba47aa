/*
 * Builds the discover page header: a vertical list of collected themes above a five-column
 * staggered grid of recommended themes, both from one inflated binding. Only the constructor that
 * takes a DiscoverViewModel fills them. It observes the view model's two data sources for the
 * given lifecycle and replaces each adapter's contents on every successful result. Taps on either
 * list open routes through ARouter, and the grid's added last tile opens the class page instead of
 * a theme detail.
 */
package com.yixia.youguo.widget

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.DiscoverHeadWidgetLayoutBinding
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.yixia.module.common.bean.MediaInfoBean
import com.yixia.youguo.R
import com.yixia.youguo.page.discover.adapter.DiscoverRecommendAdapter
import com.yixia.youguo.page.discover.adapter.DiscoverThemeAdapter
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.discover.viewmodel.DiscoverViewModel
import com.alibaba.android.arouter.launcher.ARouter
import feed.FeedItem

/**
 * Title of the extra tile added at the end of the recommend grid; the grid's click handler
 * compares titles with it to tell that tile apart from real themes.
 */
const val LAST_ITEM_NAME = "全部"

class DiscoverHeadWidget : ConstraintLayout {


    /**
     * Public, so other code can reach the collected-theme adapter; it is created on first access,
     * which happens when the constructor attaches it.
     */
    val mCollectAdapter by lazy {
        DiscoverThemeAdapter(context, true)
    }

    private val mRecommendAdapter by lazy {
        DiscoverRecommendAdapter()
    }

    private lateinit var mBinding: DiscoverHeadWidgetLayoutBinding

    private var viewModel: DiscoverViewModel? = null


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Passing this as parent adds the layout's views to the widget, so every view used below
        // exists before adapters and listeners are set.
        mBinding = DiscoverHeadWidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

        mBinding.recyCollect.layoutManager = LinearLayoutManager(context)
        mBinding.recyCollect.adapter = mCollectAdapter

        mBinding.recyTheme.layoutManager =
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyTheme.adapter = mRecommendAdapter
        mBinding.recyTheme.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                0,
                DensityUtil.dp2px(context, 18).toInt(),
                0
            )
        )


        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            val data: FeedItem? = mRecommendAdapter.getItem(position)
            // The match is on the title, not the position, so a real theme with the same title
            // would also open the class page. A null item gives a null title, so it takes the
            // detail route with a null themeid.
            if (LAST_ITEM_NAME.equals((data?.content as ThemeBean?)?.info?.title)) {
                ARouter.getInstance().build("/discover/class").navigation(context)
            } else {
                ARouter.getInstance().build("/theme/detail")
                    .withString("themeid", (data?.content as ThemeBean?)?.id)
                    .navigation()
            }

        }

        // Only taps on the header view inside a row navigate; any other child click that reaches
        // this listener is ignored.
        mCollectAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.id_header_view) {
                ARouter.getInstance().build("/theme/detail")
                    .withString("themeid", mCollectAdapter.getItem(position)?.id).navigation()
            }
        }
    }


    /**
     * Used when inflated from XML; this path never gets a view model, so both lists stay empty
     * unless other code fills the public collect adapter.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @SuppressLint("NotifyDataSetChanged")
    constructor(
        context: Context,
        mViewModel: DiscoverViewModel,
        lifecycle: LifecycleOwner
    ) : this(context, null, 0) {
        viewModel = mViewModel
        // On failure the divider and collect list are hidden; a later success shows them again
        // with the fresh list.
        viewModel?.coallListSource?.data()?.observe(lifecycle) {
            if (it.isSuccess) {
                mCollectAdapter.clear()
                mCollectAdapter.addAll(it.data.list)
                mCollectAdapter.notifyDataSetChanged()
                mBinding.viewLine2.visibility = View.VISIBLE
                mBinding.recyCollect.visibility = View.VISIBLE
            } else {
                mBinding.viewLine2.visibility = View.GONE
                mBinding.recyCollect.visibility = View.GONE
            }

        }
        // Unlike the collect source, a failed result changes nothing here, so the grid keeps
        // whatever it showed before.
        viewModel?.recommendSource?.data()?.observe(lifecycle) {
            if (it.isSuccess) {
                mRecommendAdapter.clear()
                // 在列表末尾追加“全部”入口
                it.data.list.add(FeedItem(0).apply {
                    // The tile's ThemeBean gets a null id and the response total. The item goes
                    // into the response's own list before addAll, so it always ends up last: a
                    // response with 9 themes gives the grid 10 tiles.
                    content = ThemeBean(null, it.data.total).apply {
                        info = MediaInfoBean(0).apply {
                            title = LAST_ITEM_NAME
                        }
                    }
                })
                mRecommendAdapter.addAll(it.data.list)
                mRecommendAdapter.notifyDataSetChanged()
            }
        }
    }


}
