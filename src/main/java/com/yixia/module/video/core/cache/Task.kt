/*
 * Base for executor jobs keyed by id(). A Task equals another Task with the same non-null id, or a
 * String equal to that id.
 */
package com.yixia.module.video.core.cache

/**
 * 任务
 */
abstract class Task : Runnable {

    abstract fun id(): String?

    override fun equals(other: Any?): Boolean {
        return if (other is String) {
            id()?.equals(other) ?: false
        } else if (other is Task) {
            id()?.equals(other.id()) ?: false
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id()?.hashCode() ?: javaClass.hashCode()
    }
}
