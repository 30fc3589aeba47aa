package com.yixia.module.common.core

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity基类，布局通过 DataBinding 绑定
 */
abstract class BaseActivity<VB : ViewDataBinding> : BaseMvcActivity() {

    var mBinding: VB? = null

    abstract override fun layoutRes(): Int

    /**
     * 页面来源，用于统计
     */
    open fun fromSource(): Int = 0

    override fun getContentView(): Int = layoutRes()

    override fun onFindView() {
        // setContentView has put the layout into the content frame; its root carries the binding
        // tag.
        val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        mBinding = DataBindingUtil.bind(root)
    }

}
