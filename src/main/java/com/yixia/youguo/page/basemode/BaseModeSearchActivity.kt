/*
 * Hosts a BaseModeSearchFragment created with fill_type 1 in its arguments, and forwards searches
 * typed in the title bar to that fragment.
 */
package com.yixia.youguo.page.basemode

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import app.binding2.ActivityBaseModeSearchBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R

class BaseModeSearchActivity : BaseActivity<ActivityBaseModeSearchBinding>() {

    private lateinit var fragment: BaseModeSearchFragment

    override fun layoutRes(): Int = R.layout.activity_base_mode_search

    override fun onInitView() {
        fragment = BaseModeSearchFragment().apply {
            arguments = bundleOf(
                "fill_type" to 1
            )
        }
        // commitNow attaches the fragment synchronously instead of queuing the transaction.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, fragment, "")
            .commitNow()
    }

    override fun onSetListener() {

        mBinding?.titleSearchInputEt?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action triggers a query, and the text is trimmed before it
                // is passed to the fragment.
                fragment.searchAction(mBinding?.titleSearchInputEt?.text.toString().trim())
            }
            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            false
        }

        mBinding?.titleBackImg?.setOnClickListener {
            finish()
        }
    }

    override fun onRequestData() {

    }

}
