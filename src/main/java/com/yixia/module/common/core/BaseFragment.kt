/*
 * Subclasses supply layoutRes, and onCreateView inflates it through DataBinding, keeps the binding
 * in mBinding and returns its root. mBinding is null until onCreateView has run.
 */
package com.yixia.module.common.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixrorel.basic.ui.BasicFragment
import log.Logger

/**
 * Fragment基类，布局通过 DataBinding 绑定
 */
abstract class BaseFragment<VB : ViewDataBinding> : BasicFragment() {

    var mBinding: VB? = null

    /**
     * 页面来源，用于统计
     */
    open fun fromSource(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        return mBinding?.root
    }

    companion object {
        /**
         * JvmStatic lets Java callers write BaseFragment.logError.
         */
        @JvmStatic
        fun logError(error: Throwable) {
            Logger.error("BaseFragment", error)
        }
    }
}
