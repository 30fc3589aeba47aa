/*
 * Base for work queued in SerialExecutor, which matches and removes tasks by the value of id().
 */
package com.yixia.youguo.upload.cache

abstract class Task : Runnable {
    abstract fun id(): String?
}
