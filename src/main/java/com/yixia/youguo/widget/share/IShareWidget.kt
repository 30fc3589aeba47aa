package com.yixia.youguo.widget.share

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.page.share.ShareCallback

/**
 * The extra row of actions that ShareDialog shows under the share targets: ShareDialog hands it
 * the player callback, the items to hide, the media and, last, the dialog itself.
 */
interface IShareWidget {

    fun getShareWidget(): View

    fun setMediaVideo(type: String, media: ContentMediaVideoBean?, loadData: LogData?)

    fun setCallBack(callback: ControlCallback?)

    fun setCallBack(callback: ShareCallback.OldCallback?)

    fun setCallBack(callback: ((Int) -> Unit)?)

    fun setHideItem(index: Array<Int?>?)

    fun setAppCompatDialog(dialog: AppCompatDialog)
}
