/*
 * Shows a confirmation screen for a web login, with a message that names the app and cancel and OK
 * buttons. Cancel calls finish() and OK calls login(). The caller's parameter map travels in the
 * arguments bundle set by newInstance and is read back lazily on first use.
 */
package com.yixia.youguo.page.qrcode

import com.ixrorel.basic.view.doOnClick
import android.view.View
import androidx.core.os.bundleOf
import app.binding2.FragmentQrcodeWebLoginBinding
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R

class QrcodeWebLoginFragment :
    BaseFragment<FragmentQrcodeWebLoginBinding>() {
    companion object {
        private const val LOGIN_PARAMS = "login_params"
        fun newInstance(params: Map<String, String>): QrcodeWebLoginFragment {
            val fragment = QrcodeWebLoginFragment()
            fragment.arguments = bundleOf(LOGIN_PARAMS to params)
            return fragment
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_qrcode_web_login
    }

    private val params: Map<String, String> by lazy {
        // Relies on the map given to newInstance being Serializable, since that is how bundleOf
        // stores it; the cast back is unchecked.
        requireArguments().getSerializable(LOGIN_PARAMS) as Map<String, String>
    }



    override fun onInitView(v: View) {
        mBinding?.tvMsg?.text = getString(
            R.string.qrcode_web_login_message,
            getString(R.string.app_name)
        )
    }

    override fun onSetListener(v: View) {
        mBinding?.btnCancel?.doOnClick {
            finish()
        }
        mBinding?.btnOk?.doOnClick {
            login()
        }
    }

    private fun login() {

    }

    override fun onRequestData() {

    }
}
