/*
 * A FrameLayout that fills itself with a ConvenientBanner carousel of BannerBean pages. setList
 * supplies the pages. It turns on three-second auto-turning and a two-state page indicator only
 * for more than one page, and a single page turns looping off. HolderView binds each page: it
 * loads the image through Fresco at a square, half-screen-width resize and attaches an OnClick
 * that routes the page's action as a URI.
 */
package com.yixia.youguo.page.home.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import util.ScreenUtil
import app.route.UriRouter
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.ConvenientBanner
import com.ixrorel.basic.view.OnSingleClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.youguo.R
import com.yixia.youguo.page.home.response.BannerBean
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions

class HomeBannerWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which is in init, using the widget's own context.
     */
    private val mBanner: ConvenientBanner<BannerBean> by lazy {
        ConvenientBanner<BannerBean>(context)
    }

    /**
     * The banner is added to fill the whole widget. The indicator alignment is set again in
     * setList for multi-page lists.
     */
    init {
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        addView(mBanner, FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
        )
    }

    fun setList(list: List<BannerBean>?) {
        // A null or empty list returns at once, leaving visibility and any current pages
        // unchanged.
        if (list != null && !list.isEmpty()) {
            visibility = View.VISIBLE
            // For each page the creator inflates widget_home_item_banner and wraps it in a new
            // HolderView.
            mBanner.setPages(object : CBViewHolderCreator {
                override fun createHolder(itemView: View): Holder<BannerBean> {
                    return HolderView(itemView)
                }

                override fun getLayoutId(): Int {
                    return R.layout.widget_home_item_banner
                }
            }, list)

            // For example, two banners auto-turn every 3000 ms and show the dot indicator. One
            // banner only has looping turned off, and no indicator is set here.
            if (list.size > 1) {
                mBanner.startTurning(3000)
                mBanner.setPageIndicator(intArrayOf(R.drawable.icon_home_banner_indicator, R.drawable
                        .icon_home_banner_indicator_focused))
                mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            } else {
                mBanner.setCanLoop(false)
            }
        }
    }

    /**
     * Does nothing for a null or empty action. Otherwise it parses the action as a URI and
     * navigates, casting the view's context to Activity, so the view must live in an Activity
     * context.
     */
    class OnClick(var action: String?) : OnSingleClickListener() {
        override fun onDo(v: View) {
            if (!TextUtils.isEmpty(action)) {
                UriRouter.navigate(v.context as Activity, Uri.parse(action))
            }
        }
    }

    class HolderView(itemView: View) : Holder<BannerBean>(itemView) {

        /**
         * Assigned in initView, which must run before updateUI touches it.
         */
        private lateinit var coverIv: SimpleDraweeView

        // half of the screen width
        private val coverSize: Int by lazy {
            val display = ScreenUtil.getDisplayMetrics(itemView.context)
            // shr 1 halves the width, so 1080 px gives 540. That value is used for both resize
            // dimensions.
            display.widthPixels shr 1
        }

        override fun initView(itemView: View) {
            coverIv = itemView.findViewById(R.id.iv_cover)
        }

        override fun updateUI(data: BannerBean) {
            try {
                // The tag holds the last loaded image, so rebinding the same image skips the
                // reload. The click listener is replaced on every bind.
                if (data.image != coverIv.tag) {
                    // Decodes the image at most coverSize square. setOldController lets Fresco
                    // reuse the view's current controller instead of building a separate one.
                    val imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(UriUtil.parseUriOrNull(data.image))
                            .setResizeOptions(ResizeOptions(coverSize, coverSize))
                            .build()
                    val bannerControl = Fresco.newDraweeControllerBuilder()
                            .setOldController(coverIv.controller)
                            .setImageRequest(imageRequest)
                            .build();
                    coverIv.controller = bannerControl
                    coverIv.tag = data.image
                }
                coverIv.setOnClickListener(OnClick(data.action))
            } catch (e: Exception) {
                // Any exception during binding is only printed, and the page keeps whatever it
                // showed before.
                e.printStackTrace()
            }
        }
    }
}
