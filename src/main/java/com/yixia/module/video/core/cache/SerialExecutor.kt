/*
 * Runs Task objects on a fixed-size ThreadPoolExecutor and keeps each submitted task's Future by
 * id, so tasks can be looked up or cancelled. An entry is added on submit and removed by the
 * wrapping runnable once run returns. Both steps use the same lock as the public methods. Core and
 * maximum size both equal poolSize, and up to 100 tasks wait in the queue.
 */
package com.yixia.module.video.core.cache

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 执行器
 *
 * poolSize : 线程池大小
 */
class SerialExecutor @JvmOverloads constructor(poolSize: Int = 1) {

    private val threadPoolExecutor: ThreadPoolExecutor
    /**
     * Keyed by id: a second task with the same id replaces the map entry, and the earlier future
     * is not cancelled.
     */
    private val futures: MutableMap<String, Future<*>> = LinkedHashMap()
    private val sPoolWorkQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(100)

    init {
        threadPoolExecutor = ThreadPoolExecutor(
            poolSize,
            poolSize,
            1,
            TimeUnit.SECONDS,
            sPoolWorkQueue, LinkedQueuePolicy()
        )
    }

    @Synchronized
    fun execute(r: Task) {
        // A task whose id is null is dropped without running.
        val id = r.id() ?: return
        val future = threadPoolExecutor.submit {
            println("开始执行： ${r.id()}")
            r.run()
            // The worker runs outside execute's lock, so it takes the lock here; execute holds it
            // until the put, so this removal cannot come before the entry exists.
            synchronized(this@SerialExecutor) {
                futures.remove(id)
                println("结束执行：" + r.id() + " 队列：" + futures.size)
            }
        }
        futures[id] = future
        println("ADD：" + r.id() + " 队列：" + futures.size)
    }

    @Synchronized
    fun contains(id : String?): Boolean {
        if (id == null) return false
        return futures.containsKey(id)
    }

    @Synchronized
    fun remove(id: String) {
        // cancel(true) interrupts a running task and keeps a queued one from starting.
        futures.remove(id)?.cancel(true)
    }

    @Synchronized
    fun removeAll() {
        val it: MutableIterator<Map.Entry<String, Future<*>>> = futures.iterator()
        while (it.hasNext()) {
            val next = it.next()
            println("取消：" + next.key + "}")
            next.value.cancel(true)
            it.remove()
        }
    }

    @Synchronized
    fun setPoolSize(poolSize: Int) {
        // Every tracked task is cancelled before the size changes.
        val it: MutableIterator<Map.Entry<String, Future<*>>> = futures.iterator()
        while (it.hasNext()) {
            val next = it.next()
            println("取消：" + next.key + "}")
            next.value.cancel(true)
            it.remove()
        }
        // The core size may not pass the maximum at any step, so a larger pool raises the maximum first.
        threadPoolExecutor.maximumPoolSize = maxOf(poolSize, threadPoolExecutor.maximumPoolSize)
        threadPoolExecutor.corePoolSize = poolSize;
        threadPoolExecutor.maximumPoolSize = poolSize;
    }
}
