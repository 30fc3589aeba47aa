/*
 * Subclasses give a layout by overriding either the no-argument onCreateView or layoutRes, which
 * returns 0 here. The framework's onCreateView inflates that layout without attaching it to
 * container. onViewCreated then hands the inflated view to onFindView before the base class's
 * onViewCreated runs.
 */
package com.yixia.module.common.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrorel.basic.ui.BasicFragment
import log.Logger

/**
 * Fragment基类，视图通过 onFindView 查找
 */
abstract class BaseMvcFragment : BasicFragment() {

    /**
     * 获取布局文件
     */
    @LayoutRes
    open fun onCreateView(): Int = layoutRes()

    /**
     * 视图初始化，绑定视图到变量
     */
    abstract fun onFindView(v: View)

    /**
     * 0 names no layout, so a subclass that overrides neither this nor the no-argument
     * onCreateView fails when the layout is inflated.
     */
    override fun layoutRes(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view to
        // container.
        return inflater.inflate(onCreateView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up before onInitView reads them.
        onFindView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun logError(error: Throwable) {
            Logger.error("BaseMvcFragment", error)
        }

        /**
         * Does the same as logError and logs under the same tag.
         */
        @JvmStatic
        fun logFailure(error: Throwable) {
            Logger.error("BaseMvcFragment", error)
        }
    }
}
