/*
 * Shows AI script generation for a submitted prompt. It polls the progress every second and
 * streams partial text while the status is 1. On status 2 it shows the final script, capped at
 * MAX_SCRIPT characters, with edit and make-video buttons. Generated text is kept in the
 * activity-scoped AiGenerateViewModel, so a recreated fragment restores it and skips polling. The
 * edit and video buttons drive the activity through that model's switch value, and back presses
 * show a quit dialog.
 */
package com.yixia.youguo.page.ai

import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding2.AiScriptGenerateBinding
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.dialog.AIAlertDialogFragment
import com.yixia.youguo.page.ai.viewmodel.AiGenerateScriptViewModel
import com.yixia.youguo.page.ai.viewmodel.AiGenerateScriptViewModel.GetHelpWriteRequest
import com.yixia.youguo.page.ai.viewmodel.AiGenerateScriptViewModel.SubmitCreateVideoRequest
import com.yixia.youguo.page.ai.viewmodel.AiGenerateViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Generated scripts longer than this are cut to this many characters.
 */
const val MAX_SCRIPT = 1000

class FragmentAiScriptGenerate : BaseFragment<AiScriptGenerateBinding>(), IAiGenerateFragment {

    /**
     * True while status 1 responses arrive; it picks the quit dialog's message.
     */
    private var isGenerating = false
    /**
     * Shared with the activity and its other fragments, while scriptViewModel belongs to this
     * fragment only.
     */
    private val viewModel by activityViewModels<AiGenerateViewModel>()
    private val scriptViewModel by viewModels<AiGenerateScriptViewModel>()
    private var text = ""
    private var helpWriteId = ""
    /**
     * Current script text, taken from the shared model on start or from progress responses.
     */
    private var content = ""
    /**
     * Kept so the failure dialog can close it first.
     */
    private var quitDialog: AIAlertDialogFragment? = null

    private val spanInput = SpannableStringBuilder("")
    private var layoutType: Int? = 1

    override fun layoutRes(): Int {
        return R.layout.fragment_ai_script_generate
    }

    private fun quitWhenGenerating() {
        context?.let {
            // Confirming finishes the whole activity, not just this fragment.
            quitDialog = AIAlertDialogFragment.Builder(it)
                .setMsg(
                    DialogButtonInfo(
                        if (isGenerating)
                            getString(R.string.ai_generating_quit)
                        else
                            getString(R.string.ai_generated_quit)
                    )
                ).setCancel(
                    DialogButtonInfo(
                        getString(R.string.dialog_cancel)
                    ), { dialog, which ->
                        dismissDialog(dialog, which)
                    }
                ).setOk(
                    DialogButtonInfo(
                        "确认退出"
                    ), { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }
                ).create()
            quitDialog?.show(childFragmentManager, "")
        }

    }

    override fun pressBackBtn() {
        quitWhenGenerating()
    }

    private fun showFailedDialog() {
        context?.let {
            // A visible quit dialog is closed first so the two dialogs don't stack.
            if (quitDialog != null && quitDialog!!.isVisible) {
                quitDialog?.dismiss()
            }
            // The only button dismisses the dialog and finishes the activity.
            AIAlertDialogFragment.Builder(it)
                .setMsg(DialogButtonInfo(getString(R.string.ai_sorry_try_text_else)))
                .setCancel(DialogButtonInfo(getString(R.string.ai_input_retry)),
                    { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }).create()
                .show(childFragmentManager, "")
        }
    }

