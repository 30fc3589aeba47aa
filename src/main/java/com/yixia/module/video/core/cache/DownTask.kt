/*
 * Defines a Callable<Boolean> task whose id drives its hashing and equality.
 */
package com.yixia.module.video.core.cache

import java.util.concurrent.Callable

abstract class DownTask : Callable<Boolean> {

    abstract fun id(): String?

    override fun hashCode(): Int {
        // Without an id the class hash is used, so id-less tasks of one class share a hash.
        return id()?.hashCode() ?: javaClass.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // A task also equals a plain String holding its id, so an id can be matched against a task
        // directly; a null id matches nothing.
        if (other is String) {
            return id()?.let {
                it == other
            } ?: false
        }
        if (other !is DownTask) {
            return false
        }

        return id()?.let {
            it == other.id()
        } ?: false
    }
}
