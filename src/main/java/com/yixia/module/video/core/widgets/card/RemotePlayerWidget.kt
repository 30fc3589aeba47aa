/*
 * Abstract base for overlay widgets placed inside a player card. The host calls onCreate to hand
 * over the ControlCallback and action callback, then onBindData for each item, onControllerShow
 * and onControllerHide as the controls toggle, and reset when the card is cleared.
 */
package com.yixia.module.video.core.widgets.card

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback

/**
 * 基础卡片小部件
 */
abstract class RemotePlayerWidget : ConstraintLayout {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
          context, attrs, defStyleAttr
  )

  var controlCallback: ControlCallback? = null

  var actionCallback: ((Int) -> Unit)? = null

  abstract fun onControllerShow()

  abstract fun onControllerHide()

  abstract fun onBindData(
      position: Int, mediaBean: ContentMediaVideoBean?, logData: LogData?, bundle: Bundle? = null
  )

  abstract fun reset()

  /**
   * Subclasses that override this must call super, or controlCallback and actionCallback stay
   * null.
   */
  open fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)? = null) {
    this.controlCallback = control
    this.actionCallback = actionCallback
  }
}