    private fun spanScriptCount(length: Int) {
        // For 12 the text is "12/1000" and the span covers the first three characters, "12/".
        val s = "$length/1000"
        spanInput.clear()
        spanInput.clearSpans()
        spanInput.append(s)
        val span = ForegroundColorSpan(Color.parseColor("#000000"))
        spanInput.setSpan(span, 0, s.length - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding?.tvScriptCount?.text = spanInput
    }

    private companion object {
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onInitView(v: View) {
        text = arguments?.getString("text").toString()
        helpWriteId = arguments?.getString("helpWriteId").toString()
        // Without the key the fragment falls back to 1.
        layoutType = arguments?.getInt("layoutType", 1)
        mBinding?.tvScript?.movementMethod = (ScrollingMovementMethod.getInstance())
        mBinding?.tvDes?.text = text
        content = viewModel.content
        // Non-empty shared content means generation already finished, so the result shows at once
        // and onRequestData doesn't poll.
        if (content.isNotEmpty()) {
            mBinding?.tvScript?.text = content
            mBinding?.groupGenerated?.visibility = View.VISIBLE
            mBinding?.layoutGenerating?.visibility = View.GONE
            mBinding?.tvScriptText?.text = getString(R.string.ai_copy_writing)
            spanScriptCount(content.length)
        }
    }

    override fun onRequestData() {
        // The progress is asked every second until it is no longer 1 (generating). The interval
        // sits in disposables, so clearing them stops the polling.
        if (content.isEmpty()) {
            disposables.add(
                Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        scriptViewModel.getHelpWriteProcess?.request(GetHelpWriteRequest(helpWriteId))
                    }
            )
        } else {
            // With content already present, any running poll is stopped.
            disposables.clear()
        }
    }


    override fun onSetListener(v: View) {
        mBinding?.widgetTopbar?.leftBtn()?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.apply {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    quitWhenGenerating()
                }
            }
        })
        // The view lifecycle owner is used here, so this observer lives as long as this
        // fragment's view.
        scriptViewModel.submitCreateVideo?.data()?.observe(viewLifecycleOwner) {
            // The button animation stops on every outcome.
            mBinding?.btnVideo?.animStop()
            if (it.isSuccess) {
                // The job is stored in the shared model before the switch to 1 asks the activity
                // to show the video fragment.
                viewModel.job = it.data
                viewModel.switch.postValue(1)
            } else {
                val msg = it.msg
                ToastUtil.showText(
                    context, if (msg
                            .isEmpty()
                    ) getString(R.string.ai_submit_failed_check_net) else msg
                )
            }
        }
        // Registered with the fragment itself instead of viewLifecycleOwner, unlike the observer
        // above.
        scriptViewModel.getHelpWriteProcess?.data()?.observe(this) {
            // A failed call stops polling and shows the failure dialog.
            if (!it.isSuccess) {
                disposables.clear()
                showFailedDialog()
                return@observe
            }
            // Status 1 means still generating. Partial text replaces the shown script, the edit
            // and video buttons stay hidden, and polling continues.
            if (it.data.status == 1) {
                isGenerating = true
                if (it.data.content.isNotEmpty()) {
                    content = it.data.content
                    mBinding?.widgetLoading?.animStart()
                    mBinding?.groupGenerated?.visibility = View.VISIBLE
                    mBinding?.layoutGenerating?.visibility = View.GONE
                    mBinding?.btnVideo?.visibility = View.GONE
                    mBinding?.btnEdit?.visibility = View.GONE
                    mBinding?.tvScript?.setText("")
                    mBinding?.tvScript?.setText(content)
                    mBinding?.tvScript?.text?.let { text ->
                        spanScriptCount(text.length)
                    }

                }
                return@observe
            }
            // Any other status ends generation: the loading animation stops and polling is
            // cleared.
            isGenerating = false
            mBinding?.widgetLoading?.animStop()
            disposables.clear()
            if (it.data.status == 2) {
                // isGenerated lives in the shared model, so the reset request and content capture
                // happen once per activity; later status 2 responses reuse the local content.
                if (!viewModel.isGenerated) {
                    viewModel.isGenerated = true
                    scriptViewModel.resetHelpWrite?.request()
                    // Whitespace is trimmed before the cap, so 1200 characters left after trimming
                    // are cut to 1000.
                    content = it.data.content.trim()
                    // 截取前1000个字符
                    content = if (content.length >= MAX_SCRIPT) content.substring(0, MAX_SCRIPT) else content
                    viewModel.content = content
                }
                mBinding?.tvScriptText?.text = "文案"
                mBinding?.groupGenerated?.visibility = View.VISIBLE
                mBinding?.btnVideo?.visibility = View.VISIBLE
                mBinding?.btnEdit?.visibility = View.VISIBLE
                mBinding?.layoutGenerating?.visibility = View.GONE
                // This shows the local trimmed content, which is cut to 1000 characters just like
                // viewModel.content, so the same text is shown here and kept for restore.
                mBinding?.tvScript?.setText(content)
                mBinding?.tvScript?.text?.let { text ->
                    spanScriptCount(text.length)
                }
                // The video button stays disabled when the final script is empty.
                mBinding?.btnVideo?.isEnabled = content.length > 0
            } else {
                // Any status other than 1 or 2 shows the failure dialog.
                showFailedDialog()
            }
        }

        mBinding?.btnEdit?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.apply {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    // 2 asks the activity to show the script editor.
                    viewModel.switch.postValue(2)
                }
            }
        })
        mBinding?.btnVideo?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.apply {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    mBinding?.btnVideo?.animStart()
                    // Sends the prompt, the script as shown on screen and the layout type.
                    val content = mBinding?.tvScript?.text.toString()
                    scriptViewModel.submitCreateVideo?.request(
                        SubmitCreateVideoRequest(
                            text,
                            content,
                            layoutType
                        )
                    )

                }
            }
        })
    }
}
