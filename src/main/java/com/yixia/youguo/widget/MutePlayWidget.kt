package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import com.yixia.module.video.core.widgets.card.SimplePlayWidget

/**
 * 首页视频卡片里自动播放的播放器：一个以 "MutePlayWidget" 为名的 SimplePlayWidget，
 * PlayActionIProvider 凭这个名字加入封面、播放结束、贴片和试看结束的 RemotePlayerWidget。
 */
class MutePlayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimplePlayWidget(context, attrs, defStyleAttr)
