/*
 * Shows a payment screen: it reads a price and an optional coupon from the hosting activity's
 * intent, shows the amount, lists payment methods as a single-choice list and, on confirm, asks
 * the view model for payment parameters. The steps run in order: onInitView shows a loading state
 * and onRequestData fetches the list. Its observer then shows the content, and a row tap stores
 * the chosen method in mPayListCurrent. Confirm sends a parameter request and disables itself, and
 * the parameter observer enables it again before starting the WeChat or Alipay tool.
 */
package com.yixia.youguo.page.member.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yixia.youguo.page.member.pay.AlipayPayTool
import com.ixrorel.basic.view.ToastUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.PackageChecker
import com.yixia.youguo.R
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.page.member.bean.MemberPriceAiOrderInfo
import com.yixia.youguo.page.member.bean.ParamResult
import com.yixia.youguo.page.member.bean.PayListResult
import com.yixia.youguo.page.member.pay.WxPayTool
import com.yixia.youguo.page.member.viewmodel.PayAiViewModel
import app.binding2.MemberPaylistItemBinding
import app.binding2.PayDialogBinding
import java.math.BigDecimal

class PayAiFragment : BaseFragment<PayDialogBinding>() {

    private val mViewModel: PayAiViewModel by viewModels()

    /**
     * Set once in onInitView from the intent; while it is null, confirm sends nothing.
     */
    private var mPrice: MemberPrice? = null
    /**
     * When present, its payAmount replaces the shown price and its coupon is sent with the
     * parameter request.
     */
    private var mCoupon: MemberPriceAiOrderInfo? = null
    /**
     * The method picked in the list; it stays null until a row is tapped, and confirm refuses to
     * proceed without it.
     */
    private var mPayListCurrent: PayListResult? = null

    private var mAdapter: Adapter = Adapter()

    private var mLoadService: LoadService<Any>? = null

    override fun layoutRes(): Int = R.layout.fragment_pay_ai

    override fun onInitView(v: View) {
        mPrice = requireActivity().intent.getParcelableExtra("price")
        mCoupon = requireActivity().intent.getParcelableExtra("coupon")

        // Amounts arrive in hundredths and are divided by 100, with the coupon amount taking
        // priority over the list price. BigDecimal then strips trailing zeros, so 2000 becomes
        // "20.0" and shows as "20", while 1990 shows as "19.9".
        val priceText = BigDecimal(
            if (mCoupon != null) mCoupon?.payAmount?.div(100.0).toString() else mPrice?.price?.div(
                100.0
            ).toString()
        ).stripTrailingZeros().toPlainString()
        val typeFace = Typeface.createFromAsset(context?.assets, "fonts/DIN_Alternate_Bold.ttf")
        mBinding?.tvPrice?.typeface = typeFace
        mBinding?.tvPrice?.text = priceText
        mBinding?.tvType?.text = mPrice?.desc
        // The time-out layout is registered with LoadSir so a loading state covers it until the
        // pay list observer reports success or failure.
        mBinding?.layoutTimeOut?.let {
            mLoadService = LoadSir.getDefault().register(it)
            mLoadService.showLoading()
        }
    }

