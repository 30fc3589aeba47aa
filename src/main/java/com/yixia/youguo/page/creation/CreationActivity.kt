/*
 * An activity that only inflates R.layout.activity_creation through BaseActivity; its init,
 * listener and data hooks do nothing.
 */
package com.yixia.youguo.page.creation

import app.binding2.ActivityCreationBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R

class CreationActivity : BaseActivity<ActivityCreationBinding>() {


    override fun layoutRes(): Int {
        return R.layout.activity_creation
    }

    override fun onInitView() {
    }

    override fun onSetListener() {
    }

    override fun onRequestData() {
    }
}
