/*
 * A bottom-anchored dialog fragment offers three counts, 1, 2 or 3; tapping one closes it and
 * hands that count to the caller's callback, while cancel only closes it. Callers go through the
 * companion show, which builds the fragment, stores the callback on it and shows it under a fixed
 * tag. Listeners are attached in onViewCreated, after onCreateView has inflated the binding that
 * they use.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding2.CacheQueueSettingDialogBinding
import com.yixia.youguo.R
import com.yixia.youguo.page.member.MemberActivity
import account.UserManager

/**
 * Ignores clicks that arrive within 500 ms of the previously accepted one.
 */
private inline fun View.singleClick(crossinline action: () -> Unit) {
    // Each view gets its own listener object, so each keeps its own last-click time; since that
    // time starts at 0, the first click always passes.
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime = 0L
        private val TIME_INTERVAL = 500L

        override fun onClick(v: View?) {
            if (v == null) return
            val currentTimeMillis = System.currentTimeMillis()
            // Example: clicks at 1000, 1300 and 1600 ms run, skip (300 < 500) and run (600
            // measured from 1000, since a skipped click leaves the stored time unchanged).
            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
            mLastClickTime = currentTimeMillis
            action()
        }
    })
}

class CacheQueueSettingDialog : DialogFragment() {

    private lateinit var binding: CacheQueueSettingDialogBinding

    /**
     * Receives the fragment and the picked count; when it is null, picking a count only closes the
     * dialog.
     */
    var callback: ((CacheQueueSettingDialog,Int)->Unit)? = null

    /**
     * The FragmentManager re-creates the dialog (the activity recreated) without the callback
     * show() gave it, so that one closes instead of dropping the count picked in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        private const val TAG = "CacheQueueSettingDialog"

        /**
         * 显示缓存队列设置Dialog
         */
        fun show(context: Context, callback: (CacheQueueSettingDialog,Int)->Unit) {
            // For any other Context nothing is shown and the callback is never stored.
            if (context is FragmentActivity) {
                val dialog = CacheQueueSettingDialog()
                dialog.callback = callback
                dialog.show(
                    context.supportFragmentManager,
                    TAG
                )
            }
        }
    }

    private fun initListener(){

        binding.btnCancel.singleClick {
            dismiss()
        }

        binding.tvCountOne.singleClick {
            dialog?.dismiss()
            // The callback runs after the dismiss call and gets this fragment as its first
            // argument.
            callback?.invoke(this,1)
        }

        binding.tvCountTwo.singleClick {
            dialog?.dismiss()
            callback?.invoke(this,2)
        }

        binding.tvCountThree.singleClick {
            dialog?.dismiss()
            callback?.invoke(this,3)
        }

    }

    private fun isVip():Boolean{
        UserManager.getInstance().getUser()?.vipInfo?.let {
            if (it.level == 1){
                return true
            }
        }
        startActivity(Intent(context, MemberActivity::class.java))
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CacheQueueSettingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pins the window to the bottom edge at full width with a transparent background, so only
        // the inflated layout's own shape shows.
        dialog?.window?.let { window ->
            window.setWindowAnimations(R.style.DialogBottom)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                y = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        // Must run after onCreateView, because the listeners read the lateinit binding.
        initListener()
    }

}
