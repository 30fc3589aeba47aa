/*
 * Binds one membership price card: the user's VIP status and usage quotas, a horizontal list of
 * price options, a coupon-code box and a pay button. bindData fills everything. setPayBtn(data) is
 * called again later with coupon order info, after callback.requestCoupon asks the host to check a
 * code. The coupon field holds the latest order info: editing the code clears it, and whether it
 * is set decides if picking another option re-requests the coupon or only relabels the button. The
 * pay button stays disabled from a coupon request until setPayBtn runs again, and amounts are
 * divided by 100 for display.
 */
package com.yixia.youguo.page.member.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.binding2.ItemMemberPriceAiBinding
import utils.DurationFormatter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.youguo.R
import com.yixia.youguo.dialog.WeChatCouponCodeDialog
import util.DensityUtil
import com.yixia.youguo.page.member.PayActivity
import com.yixia.youguo.page.member.adapter.MemberAiAdapter
import com.yixia.youguo.page.member.adapter.MemberAiVipPayAdapter
import com.yixia.youguo.page.member.bean.BusinessDataBean
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.page.member.bean.MemberPriceAi
import com.yixia.youguo.page.member.bean.MemberPriceAiOrderInfo
import com.yixia.youguo.page.member.bean.MemberWrapper
import com.yixia.youguo.page.member.bean.UserBusinessBean
import com.yixia.youguo.util.UserProtocolsUtil
import account.UserManager
import java.math.BigDecimal

