/*
 * Creates the view model and a LoadSir state wrapper, and offers show helpers that switch that
 * wrapper between loading, empty, error, network-error and content. onCreateView registers
 * whatever loadSirLayout returns and routes its retry clicks to onRetryBtnClick. onDestroy drops
 * the binding, view model and load service.
 */
package com.yixia.know.library.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.loadsir.EmptyCallback
import com.yixia.know.library.loadsir.ErrorCallback
import com.yixia.know.library.loadsir.LoadingCallback
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.core.BaseFragment

/**
 * 页面状态变化 loading、success、failure
 */
abstract class BaseMvvmFragment<VM : DataSourceViewModel, ViewBinding : ViewDataBinding> :
    BaseFragment<ViewBinding>() {

    var mViewModel: VM? = null

    var mLoadService: LoadService<*>? = null

    /**
     * 获取ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 交给 LoadSir 管理状态的视图
     */
    open fun loadSirLayout(): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        // The view model is assigned before the superclass call, so any setup run from there finds
        // it set.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // When loadSirLayout returns null nothing is registered, and mLoadService stays null.
        loadSirLayout()?.apply {
            mLoadService = LoadSir.getDefault().register(this) { onRetryBtnClick(it) }
            mLoadService?.loadLayout
        }
        return view
    }

    /**
     * The base only shows the loading state; subclasses override this to request data again.
     */
    open fun onRetryBtnClick(v: View?) {
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.mBinding = null
        this.mViewModel = null
        this.mLoadService = null
    }

    /**
     * Each helper does nothing and returns null when no LoadSir service was registered.
     */
    open fun showLoading() = mLoadService?.showCallback(LoadingCallback::class.java)
    open fun showEmpty() = mLoadService?.showCallback(EmptyCallback::class.java)
    open fun showSuccess() = mLoadService?.showSuccess()
    open fun showFailure(message: String?) = mLoadService?.showCallback(ErrorCallback::class.java)
    open fun showNetWorkError() = mLoadService?.showCallback(NetWorkErrorCallback::class.java)

}
