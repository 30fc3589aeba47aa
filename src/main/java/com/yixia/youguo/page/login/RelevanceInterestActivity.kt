/*
 * Runs a two-step onboarding screen: the user first picks a sex, which asks the view model for
 * interest categories, then picks categories, which are submitted through the view model. A
 * successful category fetch switches the titles to the category step and shows the back button. A
 * successful submit finishes the screen with RESULT_OK. The current step is known only from the
 * binding's title text, which backPage and onBackPressed depend on.
 */
package com.yixia.youguo.page.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.store.AppStore
import analytics.Analytics
import account.UserManager
import app.binding2.InterestLayoutBinding

class RelevanceInterestActivity : BaseActivity<InterestLayoutBinding>() {
    companion object{
        const val SELECT_INTEREST = "select_interest"
        fun start(activity: Activity) {
            val intent= Intent(activity, RelevanceInterestActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun layoutRes(): Int {
        return R.layout.activity_interest_layout
    }

    private val viewModel: GuideInterestingModel by viewModels()
    override fun onInitView() {
        // The flag is written on every open, before the user selects anything.
        AppStore.getInstance().putBoolean(SELECT_INTEREST,true)
        selectTitleChange(true)
        mBinding?.navTitle?.run {
            val interstData = UserManager.getInstance().getConfig().interest
            val allowSkip:Int ?= interstData?.allowSkip
            // The skip button shows only when allowSkip is exactly 1; a missing interest config, a
            // null allowSkip or any other value hides it.
            visibility = if (allowSkip == 1) View.VISIBLE else View.GONE
        }
        pageShow(1)
    }


    override fun onRequestData() {

    }

    override fun onSetListener() {
        // pageShow(2) runs even when the fetch fails, so a failed fetch still reports the category
        // step while the titles stay on the sex step.
        viewModel.getInterestSource?.data()?.observe(this, androidx.lifecycle.Observer{
             data->
            if(data.isSuccess()){
                selectTitleChange(false)
                mBinding?.backBtn?.visibility = View.VISIBLE
                mBinding?.relevanceView?.setData(data.data)
            }
            pageShow(2)
        })

        viewModel.setupInterestSource?.data()?.observe(this,androidx.lifecycle.Observer{
            if(it.isSuccess()){

                // RESULT_OK is set both here and on skip, so the caller cannot tell a submit from
                // a skip by result code.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        mBinding?.relevanceView?.setOnSexSelectListener {
            sex ->
            viewModel.getInterest(sex)
        }

        mBinding?.relevanceView?.setOnSelectOverListener {
            codes->
            viewModel.setUpInterest(codes)
            pageClick("2")
        }

        mBinding?.navTitle?.setOnClickListener {
            pageClick("1")
            setResult(Activity.RESULT_OK)
            finish()
        }

        mBinding?.backBtn?.setOnClickListener {
            backPage()
        }

    }

    private fun backPage(){
        selectTitleChange(true)
        pageShow(1)
        mBinding?.backBtn?.visibility = View.GONE
        // Puts the selector back into its sex-selection style; the categories already loaded are
        // not cleared here.
        mBinding?.relevanceView?.selectSexStyle(true)
    }

    private fun selectTitleChange(isSex:Boolean){
        if(isSex){
            run {
                mBinding?.setTitle("完善信息")
                mBinding?.setSubtitle("让推荐更精准")
            }
        }else{
            run {
                mBinding?.setTitle("选择感兴趣的分类")
                mBinding?.setSubtitle("定制您的专属内容")
            }
        }
    }

    private fun pageShow(step:Int){
        // 1.引导性别页面
        // 2.引导感兴趣分类页
        val params = HashMap<String,Any>()
        // Step 1 maps to source 130021; any other step maps to 130022.
        params.put("source",if(step == 1){130021}else{130022})
        Analytics.report(1,"client_page_show",params)
    }

    private fun pageClick(btnType:String){
        // 1.关闭
        // 2.完成
    }

    override fun onBackPressed() {
        // The step is detected by matching the category-step title set in selectTitleChange, so
        // changing that text there must be matched here.
        if(mBinding?.getTitle() == "选择感兴趣的分类"){
            backPage()
            return
        }
    }
}
