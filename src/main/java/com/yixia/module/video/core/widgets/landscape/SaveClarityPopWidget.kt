/*
 * Shows a slide-in list of a video's sources, lets the user pick one and hands the choice back
 * through a callback when the download button is tapped. setMediaBean must run first: it stores
 * the type, picks the starting row from the media's source pointer, builds the adapter and sets
 * the button text. A row tap updates both mPosition and the adapter's highlighted row. The button
 * checks that items exist, that the context is an Activity and, below API 29, that storage write
 * permission is granted. Only then does it invoke the callback and dismiss.
 */
package com.yixia.module.video.core.widgets.landscape

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrorel.basic.anim.ViewAnimators
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.video.core.R
import com.yixia.module.video.core.widgets.PopComponent

import util.DensityUtil
import video.binding.SaveClarityBinding

/**
 * 保存画质
 */
class SaveClarityPopWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PopComponent(context, attrs, defStyle) {
    /**
     * Null until the init block inflates the layout, so every access goes through safe calls.
     */
    private var mBinding: SaveClarityBinding? = null
    private var mAdapter: Adapter? = null
    /**
     * Slide distance in pixels, from 250 dp, used by both animations.
     */
    private var mWidth: Int = 0
    private var mCallback: ((type: Int, position: Int, sourceBean: VideoSourceBean?) -> Unit)? = null
    /**
     * mType and mPosition stay null until setMediaBean runs; the click handler then falls back to
     * 0 for both.
     */
    private var mType: Int? = null
    private var mPosition: Int? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        mBinding = SaveClarityBinding.inflate(LayoutInflater.from(context), this)
        mWidth = DensityUtil.dp2px(context, 250).toInt()
        mBinding?.downloadButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                if (mAdapter?.items.isNullOrEmpty()) {
                    ToastUtil.showText(context, "系统错误")
                } else if (context !is Activity) {
                    ToastUtil.showText(context, "系统错误2")
                } else {
                    // If permission must be requested, the callback is not invoked and the popup
                    // stays open, so the user has to tap again after granting it.
                    if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            context,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            273
                        )
                    } else {
                        // mPosition is the last row tapped, or the starting row from setMediaBean.
                        // The callback receives that adapter item, which may be null if the
                        // adapter is absent.
                        mCallback?.invoke(
                            mType ?: 0,
                            mPosition ?: 0,
                            mAdapter?.getItem(mPosition ?: 0)
                        )
                        dismiss()
                    }
                }
            }
        })
    }

    /**
     * Slides in from mWidth pixels to the right of its resting place over 250ms.
     */
    override fun doAnimIn() {
        mBinding?.controllerMainLayout?.let {
            ViewAnimators.ofTranslationXWithDuration(
                it,
                250L,
                mWidth.toFloat(),
                0F
            ).start()
        }
    }

    /**
     * Reverses doAnimIn, sliding from 0 to mWidth, and attaches the caller's listener so it learns
     * when the slide-out ends.
     */
    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        mBinding?.controllerMainLayout?.let {
            ViewAnimators.ofTranslationXWithDuration(
                it,
                250L,
                0F,
                mWidth.toFloat()
            ).apply {
                addListener(listener)
            }.start()
        }
    }

    fun setCallback(callback: (type: Int, position: Int, sourceBean: VideoSourceBean?) -> Unit) {
        this.mCallback = callback
    }

    /**
     * A null bean returns early and leaves any earlier adapter and button text in place.
     */
    fun setMediaBean(type: Int, mediaBean: MediaVideoBean?) {
        if (mediaBean == null) {
            return
        }
        this.mType = type
        // A pointer of -1 maps to row 0, so the adapter starts with a real index rather than -1.
        val position = if (mediaBean.pointer.sources == -1) 0 else mediaBean.pointer.sources
        this.mPosition = position
        this.mAdapter = Adapter(position).apply {
            items = mediaBean.sources
        }
        mBinding?.listView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding?.listView?.adapter = mAdapter
        mBinding?.listView?.isNestedScrollingEnabled = false
        // The row index from the click updates the index the download button will send and moves
        // the highlight.
        mAdapter?.setOnItemClickListener(mBinding?.listView) { _, _, position ->
            this.mPosition = position
            this.mAdapter?.setPosition(position)
        }
        // Any type other than 1 or 2 leaves the button with empty text.
        mBinding?.downloadButton?.text = when (type) {
            1 -> "保存到相册"
            2 -> "开始缓存"
            else -> ""
        }
    }

    class Adapter() :
        LoadMoreAdapter<VideoSourceBean, Adapter.Holder>() {
        /**
         * The selected row. It is null only when the no-argument constructor is used.
         */
        private var position: Int? = null

        constructor(position: Int) : this() {
            this.position = position
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return Holder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.m_video_widget_control_landscape_pop_subtitle_item_night,
                        parent,
                        false
                    )
            )
        }

        /**
         * Does nothing when the same row is chosen again. Otherwise it redraws the old row (0 if
         * none) and the new one. For example, moving from 1 to 3 refreshes rows 1 and 3.
         */
        fun setPosition(position: Int) {
            if (this.position == null || this.position != position) {
                val current = this.position ?: 0
                this.position = position
                notifyItemChanged(current)
                notifyItemChanged(this.position ?: 0)
            }
        }

        override fun onBindItemViewHolder(
            holder: Holder,
            viewType: Int,
            position: Int,
            payloads: MutableList<Any>
        ) {
            holder.tvSubtitle.text = getItem(position).clarity
            // INVISIBLE rather than GONE, so the row keeps the icon's space when allowDown is 0.
            holder.ivVip.visibility = if (getItem(position).allowDown == 0) View.INVISIBLE else View.VISIBLE
            // A row is selected when it matches the stored position, or when the stored position
            // is -1 and the row is the last one. For example, with 4 items and position -1, row 3
            // is highlighted.
            holder.v.isSelected = this.position == -1 && position == items.size - 1 || this.position == position
        }

        inner class Holder(val v: View) : RecyclerView.ViewHolder(v) {
            val tvSubtitle: TextView = v.findViewById(R.id.tvSubTitle)
            val ivVip: View = v.findViewById(R.id.ivVip)

            init {
                v.setOnClickListener(object : OnSingleClickListener() {
                    override fun onDo(v: View?) {
                        // Routes the tap through the base adapter's item-click dispatch, which
                        // reaches the listener registered in setMediaBean.
                        onItemClick(0, this@Holder, v)
                    }
                })
            }
        }
    }

}
