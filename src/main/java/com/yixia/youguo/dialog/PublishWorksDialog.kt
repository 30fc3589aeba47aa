/*
 * Offers a bottom-anchored choice between publishing modes and reports the pick as a code through
 * one callback: 1 from btnAiTouch, 2 from btnUpLoadVideo, 3 from btnAiPainting. show() is the
 * entry point, storing the callback before adding the fragment. onCreateView inflates the binding,
 * and onViewCreated then styles the window, hides the feature buttons the user config doesn't
 * switch on, and only after that wires the listeners. Each button closes the dialog before
 * reporting its code.
 */
package com.yixia.youguo.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding2.DialogPublishWorksBinding
import com.yixia.youguo.R
import account.UserManager

class PublishWorksDialog : DialogFragment() {

    private lateinit var binding: DialogPublishWorksBinding
    /**
     * Set only by show(); when it is null, a click still dismisses the dialog but reports nothing.
     */
    private var callback: ((Int) -> Unit)? = null

    companion object {
        private const val TAG = "AiUploadVideoDialog"
        fun show(manager: FragmentManager, callback: (Int) -> Unit) {
            val dialog = PublishWorksDialog()
            dialog.callback = callback
            dialog.show(manager, TAG)
        }
    }

    private fun initListener() {
        // Each listener keeps its own last-click time, so the 500 ms guard applies per button:
        // clicks at 1000 and 1300 ms give one callback, while a further click at 1600 ms passes
        // again. The first click always passes because the stored time starts at 0.
        binding.btnAiTouch.setOnClickListener(object : View.OnClickListener{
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
                    callback?.invoke(1)
                }
            }
        })
        binding.btnUpLoadVideo.setOnClickListener(object : View.OnClickListener{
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
                    callback?.invoke(2)
                }
            }
        })
        binding.btnAiPainting.setOnClickListener(object : View.OnClickListener{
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
                    callback?.invoke(3)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPublishWorksBinding.inflate(inflater, container, false)
        return binding.root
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
        // A missing config or protocols object yields null, which fails the == true tests below,
        // so that feature button is hidden; btnUpLoadVideo's visibility is not changed here.
        val makePhotoOpen = UserManager.getInstance().config?.protocols?.helpWriteOpen
        val aiPaintingOpen = UserManager.getInstance().config?.protocols?.aiPaintOpen
        binding.btnAiPainting.visibility = if(aiPaintingOpen == true) View.VISIBLE else View.GONE
        binding.btnAiTouch.visibility = if (makePhotoOpen == true) View.VISIBLE else View.GONE
        // Must run after onCreateView has set the lateinit binding, which every listener uses.
        initListener()
    }

}
