/*
 * Shows a self-served feed ad and handles three clicks: the whole card, the jump button and the
 * remove button. Each bind logs an ad show and keeps the returned value in showTime, which every
 * click log then passes along. Opening a card or the jump button launches the ad's master scheme
 * as a VIEW intent and falls back to the slave scheme if that launch throws. Removing takes the
 * item out of the adapter and moves the play position, using the auto-play provider fetched
 * through ARouter.
 */
package com.yixia.youguo.page.home.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding2.ItemAdSelfBinding
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.know.library.bean.ADBean
import com.yixia.module.common.core.feed.FeedItemViewHolder
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.youguo.page.ad.log.ADLogAction
import com.yixia.youguo.page.ad.log.AD_TYPE_FEED
import com.yixia.youguo.util.ADImageUtils
import feed.FeedItem
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @ProjectName:    youguo
 * @ClassName:      SelfAdHolder
 * @Description:     自有广告
 */
class SelfAdHolder(
    private val adapter: RecPlayAdapter,
    private val mBinding: ItemAdSelfBinding,
    private val logAD: ADLogAction
) : FeedItemViewHolder(mBinding.root) {
    /**
     * Listeners are set once per holder and read the item at adapterPosition at click time, so
     * they follow whatever row the holder is currently bound to.
     */
    init {
        mBinding.root.setOnClickListener(object : View.OnClickListener {

            // Per-holder debounce: with clicks at 1000 and 1300 ms the second is dropped (300 <
            // 500), and a third at 1600 ms is accepted (600 ≥ 500).
            private var mLastClickTime: Long = 0L

            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL)
                        return
                    mLastClickTime = nowTime
                    val data = adapter.getItem(adapterPosition) as FeedItem
                    val adBean = data.content as ADBean
                    // The open action logs code 101, the same as the jump button, while removal
                    // logs 102.
                    logAD.actionADClick(AD_TYPE_FEED, adBean.ad.adId, 101, showTime)
                    try {
                        // If the master scheme fails, the slave scheme is tried; if both fail,
                        // only a stack trace is printed and nothing opens.
                        intentParser(v.context, adBean?.ad?.schemeVo?.master)
                    } catch (e: Exception) {
                        try {
                            intentParser(v.context, adBean?.ad?.schemeVo?.slave)
                        } catch (e1: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        })

        // Same open flow as the card click, but it relies on OnSingleClickListener instead of the
        // local 500 ms timer.
        mBinding.btnJump.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                val data = adapter.getItem(adapterPosition) as FeedItem
                val adBean = data.content as ADBean
                logAD.actionADClick(AD_TYPE_FEED, adBean.ad.adId, 101, showTime)
                try {
                    intentParser(v?.context, adBean?.ad?.schemeVo?.master)
                } catch (e: Exception) {
                    try {
                        intentParser(v?.context, adBean?.ad?.schemeVo?.slave)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        })

        mBinding.btnRemove.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                // The position is read once so the removal, the notifications and the new play
                // position all use the same index.
                val nowPosition = adapterPosition
                val data = adapter.getItem(nowPosition) as FeedItem
                val adBean = data.content as ADBean
                logAD.actionADClick(AD_TYPE_FEED, adBean.ad.adId, 102, showTime)
                adapter.remove(nowPosition)
                adapter.notifyItemRemoved(nowPosition)
                // After removal the next item has moved into nowPosition, so it becomes the play
                // target when auto-play is allowed; otherwise -1 is set.
                adapter.setPlayPosition(if (mAPConfig.canAutoPlay()) nowPosition else -1)
                // Rebinds from the removed index to the end: with 10 items and removal at 3,
                // itemCount is 9, so count 6 covers indices 3 to 8 with the "remove_ad" payload.
                adapter.notifyItemRangeChanged(
                    nowPosition,
                    adapter.itemCount - nowPosition,
                    "remove_ad"
                )
            }
        })
    }

    /**
     * Any failure while building or starting the intent is turned into a plain Exception, which
     * the click handlers catch to try the fallback scheme; a null context starts nothing and
     * throws nothing.
     */
    @Throws(Exception::class)
    private fun intentParser(context: Context?, url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(url)
            intent.data = content_url
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        } catch (e: Exception) {
            throw Exception()
        }
    }

    private var showTime = 0L

    private val mAPConfig = ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    override fun onBindItemData(feedBean: FeedItem, position: Int, payloads: MutableList<Any>) {
        // Runs on every bind, including partial binds with payloads, so each rebind logs a fresh
        // show and replaces showTime.
        showTime = logAD.actionADShow(AD_TYPE_FEED, (feedBean.content as ADBean).ad.adId)
        val bean = feedBean.content as ADBean

        mBinding.ivAvatar.setImageURI(bean.ad.avatar)
        mBinding.tvName.text = bean.ad.nickName
        mBinding.tvDes.text = bean.ad.title
        mBinding.imageAd.setImageURI(ADImageUtils.getImageUrl(bean.ad.imageADInfo))
    }
}
