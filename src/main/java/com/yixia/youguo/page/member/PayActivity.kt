/*
 * Shows a payment screen whose top background and content fragment depend on the pay_page_type
 * extra, and adds a result fragment when a PayResultEvent arrives. start packs the price, coupon
 * and page type into the launching intent. While a payment fragment is found in the container, a
 * back press asks for confirmation first. Once a result fragment has been added, back uses the
 * default behaviour.
 */
package com.yixia.youguo.page.member

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.dialog.AIAlertDialog
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.page.member.bean.MemberPriceAiOrderInfo
import com.yixia.youguo.page.member.fragment.PayAiFragment
import com.yixia.youguo.page.member.fragment.PayErrorFragment
import com.yixia.youguo.page.member.fragment.PayFragment
import com.yixia.youguo.page.member.fragment.PaySucFragment
import org.greenrobot.eventbus.ThreadMode
import app.binding2.PayActivityBinding

class PayActivity() : BaseActivity<PayActivityBinding>() {
    companion object {
        const val PRICE = "price"
        const val COUPON = "coupon"
        const val PAY_PAGE_TYPE = "pay_page_type"
        const val PAY_PAGE_TYPE_APP = 0
        const val PAY_PAGE_TYPE_AI = 1
        fun start(
            context: Context,
            price: MemberPrice?,
            coupon: MemberPriceAiOrderInfo?,
            payPageType: Int
        ) {
            // putExtra returns the same Intent, so run yields the filled Intent for startActivity.
            context.startActivity(Intent(context, PayActivity::class.java).run {
                putExtra(PRICE, price)
                putExtra(COUPON, coupon)
                putExtra(PAY_PAGE_TYPE, payPageType)
            })
        }
    }

    /**
     * Read from the intent on first use; a missing extra gives 0, the app page type.
     */
    private val pageType by lazy {
        intent.getIntExtra(PAY_PAGE_TYPE, 0)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_pay
    }

    override fun onInitView() {
        // Only 0 selects the app background and fragment; PAY_PAGE_TYPE_AI or any other value
        // takes the AI branch.
        if (pageType == 0) {
            mBinding?.topBg?.setBackgroundResource(com.yixia.youguo.R.drawable.bg_member_info)
        } else {
            mBinding?.topBg?.setBackgroundResource(com.yixia.youguo.R.drawable.ic_member_pc_bg)
        }
        val fg = if (pageType == 0) {
            PayFragment()
        } else {
            PayAiFragment()
        }
        supportFragmentManager.beginTransaction()
            .add(com.yixia.youguo.R.id.container, fg).commit()
    }

    override fun onRequestData() {

    }

    override fun onSetListener() {
        mBinding?.widgetTopbar?.leftBtn()?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // findFragmentById returns the most recently added fragment in the container. Once a
        // success or error fragment sits on top, this check fails and back closes the screen
        // normally.
        if (supportFragmentManager.findFragmentById(com.yixia.youguo.R.id.container) is PayAiFragment
            || supportFragmentManager.findFragmentById(com.yixia.youguo.R.id.container) is PayFragment
        ) {
            // Choosing to give up dismisses the dialog and finishes the activity. Choosing to
            // continue only dismisses it, so the payment screen stays.
            AIAlertDialog.Builder(this)
                .setMsg(DialogButtonInfo("确认放弃支付吗？"))
                .setCancel(DialogButtonInfo("放弃"), DialogInterface.OnClickListener { di, i ->
                    di.dismiss()
                    finish()
                })
                .setOk(
                    DialogButtonInfo("继续支付"),
                    DialogInterface.OnClickListener { di, i ->
                        di.dismiss()
                    }
                )
                .setCardCornerRadius(6f)
                .create().show()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResultEvent(event: PayResultEvent) {
        // Resource id 0 clears the top bar's left icon, and the bar turns white for the result
        // page.
        mBinding?.widgetTopbar?.leftBtn()?.setImageResource(0)
        mBinding?.widgetTopbar?.setBackgroundColor(getColor(com.yixia.youguo.R.color.white))
        // A payResult of 1 counts as success; every other value shows the error fragment.
        if (event.payResult == 1) {
            // The success fragment is committed at once and the error fragment later. Both commits
            // allow state loss, so an event that arrives after state is saved does not throw.
            supportFragmentManager.beginTransaction().add(
                com.yixia.youguo.R.id.container,
                PaySucFragment()
            ).commitNowAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().add(
                com.yixia.youguo.R.id.container,
                PayErrorFragment()
            ).commitAllowingStateLoss()
        }
    }
}