@SuppressLint("NotifyDataSetChanged")
class PriceAiHolder(
    val b: ItemMemberPriceAiBinding,
    private val callback: MemberAiAdapter.CouponPayCallBack? = null
) : RecyclerView.ViewHolder(b.root) {

    /**
     * Created lazily, but first touched in init when it is attached to the list, so it exists for
     * the holder's whole life.
     */
    private val adapter: MemberAiVipPayAdapter by lazy {
        MemberAiVipPayAdapter()
    }

    //当前使用的优惠信息
    private var coupon: MemberPriceAiOrderInfo? = null

    /**
     * Written by setUserData and read by setPayBtn to choose the renew or open label, so
     * setUserData must run before setPayBtn for the label to be right.
     */
    private var businessBean: UserBusinessBean? = null

    init {
        b.recyclerView.layoutManager = LinearLayoutManager(b.root.context, RecyclerView.HORIZONTAL, false)
        b.recyclerView.addItemDecoration(EdgeOffsetDecoration(0, DensityUtil.dp2px(b.root.context, 9).toInt(), DensityUtil.dp2px(b.root.context, 9).toInt()))
        b.recyclerView.adapter = adapter
        //设置监听
        setListener()
    }

    /**
     * Returns the selected option's price as a Long, or 0 when nothing is selected or the price is
     * null, so the label then shows "0".
     */
    private fun getItemPrice(): Long {
        return adapter.getItem(adapter.selectPosition)?.price?.toLong() ?: 0
    }

    /**
     * The amount due after the discount, which replaces the item price in the button label.
     */
    private fun getUseCouponPrice(coupon: MemberPriceAiOrderInfo): Long {
        return coupon.payAmount
    }

    /**
     * With no coupon config, the group keeps the visibility set by the layout.
     */
    private fun setCouponLayout() {
        UserManager.getInstance().config?.vipCouponConfig?.let { vipCouponConfig ->
            b.groupCoupon.visibility = if (vipCouponConfig.androidOpen) View.VISIBLE else View.GONE
            b.tvWeChat.text = vipCouponConfig.innerRemark
        }
    }

    private fun setListener() {
        // Selecting an option while a coupon is held asks the host to recheck the same code for
        // the new pid. The pay button is disabled until setPayBtn answers; with no coupon, the
        // label is just recomputed from the new price.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectPosition != position) {
                adapter.selectPosition = position
            }
            // 已有优惠信息时，点击选项重新请求优惠信息
            if (coupon != null) {
                b.btnRegisterMember.isEnabled = false
                callback?.requestCoupon(
                    adapter.getItem(adapter.selectPosition)?.pid,
                    b.etCoupon.text.toString()
                )
            } else {
                setPayBtn()
            }
        }
        //字数改变监听
        b.etCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any edit invalidates the applied coupon. It restores the text colour after a red
            // "invalid" state, brings back the use button, hides the discount amount and drops
            // coupon, so payment falls back to the full price. Clearing the text in resetCoupon or
            // with the delete icon also runs this.
            override fun afterTextChanged(p0: Editable?) {
                b.etCoupon.setTextColor(b.clCoupon.context.getColor(R.color.color_121212))
                b.ivDelete.visibility = if (p0.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Animates the size change of the coupon group as views are shown or hidden below.
                TransitionManager.beginDelayedTransition(b.groupCoupon, ChangeBounds().apply { duration = 200 })
                b.btnUseCoupon.visibility = View.VISIBLE
                b.groupCouponPrice.visibility = View.GONE
                b.btnUseCoupon.isEnabled = !(p0.isNullOrEmpty())
                coupon = null
            }

        })

        // Each listener keeps its own last-click time, and clicks within 500 ms of the previous
        // one are ignored.
        b.btnUseCoupon.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.let {
                    val time = System.currentTimeMillis()
                    if (time - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = time
                    // Blank or whitespace-only codes are rejected with a toast before any request
                    // is made.
                    if (b.etCoupon.text.isNullOrEmpty() || b.etCoupon.text?.isBlank() == true) {
                        ToastUtil.showText(b.etCoupon.context, "请输入优惠码")
                        return
                    }
                    // Re-enabled only when the host answers through setPayBtn.
                    b.btnRegisterMember.isEnabled = false
                    val bean = adapter.getItem(adapter.selectPosition)
                    callback?.requestCoupon(
                        bean.pid,
                        b.etCoupon.text.toString()
                    )
                }
            }

        })

        b.ivDelete.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.let {
                    val time = System.currentTimeMillis()
                    if (time - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = time
                    b.etCoupon.setText("")
                }

            }

        })

        b.tvWeChat.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.let {
                    val time = System.currentTimeMillis()
                    if (time - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = time
                    WeChatCouponCodeDialog(it.context, R.style.Dialog).show()
                }
            }

        })

        b.btnRegisterMember.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.let {
                    val time = System.currentTimeMillis()
                    if (time - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = time
                    // Only an available coupon is passed on. With payAmount 0 the host's zeroPay
                    // handles it; otherwise PayActivity opens. With no coupon, c?.payAmount is
                    // null, not 0, so PayActivity opens with a null coupon.
                    val c = if (coupon?.isAvailable() == true)
                        coupon else null
                    if (c?.payAmount == 0L) {
                        //0元开通
                        callback?.zeroPay(
                            adapter.getItem(adapter.selectPosition).pid,
                            b.etCoupon.text.toString()
                        )
                    } else {
                        PayActivity.start(
                            it.context,
                            adapter.getItem(adapter.selectPosition),
                            c,
                            1
                        )
                    }
                }

            }

        })
    }

    /**
     * Replaces the whole option list and redraws it; the selected position is kept as the adapter
     * holds it.
     */
    private fun setPriceData(priceList: List<MemberPrice>?) {
        adapter.clear()
        adapter.addAll(priceList)
        adapter.notifyDataSetChanged()
    }

    /**
     * The order matters: the prices and businessBean must be in place before setPayBtn reads the
     * selected price and VIP state. A null wrapper skips all of it, but the terms link below is
     * still built.
     */
    fun bindData(memberData: MemberWrapper?) {
        memberData?.let {
            // 更改样式
            setCouponLayout()
            val priceAi = memberData.priceAi
            setPriceData(priceAi?.list)
            setUserData(memberData.userBusinessData)
            setPayBtn()
        }
        // Colours characters 5 through 10 of the terms string (end index 11 is exclusive) and
        // makes them open the member rule page. LinkMovementMethod is needed for the span to
        // receive clicks.
        val ssb = SpannableString(b.tvRule.context.getText(R.string.member_service_terms))
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toMemberAiRule()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#6B51DF")
            }

        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.tvRule.movementMethod = LinkMovementMethod.getInstance()
        b.tvRule.text = ssb
    }

    /**
     * 重置优惠券信息
     */
    fun resetCoupon() {
        // Clearing the text fires the watcher, which sets coupon to null, so setPayBtn then shows
        // the plain item price.
        b.etCoupon.setText("")
        setPayBtn()
    }

    /**
     * With order info, it stores the info tagged with the current code. An available coupon hides
     * the edit controls, shows couponAmount and takes payAmount as the price; an unavailable one
     * turns the code red, disables the use button and toasts, keeping the item price. Without data
     * it only relabels from the selected item.
     */
    fun setPayBtn(data: MemberPriceAi? = null) {
        var price = getItemPrice()
        val couponData = data?.orderInfo
        if (couponData != null) {
            couponData.coupon = b.etCoupon.text.toString()
            coupon = couponData
            if (couponData.isAvailable()) {
                b.ivDelete.visibility = View.GONE
                b.btnUseCoupon.visibility = View.GONE
                b.groupCouponPrice.visibility = View.VISIBLE
                // For example, couponAmount 500 becomes "5" after stripping trailing zeros.
                b.tvCouponPrice.text = BigDecimal((couponData.couponAmount.toDouble() / 100).toString())
                    .stripTrailingZeros()
                    .toPlainString()
                // 有优惠券使用，根据金额判断按钮显示
                price = getUseCouponPrice(couponData)
            } else {
                b.etCoupon.setTextColor(Color.RED)
                b.btnUseCoupon.isEnabled = false
                ToastUtil.showText(b.root.context, b.root.context.getString(R.string.member_invalid_discount_coupon_code))
            }
        }
        // Always re-enables, which ends the disabled state started by a coupon request.
        b.btnRegisterMember.isEnabled = true
        // For example, price 2990 becomes "29.9" and 3000 becomes "30"; a price of zero or below
        // shows "0".
        val priceStr = if (price > 0) {
            (price.toDouble() / 100).toString().toBigDecimal().stripTrailingZeros().toPlainString()
        } else {
            "0"
        }
        // Existing VIPs see a renew label, and everyone else sees the open-member string with the
        // same price.
        if (businessBean?.isVip() == true) {
            b.btnRegisterMember.text = String.format("支付%s元续费", priceStr)
        } else {
            b.btnRegisterMember.text = b.btnRegisterMember.context.getString(R.string.member_open_member_ai, priceStr)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUserData(userBusiness: UserBusinessBean?) {
        // The avatar and name come from the signed-in user, not from userBusiness.
        UserManager.getInstance().getUser()?.let { userBean ->
            b.ivAvatar.setImageURI(userBean.avatar.url)
            b.tvName.text = userBean.nickname
        }
        businessBean = userBusiness
        userBusiness?.let {
            // Level 1 shows the expiry date, level 2 shows an expired notice, and any other level
            // shows an invitation to join.
            b.tvLevel.text = when (userBusiness.level) {
                1 -> {
                    "有效期至 " + DurationFormatter.formatDate(userBusiness.vipEndTime, "yyyy-MM-dd")
                }
                2 -> {
                    "您的会员已过期"
                }
                else -> {
                    "开通一帧秒创会员，享受更多服务"
                }
            }
            // Only level 1 gets the active icon; expired and other levels share the inactive one.
            b.ivVipIcon.setImageResource(
                when (userBusiness.level) {
                    1 -> R.drawable.ic_member_ai_p
                    else -> {
                        R.drawable.ic_member_ai_n
                    }
                }
            )
            // Each quota shows "unUsed / total", with an empty unUsed shown as 0: unUsed "" and
            // total "10" give "0 / 10". A missing key leaves those views as they were.
            userBusiness.businessDataMp?.get("video")?.let { dataBean ->
                b.tvVideoTitle.text = dataBean.title
                b.tvVideoTime.text = (dataBean.unUsed.ifEmpty {
                    "0"
                }) + " / " + dataBean.total
            }
            // The same layout as the video quota, read from the text2Audio entry.
            userBusiness.businessDataMp?.get("text2Audio")?.let { dataBean ->
                b.tvSoundsTitle.text = dataBean.title
                b.tvSoundsCount.text = (dataBean.unUsed.ifEmpty {
                    "0"
                }) + " / " + dataBean.total
            }
        }

    }
}
