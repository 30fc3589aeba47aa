/*
 * Hosts one PushVideoFragment in R.id.container and hands it an optional draft and an optional
 * media video taken from intent extras. startIntent adds each extra only when it is non-null, so
 * the fragment gets null for any argument that was left out. Once the fragment exists, back
 * presses go to it instead of the default handling.
 */
package com.yixia.youguo.page.mine.child

import android.content.Context
import android.content.Intent
import android.view.View
import app.binding2.PushVideoBinding
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.upload.dao.DraftsModel

class PushVideoActivity : BaseActivity<PushVideoBinding>() {

    private var fragment: PushVideoFragment? = null

    /**
     * fragment is set in onInitView. Until then the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (fragment != null) {
            fragment!!.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_push_video
    }

    override fun onInitView() {
        val transaction = supportFragmentManager.beginTransaction()
        // Both reads return null when startIntent skipped that extra.
        val draft = intent.getParcelableExtra<DraftsModel>(DRAFTS_MODEL)
        val mediaVideo = intent.getParcelableExtra<ContentMediaVideoBean>(DRAFTS_AI)
        fragment = PushVideoFragment.newInstance(draft, mediaVideo)
        transaction.replace(R.id.container, fragment!!)
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onInitView returns.
        transaction.commitNow()
    }

    override fun onRequestData() {}

    override fun onSetListener() {}

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // btn_back closes the activity. Other ids do nothing after the base handling.
            R.id.btn_back -> finish()
            else -> {}
        }
    }

    companion object {
        const val DRAFTS_MODEL = "drafts_model"
        const val DRAFTS_AI = "drafts_ai"

        /**
         * The keys used here must match those read in onInitView.
         */
        fun startIntent(context: Context, draftsModel: DraftsModel? = null, mediaVideo: ContentMediaVideoBean? = null): Intent {
            val intent = Intent(context, PushVideoActivity::class.java)
            draftsModel?.let { intent.putExtra(DRAFTS_MODEL, it) }
            mediaVideo?.let { intent.putExtra(DRAFTS_AI, it) }
            return intent
        }

        fun start(context: Context, draftsModel: DraftsModel? = null, mediaVideo: ContentMediaVideoBean? = null) {
            context.startActivity(startIntent(context, draftsModel, mediaVideo))
        }
    }

}
