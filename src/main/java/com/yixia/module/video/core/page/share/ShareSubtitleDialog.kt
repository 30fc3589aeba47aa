/*
 * Builds a bottom dialog that lists a video's subtitles plus a final row for turning subtitles
 * off, in a night or day style. Builder.create fills an Adapter with the subtitles and marks the
 * row whose language equals the pointer's current subtitle as selected. A row click writes the
 * chosen language back into pointer.subtitle, passes it to callback and dismisses the dialog. Each
 * Holder forwards its click to the adapter's item click handling.
 */
package com.yixia.module.video.core.page.share

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.SubtitleBean
import com.yixia.module.video.core.R
import com.yixia.module.video.core.media.ControlCallback
import util.ScreenUtil

/**
 * 分享的字幕选择弹窗
 *
 */
class ShareSubtitleDialog(context: Context) : AppCompatDialog(context, R.style.DialogBottom) {

    class Builder(private val context: Context) {
        /**
         * Chooses the dialog layout, the item layouts, and whether the navigation bar is painted
         * white.
         */
        private var isNight = false
        private var callback: ControlCallback? = null
        fun setCallback(callback: ControlCallback?): Builder {
            this.callback = callback
            return this
        }

        fun setNight(isNight: Boolean): Builder {
            this.isNight = isNight
            return this
        }

        fun setMedia(mediaBean: ContentMediaVideoBean?): Builder {
            this.mMedia = mediaBean
            return this
        }

        private var mMedia: ContentMediaVideoBean? = null

        fun create(): ShareSubtitleDialog {
            val dialog = ShareSubtitleDialog(context)
            val layout = LayoutInflater.from(context)
                .inflate(if (isNight) R.layout.m_video_dialog_share_subtitle_night else R.layout.m_video_dialog_share_subtitle_white,
                    null)
            val recyclerView = layout.findViewById<RecyclerView>(R.id.list_view)
            // Without a media or video the list stays empty, but the dialog is still built and
            // shown.
            mMedia?.video?.let { mediaVideoBean ->
                val adapter = Adapter(isNight, mediaVideoBean.pointer.subtitle)
                adapter.addAll(mediaVideoBean.subtitles)
                adapter.add(SubtitleBean("关闭字幕", "", ""))
                recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView?.adapter = adapter
                adapter.setOnItemClickListener(recyclerView) { _, _, position ->
                    mediaVideoBean.pointer.subtitle =
                        if (position == adapter.itemCount - 1) "" else mediaVideoBean.subtitles?.get(position)?.language
                            ?: ""
                    // The callback gets the value only after the pointer has been updated, so both
                    // agree.
                    callback?.onCallSubtitle(mediaVideoBean.pointer.subtitle)
                    dialog.dismiss()
                }
            }
            dialog.setContentView(layout)
            dialog.window?.let {
                it.setWindowAnimations(R.style.DialogBottom)
                val params = it.attributes
                params.y = 0
                params.width = ScreenUtil.getDisplayMetrics(context).widthPixels
                it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                it.attributes = params

                // Only in day mode: the flag lets the window draw the system bar backgrounds,
                // which navigationBarColor needs in order to take effect.
                if (!isNight) {
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    it.navigationBarColor = Color.WHITE
                }
            }
            return dialog
        }
    }

    /**
     * Rows reuse the landscape subtitle item layouts; selection is decided by comparing each
     * item's language with language.
     */
    class Adapter(private val isNight: Boolean, language: String) :
        LoadMoreAdapter<SubtitleBean, Adapter.Holder>() {
        /**
         * Read only during binding, so a new value shows only after rows are bound again.
         */
        var language: String = language

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return Holder(LayoutInflater.from(parent.context).inflate(if (isNight) R.layout.m_video_widget_control_landscape_pop_subtitle_item_night else R.layout.m_video_widget_control_landscape_pop_subtitle_item_white,
                parent,
                false))
        }

        override fun onBindItemViewHolder(holder: Holder, viewType: Int, position: Int, payloads: MutableList<Any>) {
            getItem(position)?.let {
                holder.tvSubtitle.text = it.name
                // A row is selected exactly when its language equals the adapter's language; all
                // other rows are cleared, which matters because holders are reused.
                holder.v.isSelected = it.language == language
            }
        }

        inner class Holder(val v: View) : RecyclerView.ViewHolder(v) {
            init {
                // The row click goes to onItemClick with this holder, which reaches the listener
                // set in create.
                v.setOnClickListener(object : OnSingleClickListener() {
                    override fun onDo(v: View?) {
                        this@Adapter.onItemClick(0, this@Holder, v)
                    }
                })
            }

            val tvSubtitle = v.findViewById<TextView>(R.id.tvSubTitle)
        }
    }
}
