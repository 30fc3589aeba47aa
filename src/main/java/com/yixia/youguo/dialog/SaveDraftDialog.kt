/*
 * Asks whether to keep the given draft before the host activity is finished. Builder fills in the
 * draft and the save callback and hands back the dialog for the caller to show, and show() always
 * goes through showAllowingStateLoss. Saving runs the callback, stores the draft through
 * DraftsServer and finishes the activity. Not saving finishes the activity without storing
 * anything, and cancel only closes the dialog. An instance re-created from saved state closes
 * itself at once, because it has neither the draft nor the callback.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding2.DialogSaveDraftBinding
import com.yixia.youguo.R
import com.yixia.youguo.upload.cache.DraftsServer
import com.yixia.youguo.upload.dao.DraftsModel

/**
 * Instances should come from Builder, which also supplies the draft and the save callback.
 */
class SaveDraftDialog : DialogFragment() {

    /**
     * Null is allowed: saving then stores nothing but still runs the callback and finishes the
     * activity.
     */
    private var mDraftsModel: DraftsModel? = null

    private var onSaveCallback: (() -> Unit)? = null

    /**
     * The FragmentManager re-creates the dialog (the activity recreated) without the draft and the
     * callback, so that one closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSaveDraftBinding.inflate(inflater)
        // Cancel keeps the user on the current screen. Like the other buttons, it ignores a repeat
        // within 500 ms of its own last accepted click.
        binding.btnCancel.setOnClickListener(object : View.OnClickListener{
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    dismiss()
                }

            }
        })
        // The order matters. The callback runs first, the draft is inserted while requireContext()
        // still has the fragment's context, and only then are the activity finished and the dialog
        // dismissed.
        binding.tvSave.setOnClickListener(object : View.OnClickListener{
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    onSaveCallback?.invoke()
                    mDraftsModel?.run {
                        DraftsServer.insertDrafts(requireContext(), this)
                    }
                    activity?.run {
                        finish()
                    }
                    dismiss()
                }

            }
        })
        // Leaves the screen without writing the draft or calling the save callback.
        binding.tvSaveCancel.setOnClickListener(object : View.OnClickListener{
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    // 点击不保存后退出
                    activity?.run {
                        finish()
                    }
                    dismiss()
                }
            }
        })
        return binding.root
    }

    /**
     * The dialog is closed whenever its view is destroyed, even after the state is saved.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setWindowAnimations(R.style.DialogBottom)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // 调整窗口高度和宽度
            window.attributes = window.attributes.apply {
                y = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        }
    }

    /**
     * Routing show() here means every caller gets a commit that tolerates state loss, so showing
     * the dialog after onSaveInstanceState doesn't throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Sets the two private DialogFragment flags that show() itself sets, so a later
            // dismiss() treats this dialog as shown by it. If a field is not found, the stack
            // trace is printed and the transaction is still committed.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Unlike commit(), this does not throw if the host state was already saved; the added
        // fragment is then missing from that saved state.
        ft.commitAllowingStateLoss()
    }

    class Builder(private val context: Context) {
        /**
         * One dialog per Builder: repeated create() calls return the same instance, with the
         * latest draft and callback copied in.
         */
        private val dialog = SaveDraftDialog()
        private var onSaveCallback: (() -> Unit)? = null
        private var mDraftsModel: DraftsModel? = null

        fun setSaveCallback(callback: () -> Unit): Builder {
            onSaveCallback = callback
            return this
        }

        fun setData(draftsModel: DraftsModel?): Builder{
            mDraftsModel = draftsModel
            return this
        }

        fun create(): SaveDraftDialog {
            dialog.mDraftsModel = mDraftsModel
            dialog.onSaveCallback = onSaveCallback
            return dialog
        }
    }
}
