/*
 * Shows a centred tips dialog as a dialog fragment with a confirm button and a cancel button. The
 * static show() creates the fragment and shows it. onCreateView inflates the binding, and
 * onViewCreated then styles the dialog window and wires both buttons. Confirm shows a toast and
 * closes the dialog. Cancel only closes it. Each button ignores taps less than 500 ms after its
 * last accepted one.
 */
package com.yixia.youguo.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.binding2.DialogProjectScreenTipsBinding
import com.ixrorel.basic.view.ToastUtil

/**
 * Create and display an instance through show(); the public constructor is kept for the framework.
 */
class ProjectScreenTipsDialog constructor():AppCompatDialogFragment() {
    private lateinit var binding:DialogProjectScreenTipsBinding

    companion object{
        /**
         * This holds the same text as the tag passed in show(), so callers can use it to find the
         * fragment.
         */
        const val TAG = "ProjectScreenTipsDialog"

        fun show(manager: FragmentManager){
            // The transaction is committed asynchronously, so the dialog appears after the
            // fragment manager runs it.
            ProjectScreenTipsDialog().show(manager,"ProjectScreenTipsDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onViewCreated reads this lateinit binding. That is safe only because the framework calls
        // onCreateView first.
        binding = DialogProjectScreenTipsBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once the fragment's dialog has been created, so this is set here
        // rather than in onCreateView. If no dialog exists, nothing is styled.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                y = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.CENTER)
        }
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // requireContext() throws if the fragment is no longer attached, but a click can
                // only arrive while the view is shown.
                ToastUtil.showText(requireContext(),"开通会员")
                dismiss()
            }
        })
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                dismiss()
            }
        })
    }
}
