package com.ixrorel.basic.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Fragment模板
 */
abstract class BasicFragment : Fragment() {

    val disposables = CompositeDisposable()

    /**
     * 布局ID
     */
    @LayoutRes
    abstract fun layoutRes(): Int

    /**
     * 初始化视图
     */
    abstract fun onInitView(v: View)

    /**
     * 设置监听器
     */
    abstract fun onSetListener(v: View)

    /**
     * 获取数据
     */
    abstract fun onRequestData()

    /**
     * 返回键，true 表示已处理
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Closes the page the fragment is on.
     */
    fun finish() {
        activity?.finish()
    }

    /**
     * Sets the result the page returns to its caller.
     */
    fun setResult(resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, before the fragment is resumed.
        onInitView(view)
        onSetListener(view)
        onRequestData()
    }

    override fun onDestroy() {
        // Disposed with the fragment, not its view, so a recreated view can still add to it.
        disposables.dispose()
        super.onDestroy()
    }
}
