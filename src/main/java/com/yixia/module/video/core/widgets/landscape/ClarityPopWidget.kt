/*
 * Slide-in panel that lists a video's clarity sources and switches between them. setMediaBean
 * fills the list with the current source marked, and handles row clicks. If the VIP provider
 * refuses the chosen source, the control callback runs and the VIP page opens, with the panel left
 * open. Otherwise the clarity name is remembered in AppStore, the media's source pointer moves to
 * that row, the callback set through setCallback gets the index and source, and the panel
 * dismisses. The panel enters from the right and leaves the same way, offset by its 250 dp width.
 */
package com.yixia.module.video.core.widgets.landscape

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import util.DensityUtil
import com.ixrorel.basic.anim.ViewAnimators
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.remote.VideoVipProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.widgets.PopComponent
import com.alibaba.android.arouter.launcher.ARouter
import binding.ClarityItemBinding
import binding.ClarityPopBinding

class ClarityPopWidget : PopComponent {
    private var mWidth = 0
    private var mBinding: ClarityPopBinding? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = ClarityPopBinding.inflate(LayoutInflater.from(context), this)

        // Panel width in pixels, used as the off-screen offset for both slide animations.
        mWidth = DensityUtil.dp2px(context, 250).toInt()
    }

    override fun doAnimIn() {
        mBinding?.container?.let {
            ViewAnimators.ofTranslationXWithDuration(it, 250, mWidth.toFloat(), 0F).start()
        }
    }

    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        mBinding?.container?.let {
            ViewAnimators.ofTranslationXWithDuration(it, 250, 0F, mWidth.toFloat()).apply {
                // The caller's listener is attached to the exit animation, so it hears when the
                // slide-out ends.
                addListener(listener)
            }.start()
        }
    }

    /**
     * position is the selected row, and -1 marks the last row instead.
     */
    class Adapter constructor(var position: Int) :
        LoadMoreAdapter<VideoSourceBean, Adapter.Holder>() {

        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ClarityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindItemViewHolder(
            holder: Holder,
            viewType: Int,
            position: Int,
            payloads: MutableList<Any>
        ) {
            holder.binding.tvClarity.text = getItem(position).clarity
            val ivVip = holder.binding.ivVip
            // A payType of 0 hides the VIP badge, and INVISIBLE keeps the badge's space in the
            // layout.
            ivVip.visibility = if (getItem(position).payType == 0) View.INVISIBLE else View.VISIBLE
            // For example, with 4 items and position -1, row 3 is selected; with position 2, only
            // row 2 is.
            holder.binding.root.isSelected =
                (this.position == -1 && position == items.size - 1) || this.position == position
        }

        inner class Holder constructor(val binding: ClarityItemBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {

            init {
                binding.root.setOnClickListener(object : OnSingleClickListener() {
                    override fun onDo(v: View?) {
                        this@Adapter.onItemClick(
                            0,
                            this@Holder,
                            v
                        )
                    }
                })
            }
        }
    }

    /**
     * Receives the chosen index and its source. It stays null until setCallback is called, and
     * until then a click only saves the setting and dismisses.
     */
    private var callback: ((Int, VideoSourceBean?) -> Unit)? = null

    fun setCallback(callback: (Int, VideoSourceBean?) -> Unit) {
        this.callback = callback
    }

    fun setMediaBean(mediaBean: MediaVideoBean?, controlCallback: ControlCallback?) {
        if (mediaBean == null) return

        // A pointer of -1 becomes 0, so the first row is marked rather than the adapter's last-row
        // rule applying.
        val adapter =
            Adapter(if (mediaBean.pointer.sources == -1) 0 else mediaBean.pointer.sources)
        adapter.setItems(mediaBean.sources)

        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.recyclerView?.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(mBinding?.recyclerView) { _, _, position ->
            val provider = ARouter.getInstance().navigation(
                VideoVipProvider::class.java
            )

            // On refusal, the pointer, the stored setting and the callback are left untouched.
            if (!provider.enableChangedClarity(adapter.getItem(position))) {
                controlCallback?.onCallBack()
                provider.openVipClick(context)
                return@setOnItemClickListener
            }

            // 保存记住的画质
            AppStore.getInstance().putString(
                "video_clarity_setting",
                mediaBean.sources?.get(position)?.clarity
            )

            // Updated before the callback runs, so the callback already sees the new pointer.
            mediaBean.pointer.sources = position
            callback?.invoke(position, mediaBean.sources?.get(position))

            dismiss()
        }
    }
}
