/*
 * Shows a popup menu with an upload-video entry and a drafts entry. The drafts label shows how
 * many drafts are stored. When the popup is built, it reads the drafts from the drafts database
 * and writes the count into the label on the main thread. Taps on the two entries call
 * upLoadCallback and draftsCallback, each behind a 500 ms repeat-tap guard. The popup does not
 * close itself when an entry is tapped.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.yixia.youguo.R
import com.yixia.youguo.upload.dao.DraftsDatabase
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MineUpLoadPopup(context: Context):PopupWindow(context) {
    var draftsCallback:(() -> Unit)?=null
    var upLoadCallback:(() -> Unit)?=null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_mine_upload, null)
        val drafts = view.findViewById<TextView>(R.id.btnDrafts)
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置透明背景
        this.contentView = view
        // Outside-touchable together with focusable lets a tap outside the popup, or the back key,
        // dismiss it.
        this.isOutsideTouchable = true//允许消失
        this.isFocusable = true //获取焦点
        // runBlocking holds the constructing thread until the block returns. The label update
        // itself arrives later, on the main thread.
        runBlocking(Dispatchers.IO) {
            DraftsDatabase.getDatabase(context).use {
                it.draftsDao().loadDrafts().observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // An empty list shows only the label. Otherwise the count is appended, capped
                    // at 99+: 5 drafts add "5", and 150 drafts add "99+".
                    drafts.text = if (it.isEmpty()) "草稿箱" else "草稿箱 ${if (it.size > 99) "99+" else it.size}"
                },{
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
            }
        }
        //设置图标点击监听
        view.findViewById<View>(R.id.btnUpLoadVideo).setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // The popup stays open after this tap. Closing it is up to the callback.
                upLoadCallback?.invoke()
            }
        })
        drafts.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // A null draftsCallback makes this tap do nothing.
                draftsCallback?.invoke()
            }
        })
    }
}
