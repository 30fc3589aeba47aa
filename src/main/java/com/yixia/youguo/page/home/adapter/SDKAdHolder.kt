/*
 * Shows one native SDK ad in a feed row. onBindItemData finds the loaded ad object in ADPool by
 * the row's ad id, fills the views for the ad's pattern type, registers clickable views with the
 * SDK and then calls setAdListener. setAdListener keeps the button texts current and, for video
 * ads, attaches the media view and playback controls. The hash field ties SDK callbacks to the ad
 * shown now, because a recycled holder's listeners stay on ads it showed before.
 */
package com.yixia.youguo.page.home.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixrorel.basic.view.OnSingleClickListener
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.yixia.know.library.bean.ADBean
import com.yixia.module.common.core.feed.FeedItemViewHolder
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.youguo.R
import com.yixia.youguo.page.ad.log.ADLogAction
import com.yixia.youguo.page.ad.utils.ADPool
import app.binding2.AdUnifiedItemBinding
import com.alibaba.android.arouter.launcher.ARouter
import feed.FeedItem
import java.util.ArrayList
import java.util.WeakHashMap

class SDKAdHolder(
    private val adapter: RecPlayAdapter,
    private val mBinding: AdUnifiedItemBinding,
    private val sdkItemBindCallback: SDKItemBindCallback?,
    private val logAD: ADLogAction
) : FeedItemViewHolder(mBinding.root) {

    /**
     * Hash code of the ad object last bound here.
     */
    private var hash = 0
    private var showTime = 0L
    /**
     * Fetched through ARouter when the holder is built; canAutoPlay decides whether playback moves
     * to the row that takes a removed ad's place.
     */
    private val mAPConfig: AutoPlayProvider = ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    /**
     * Remembers the mute state of each ad object across rebinds; the weak keys let an entry go
     * once its ad object is no longer referenced.
     */
    private val mMuteMap = WeakHashMap<NativeUnifiedADData, Boolean>()

    private val mPlayMute = true

    init {
        mBinding.btnRemove.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                val index = adapterPosition
                val adId = (adapter.getItem(index)!!.content as ADBean).ad.adId
                //TODO-------- 处理广告的删除
                adapter.remove(index)
                adapter.notifyItemRemoved(index)
                // The row after the removed ad now sits at index, so it becomes the play position
                // when auto-play is on; -1 clears the play position.
                adapter.setPlayPosition(if (mAPConfig.canAutoPlay()) index else -1)
                // Rebinds every row from index to the end with the "remove_ad" payload; itemCount
                // is read after the removal, so 10 rows with index 4 leave 9 rows and cover rows 4
                // to 8.
                adapter.notifyItemRangeChanged(index, adapter.itemCount - index, "remove_ad")
            }
        })
    }

    private fun getVideoOption(): VideoOption {
        val builder = VideoOption.Builder()
        builder.setAutoPlayPolicy(1)
        builder.setAutoPlayMuted(true)                   // 自动播放时为静音
        builder.setDetailPageMuted(false)                // 详情页不静音
        builder.setNeedCoverImage(true)                  // 需要自带的封面
        builder.setNeedProgressBar(true)                 // 需要自带的进度条
        builder.setEnableDetailPage(true)                // 点击视频区域可以进入详情页面
        builder.setEnableUserControl(false)              // 不启用用户控制
        return builder.build()
    }

    private fun setAdListener(ad: NativeUnifiedADData) {
        ad.setNegativeFeedbackListener { Log.d("TAG", "onComplainSuccess: ") }
        ad.setNativeAdEventListener(object : NativeADEventListenerWithClickInfo {
            override fun onADExposed() {}
            override fun onADStatusChanged() {
                // After a rebind to another ad, this listener stays on the old ad object, and this
                // check keeps it from writing into the new ad's buttons.
                if (hash == ad.hashCode()) {
                    mBinding.btnDownload.text = ad.buttonText
                    mBinding.btnJump.text = ad.buttonText
                }
            }

            override fun onADError(error: AdError) {}
            override fun onADClicked(v: View) {}
        })

        // 2: 视频广告
        if (ad.adPatternType == 2) {
            val option = getVideoOption()
            mBinding.gdtMediaView.visibility = View.VISIBLE
            mBinding.videoBtnsContainer.visibility = View.GONE

            ad.bindMediaView(mBinding.gdtMediaView, option, object : NativeADMediaListener {
                override fun onVideoInit() {
                    Log.d("TAG", "onVideoInit: ")
                }

                override fun onVideoLoading() {
                    Log.d("TAG", "onVideoLoading: ")
                }

                override fun onVideoReady() {
                    Log.d("TAG", "onVideoReady")
                }

                override fun onVideoLoaded(videoDuration: Int) {
                    Log.d("TAG", "onVideoLoaded: ")
                }

                override fun onVideoStart() {
                    Log.d("TAG", "onVideoStart")
                }

                override fun onVideoPause() {
                    Log.d("TAG", "onVideoPause: ")
                }

                override fun onVideoResume() {
                    Log.d("TAG", "onVideoResume: ")
                }

                override fun onVideoCompleted() {
                    Log.d("TAG", "onVideoCompleted: ")
                }

                override fun onVideoError(error: AdError) {
                    Log.d("TAG", "onVideoError: ")
                }

                override fun onVideoStop() {
                    Log.d("TAG", "onVideoStop")
                }

                override fun onVideoClicked() {
                    Log.d("TAG", "onVideoClicked")
                }
            })
            val listener = View.OnClickListener { v: View ->
                when (v) {
                    mBinding.btnPlay -> ad.startVideo()
                    mBinding.btnPause -> ad.pauseVideo()
                    mBinding.btnStop -> ad.stopVideo()
                }
            }
            mBinding.btnPlay.setOnClickListener(listener)
            mBinding.btnPause.setOnClickListener(listener)
            mBinding.btnStop.setOnClickListener(listener)
            // A stored state takes priority over mPlayMute, so an ad scrolled back into view keeps
            // the switch as it was left; the state is stored at once, so the map has an entry from
            // the first bind.
            val isMuted = if (mMuteMap.containsKey(ad)) mMuteMap[ad] == true else mPlayMute
            mBinding.btnMute.isChecked = isMuted
            mMuteMap[ad] = isMuted
            mBinding.btnMute.setOnClickListener {
                // The switch state after the click is applied to the ad and saved for later binds.
                val muted = mBinding.btnMute.isChecked
                ad.setVideoMute(muted)
                mMuteMap[ad] = muted
            }
        }
    }

    override fun onBindItemData(feedBean: FeedItem, position: Int, payloads: List<Any>) {
        val ad = feedBean.content as ADBean
        val adId = ad.ad.adId
        // Without pooled data for this id, the method returns before touching any view, so the row
        // keeps what it showed from its previous bind.
        val data = ADPool.get(adId) ?: return
        // bindSDKItem runs only on the first bind of each ad id; ADPool then marks the id so later
        // rebinds skip it.
        if (!ADPool.isReported(adId)) {
            sdkItemBindCallback?.bindSDKItem(adId, adapterPosition)
            ADPool.reported(adId)
        }
        val ico = data.iconUrl
        if (ico.isNotEmpty()) {
            mBinding.imgLogo.setImageURI(ico)
            mBinding.imgLogo.visibility = View.VISIBLE
        } else {
            mBinding.imgLogo.visibility = View.GONE
        }

        mBinding.textTitle.text = data.title
        hash = data.hashCode()
        mBinding.textDesc.text = data.desc
        // Every optional region is hidden first, since a recycled holder may still show another
        // pattern's layout; the branches below and setAdListener show only what this ad needs.
        mBinding.imgPoster.visibility = View.GONE
        mBinding.gdtMediaView.visibility = View.GONE
        mBinding.videoBtnsContainer.visibility = View.GONE
        mBinding.native3imgAdContainer.visibility = View.GONE
        val clickableViews = ArrayList<View>()
        val customViews = ArrayList<View>()
        customViews.add(mBinding.btnDownload)
        mBinding.btnJump.setOnClickListener { mBinding.btnDownload.performClick() }

        val otherViews: MutableList<View> = ArrayList()
        //按照我们返回的图片样式显示不同的广告样式
        if (data.adPatternType == 1
            || data.adPatternType == 4
        ) {
            // Patterns 1 and 4 use the single poster image and pattern 3 uses the three-image
            // container; any other pattern, such as video pattern 2, leaves both hidden.
            mBinding.imgPoster.visibility = View.VISIBLE
            clickableViews.add(mBinding.imgPoster)
            otherViews.add(mBinding.imgPoster)
        } else if (data.adPatternType == 3) {
            mBinding.native3imgAdContainer.visibility = View.VISIBLE
            clickableViews.add(mBinding.native3imgAdContainer)
            otherViews.add(mBinding.nativeAdContainer.findViewById(R.id.img_1))
            otherViews.add(mBinding.nativeAdContainer.findViewById(R.id.img_2))
            otherViews.add(mBinding.nativeAdContainer.findViewById(R.id.img_3))
        }

        // 将数据绑定到视图中
        data.bindAdToView(
            mBinding.root.context, mBinding.nativeAdContainer, null, clickableViews, customViews
        )
        if (otherViews.isNotEmpty()) {
            data.bindImageViews(otherViews, 0)
        }
        setAdListener(data)
        mBinding.btnDownload.text = data.buttonText
        mBinding.btnJump.text = data.buttonText
        // 绑定CTA View
        data.bindCTAViews(listOf<View>(mBinding.btnCta))
        val ctaText = data.ctaText
        // btnDownload ends up INVISIBLE in both branches, and btnCta is shown only when ctaText is
        // non-empty.
        if (!TextUtils.isEmpty(ctaText)) {
            mBinding.btnCta.text = ctaText
            mBinding.btnCta.visibility = View.VISIBLE
            mBinding.btnDownload.visibility = View.INVISIBLE
        } else {
            mBinding.btnCta.visibility = View.INVISIBLE
            mBinding.btnDownload.visibility = View.INVISIBLE
        }
    }

    /**
     * Receives an ad id and its row position the first time onBindItemData binds that id.
     */
    interface SDKItemBindCallback {
        fun bindSDKItem(key: String, position: Int)
    }
}
