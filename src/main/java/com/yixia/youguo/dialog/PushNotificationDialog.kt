/*
 * Shows a centred prompt asking the user to allow push notifications: btnOk opens the notice
 * settings through jumpNoticeInterface and then closes, while ivPush only closes. The dialog never
 * outlives a change to its host. A configuration change dismisses it, and so does the end of its
 * view, so no state is carried over to a new instance.
 */
package com.yixia.youguo.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding2.DialogPushNotificationBinding
import com.yixia.youguo.util.jumpNoticeInterface

class PushNotificationDialog : DialogFragment() {

    private lateinit var binding: DialogPushNotificationBinding

    /**
     * Any configuration change the fragment is told about, such as a rotation, closes the prompt
     * rather than laying it out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPushNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismissing before super means the dialog never outlives its view. The view is also torn
     * down after the state is saved (the activity recreated), so the removal allows state loss.
     */
    override fun onDestroyView() {
        dismissAllowingStateLoss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent background lets the layout draw its own shape, and the width is
        // stretched to the screen while the content stays centred.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // 调整窗口高度和宽度
            window.attributes = window.attributes.apply {
                y = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setGravity(Gravity.CENTER)
        }
        // Both buttons use a 500 ms guard with their own last-click time, so a double tap runs the
        // action once.
        binding.ivPush.setOnClickListener(object : View.OnClickListener{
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
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500 // 最短间隔500ms
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                v?.run {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    // requireContext() throws once the fragment has no context, so the jump is
                    // made before dismissal is started.
                    requireContext().jumpNoticeInterface()
                    dismiss()
                }
            }
        })

    }
}
