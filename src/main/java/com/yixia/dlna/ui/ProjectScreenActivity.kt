/*
 * Hosts a screen that puts a ProjectScreenFragment into the layout's container when the view is
 * initialised, and calls onBackPressed when the back button is clicked.
 */
package com.yixia.dlna.ui

import android.view.View
import com.yixia.dlna.R
import com.yixia.module.common.core.BaseActivity
import databinding.ActivityProjectScreenBinding

class ProjectScreenActivity : BaseActivity<ActivityProjectScreenBinding>() {
    override fun layoutRes(): Int {
        return R.layout.activity_project_screen
    }

    override fun onInitView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ProjectScreenFragment::class.java, null, null)
            .commitNow()
    }

    override fun onSetListener() {
    }

    override fun onRequestData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
        }
    }
}
