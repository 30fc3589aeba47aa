/*
 * A right-hand subtitle picker for a video. setMediaBean builds a list of the bean's subtitles
 * with a final "关闭字幕" entry. A tap writes the chosen language, or "" for that last entry, into
 * mediaBean.pointer.subtitle. It then passes that value to the callback from setCallback and
 * dismisses the panel. The panel slides 250dp horizontally in 250 ms for show and hide.
 */
package com.yixia.module.video.core.widgets.landscape

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.anim.ViewAnimators
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.SubtitleBean
import com.yixia.module.video.core.widgets.PopComponent
import util.DensityUtil
import video.binding.SubtitlePopBinding

/**
 * 字幕选择弹框。
 */
class SubtitlePopWidget(context: Context, attrs: AttributeSet?, defStyle: Int) :
    PopComponent(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // VB
    private var mBinding: SubtitlePopBinding? = null

    private var mWidth: Int = 0

    // 点击回调
    private var mCallback: ((value: String) -> Unit)? = null

    init {
        mBinding = SubtitlePopBinding.inflate(LayoutInflater.from(context), this)

        mWidth = DensityUtil.dp2px(context,250).toInt()
    }

    override fun doAnimIn() {
        mBinding?.let {
            ViewAnimators.ofTranslationXWithDuration(it.content, 250, mWidth.toFloat(), 0F).start()
        }
    }

    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        mBinding?.let {
            val animator = ViewAnimators.ofTranslationXWithDuration(it.content, 250, 0F, mWidth.toFloat())
            animator.addListener(listener)
            animator.start()
        }
    }

    fun setCallback(callback: ((value: String) -> Unit)?) {
        mCallback = callback
    }

    fun setMediaBean(mediaBean: MediaVideoBean?) {
        if (null == mediaBean) {
            return
        }
        // A new adapter is built on every call and is given the currently active subtitle.
        val adapter = Adapter(mediaBean.pointer.subtitle)
        adapter.addAll(mediaBean.subtitles)
        // The close entry is added after all subtitles, so it is always the last position.
        adapter.add(SubtitleBean("关闭字幕", "", ""))
        mBinding?.list?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding?.list?.adapter = adapter
        mBinding?.list?.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(mBinding?.list) { _, _, position ->
            // 最后一项为“关闭字幕”
            mediaBean.pointer.subtitle = if (position == adapter.itemCount - 1) {
                ""
            } else {
                // Positions match subtitles indexes because the subtitles were added first, in
                // order; a missing entry stores "".
                mediaBean.subtitles?.get(position)?.language ?: ""
            }
            // The callback receives exactly the value just stored in pointer.subtitle.
            mCallback?.invoke(mediaBean.pointer.subtitle)
            dismiss()
        }
    }

}
