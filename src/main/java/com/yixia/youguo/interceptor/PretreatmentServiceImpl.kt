/*
 * Acts as an ARouter pretreatment hook that runs before each navigation. It attaches a custom
 * enter and exit animation only to routes to /home/login and lets every route continue.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.yixia.youguo.R

/**
 * Customer pretreatment service
 *
 */
@Route(path = "/yourservicegroupname/pretreatmentService", name = "路由预处理服务")
class PretreatmentServiceImpl : PretreatmentService {
    /**
     * Returning true lets ARouter carry on with the navigation. A null postcard has a null path,
     * so it falls into the empty else branch.
     */
    override fun onPretreatment(context: Context?, postcard: Postcard?): Boolean {
        when (postcard?.path) {
            "/home/login" -> {
                postcard.withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Needs no setup, so init is empty.
     */
    override fun init(context: Context?) {

    }

}
