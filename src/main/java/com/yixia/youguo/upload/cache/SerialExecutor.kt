/*
 * Runs Task objects one at a time, in queue order, on one pool thread. execute queues a task and
 * starts a worker only when none is active. Each worker takes the next task under the instance
 * lock, runs it, then submits the next worker, until the queue is empty. mTasks, mActive and
 * mFuture are shared with the pool thread under that lock, and remove uses them to drop or cancel
 * tasks by id.
 */
package com.yixia.youguo.upload.cache

import java.util.ArrayDeque
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SerialExecutor {

    private val sThreadFactory: ThreadFactory
    private val sPoolWorkQueue: BlockingQueue<Runnable>
    private val threadPoolExecutor: ExecutorService
    private val mTasks: ArrayDeque<Task>
    /**
     * Null means no worker chain is running, which is what execute checks before starting one.
     */
    private var mActive: Task? = null
    private var mFuture: Future<*>? = null

    @Synchronized
    private fun scheduleNext() {
        mFuture = threadPoolExecutor.submit {
            // Polling on the pool thread sees tasks queued after submission; a null result ends
            // the chain.
            synchronized(this@SerialExecutor) { mActive = mTasks.poll() }
            mActive?.also {
                it.run()
                scheduleNext()
            }
        }
    }

    /**
     * A queued task matches when its id is the same. The task currently running also counts.
     */
    @Synchronized
    fun contains(id: String?): Boolean {
        // Null ids never match, even a task whose id() is null.
        if (id == null) return false
        if (mTasks.any { it.id() == id })
            return true
        if (id == mActive?.id()) return true
        return false
    }

    @Synchronized
    fun execute(task: Task) {
        mTasks.offer(task)
        if (mActive == null)
            scheduleNext()
    }

    @Synchronized
    fun remove(id: String) {
        val iterator = mTasks.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id() == id) {
                iterator.remove()
            }
        }
        val future = mFuture
        val active = mActive
        if (active != null && active.id() == id) {
            // cancel(true) interrupts the pool thread; the task stops only if it reacts to
            // interruption.
            future?.cancel(true)
        }
    }

    /**
     * A task that carries only an id. Running it does nothing.
     */
    class IdTask(private val id: String) : Task() {
        override fun id(): String {
            return id
        }

        override fun run() {

        }
    }

    private class UploadThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable): Thread {
            return Thread(r)
        }
    }

    init {
        sThreadFactory = UploadThreadFactory()
        sPoolWorkQueue = LinkedBlockingQueue(10)
        threadPoolExecutor = ThreadPoolExecutor(
            1,
            1,
            1,
            TimeUnit.SECONDS,
            sPoolWorkQueue,
            sThreadFactory
        )
        mTasks = ArrayDeque()
    }
}
