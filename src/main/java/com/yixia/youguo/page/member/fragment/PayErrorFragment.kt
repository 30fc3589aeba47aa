/*
 * Shows the payment failure screen. It reads the integer extra "pay_page_type" from the host
 * activity's intent to style the OK button, and closes the screen when the button is tapped.
 */
package com.yixia.youguo.page.member.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import app.binding2.FragmentPayErrorBinding

class PayErrorFragment : BaseFragment<FragmentPayErrorBinding>() {
    override fun layoutRes(): Int = R.layout.fragment_pay_error

    override fun onInitView(v: View) {
        // A missing extra reads as 0, so the default look is the type-0 style.
        val type = requireActivity().intent.getIntExtra("pay_page_type", 0)
        // Type 0 gets color_703200 text and the bg_mime_register_memeber background (set on the
        // next line). Every other value gets white text and the selector_member_ai_use_coupon
        // background.
        mBinding?.okButton?.setTextColor(if (type == 0) requireContext().getColor(R.color.color_703200) else requireContext().getColor(R.color.color_white))
        mBinding?.okButton?.background = if (type == 0) ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_mime_register_memeber
        ) else ContextCompat.getDrawable(
            requireContext(),
            R.drawable.selector_member_ai_use_coupon
        )
    }

    /**
     * Nothing is loaded; the screen only shows what is in the layout.
     */
    override fun onRequestData() {
    }

    override fun onSetListener(v: View) {
        mBinding?.okButton?.let {
            it.setOnClickListener {
                finish()
            }
        }
    }
}
