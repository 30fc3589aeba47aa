/*
 * A dialog fragment that loads membership price options through MemberViewModel, shows them as a
 * row of selectable cards, and opens PayActivity with the chosen MemberPrice. In onViewCreated it
 * registers on EventBus, measures screenWidth, sizes the window, binds views, sets up the rule
 * link and requests data. The observer then switches between the success and failure layouts; on
 * success setData builds each card with buildItem and sizes it with size. State shared between
 * methods is the binding, the selected price, the last card's binding and screenWidth, which must
 * be set before any window or card sizing runs. The dialog closes on PlayStartEvent or a
 * non-portrait orientation event.
 */
package com.yixia.youguo.page.member

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding2.LayoutMemberPriceBinding
import app.binding2.VipDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.event.PlayStartEvent
import com.yixia.module.video.core.event.ScreenOrientationChangedEvent
import com.yixia.youguo.R
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.page.member.viewmodel.MemberViewModel
import com.yixia.youguo.util.UserProtocolsUtil
import util.DensityUtil
import util.ScreenUtil
import account.UserManager
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class DialogVip : AppCompatDialogFragment() {


    /**
     * Null until onViewCreated binds the inflated view, so every view access goes through safe
     * calls.
     */
    private var mBinding: VipDialogBinding? = null

    private val mViewModel by viewModels<MemberViewModel>()

    /**
     * Null until setData runs; after that it holds the first item, then whichever card was last
     * tapped, and is sent to PayActivity.
     */
    private var currentPrice: MemberPrice? = null


    /**
     * Holds only the most recently built card, so size must run right after buildItem for the same
     * item.
     */
    private var priceBinding: LayoutMemberPriceBinding? = null

    private var screenWidth: Int = 0

    private fun buildItem(context: Context, element: MemberPrice): View {
        val view = View.inflate(context, R.layout.layout_member_price, null)
        priceBinding = LayoutMemberPriceBinding.bind(view)
        // Dividing by 100 and stripping zeros turns 2000 into "20.0", then 2E+1, then "20", and
        // 1990 into "19.9".
        val pricestr = "${element.price / 100.0}"
        val price =
            BigDecimal(pricestr).stripTrailingZeros().toPlainString()

        val typeface: Typeface =
            Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
        priceBinding?.price?.typeface = typeface
        priceBinding?.run {
            this.price.text = price
            type.text = element.desc
            name.text = element.name
            type.textSize = 11f
            // A discount of 100 hides the sale badge. Any other value turns the type label into
            // the struck-through original price, and discount/10 fills member_sale; for example,
            // 80 passes 8.0.
            if (element.discount == 100) {
                tvSale.visibility = View.GONE
                type.text = element.desc
            } else {
                type.paint.flags = type.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                val oriPrice = "${element.oriPrice / 100.0}"
                val pricestr =
                    BigDecimal(oriPrice).stripTrailingZeros().toPlainString()
                type.text = "原价" + pricestr
                tvSale.text = context.getString(R.string.member_sale, element.discount / 10f)
                tvSale.visibility = View.VISIBLE
            }
        }
        // Cards are appended in list order, and the click handler finds a card by its list index
        // through getChildAt.
        mBinding?.layoutPrice?.addView(view)
        return view
    }

    private fun setData(list: List<MemberPrice>) {

        // Reads list[0] before any check, so an empty list throws.
        val price = list[0].price / 100.0
        val priceStr = "$price"
        val currentString = BigDecimal(priceStr).stripTrailingZeros().toPlainString()
        currentPrice = list[0]
        list.forEachIndexed { index, element ->
            val item = context?.let { buildItem(it, element) }
            item?.let {
                it.tag = index
                // Clears the check icon and selection on every card, marks the tapped one, then
                // refreshes the button text and currentPrice from the same index.
                it.setOnClickListener {
                    val clickIndex = it.tag as Int
                    mBinding?.let { dBinding ->
                        dBinding.layoutPrice?.let {
                            for (i in 0 until it.childCount) {
                                it.getChildAt(i)?.findViewById<ImageView>(R.id.iv_check_diamond)?.visibility =
                                    View.GONE
                                it.getChildAt(i)?.isSelected = false
                            }
                            it.getChildAt(clickIndex)
                                ?.findViewById<ImageView>(R.id.iv_check_diamond)?.visibility =
                                View.VISIBLE
                            it.getChildAt(clickIndex)?.isSelected = true
                            val priceStr = "${list[clickIndex].price / 100.0}"

                            val price =
                                BigDecimal(priceStr).stripTrailingZeros().toPlainString()
                            setBtn(price)
                            currentPrice = list[clickIndex]
                        }
                    }

                }
            }
            size(item, index)
        }
        // The first card starts selected, to match currentPrice.
        setBtn(currentString)
        mBinding?.layoutPrice?.getChildAt(0)?.isSelected = true
        mBinding?.layoutPrice?.getChildAt(0)
            ?.findViewById<ImageView>(R.id.iv_check_diamond)?.visibility = View.VISIBLE
    }

    private fun setBtn(price: String) {
        val level = UserManager.getInstance().user?.vipInfo?.level
        mBinding?.btnRegisterMember?.text =
            context?.getString(
                when (level) {
                    // Level 2 gets member_pay2; 0, null and any other level get member_pay1. In
                    // both cases the formatted price fills the string.
                    0, null -> R.string.member_pay1
                    2 -> R.string.member_pay2
                    else -> R.string.member_pay1
                }, price
            )
    }

    private fun setRule() {
        // If protocols is null, the safe call yields null, and null != false is true, so the rule
        // is hidden. An empty memberShip value hides it too. This method only ever hides the rule.
        if (UserManager.getInstance().config.protocols?.memberShip
                ?.isNullOrEmpty() != false
        ) mBinding?.tvRule?.visibility = View.INVISIBLE
    }

    // Three price cards share the row width; each card keeps a 91:108 ratio
    private fun size(view: View?, index: Int) {
        val frameLayout = priceBinding?.frame?.layoutParams as FrameLayout.LayoutParams
        // With screenWidth 1080 and density 3, the card width is (1080 − 168 − 138) / 3 = 258 and
        // the height is 258 × 108 / 91 = 306. The layout params are changed in place.
        val viewWidth =
            (screenWidth - DensityUtil.dp2px(view?.context, 56)
                .toInt() - DensityUtil.dp2px(view?.context, 46).toInt()) / 3
        frameLayout.width = viewWidth
        frameLayout.height = viewWidth * 108 / 91
        priceBinding?.shadowFrame?.layoutParams as FrameLayout.LayoutParams
        priceBinding?.shadowFrame?.setBackgroundResource(R.drawable.shape_item_member_price1)

    }

    private fun windowFailed() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = attributes
            layoutParams.apply {
                // The failure window is 42dp narrower than the screen on each side, with a 185:290
                // height ratio.
                width =
                    screenWidth - DensityUtil.dp2px(this@DialogVip.context, 42).toInt() * 2
                height = width * 185 / 290
                dimAmount = 0.5f
            }.also {
                attributes = it
            }
            this@DialogVip.isCancelable = true
            setGravity(Gravity.CENTER)
        }
    }


    private fun windowSuc() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = attributes
            layoutParams.apply {
                // On a 1080 px screen at density 3, the width is 1080 − 138 = 942 and the height
                // is 942 × 307 / 329 = 879.
                width =
                    screenWidth - DensityUtil.dp2px(this@DialogVip.context, 23).toInt() * 2
                height = width * 307 / 329
                dimAmount = 0.5f
            }.also {
                attributes = it
            }
            this@DialogVip.isCancelable = true
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is created in onViewCreated.
        return inflater.inflate(R.layout.dialog_vip, container, false)

    }

    override fun onDestroyView() {
        // Balances the register call in onViewCreated, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: PlayStartEvent) {
        // Any playback start closes the dialog on the main thread.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // Must run before windowSuc and before any card is sized, since both read screenWidth.
        screenWidth = if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) ScreenUtil.getLandscapeWidth(
            context
        ) else ScreenUtil.getPortraitWidth(context)
        windowSuc()
        mBinding = VipDialogBinding.bind(view)


        val ss = SpannableString(context?.getText(R.string.member_rule))
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toMemberRule()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the colour is set and super is not called, so the default link underline is
                // not drawn. The span covers characters 5 to 13 of member_rule.
                ds.color = Color.parseColor("#f2994e")
            }
        }, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        mBinding?.tvRule?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvRule?.text = ss
        setRule()










        mBinding?.btnRegisterMember?.setOnClickListener {
            val intent = Intent(context, PayActivity::class.java)
            // Sends whatever currentPrice holds at tap time under the "price" extra.
            intent.putExtra("price", currentPrice)
            startActivity(intent)
            dismiss()
        }

        mBinding?.btnMemberActivity?.setOnClickListener {
            val intent = Intent(context, MemberActivity::class.java)
            startActivity(intent)
            dismiss()
        }

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mViewModel.getMemInfo?.request()

        // Both the first load and every retry deliver their result to this one observer.
        mViewModel.getMemInfo?.data()?.observe(this) {
            if (it.isSuccess()) {
                windowSuc()
                it.data?.let {
                    mBinding?.btnRetry?.animStop()
                    mBinding?.groupSuc?.visibility = View.VISIBLE
                    mBinding?.groupFailed?.visibility = View.GONE
                    setRule()
                    setData(it)
                }
            } else {
                windowFailed()
                mBinding?.groupSuc?.visibility = View.GONE
                mBinding?.groupFailed?.visibility = View.VISIBLE
                mBinding?.tvRule?.visibility = View.GONE
                mBinding?.btnRetry?.animStop()
                mBinding?.tvTextRetry?.text =
                    getString(R.string.member_network_click_retry)
                // A retry only starts the button animation and re-requests; the layout changes
                // wait for the observer.
                mBinding?.btnRetry?.setOnClickListener { v ->
                    mBinding?.btnRetry?.animStart()
                    mViewModel.getMemInfo?.request()
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: ScreenOrientationChangedEvent) {
        // Any orientation other than portrait closes the dialog.
        if (event.orientation != Configuration.ORIENTATION_PORTRAIT) {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager) {
            DialogVip().apply {
                show(manager, TAG)
            }
        }

        private const val TAG = "DialogVip"
    }
}
