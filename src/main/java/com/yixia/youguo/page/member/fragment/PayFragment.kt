/*
 * Runs the member checkout screen. It reads a plan and an optional coupon from the activity intent
 * and shows the price. It then loads the available payment methods into a single-choice list
 * behind a LoadSir loading state. The confirm button checks the user's choice and asks the view
 * model to build an order. A successful order triggers a request for payment parameters using the
 * new orderId and the chosen payCode. Those parameters then start either the WeChat or the Alipay
 * payment tool. The selected method is held in mPayListCurrent and is read by the click handler
 * and both result observers.
 */
package com.yixia.youguo.page.member.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.yixia.youguo.page.member.bean.PayListResult
import com.yixia.youguo.page.member.pay.WxPayTool
import com.yixia.youguo.page.member.viewmodel.PayViewModel
import com.ixrorel.basic.view.ToastUtil
import com.yixia.youguo.page.member.pay.AlipayPayTool
import app.binding2.FragmentPayBinding
import app.binding2.MemberPaylistItemBinding
import java.math.BigDecimal

class PayFragment : BaseFragment<FragmentPayBinding>() {
    /**
     * Extra "coupon". When present, its payAmount replaces the plan price on screen.
     */
    private var mCoupon:MemberPriceAiOrderInfo? = null
    /**
     * Extra "price". Its type is the only field sent when building an order. If it is absent,
     * confirm stops after the selection check.
     */
    private var mPrice: MemberPrice? = null
    private val mViewModel: PayViewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }
    /**
     * Replaced in onSetListener. The click handler and observers use that replacement.
     */
    private var mAdapter = Adapter()
    /**
     * Registered on layoutTimeOut in onInitView. It shows loading until the pay list answers, then
     * switches to success or network error.
     */
    private var mLoadService: LoadService<Any>? = null
    /**
     * Null until a row is tapped. Its payCode picks the parameters request and which payment tool
     * runs.
     */
    private var mPayListCurrent: PayListResult? = null

    override fun onInitView(v: View) {
        mPrice = requireActivity().intent.getParcelableExtra<MemberPrice>("price")
        mCoupon = requireActivity().intent.getParcelableExtra<MemberPriceAiOrderInfo>("coupon")
        //设置价格
        val price = if (mCoupon != null)mCoupon!!.payAmount.toDouble() / 100
        else mPrice?.let {
            it.price.toDouble() / 100
        }
        // Amounts are stored in hundredths, and the coupon wins over the plan. For example, 1990
        // becomes 19.9 and shows "19.9", while 2000 becomes 20.0 and stripTrailingZeros makes it
        // "20".
        val priceString=BigDecimal(price.toString()).stripTrailingZeros().toPlainString()
        val typeface =
            Typeface.createFromAsset(context?.assets, "fonts/DIN_Alternate_Bold.ttf");
        mBinding?.tvPrice?.typeface = typeface;
        mBinding?.tvPrice?.text = priceString

        // Only registers when the binding exists, so mLoadService can stay null.
        mBinding?.layoutTimeOut?.let {
            mLoadService=LoadSir.getDefault().register(it)
            mLoadService.showLoading()
        }


    }

    override fun onRequestData() {
        // The request carries no parameters.
        mViewModel.getPayList?.request(
            PayViewModel.PayListRequest(

            )
        )
    }

    override fun onSetListener(v: View) {
        mAdapter = Adapter()
        mBinding?.recyclerPayList?.adapter = mAdapter
        mBinding?.recyclerPayList?.layoutManager = LinearLayoutManager(context)
        // Keeps exactly one method selected: every row is cleared, then the tapped row is marked
        // and the list redrawn.
        mAdapter.setOnItemClickListener { position, _, _ ->
            //点击子选项，其它子选项取消选定状态
            for (index: Int in 0 until mAdapter.itemCount) {
                mAdapter.getItem(index).isSelected = false
            }
            mPayListCurrent = mAdapter.getItem(position)
            mPayListCurrent?.isSelected = true;
            mAdapter.notifyDataSetChanged()

        }
        // On success the content is shown and the returned methods are appended. On failure the
        // content is hidden behind the network-error state.
        mViewModel.getPayList?.data()?.observe(this) {
            if (it.isSuccess) {
                mBinding?.layoutContent?.visibility = View.VISIBLE
                mLoadService?.showSuccess()
                it?.data?.let { data ->
                    mAdapter.addAll(data)
                    mAdapter.notifyDataSetChanged()
                }
            }else{
                mBinding?.layoutContent?.visibility = View.GONE
                mLoadService.showNetWorkError()
            }
        }
        //建立订单
        mViewModel.buildOrder?.data()?.observe(this) { it ->
            if (it.code != 1) {
                ToastUtil.showText(context, it.msg)
            } else {
                // Code 1 means the order was built; any other code shows the server's msg. The
                // orderId is turned into a string, so a missing id is sent as "null".
                mPayListCurrent?.let { payType ->
                    val payCode = payType.payCode
                    mViewModel.getParam?.request(
                        PayViewModel.ParamRequest(
                            it.data?.orderId.toString(),
                            payCode
                        )
                    )
                }
            }
        }
        //获取支付参数
        mViewModel.getParam?.data()?.observe(this) {

            // Any code other than 1 gives a generic failure toast and starts no payment.
            if (it.code != 1) {
                ToastUtil.showText(context, "支付失败")
            }else{

                // payCode 0 passes the six wxPayReturn fields to WxPayTool before pay(). payCode 1
                // hands alipayReturn to AlipayPayTool. Other codes do nothing.
                mPayListCurrent?.let { payType ->
                    if (payType.payCode ==0){ //微信
                        val data = it.data
                        WxPayTool(
                            context
                        ).run {
                            addPrarm(
                                data?.payParam?.wxPayReturn?.appid,
                                data?.payParam?.wxPayReturn?.partnerid,
                                data?.payParam?.wxPayReturn?.prepayid,
                                data?.payParam?.wxPayReturn?.noncestr,
                                data?.payParam?.wxPayReturn?.timestamp,
                                data?.payParam?.wxPayReturn?.sign
                            )
                            pay()
                        }
                    }else if (payType.payCode ==1){ //支付宝
                        AlipayPayTool(requireActivity(),it.data?.payParam?.alipayReturn).pay()
                    }
                }
            }
        }


        mBinding?.btnConfirm?.setOnClickListener {
            //选择支付方式
            if (mPayListCurrent == null) {
                ToastUtil.showText(context, "请选择支付方式")
                return@setOnClickListener
            }
            //未安装微信支付
            mPrice?.let { price ->
                val type = price.type
                // WeChat (payCode 0) needs the package com.tencent.mm installed; otherwise a toast
                // appears and no order is built.
                if (mPayListCurrent?.payCode == 0 && !PackageChecker(0).isAppInstalled(
                        context,
                        "com.tencent.mm"
                    )
                ) {
                    ToastUtil.showText(context, "未安装微信")
                } else {
                    // Only the plan type goes into the order. The payment method is sent later
                    // with the parameters request.
                    mViewModel.buildOrder?.request(PayViewModel.OrderRequest(type))
                }
            }

        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_pay
    }


    /**
     * Rows are PayListResult items; selection state lives on each item's isSelected flag.
     */
    inner class Adapter :
        BaseListAdapter<PayListResult, Adapter.Holder>(0) {
        override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return Holder(
                MemberPaylistItemBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    )
                )
            )
        }

        override fun onBindItemViewHolder(
            holder: Holder,
            viewType: Int,
            position: Int,
            payloads: MutableList<Any>
        ) {
            getItem(position).let {
                holder.b.tvName.text = it.payName
                holder.b.ivCheck.isSelected = it.isSelected
                // Only codes 0 and 1 set a leading icon.
                when(it.payCode){
                    0->holder.b.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_wx_pay, 0, 0, 0)
                    1->holder.b.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_alipay, 0, 0, 0)
                }

            }
        }

        /**
         * A tap passes the row's bindingAdapterPosition and its check view to the base adapter's
         * onItemClick.
         */
        inner class Holder(val b: MemberPaylistItemBinding) :
            RecyclerView.ViewHolder(b.root) {
            init {
                b.root.setOnClickListener {
                    onItemClick(bindingAdapterPosition, this, b.ivCheck)
                }

            }
        }
    }
}
