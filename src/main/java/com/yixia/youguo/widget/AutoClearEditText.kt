/*
 * Wraps a search EditText with a clear button shown only while there is text. Typed changes reach
 * the listener through onTextWatcher. The keyboard's search action sends the trimmed text as the
 * key of a JSONObject whose value is 1. Text set from code through setText or setSearchContent
 * updates the clear button but is not reported as typing.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import app.binding2.AutoClearEditTextBinding
import org.json.JSONObject

/**
 * 搜索输入框：有内容时显示清除按钮。用户输入交给 onTextWatcher，键盘上的搜索交给
 * onSearchAction（搜索词为键，来源 1 为值）。
 */
class AutoClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this FrameLayout, and everything below reads views from
     * it.
     */
    private val mBinding = AutoClearEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnSearchClickListener? = null

    /**
     * True while the text is set from code, so that change is not reported as typing.
     */
    private var settingText = false

    var hint: CharSequence?
        get() = mBinding.editSearch.hint
        set(value) {
            mBinding.editSearch.hint = value
        }

    init {
        // Starts hidden because the box starts empty. afterTextChanged keeps it in step from then
        // on.
        mBinding.btClearEdit.visibility = View.GONE
        // Clearing counts as user input: the watcher runs with settingText false, so the listener
        // gets an empty string.
        mBinding.btClearEdit.setOnClickListener { mBinding.editSearch.setText("") }
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs for every change, whether typed or set from code. Only the report to the
            // listener depends on settingText.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                mBinding.btClearEdit.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                if (!settingText) {
                    listener?.onTextWatcher(text)
                }
            }
        })
        mBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onSearchAction(JSONObject().put(mBinding.editSearch.text.toString().trim(), 1))
                // Consuming the search action keeps the keyboard from running its default
                // handling. Other actions return false and get that handling.
                true
            } else {
                false
            }
        }
    }

    fun setOnSearchClick(listener: OnSearchClickListener?) {
        this.listener = listener
    }

    /**
     * Fills the box with a search word, cursor at its end.
     */
    fun setSearchContent(content: String?) {
        setText(content)
        // Placing the selection at length() puts the cursor after the last character.
        mBinding.editSearch.setSelection(mBinding.editSearch.length())
    }

    fun setText(text: String?) {
        // EditText.setText calls the watcher synchronously, so the flag is already back to false
        // by the time the next user edit arrives.
        settingText = true
        mBinding.editSearch.setText(text)
        settingText = false
    }
}
