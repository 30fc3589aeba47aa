/*
 * Opens EditUserActivity for a result and turns the intent it returns into a success flag.
 */
package com.yixia.youguo.page.mine.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.yixia.youguo.page.mine.child.EditUserActivity

class EditUserContract : ActivityResultContract<Bundle, Boolean>() {

    override fun createIntent(context: Context, input: Bundle?): Intent {
        return Intent(context, EditUserActivity::class.java)
    }

    /**
     * Returns true only when the result intent carries "success" set to true; a missing intent or
     * flag gives null, not false, and resultCode is never checked.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        return if (intent != null && intent.getBooleanExtra("success",false)) {
            true
        } else {
            null
        }
    }
}
