/*
 * Lets the user edit the profile summary. onRequestData sets the title and fills the field from
 * the cached user. onSetListener wires a throttled back button, a throttled save button and a live
 * character counter. A save starts the button animation and sends the text through HttpClient. On
 * success, the returned user replaces the cached one, a ProfileChangedEvent(0) is posted on
 * EventBus and the screen goes back; onComplete stops the animation.
 */
package com.yixia.youguo.page.mine.child

import account.UserManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import request.UpdateUserRequest
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import app.binding2.EditUserProfileDialogBinding
import event.ProfileChangedEvent
import app.net.HttpClient
import app.net.ResponseCallback

/**
 * Edits the user's summary. The field is prefilled from the cached user, and the text is saved
 * through UpdateUserRequest.
 */
class EditUserProfileFragment : BaseFragment<EditUserProfileDialogBinding>() {

    override fun layoutRes() = R.layout.dialog_edit_user_profile

    override fun onInitView(v: View) {
    }


    override fun onRequestData() {
        mBinding?.topWidget?.setTitle("编辑简介")
        // A null summary leaves the field as laid out, so the user starts from an empty box.
        val des = UserManager.getInstance().user.des
        if (des != null) {
            mBinding?.etUserProfile?.setText(des)
        }
    }

    /**
     * Each anonymous listener keeps its own mLastClickTime, so the 500 ms window applies per view.
     * Ignored clicks do not reset the clock: with clicks at 1000, 1300 and 1600 ms, the 1300 click
     * is dropped (300 < 500) and the 1600 click passes (600 ≥ 500).
     */
    override fun onSetListener(v: View) {
        // Only throttles clicks on the content area; no further action
        mBinding?.contentLayout?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                    }
                }
            }

        })
        mBinding?.topWidget?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Going back through the activity lets the host handle leaving this
                        // screen.
                        requireActivity().onBackPressed()
                    }
                }
            }

        })

        mBinding?.tvSaveProfile?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Whitespace-only text counts as empty, so it shows a toast and sends no
                        // request. Because isNullOrEmpty is checked first, the !! is only reached
                        // when the text is non-null.
                        if (mBinding?.etUserProfile?.text.isNullOrEmpty() || mBinding?.etUserProfile?.text?.isBlank()!!) {
                            ToastUtil.showText(requireContext(), "请输入简介！");
                        } else
                            changeUserSummary()
                    }
                }
            }

        })

        mBinding?.etUserProfile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val indexText = s.length
                    // Only the count is updated, e.g. 12 characters shows "12/50". Nothing here
                    // stops typing past 50.
                    mBinding?.tvProfileCount?.setText(String.format("%d/50", indexText))
                }
            }

        })
    }

    /**
     * Sends the field's full text, spaces included, as the "summary" parameter. It is only called
     * after the blank check in the save listener.
     */
    private fun changeUserSummary() {
        mBinding?.tvSaveProfile?.animStart()
        val updateSummaryRequest = UpdateUserRequest(0)
        updateSummaryRequest.addParams("summary", mBinding?.etUserProfile?.text.toString())
        // The call's handle is kept in disposables, the collection BaseFragment provides.
        disposables.add(
            HttpClient.execute(
                updateSummaryRequest,
                object : ResponseCallback<UserBean?> {
                    override fun onSuccess(data: UserBean?) {
                        // The cache is updated before the event is posted, so receivers of
                        // ProfileChangedEvent can read the new user from UserManager.
                        UserManager.getInstance().setUser(data)
                        ToastUtil.showText(requireContext(), "修改成功")
                        EventBus.getDefault().post(ProfileChangedEvent(0))
                        requireActivity().onBackPressed()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // 失败
                        ToastUtil.showText(requireContext(), msg)
                    }

                    override fun onComplete(type: Int) {
                        // Ends the loading animation that changeUserSummary started on the save
                        // button.
                        mBinding?.tvSaveProfile?.animStop()
                    }

                    override fun onWillComplete(type: Int) {
                    }
                }
            )
        )

    }
}
