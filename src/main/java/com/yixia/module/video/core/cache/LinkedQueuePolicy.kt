/*
 * Runs a rejected task on the submitting thread unless its executor is shut down, in which case
 * the task is dropped.
 */
package com.yixia.module.video.core.cache

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * 线程池拒绝处理
 */
class LinkedQueuePolicy : RejectedExecutionHandler {

    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        if (executor != null && executor.isShutdown) return
        r?.run()
    }
}
