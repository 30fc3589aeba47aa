/*
 * Drives the AI member page as two kinds of rows: a price row (type 110) handled by PriceAiHolder,
 * and a privileges row (type 111) that shows a two-row, sideways-scrolling grid of rights. Outside
 * code pushes later data into the price row through setupCoupon and setupUserData. Those calls
 * reach the row only if the holder at adapter position 0 currently exists and is a PriceAiHolder;
 * otherwise they do nothing. Payment actions leave the price row through the CouponPayCallBack
 * handed over when that holder is created. The privileges row opens web pages for single rights
 * and for the full privilege list, and can launch a WeChat mini program.
 */
package com.yixia.youguo.page.member.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMemberPriceAiBinding
import app.binding2.ItemMemberPrivilegeAiBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrorel.basic.recycler.GridSpacingDecoration
import com.yixia.know.library.util.WxJumpTool
import com.yixia.module.common.core.BaseListAdapter
import util.DensityUtil
import com.yixia.youguo.page.member.bean.MemberPriceAi
import com.yixia.youguo.page.member.bean.MemberRight
import com.yixia.youguo.page.member.bean.MemberWrapper
import com.yixia.youguo.page.member.bean.UserBusinessBean
import com.yixia.youguo.page.member.holder.PriceAiHolder
import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ai专用会员
 */
class MemberAiAdapter : BaseListAdapter<MemberWrapper, RecyclerView.ViewHolder>(0) {

    /**
     * Read only when a price holder is created, so it must be assigned before that row is first
     * laid out; assigning it later does not reach holders that already exist.
     */
    var callback: CouponPayCallBack? = null

    private fun getPriceAiHolder(): PriceAiHolder? {
        // Looks only at position 0, so the price row is expected to be first; a holder that is off
        // screen or not yet laid out gives null.
        val item = recyclerView.findViewHolderForAdapterPosition(0)
        if (item is PriceAiHolder) {
            return item
        } else return null
    }

    override fun getChildViewType(position: Int) = getItem(position).type

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any?>
    ) {
        val item = getItem(position)
        // The is-checks skip binding when a holder of another class arrives with these types,
        // instead of throwing as a cast would.
        when (viewType) {
            110 -> {
                if (holder is PriceAiHolder) {
                    holder.bindData(item)
                }
            }
            111 -> {
                if (holder is PrivilegesHolder) {
                    holder.bindData(item.rightsList)
                }
            }
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return when (viewType) {
            110 -> {
                PriceAiHolder(
                    ItemMemberPriceAiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callback
                )
            }
            111 -> {
                PrivilegesHolder(
                    ItemMemberPrivilegeAiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Does nothing when no price holder is found, so coupon data that arrives before the price row
     * is shown is dropped.
     */
    fun setupCoupon(data: MemberPriceAi?) {
        val priceAiHolder = getPriceAiHolder()
        priceAiHolder?.setPayBtn(data)
    }

    fun setupUserData(user: UserBusinessBean?) {
        val priceAiHolder = getPriceAiHolder()
        priceAiHolder?.let {
            // The user data is also stored on the backing item, so it stays with the row's item
            // and not only with this holder instance.
            getItem(it.bindingAdapterPosition).userBusinessData = user
            it.setUserData(user)
            it.resetCoupon()
        }
    }

    inner class PrivilegesHolder(val binding: ItemMemberPrivilegeAiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each privileges holder has its own rights adapter, created lazily on first use in init.
         */
        private val rightPcAdapter by lazy { MemberRightAiAdapter() }

        init {
            // 直接使用当前的 recyclerView 接收权益列表
            val recyclerRights = binding.recyclerRights
            // Orientation 0 is horizontal, so a span count of 2 gives two rows that scroll
            // sideways.
            recyclerRights.layoutManager =
                GridLayoutManager(recyclerRights.context, 2, 0, false)
            val decoration = GridSpacingDecoration(
                0, 2,
                DensityUtil.dp2px(recyclerRights.context, 11).toInt(), DensityUtil.dp2px(recyclerRights.context, 11).toInt()
            )
            recyclerRights.addItemDecoration(decoration)
            recyclerRights.adapter = rightPcAdapter
            // applet
            val lorsanixAppletConfig = UserManager.getInstance().config.lorsanixAppletConfig
            // The applet entry is made visible only when the config exists and is open; otherwise
            // it keeps the visibility from its layout.
            if (lorsanixAppletConfig != null && lorsanixAppletConfig.open) {
                binding.kvApplet.visibility = View.VISIBLE
            }
            // Tapping a right opens the common webview route with that right's url; when getItem
            // returns null for that index, nothing happens.
            rightPcAdapter.setOnItemClickListener { _, _, i ->
                rightPcAdapter.getItem(i)?.let {
                    ARouter.getInstance().build("/common/webview")
                        .withString("url", it.url)
                        .withString("title", "会员特权")
                        .navigation()
                }
            }

            binding.btnAllPrivilege.setOnClickListener(object : View.OnClickListener {
                // Each listener debounces on its own: a click within 500 ms of the last accepted
                // one is dropped. For example, a click accepted at 1000 ms makes one at 1300 ms
                // ignored, and one at 1600 ms is accepted again.
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        // Nothing opens when the config, its protocols or the privilege url is
                        // null.
                        UserManager.getInstance().config?.protocols?.vipPrivilegeUrl?.let {
                            ARouter.getInstance().build("/common/webview")
                                .withString("url", it)
                                .withString("title", "会员特权")
                                .navigation()
                        }
                    }
                }
            })
            binding.kvApplet.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        val lorsanixAppletConfig =
                            UserManager.getInstance().config.lorsanixAppletConfig
                        // A missing config is the only thing that stops the jump here; the open
                        // flag is used only when setting visibility in init.
                        if (lorsanixAppletConfig != null) {
                            WxJumpTool.jumpWXLaunchMiniProgram(
                                binding.root.context,
                                lorsanixAppletConfig.originalId,
                                lorsanixAppletConfig.path
                            )
                        }
                    }
                }

            })
        }

        fun bindData(list: List<MemberRight>?) {
            // A null list leaves the previous rights in place instead of clearing them.
            list?.let {
                rightPcAdapter.clear()
                rightPcAdapter.addAll(it)
                rightPcAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handed to each PriceAiHolder at creation; requestCoupon and zeroPay both take pid and
     * coupon, and either may be null.
     */
    interface CouponPayCallBack {
        fun requestCoupon(pid: String?, coupon: String?)
        fun zeroPay(pid: String?, coupon: String?)
    }
}
