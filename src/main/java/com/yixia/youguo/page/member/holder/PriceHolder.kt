/*
 * Shows the current user's avatar, name, VIP badge and membership status, and lays out one
 * selectable card per membership price inside layoutPrice. setData rebuilds the cards, tags each
 * with its index so its click listener can find it again, preselects the first card, and ties the
 * pay button to whichever price currentPrice last held. For each item, buildItem, size and
 * onItemListener must run in that order, because size resizes the card through priceBinding, which
 * points only at the most recently built card. Prices arrive in hundredths and are shown with
 * trailing zeros removed.
 */
package com.yixia.youguo.page.member.holder

import util.DensityUtil
import util.ScreenUtil
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LayoutMemberPriceBinding
import app.binding2.MemberPriceBinding
import com.yixia.youguo.R
import com.yixia.youguo.page.member.PayActivity
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.util.UserProtocolsUtil
import account.UserManager
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class PriceHolder(val b: MemberPriceBinding) : RecyclerView.ViewHolder(b.root) {
    private var priceBinding: LayoutMemberPriceBinding? = null
    private var currentPrice: MemberPrice? = null

    init {
        // User data is read once when the holder is built; only setExpired refreshes part of it
        // later.
        b.avatar.setImageURI(UserManager.getInstance().getUser().avatar?.url)
        b.tvName.text=UserManager.getInstance().getUser().nickname
        b.vipIcon.setImageResource(
            if (UserManager.getInstance().user?.vipInfo?.level == 1) {
                R.drawable.ic_vip_s_user
            }else{
                R.drawable.ic_vip_s_user_grey
            }
        )
        val ss= SpannableString(b.tvRule.context.getText(R.string.member_rule))
        // The clickable range is fixed at characters 5 to 13 of member_rule, so that string must
        // be at least 13 characters long or setSpan throws.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toMemberRule()
            }

            // Only the color is set and super is not called, so the link is drawn without the
            // default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#f2994e");
            }
        },5,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the span would never receive clicks.
        b.tvRule.movementMethod= LinkMovementMethod.getInstance()
        b.tvRule.text=ss

        val memberShip=UserManager.getInstance().config.protocols?.memberShip
        // Hides the rule link when the membership protocol is null or empty.
        if (memberShip.isNullOrEmpty()){
            b.tvRule.visibility=View.GONE
        }

        setExpired()
    }


    private fun buildItem(context: Context, element: MemberPrice): View {
        val view = View.inflate(context, R.layout.layout_member_price, null)
        val itemBinding = LayoutMemberPriceBinding.bind(view)
        // Overwritten on every call, so it refers only to the card built last; size depends on
        // this.
        priceBinding = itemBinding
        // Hundredths to display text: 1990 becomes "19.9", and 3000 becomes "30.0", which
        // stripTrailingZeros turns into "30".
        val price=(element.price.toDouble()/100).toString()
        val  priceStr= BigDecimal(price).stripTrailingZeros().toPlainString()
        val typeface= Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
        itemBinding.price.text=priceStr
        itemBinding.price.typeface=typeface
        itemBinding.name.text = element.name
        // A discount of 100 means no markdown, so the sale tag is hidden and desc is shown instead
        // of an original price.
        if(element.discount==100){
            itemBinding.tvSale.visibility=View.GONE
            itemBinding.type.text=element.desc
        }else{
            // The discount is divided by ten for display, so 85 shows as "8.5".
            itemBinding.tvSale.text=context.getString(R.string.member_sale,(element.discount.toFloat()/10).toString())
            itemBinding.tvSale.visibility=View.VISIBLE
            // Each card is freshly inflated, so the strike-through flag never carries over to
            // another price.
            itemBinding.type.paint.flags=itemBinding.type.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            val oriPrice=(element.oriPrice.toDouble()/100).toString()
            val oriPriceStr=BigDecimal(oriPrice).stripTrailingZeros().toPlainString()
            itemBinding.type.text=context.getString(R.string.member_price_orig,oriPriceStr)
        }

        // The card is added here, so its child index equals its position in the list given to
        // setData, matching its tag.
        b.layoutPrice.addView(view)
        return view
    }

    private fun onItemListener(view: View, item: MemberPrice) {
        val context = view.context
        view.setOnClickListener {
            // The tag is the child index that setData assigns before any click can happen.
            val tag = view.tag as Int
            // Every card's check mark and selection are cleared first, so exactly one card ends up
            // selected.
            for (index in 0 until b.layoutPrice.childCount) b.layoutPrice.getChildAt(index)
                .findViewById<View>(R.id.iv_check_diamond).visibility = View.GONE
            b.layoutPrice.getChildAt(tag).findViewById<View>(R.id.iv_check_diamond).visibility =
                View.VISIBLE
            for (index in 0 until b.layoutPrice.childCount) b.layoutPrice.getChildAt(index)
                .isSelected = false
            b.layoutPrice.getChildAt(tag).isSelected = true
            val price=(item.price.toDouble()/100).toString()
            val  priceStr= BigDecimal(price).stripTrailingZeros().toPlainString()
            setBtn(context, priceStr)
            // The pay button sends currentPrice, so the purchase follows the card tapped last.
            currentPrice = item
        }
    }

    private fun setBtn(context: Context, priceStr: String) {
        val level = UserManager.getInstance().user?.vipInfo?.level
        // Level 1 uses member_pay2 and any other level uses member_pay1; both take the formatted
        // price.
        val stringRes=if (level == 1){
            R.string.member_pay2
        }else{
            R.string.member_pay1
        }
        b.btnRegister.text = context.getString(stringRes, priceStr)
    }


    private fun size(view: View, index: Int) {
        val context = view.context
        (priceBinding?.frame?.layoutParams as FrameLayout.LayoutParams)
                .apply {
                    // Fits three cards per row: on a 1080px-wide screen at density 3, 66dp is
                    // 198px, so each card is (1080-198)/3 = 294px wide; the height is fixed at
                    // 122dp.
                    width = (ScreenUtil.getDisplayMetrics(context).widthPixels - DensityUtil.dp2px(
                            context,
                            66
                    ).toInt()) / 3
                    height = DensityUtil.dp2px(context, 122).toInt()
                }
        priceBinding?.shadowFrame?.layoutParams as FrameLayout.LayoutParams

    }

    fun setData(list: List<MemberPrice>?) {
        // A null or empty list leaves the existing cards and button untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        // Removing the old cards makes child indices restart at 0, so they line up with the new
        // tags.
        b.layoutPrice.removeAllViews()
        val context = b.layoutPrice.context
        val size = list.size
        for (index in 0 until size) {
            val item = list[index]
            val view = buildItem(context, item)
            // Must follow buildItem, because size reads priceBinding for the card just built.
            size(view, index)
            view.tag = index
            onItemListener(view, item)
        }
        // A null or empty list returns early, so at least one price is present here.
        val item = list[0]
        // The first price starts out selected, matching the check mark shown on child 0 below.
        currentPrice = list[0]
        val price=(item.price.toDouble()/100).toString()
        val  priceStr= BigDecimal(price).stripTrailingZeros().toPlainString()
        setBtn(context,priceStr)
        b.layoutPrice.getChildAt(0).findViewById<View>(R.id.iv_check_diamond).visibility =
            View.VISIBLE
        b.layoutPrice.getChildAt(0).isSelected = true
        // currentPrice is read at click time, so the latest selection is used rather than the
        // first item.
        b.btnRegister.setOnClickListener {
            PayActivity.start(context, currentPrice, null, 0)
        }
    }

    fun setExpired() {
        val context = b.tvLevel.context
        // Levels 0, 2 and 1 map to the three status strings; a null or any other level sets empty
        // text.
        val level = UserManager.getInstance().getUser()?.vipInfo?.level
        val string = when (level) {
            0 -> {
                context.getString(R.string.member_have_not_get)
            }
            2 -> {
                context.getString(R.string.member_have_expired)
            }
            1 -> {
                val user = UserManager.getInstance().getUser()
                val endTime = user?.vipInfo?.endTime
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // endTime is read as epoch milliseconds and formatted in the device's default time
                // zone.
                val expiredDate = endTime?.toLong()?.let { simpleDateFormat.format(Date(it)) }
                context.getString(R.string.member_expired_util, expiredDate)
            }
            else -> {
                ""
            }
        }
        b.tvLevel.text = string
    }


}
