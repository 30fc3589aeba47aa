/*
 * Shows a dialog with a title and a message, pinned to the top of the screen. The Builder stores
 * each text as either a string resource id or a plain string under the keys "title" and "msg" in
 * one Bundle, and create() attaches that Bundle as the fragment arguments. onCreateView reads
 * those arguments into the inflated binding. onViewCreated then restyles the dialog window: full
 * width, transparent background and light dimming.
 */
package com.ixbero.soldetor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import app.soldetor.binding.PermissionTipsBinding

class PermissionsTipsAlert : DialogFragment() {

    private var mBinding: PermissionTipsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PermissionTipsBinding.inflate(inflater, container, false)

        // Bundle.getInt returns the default 0 when the key is missing or holds a String, so 0
        // means "use the string form". A resource id of 0 passed to the Builder is therefore
        // treated as no id, and getString then finds no String and yields null.
        val titleRes = arguments?.getInt("title", 0)
        if (titleRes == null || titleRes == 0) {
            mBinding?.titleText?.text = arguments?.getString("title")
        } else {
            mBinding?.titleText?.setText(titleRes)
        }
        val msgRes = arguments?.getInt("msg", 0)
        if (msgRes == null || msgRes == 0) {
            mBinding?.messageText?.text = arguments?.getString("msg")
        } else {
            mBinding?.messageText?.setText(msgRes)
        }

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent background leaves only the inflated layout visible. The window is sized
        // to full width and content height, anchored at the top with y 0, and dimmed to 0.1
        // instead of the usual darker shade. The two flags let the window draw the system bar
        // backgrounds and extend past the normal layout limits.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount = 0.1f
            window.attributes = layoutParams
            window.setGravity(Gravity.TOP)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // A touch outside the dialog does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    class Builder {

        /**
         * The Bundle is created on first use and shared by every later call. Calling create()
         * twice on one Builder gives both dialogs the same Bundle object.
         */
        private val bundle by lazy {
            Bundle()
        }

        /**
         * Each Int and String overload pair writes the same key, so the last setter called for the
         * title or message replaces the earlier one.
         */
        fun setMsg(@StringRes text: Int): PermissionsTipsAlert.Builder {
            bundle.putInt("msg", text)
            return this
        }

        fun setTitle(@StringRes text: Int): PermissionsTipsAlert.Builder {
            bundle.putInt("title", text)
            return this
        }

        fun setMsg(text: String): PermissionsTipsAlert.Builder {
            bundle.putString("msg", text)
            return this
        }

        fun setTitle(text: String): PermissionsTipsAlert.Builder {
            bundle.putString("title", text)
            return this
        }

        fun create(): PermissionsTipsAlert {
            return PermissionsTipsAlert().also {
                it.arguments = bundle
            }
        }
    }
}
