/*
 * Shows a fragment confirm/cancel prompt and reports the result when the dialog closes. isCancel
 * and touchOutside start true, so any close not made through a button (outside touch, back) calls
 * the exit callback with true. The cancel view reports false; confirm runs doExecute and skips the
 * exit callback. The callbacks live only in fields set by showDialog, so a fragment the system
 * recreates has none.
 */
package com.yixia.youguo.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yixia.youguo.R
import kotlin.jvm.JvmStatic

class TopicCollectDialog : DialogFragment() {
    private var doExecute: (() -> Unit)? = null
    private var doExitAction: ((isCancel: Boolean) -> Unit)? = null
    private var isCancel = true
    private var touchOutside = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.yx_fragment_topic_collect_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        doExitAction?.let {
            if (isCancel) {
                // Passes touchOutside, not isCancel: true for back or outside dismissal, false for
                // the cancel view.
                it(touchOutside)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.id_cancel_textview).setOnClickListener {
            isCancel = true
            // Set before dismissing, because onDismiss reads these flags.
            touchOutside = false
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.id_confirm_textview).setOnClickListener {
            // Cleared before dismissal so onDismiss skips doExitAction; doExecute runs before the
            // dialog closes.
            isCancel = false
            doExecute?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "TopicCollectDialog"

        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            block: (() -> Unit)? = null,
            cancel: ((isCancel: Boolean) -> Unit)? = null,
        ) {
            val instance = TopicCollectDialog()
            instance.doExecute = block
            instance.doExitAction = cancel
            // All instances share one tag, so the FragmentManager can hold several dialogs under
            // the same tag.
            instance.show(manager, TAG)
        }
    }
}
