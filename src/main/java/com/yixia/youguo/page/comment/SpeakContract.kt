/*
 * Wraps SendCommentActivity as an Activity Result API contract. The caller's Bundle, such as one
 * from SendCommentActivity.toBundle, becomes the launch intent's extras. The returned intent is
 * unpacked into a ResultBean of position, total count and posted comment. A missing result intent
 * gives null, whatever the result code is.
 */
package com.yixia.youguo.page.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.yixia.module.intercation.core.bean.CommentBean

class SpeakContract : ActivityResultContract<Bundle?, SpeakContract.ResultBean?>() {


    override fun createIntent(context: Context, input: Bundle?): Intent {
        val intent = Intent(context, SendCommentActivity::class.java)
        input?.also {
            intent.putExtras(it)
        }

        return intent

    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultBean? {
        intent?.also {
            // Missing extras fall back to -1 for position, 0 for the total and null for the
            // comment.
            return ResultBean(
                it.getIntExtra("position", -1),
                it.getLongExtra("total_count", 0L),
                it.getParcelableExtra("content")
            )
        }
        return null
    }

    data class ResultBean(
        val position: Int,
        val totalCount: Long?,
        val data: CommentBean?
    ) {

    }
}