    override fun onRequestData() {
        // Starts the pay list fetch; the result arrives through the observer registered in
        // onSetListener.
        mViewModel.getPayList?.request(null)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        mAdapter = Adapter()
        mBinding?.recyclerPayList?.adapter = mAdapter
        mBinding?.recyclerPayList?.layoutManager = LinearLayoutManager(context)
        // Single choice: every item is cleared, the tapped one is marked and remembered, then the
        // whole list is redrawn so each row's check icon follows isSelected.
        mAdapter.setOnItemClickListener { position, view, _ ->
            // 设置其他选框为未选中
            for (i in 0 until mAdapter.itemCount) {
                mAdapter.getItem(i).isSelected = false
            }
            // 设置当前这个选中状态
            mAdapter.getItem(position).let {
                mPayListCurrent = it
                it?.isSelected = true
            }

            mAdapter.notifyDataSetChanged()
        }
        // On success the content appears and the returned methods are appended to the adapter; on
        // any failure the content is hidden and the network error state is shown.
        mViewModel.getPayList?.data()?.observe(this) {
            if (it.isSuccess()) {
                mBinding?.layoutContent?.visibility = View.VISIBLE
                mLoadService?.showSuccess()
                it.data?.let { a ->
                    mAdapter.addAll(a)
                    mAdapter.notifyDataSetChanged()
                }
                return@observe
            }
            mBinding?.layoutContent?.visibility = View.GONE
            mLoadService.showNetWorkError()
        }
        mViewModel.getParam?.data()?.observe(this) {
            // Enabled again before the code check because the confirm tap disabled it, so a failed
            // request still lets the user retry.
            mBinding?.btnConfirm?.isEnabled = true
            // 返回结果非成功时，吐x提示
            if (it.code != 1) {
                ToastUtil.showText(context, it.msg)
                return@observe
            }
            // 0是微信支付  1是支付宝支付
            if (mPayListCurrent != null && mPayListCurrent?.payCode == 0) {
                // The six WeChat fields are read from wxPayReturn through safe calls, so any of
                // them can be null.
                val wxPayTool = WxPayTool(context)
                wxPayTool.addPrarm(
                    it.data?.payParam?.wxPayReturn?.appid,
                    it.data?.payParam?.wxPayReturn?.partnerid,
                    it.data?.payParam?.wxPayReturn?.prepayid,
                    it.data?.payParam?.wxPayReturn?.noncestr,
                    it.data?.payParam?.wxPayReturn?.timestamp,
                    it.data?.payParam?.wxPayReturn?.sign
                )
                wxPayTool.pay()
                return@observe
            }
            if (mPayListCurrent != null && mPayListCurrent?.payCode == 1) {
                // Alipay gets the activity and the whole alipayReturn payload.
                val alipay = AlipayPayTool(
                    requireActivity(),
                    it.data?.payParam?.alipayReturn
                )
                alipay.pay()
            }
        }

        mBinding?.btnConfirm?.setOnClickListener {
            if (mPayListCurrent == null) {
                ToastUtil.showText(context, "请选择支付方式")
                return@setOnClickListener
            }
            // Without a price nothing is requested and the button stays enabled.
            mPrice?.let { price ->
                var type = price.type

                //支付方式
                var payType: Int? = null

                // 选择微信支付时，需要检测是否有安装微信App
                mPayListCurrent?.let {
                    payType = mPayListCurrent?.payType
                    // Here payType 1 stands for WeChat, and the request is refused while the
                    // package com.tencent.mm is not installed.
                    if (payType == 1 && !PackageChecker(0).isAppInstalled(context, "com.tencent.mm")) {
                        ToastUtil.showText(context, "未安装微信")
                        return@setOnClickListener
                    }
                }
                mPayListCurrent?.let {
                    payType = it.payType
                    // Disabled to stop repeat taps until the getParam observer answers.
                    mBinding?.btnConfirm?.isEnabled = false
                    mViewModel.getParam?.request(
                        PayAiViewModel.ParamRequest(
                            mPrice?.pid,
                            mCoupon?.coupon,
                            payType
                        )
                    )
                }

            }
        }
    }

    inner class Adapter :
        BaseListAdapter<PayListResult, Adapter.Holder>(0) {

        override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return Holder(MemberPaylistItemBinding.inflate(LayoutInflater.from(parent?.context)).apply {
                // The selector makes the check icon follow the view's selected state, which
                // onBindItemViewHolder sets from the item.
                this.ivCheck.setImageResource(R.drawable.selector_member_pay_ai_checkbox)
            })
        }

        override fun onBindItemViewHolder(holder: Holder, viewType: Int, position: Int, payloads: List<Any>) {
            val item = getItem(position)
            holder.b.tvName.text = item.payName
            holder.b.ivCheck.isSelected = item.isSelected
            // 1微信支付 2支付宝支付
            when (item.payType) {
                1 -> holder.b.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_member_wx_pay, 0, 0, 0
                )
                2 -> holder.b.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_member_alipay, 0, 0, 0
                )
            }
        }

        inner class Holder(val b: MemberPaylistItemBinding) : RecyclerView.ViewHolder(b.root) {

            init {
                b.root.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so it reflects the row's current
                    // place in the list rather than its place at creation.
                    onItemClick(bindingAdapterPosition, this, b.ivCheck)
                }
            }

        }
    }
}
