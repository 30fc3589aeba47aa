/*
 * Shows a payment-success screen, refreshes the signed-in user's stored profile and closes itself
 * after a short countdown. The pay_page_type intent extra picks the icon and confirm-button
 * styling. onRequestData sends a user-info request built from UserManager's current user. The
 * observer registered in onSetListener writes any returned user back to UserManager, or shows a
 * toast on failure. The countdown subscription is added to disposables, and the confirm button
 * closes the host activity.
 */
package com.yixia.youguo.page.member.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding2.PaySuccessBindingBase
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.request.UserMainRquestBean
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import account.UserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PaySucFragment : BaseFragment<PaySuccessBindingBase>() {

    private val userViewModel by viewModels<UserMainFragmentViewModel>()

    override fun onInitView(view: View) {
        // A missing extra defaults to 0, the standard style; any nonzero value selects the
        // alternate icon, text colour and background below.
        val payType = requireActivity().intent.getIntExtra("pay_page_type", 0)
        val imgRes = if (payType == 0) R.drawable.ic_pay_suc else R.drawable.ic_pay_ai_suc

        mBinding?.run {
            tvPaySuc.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0)
            btnConfirm.setTextColor(
                if (payType == 0) requireContext().getColor(R.color.color_703200) else requireContext().getColor(
                    R.color.color_white
                )
            )
            btnConfirm.background = if (payType == 0) ContextCompat.getDrawable(requireContext(), R.drawable.bg_mime_register_memeber) else
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_member_ai_use_coupon)
        }

        // Counts down the remaining seconds once per second and closes the page at zero
        disposables.add(
            Observable.intervalRange(1L, 3L, 1L, 1L, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                // intervalRange(1, 3, ...) emits 1, 2 and 3 one second apart after a one-second
                // delay, so time goes 2, 1, 0 and the label never shows 3.
                val time = 3 - it
                mBinding?.run {
                    tvCountDown.text = getString(R.string.member_close_auto, time.toString())
                }
                // Reached on the third tick, about three seconds after setup.
                if (time.toInt() == 0) {
                    finish()
                }
            }
        )

    }

    override fun onRequestData() {
        val id = UserManager.getInstance().getUser().id
        // When the current user has no id, the request receives null instead of a bean.
        userViewModel.userInfoSource.request(
            if (id != null) UserMainRquestBean(
                id,
                UserManager.getInstance().getUser().shareId
            ) else null
        )
    }

    override fun onSetListener(view: View) {
        // If data() returns null, no observer is registered and the response is ignored.
        userViewModel.userInfoSource.data()?.observe(this) {
            if (it.isSuccess) {
                // UserManager is updated only when both the response data and its user are
                // present, so a successful but empty response changes nothing.
                it.data?.let { mainPageUserBean ->
                    mainPageUserBean.user?.let { mainUserContentBean ->
                        UserManager.getInstance().setUser(mainUserContentBean)
                    }
                }
            } else {
                ToastUtil.showText(requireContext(), "更新用户信息失败")
            }
        }

        mBinding?.run {
            btnConfirm.setOnClickListener {
                // Finishes the host activity rather than only this fragment, and does nothing if
                // the fragment has no activity.
                activity?.finish()
            }
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_pay_suc

}
