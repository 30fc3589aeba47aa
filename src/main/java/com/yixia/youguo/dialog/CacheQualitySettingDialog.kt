/*
 * Shows a bottom-anchored list of cache quality options and reports the chosen one through a
 * callback. The companion show builds the fragment, stores the callback, loads the list into the
 * adapter and marks the entry whose subtitle equals the current clarity, all before the
 * FragmentManager creates the view. onViewCreated then attaches the RecyclerView to that already
 * filled adapter. Picking a row always closes the dialog, but the callback fires only when the row
 * is not VIP-only or the user is a VIP; otherwise the VIP dialog opens instead.
 */
package com.yixia.youguo.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.R
import com.yixia.youguo.adapter.DialogSettingAdapter
import com.yixia.youguo.adapter.DialogSettingBean
import com.yixia.youguo.page.member.DialogVip
import app.binding2.DialogCacheQualitySettingBinding
import account.UserManager

/**
 * Instances should come from show, which sets the callback and data first.
 */
class CacheQualitySettingDialog : DialogFragment() {

    companion object {
        private const val TAG = "CacheQueueSettingDialog"
        /**
         * Does nothing when the context is not a FragmentActivity, so no dialog appears and the
         * callback is never called.
         */
        fun show(context: Context, list: List<DialogSettingBean>?, clarity: String?, callback: (DialogFragment, String) -> Unit) {
            (context as? FragmentActivity)?.let { activity ->
                val dialog = CacheQualitySettingDialog()
                dialog.callback = callback
                dialog.initData(list, clarity)
                dialog.show(activity.supportFragmentManager, TAG)
            }
        }
    }

    private lateinit var binding: DialogCacheQualitySettingBinding

    /**
     * Lazy, so initData can fill it before onCreateView binds the RecyclerView to it.
     */
    private val adapter: DialogSettingAdapter by lazy {
        DialogSettingAdapter()
    }
    var callback: ((DialogFragment, String) -> Unit)? = null

    /**
     * The FragmentManager re-creates the dialog (the activity recreated) without the list and the
     * callback show() gave it, so that one closes instead of showing no qualities.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private fun initListener() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            dismiss()
            // The callback gets the chosen item's subtitle, the same value initData compares with
            // clarity.
            if (isVip(item)) callback?.invoke(this, item.subtitle)
        }

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            // Taps within 500 ms of the last accepted one are ignored: with a tap accepted at 1000
            // ms, one at 1300 ms is dropped and one at 1600 ms dismisses.
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v == null) return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                dismiss()
            }
        })
    }

    private fun isVip(item: DialogSettingBean): Boolean {
        val entity: UserBean? = UserManager.getInstance().user
        // A missing user or vipInfo compares as null, so only a level of exactly 1 counts as VIP.
        val isVipUser: Boolean = entity?.vipInfo?.level == 1
        // Only VIP-only items are blocked for non-VIP users; for them the VIP dialog opens through
        // the activity's FragmentManager and no quality is reported.
        if (item.isVip && !isVipUser) {
            //打开对话框
            val activity = requireContext() as? FragmentActivity
            activity?.supportFragmentManager?.let { DialogVip.showDialog(it) }
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCacheQualitySettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setWindowAnimations(R.style.DialogBottom)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                y = 0
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        initListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(list: List<DialogSettingBean>?, clarity: String?) {
        adapter.addAll(list)
        // indexOfFirst gives -1 when no subtitle matches, and that -1 is stored as the selection;
        // the 0 fallback applies only when list is null. For example, options 480P and 720P with
        // clarity 720P select index 1.
        val selectedIndex = list?.indexOfFirst {
            it.subtitle == clarity
        } ?: 0
        adapter.select = selectedIndex
    }
}
