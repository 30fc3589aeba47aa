/*
 * Lets a screen choose which interaction streams to watch: InteractViewModel.observe attaches each
 * non-null observer returned here to the matching LiveData and skips any that are null.
 */
package com.yixia.module.intercation.vb

import androidx.lifecycle.Observer
import com.yixia.module.common.bean.event.WatchLaterEvent
import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent

interface InteractGroup {
    fun followObserver(): Observer<FollowChangedEvent>?

    fun likeObserver(): Observer<LikeEvent>?

    fun keepObserver(): Observer<ContentStatus>?

    fun watchLaterObserver(): Observer<WatchLaterEvent>?

    fun commentObserver(): Observer<CommentEvent>?

}
