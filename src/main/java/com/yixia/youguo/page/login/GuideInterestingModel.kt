/*
 * Drives the interest-selection step: getInterest fetches the interest list for a gender, and
 * setUpInterest posts the checked items back. getInterest stores the gender as a string, and
 * setUpInterest reuses it. Calling getInterest first makes both requests carry the same gender;
 * otherwise the default "3" is sent.
 */
package com.yixia.youguo.page.login

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.bean.InterestItemBean
import com.yixia.youguo.request.login.InterestRequestBean
import com.yixia.youguo.request.login.InterestSetupRequestBean

class GuideInterestingModel(application: Application) : DataSourceViewModel(application) {
    //获取兴趣列表
    @UrlRoute(path = "/youguo/v5/interest/getUserInterestList")
    var getInterestSource: RequestSource<InterestRequestBean, List<InterestItemBean>>? = null

    //设置兴趣列表
    @UrlRoute(path = "/youguo/v5/interest/set")
    var setupInterestSource: RequestSource<InterestSetupRequestBean, Any>? = null

    private var gender = "3"//性别
    /**
     * lateinit, so it holds a value only after setUpInterest has run.
     */
    private lateinit var interestIds : String

    /**
     * 兴趣
     */
    fun getInterest(gender : Int) {
        this.gender = gender.toString()
        getInterestSource?.request(InterestRequestBean(this.gender))
    }

    /**
     * 设置兴趣列表id
     */
    fun setUpInterest(interests : List<InterestItemBean>) {
        val sb = StringBuilder()
        // Only items with isChecked set contribute their mediaId, in list order.
        for (interest in interests) {
            if (interest.isChecked) {
                sb.append(interest.mediaId)
                sb.append(",")
            }
        }
        if (sb.isNotEmpty()) {
            // Drops the trailing comma, so checked ids 4 and 9 give "4,9". The check skips this
            // step when nothing is checked, and interestIds is then empty.
            sb.deleteCharAt(sb.length - 1)
        }
        interestIds = sb.toString()
        setupInterestSource?.request(InterestSetupRequestBean(gender,interestIds))
    }

}
