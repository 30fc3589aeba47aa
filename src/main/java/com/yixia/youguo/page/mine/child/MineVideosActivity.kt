/*
 * Hosts one of several list fragments, picked by the int "page" extra, and serves as that
 * fragment's Callback for management mode. Checking the top check box slides in a bottom bar with
 * select-all and delete buttons and calls setMangeStatus on the fragment. Those buttons call
 * setAllSelect and, after a confirm dialog, deleteAll. The fragment reports back through
 * onButtonStatusChanged, onMangePermissionChanged and onDeleteStart/onDeleteFinish, which update
 * the same views. start and startSeries build the launching intents.
 */
package com.yixia.youguo.page.mine.child

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.anim.ViewAnimators
import com.ixrorel.basic.anim.ViewAnimatorListener
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import app.binding2.MineVideosActivityBinding
import util.DensityUtil

@Route(path = "/mine/videos")
class MineVideosActivity : BaseActivity<MineVideosActivityBinding>(),
    AbsMineVideosFragment.Callback {

    /**
     * onInitView reads these codes back from the "page" extra. A code without a branch there, such
     * as COLLECT, leaves the container empty and the title unset.
     */
    companion object {

        const val LATER_SEEN = 1
        const val CACHE = 2
        const val COLLECT = 3
        const val LIKE = 4
        const val HISTORY = 5
        const val WORKS = 6
        const val CACHING = 8
        const val SERIES_CACHE = 9

        fun start(context: Context, page: Int) {
            val intent = Intent(context, MineVideosActivity::class.java)
            intent.putExtra("page", page)
            context.startActivity(intent)
        }

        /**
         * Always opens the series page and carries the id and title that onInitView passes to
         * SeriesCachedFragment.newInstance.
         */
        fun startSeries(context: Context, id: String?, title: String?) {
            val intent = Intent(context, MineVideosActivity::class.java)
            intent.putExtra("page", SERIES_CACHE)
            intent.putExtra("series_id", id)
            intent.putExtra("series_title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until onInitView picks a page. Every listener reaches it with ?., so the buttons
     * do nothing when no fragment was created.
     */
    @JvmField
    var fragment: AbsMineVideosFragment? = null

    override fun layoutRes(): Int = R.layout.activity_mine_videos

    override fun onInitView() {
        // A missing extra gives -1, which falls to else; the return then skips the title and the
        // fragment transaction.
        val id = intent.getIntExtra("page", -1)
        val fragment: AbsMineVideosFragment = when (id) {
            LATER_SEEN -> LaterSeenFragment()
            CACHE -> CacheFragment()
            LIKE -> LikeListFragment()
            HISTORY -> SeenHistoryFragment()
            WORKS -> MineWorksFragment()
            CACHING -> CachingFragment()
            SERIES_CACHE -> SeriesCachedFragment.newInstance(
                intent.getStringExtra("series_id"),
                intent.getStringExtra("series_title")
            )
            else -> null
        } ?: return
        this.fragment = fragment
        mBinding?.topNavigation?.setTitle(fragment.name())
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, fragment)
            .commit()
    }

    override fun onSetListener() {
        // 点击事件处理
        mBinding?.moreCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            mBinding?.moreCheckBox?.text = if (isChecked) "取消" else "管理"
            // Showing slides the bar from 50 dp below up to 0 over 250 ms and makes it visible
            // when the animation starts. Hiding reverses the slide and sets GONE only at the end,
            // so the bar stays visible while it moves away.
            mBinding?.bottomLayout?.let {
                if (isChecked) {
                    val animator = ViewAnimators.ofTranslationYWithDuration(
                        it,
                        250,
                        DensityUtil.dp2px(this, 50f).toFloat(),
                        0F
                    )
                    animator.addListener(object : ViewAnimatorListener(it) {
                        override fun onAnimationStart(animation: Animator) {
                            it.visibility = View.VISIBLE
                        }
                    })
                    animator.start()
                } else {
                    val animator = ViewAnimators.ofTranslationYWithDuration(
                        it,
                        250,
                        0F,
                        DensityUtil.dp2px(this, 50f).toFloat()
                    )
                    animator.addListener(object : ViewAnimatorListener(it) {
                        override fun onAnimationEnd(animation: Animator) {
                            it.visibility = View.GONE
                        }
                    })
                    animator.start()
                }
            }
            // The fragment learns the new mode right after the animation starts, whether it is
            // checked or unchecked.
            fragment?.setMangeStatus(isChecked)
        }

        mBinding?.allButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Passes the opposite of the current selection. onButtonStatusChanged
                        // stores it in isSelected, so the next line already reads the new state.
                        // For example, an unselected button becomes selected, reads "取消全选", and
                        // setAllSelect(true) is called.
                        onButtonStatusChanged(v.id, !v.isSelected)
                        fragment?.setAllSelect(v.isSelected)
                    }
                }
            }
        })
        mBinding?.deleteButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // The message includes the fragment's removeTips text, e.g. "稍后观看记录" for
                        // the later-watch page. deleteAll runs only from the OK listener, after
                        // the dialog is dismissed.
                        val builder = AlertDialog2.AlertDialogBuilder(v.context).apply {
                            message = DialogButtonInfo(
                                "确认删除选中${fragment?.removeTips()}？"
                            )
                            okButton = DialogButtonInfo(
                                "删除",
                                false,
                                14F,
                                0xFFFF0041.toInt()
                            )
                            okListener = object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    dialog?.dismiss()
                                    fragment?.deleteAll()
                                }
                            }
                            cancelButton = DialogButtonInfo(
                                "取消"
                            )
                            cancelListener = object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    dialog?.dismiss()
                                }
                            }
                        }
                        builder.create().show()
                    }
                }
            }
        })
    }

    /**
     * Only the back button is handled; any other id falls through and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    /**
     * The check box state is the only source of the management flag the fragment asks for.
     */
    override fun isMangeStatus(): Boolean =
        mBinding?.moreCheckBox?.isChecked == true

    /**
     * Unchecking while hiding changes the checked state, which runs the listener in onSetListener:
     * it hides the bottom bar and calls setMangeStatus(false).
     */
    override fun onMangePermissionChanged(enable: Boolean) {
        mBinding?.moreCheckBox?.visibility = if (enable) View.VISIBLE else View.GONE
        if (!enable) {
            mBinding?.moreCheckBox?.isChecked = false
        }
    }

    override fun onRequestData() {

    }

    /**
     * Any id other than btn_all is treated as the delete button. For that button, the flag enables
     * or disables it instead of selecting it.
     */
    override fun onButtonStatusChanged(id: Int, isChecked: Boolean) {
        if (id == R.id.btn_all) {
            mBinding?.allButton?.isSelected = isChecked
            mBinding?.allButton?.textView?.text =
                if (isChecked) "取消全选" else "全选"
        } else {
            mBinding?.deleteButton?.isEnabled = isChecked
        }
    }

    /**
     * Starts the delete button's loading animation; onDeleteFinish stops it.
     */
    override fun onDeleteStart() {
        mBinding?.deleteButton?.animStart()
    }

    override fun onDeleteFinish() {
        mBinding?.deleteButton?.animStop()
    }

    /**
     * Returns null rather than false when the binding or button is absent.
     */
    override fun isAllSelected(): Boolean? =
        mBinding?.allButton?.isSelected


}
