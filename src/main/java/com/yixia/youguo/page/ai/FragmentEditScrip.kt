/*
 * Lets the user edit the AI script held in the shared AiGenerateViewModel, with a live character
 * counter. onInitView loads viewModel.content through a filter that drops lone spaces and line
 * breaks, fills the counter and opens the keyboard. A text watcher trims input beyond MAX_SCRIPT
 * and redraws the counter through spanInput. Finish writes the text back to viewModel.content
 * before posting 3 to viewModel.switch, while the top bar back button and pressBackBtn post 3
 * without saving.
 */
package com.yixia.youguo.page.ai

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.activityViewModels

import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.ai.viewmodel.AiGenerateViewModel

import app.binding2.FragmentAiScriptEditBinding

class FragmentEditScrip : BaseFragment<FragmentAiScriptEditBinding>(),IAiGenerateFragment {

    /**
     * Scoped to the activity, so content and switch are shared with the other pages of the same
     * activity.
     */
    private  val viewModel :  AiGenerateViewModel by activityViewModels()

    override fun layoutRes(): Int {
        return R.layout.fragment_ai_script_edit
    }

    override fun onInitView(v: View) {


        // Filters are set before setText so they also apply to the restored content.
        mBinding?.editScriptEdit?.filters = arrayOf<InputFilter>(SpaceFilter())
        mBinding?.editScriptEdit?.setText(viewModel.content)

        mBinding?.editScriptEdit?.text?.let {
            spanInput(it.length)
        }

        mBinding?.editScriptEdit?.requestFocus();
        val inputMethodManager: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mBinding?.editScriptEdit, 0);


    }

    override fun onSetListener(v: View) {
        mBinding?.topbar?.leftBtn()?.setOnClickListener(object :
            View.OnClickListener {
            // Each listener keeps its own last click time, and a tap less than 500 ms after the
            // previous accepted one is ignored. The first tap always passes because the time
            // starts at 0.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTime
                // Leaves without writing the edit field back, so unsaved changes are dropped.
                viewModel.switch.postValue(3)
            }
        })


        mBinding?.btnFinish?.setOnClickListener(object :
            View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTime
                val text = mBinding?.editScriptEdit?.text.toString()
                // Content is stored before the switch is posted, so whatever reacts to the switch
                // sees the edited text.
                viewModel.content = if (text.isEmpty()) "" else text
                viewModel.switch.postValue(3)
            }
        })


        mBinding?.editScriptEdit?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if(text == null){
                    return
                }
                // cut the script back to at most 1000 characters
                if(text.length > MAX_SCRIPT){

                    val sub = text.toString().substring(0, MAX_SCRIPT)
                    // Calling setText from inside the watcher fires it again, but the shortened
                    // text no longer exceeds MAX_SCRIPT, so it stops after one round; setSelection
                    // moves the cursor to the end.
                    mBinding?.editScriptEdit?.setText(sub)
                    mBinding?.editScriptEdit?.setSelection(sub.length )
                }

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if(s.length > MAX_SCRIPT){
                        spanInput(MAX_SCRIPT )
                    }else{
                        spanInput(s.length )
                    }
                }

                }
        })
    }

    override fun pressBackBtn() {
        viewModel.switch.postValue(3)
    }

    private  val spanInput  = SpannableStringBuilder("")

    private fun spanInput(length : Int ){
        // For length 25 the text is "25/1000", and the span runs from 0 to 7 - 4 = 3, coloring
        // "25/" black and leaving "1000" in the view's own color.
        val sb = "$length/1000"
        spanInput.clear()
        spanInput.clearSpans()
        spanInput.append(sb)
        val countColorSpan = ForegroundColorSpan(Color.parseColor("#000000"))
        spanInput.setSpan(countColorSpan, 0, sb.length - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding?.tvInputCount?.text =spanInput
    }

    // Swallows input that is exactly a single space or line break
    internal class SpaceFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int,
                            dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            if (source == " " || source == "\n") {
                return ""
            }
            return null
        }
    }

    override fun onRequestData() {
    }

    override fun onDetach() {
        super.onDetach()
    }
}
