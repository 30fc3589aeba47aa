/*
 * Holds player UI state: a screen-lock flag, and a resize mode read from LocalState at creation
 * and written back there.
 */
package com.yixia.module.video.core.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yixia.module.video.core.dao.LocalState
import com.yixia.module.video.core.event.ResizeModeEvent

class PlayerViewModel : ViewModel() {

    val resizeMode = MutableLiveData<ResizeModeEvent>().apply {
        value = ResizeModeEvent(LocalState.resizeMode, false)
        // This observer is never removed, so every later value is written to LocalState.
        observeForever {
            LocalState.resizeMode = it.resizeMode
        }
    }

    /**
     * 锁屏
     */
    val lockScreen = MutableLiveData<Boolean>()
}
