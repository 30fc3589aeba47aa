/*
 * Shows a bottom sheet where the user picks one of a video's sources by clarity, then either
 * queues that source with CacheServer or saves it to the album through SaveToAlbumServer. Builder
 * writes "media", "night" and "type" into the fragment's arguments. onViewCreated reads them,
 * fills the Adapter with the sources, and the OK button passes the adapter's selected position to
 * the chosen server. Saving to the album first checks storage permission, and the result callback
 * removes the tips alert shown meanwhile. The dialog registers with EventBus in onCreate and
 * closes itself on app-status or orientation events.
 */
package com.yixia.module.video.core.page.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.bean.event.EventAppStatusBean
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixbero.soldetor.PermissionsTipsAlert
import com.yixia.know.library.util.AppSettingJumper
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.video.core.R
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.cache.SaveToAlbumServer
import com.yixia.module.video.core.event.ScreenOrientationChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ScreenUtil

/**
 * Used both to show the permission tips alert and to find it again in the permission callback, so
 * both uses must match.
 */
private const val TAG_PERMISSIONS_TIPS = "tag_permissions_alert"

class ShareSaveClarityDialog : DialogFragment() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStatusChanged(bean: EventAppStatusBean) {
        // Any status other than 1 closes the dialog.
        if (bean.status != 1)
            dismiss()
    }

    // 权限结果回来后关闭权限说明弹窗，未授权时提示去设置页授权
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->

        val ac = activity ?: return@registerForActivityResult
        val fm = ac.supportFragmentManager
        // If the tips alert is not found, the callback returns here, which also skips the settings
        // prompt shown on denial below.
        val fragment = fm.findFragmentByTag(TAG_PERMISSIONS_TIPS)
            ?: return@registerForActivityResult
        // commitNow removes the alert at once, so it is gone before any AlertDialog2 opens.
        fm.beginTransaction()
            .remove(fragment)
            .commitNow()
        // On denial the user can open the app's settings page through AppSettingJumper or cancel;
        // both buttons close the prompt.
        if (!granted) {
            val activity = activity ?: return@registerForActivityResult
            AlertDialog2.AlertDialogBuilder(activity).apply {
                setTitle(DialogButtonInfo("提醒"))
                setMessage(DialogButtonInfo("我们需要使用您的存储权限，以正常使用保存到相册功能。"))
                setOkButton(
                    DialogButtonInfo("去授权"),
                    DialogInterface.OnClickListener { dialog, _ ->
                        AppSettingJumper.goToSetting(activity)
                        dialog.dismiss()
                    })
                setCancelButton(
                    DialogButtonInfo("取消"),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is undone in dismiss, or in onDestroy if dismiss never ran.
        EventBus.getDefault().register(this)
        // Only below S_V2 is the DialogBottom style applied to the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2)
            setStyle(STYLE_NORMAL, R.style.DialogBottom)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: ScreenOrientationChangedEvent) {
        // Any orientation other than portrait closes the dialog.
        if (event.orientation != Configuration.ORIENTATION_PORTRAIT)
            dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing "night" argument counts as false and picks the white layout.
        return View.inflate(context, if (arguments?.getBoolean("night") == true) R.layout.m_video_dialog_share_save_clarity_night else R.layout.m_video_dialog_share_save_clarity_white, null)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // With no arguments, type is null, so the button gets blank text and a click takes the
        // caching branch.
        val type = arguments?.getInt("type")

        val media = arguments?.getParcelable<ContentMediaVideoBean>("media")
        // Without media or its video, nothing is wired: the list has no adapter and the button has
        // no listener.
        val data = media?.video ?: return

        // A pointer of -1 is mapped to 0 so the first row starts selected; a pointer of 2
        // preselects the third row.
        val adapter = Adapter(
            arguments?.getBoolean("night") == true,
            if (data.pointer.sources == -1) {
                0
            } else {
                data.pointer.sources
            }
        ).apply {
            items = data.sources
            // Setting position goes through the adapter's setter, which redraws the old and new
            // rows.
            setOnItemClickListener { _, _, position ->
                this.position = position
            }
        }

        v.findViewById<RecyclerView?>(R.id.list_view)?.apply {
            layoutManager = LinearLayoutManager(this@ShareSaveClarityDialog.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        v.findViewById<TextView>(R.id.btn_ok).apply {
            text = when (type) {
                1 -> "保存到相册"
                2 -> "开始缓存"
                else -> ""
            }
            setOnClickListener(object : View.OnClickListener {
                //记录上次点击时间 防抖的
                private var mLastClickTime: Long = 0

                //双击的频率
                private val TIME_INTERVAL = 500L

                override fun onClick(view: View?) {
                    view ?: return
                    val nowTime = System.currentTimeMillis()
                    // Only accepted clicks update mLastClickTime: a click at 1000 ms passes, one
                    // at 1300 ms is dropped, and one at 1600 ms passes.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime

                    // Any type other than 1, including 2 or a missing type, queues a cache task
                    // for the selected index.
                    if (type != 1) {
                        CacheServer.addTask(v.context, adapter.position, media)
                    } else {
                        // Permission is checked only when the dialog's context is an Activity;
                        // otherwise saving goes ahead directly.
                        if (this@ShareSaveClarityDialog.context is Activity && ContextCompat.checkSelfPermission(
                                v.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            activity?.apply {
                                val alert = PermissionsTipsAlert.Builder()
                                    .setTitle(com.yixia.module.soldetor.R.string.hg_permissions_tips_save_title)
                                    .setMsg(com.yixia.module.soldetor.R.string.hg_permissions_tips_save_msg)
                                    .create()
                                val fm = supportFragmentManager
                                // The alert is shown before the request is launched because the
                                // result callback looks it up by tag to remove it.
                                alert.show(fm, TAG_PERMISSIONS_TIPS)
                                permissionLauncher
                                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                            // The dialog stays open and nothing is saved; the user must tap again
                            // once permission is granted.
                            return
                        }
                        SaveToAlbumServer.addTask(this@ShareSaveClarityDialog.context, adapter.position, media)
                    }
                    // Reached only after a task was queued, so a pending permission request leaves
                    // the dialog open.
                    dialog?.dismiss()
                }
            })
        }
        // Stretches the window to the full screen width and pins it to the bottom centre with no
        // vertical offset.
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogBottom)

            val mWindowParams = attributes
            mWindowParams.y = 0
            mWindowParams.width = ScreenUtil.getDisplayMetrics(this@ShareSaveClarityDialog.context).widthPixels
            attributes = mWindowParams
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun onDestroy() {
        // The isRegistered check avoids a second unregister when dismiss has already run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Lists each source's clarity, shows a marker when the source allows download, and highlights
     * the selected row.
     */
    class Adapter(
        private val isNight: Boolean,
        position: Int
    ) : LoadMoreAdapter<VideoSourceBean, Adapter.Holder>() {

        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return Holder(
                LayoutInflater.from(parent.context).inflate(
                    if (isNight) {
                        R.layout.m_video_widget_control_landscape_pop_subtitle_item_night
                    } else {
                        R.layout.m_video_widget_control_landscape_pop_subtitle_item_white
                    }, parent,
                    false
                )
            )
        }

        /**
         * Holds the selected index; the constructor value is the starting selection.
         */
        var position: Int = position
            set(position) {
                // Setting the same value does nothing; otherwise both the old and new rows are
                // notified so their highlight updates.
                if (field == position) return
                val old = field
                field = position
                notifyItemChanged(old)
                notifyItemChanged(field)
            }

        override fun onBindItemViewHolder(
            holder: Holder,
            viewType: Int,
            position: Int,
            payloads: List<Any>
        ) {
            holder.tvSubtitle.text = getItem(position).clarity
            // allowDown of 0 makes ivVip INVISIBLE, which keeps its space so rows stay aligned.
            holder.ivVip.visibility = if (getItem(position).allowDown == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // A position of -1 highlights the last row; with three items, index 2 is selected.
            holder.v.isSelected = (this.position == -1 && position == items.size - 1) || this.position == position
        }

        inner class Holder(val v: View) : RecyclerView.ViewHolder(v) {

            val tvSubtitle: TextView = v.findViewById(R.id.tvSubTitle)
            val ivVip: View = v.findViewById(R.id.ivVip)
            init {
                v.setOnClickListener(object : OnSingleClickListener() {
                    override fun onDo(v: View?) {
                        // Hands the click to LoadMoreAdapter's item click handling, which reaches
                        // the listener set in onViewCreated.
                        onItemClick(0, this@Holder, v)
                    }
                })
            }
        }
    }

    /**
     * Collects arguments in one Bundle that build attaches to a new dialog; its keys must match
     * the ones the dialog reads.
     */
    class Builder(private val context: Context) {

        private val bundle = Bundle()

        fun build(): ShareSaveClarityDialog {
            return ShareSaveClarityDialog().apply {
                arguments = bundle
            }
        }

        fun setMedia(mediaBean: ContentMediaVideoBean?): Builder {
            // A null media is stored as is, and onViewCreated then returns early.
            bundle.putParcelable("media", mediaBean)
            return this
        }

        fun setNight(night: Boolean): Builder {
            bundle.putBoolean("night", night)
            return this
        }

        fun setType(type: Int): Builder {
            // 1 shows "保存到相册" and saves to the album, 2 shows "开始缓存" and caches, and any other
            // value caches with blank button text.
            bundle.putInt("type", type)
            return this
        }

    }
}
